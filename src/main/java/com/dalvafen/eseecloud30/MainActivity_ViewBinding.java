/*
 * Connects a MainActivity to its layout. The constructor finds each required view, assigns the
 * text field to the activity, and attaches debounced click listeners that forward to the matching
 * activity handlers, keeping each clicked view in a field. unbind reverses this by clearing the
 * listeners and references, and can succeed only once per binding.
 */
package com.dalvafen.eseecloud30;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View testView;

  private View albumView;

  private View personView;

  private View loginView;

  private View alertView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is absent from source, so a layout missing any of
    // these ids fails at bind time rather than on a later click.
    target.pushTokenEdt = Utils.findRequiredViewAsType(source, R.id.push_token_edt, "field 'pushTokenEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.test, "method 'onClickTest'");
    testView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so one
    // rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTest(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.album, "method 'onClickAlbum'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlbum(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.person, "method 'onClickPerson'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPerson(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_act, "method 'onClickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert, "method 'onClickAlert'");
    alertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlert(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pushTokenEdt = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the fields releases the views.
    testView.setOnClickListener(null);
    testView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    personView.setOnClickListener(null);
    personView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    alertView.setOnClickListener(null);
    alertView = null;
  }
}
