/*
 * Shows a screen that fills an editable field with the push registration ID from the user cache
 * and offers buttons that each open another screen by passing a fixed route string to Router.
 * ButterKnife finds the views and wires the click handlers when onCreate binds the activity.
 */
package com.dalvafen.eseecloud30;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.cache.UserCache;

public class MainActivity extends CommonActivity {


    @BindView(R.id.push_token_edt)
    EditText pushTokenEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView because it looks up the annotated views in the layout
        // just set; before this call pushTokenEdt is still null.
        ButterKnife.bind(this);

        pushTokenEdt.setText(UserCache.getInstance().getFCMPushRegisterID());

    }

    /**
     * Each handler builds a route from its string and starts it with this activity as the
     * launching context.
     */
    @OnClick({R.id.test})
    void onClickTest(View view) {
        Router.build("com.bradelor.moduleperson.activity.information.personInformationActivity").go(this);
    }

    @OnClick({R.id.album})
    void onClickAlbum(View view) {
        Router.build("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity").go(this);
    }

    @OnClick({R.id.person})
    void onClickPerson(View view) {
        Router.build("com.bradelor.moduleperson.activity.information.personInformationActivity").go(this);
    }
    @OnClick({R.id.login_act})
    void onClickLogin(View view) {
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").go(this);
    }
    @OnClick({R.id.alert})
    void onClickAlert(View view) {
        Router.build("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity").go(this);

    }

}
