/*
 * Drives each device dialog through a hosting activity, checking what its views show, when it
 * dismisses, and what its listeners receive. AlertDialog dismisses before calling the positive
 * listener. DevicePwdDialog calls its listener while still showing, clears its fields on every
 * show and clamps the dim amount to 0..1. InputAlertDialog lets its listener's return value decide
 * dismissal. SetDeviceNameDialog fills its name field from fixed chips laid out by a flow layout.
 * The static click helper is also used by the rules test to push clicks past the main-looper
 * frame.
 */
package com.dalvafen.device.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.dalvafen.device.R;
import com.dalvafen.device.activity.ConnectWifiActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The device dialogs shown in a device screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDialogsTest {

    /**
     * Each test gets its own activity, so dialog state never carries between tests.
     */
    private final Activity activity = Robolectric.buildActivity(ConnectWifiActivityV2.class).setup().get();

    /** Butter Knife takes one click a frame, and a shown dialog attaches its views a frame later. */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alertDialogButtonsDismissThenCallListener() {
        AlertDialog dialog = new AlertDialog(activity);
        dialog.show();
        dialog.setTitle("Delete?");
        dialog.setContent(R.string.SRC_addDevice);
        List<Boolean> showingAtCall = new ArrayList<>();
        // The listener records whether the dialog was still showing when it ran. The expected
        // false proves the dismissal comes first.
        dialog.setPositiveButton("Yes", Color.RED, v -> showingAtCall.add(dialog.isShowing()));
        // A null listener still leaves the cancel button able to dismiss, as the last check shows.
        dialog.setNegativeButton(R.string.SRC_cancel, Color.BLUE, null);

        assertEquals("Delete?", dialog.titleTv.getText().toString());
        // The string resource resolves to this text under the test's default locale.
        assertEquals("Add device", dialog.contentTv.getText().toString());
        assertEquals(View.VISIBLE, dialog.contentTv.getVisibility());
        assertEquals("Yes", dialog.confirmBtn.getText().toString());
        assertEquals(Color.RED, dialog.confirmBtn.getCurrentTextColor());
        assertEquals("Cancel", dialog.cancelBtn.getText().toString());
        assertEquals(Color.BLUE, dialog.cancelBtn.getCurrentTextColor());

        dialog.confirmBtn.performClick();
        assertEquals(List.of(false), showingAtCall);
        // The positive click dismissed the dialog, so it is shown again to test cancel.
        dialog.show();
        dialog.cancelBtn.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void devicePwdDialogConfirmsUserAndPassword() {
        DevicePwdDialog dialog = new DevicePwdDialog(activity);
        List<String> confirmed = new ArrayList<>();
        dialog.setOnClickBtnListener((user, pwd) -> {
            assertTrue(dialog.isShowing());
            confirmed.add(user + "/" + pwd);
        });
        dialog.show();
        // These values are typed before a dismiss so the next show can be seen clearing them.
        dialog.mUserEt.setText("old");
        dialog.mPwdEt.setText("old");
        dialog.dismiss();
        // 1.5 is out of range and the dim amount ends up clamped to 1. The setting is applied by
        // the following show.
        dialog.setDim(1.5f);
        dialog.show();
        assertEquals("", dialog.mUserEt.getText().toString() + dialog.mPwdEt.getText());
        assertEquals(1f, dialog.getWindow().getAttributes().dimAmount, 0f);
        assertEquals("Enter the device password", dialog.mTitleTv.getText().toString());

        // The user field is left empty, yet the listener receives "admin", so an empty user is
        // sent as admin.
        dialog.mPwdEt.setText("Abc123!@#");
        click(dialog.mCommitBtn);
        assertFalse(dialog.isShowing());
        // A negative dim amount is clamped to 0.
        dialog.setDim(-0.3f);
        dialog.show();
        assertEquals(0f, dialog.getWindow().getAttributes().dimAmount, 0f);
        // The password is now empty and still passes: the commit dismisses and reports "guest/".
        dialog.mUserEt.setText("guest");
        click(dialog.mCommitBtn);
        assertEquals(List.of("admin/Abc123!@#", "guest/"), confirmed);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void inputAlertDialogDismissesOnlyOnButtonsTheListenerAllows() {
        InputAlertDialog dialog = new InputAlertDialog(activity);
        List<View> seen = new ArrayList<>();
        // A one-element array, so the lambda can read a value the test changes between clicks.
        boolean[] dismiss = {true};
        // add always returns true, so the listener's result is just dismiss[0].
        dialog.setOnClickListener(v -> seen.add(v) && dismiss[0]);
        dialog.show();
        dialog.contentEdt.setText("cam");
        shadowOf(Looper.getMainLooper()).idle(); // the field takes the focus
        click(dialog.contentEdt);
        // Clicks on the edit field reach the listener but never dismiss, even while it returns
        // true.
        assertTrue(dialog.isShowing());
        dismiss[0] = false;
        click(dialog.confirmBtn);
        assertTrue(dialog.isShowing());
        assertEquals("cam", dialog.getEditText());
        // The field is reported twice before the confirm press, and the confirm did not dismiss
        // because the listener returned false.
        assertEquals(List.of(dialog.contentEdt, dialog.contentEdt, dialog.confirmBtn), seen);

        dismiss[0] = true;
        click(dialog.cancelBtn);
        assertFalse(dialog.isShowing());
        assertTrue(seen.contains(dialog.cancelBtn));
        // After dismissal the text reads back as empty.
        assertEquals("", dialog.getEditText());

        // With no listener, the buttons fall back to dismissing.
        dialog.setOnClickListener(null);
        dialog.show();
        click(dialog.confirmBtn);
        assertFalse(dialog.isShowing());
        // A limit of one line also makes the field single-line.
        dialog.setEditMaxLine(1);
        assertEquals(1, dialog.contentEdt.getMaxLines());
        assertTrue(dialog.contentEdt.isSingleLine());
    }

    @Test
    public void setDeviceNameDialogChipsAndCommit() {
        SetDeviceNameDialog dialog = new SetDeviceNameDialog(activity);
        List<String> names = new ArrayList<>();
        dialog.setOnClickCommitListener(names::add);
        dialog.show();
        List<String> chips = new ArrayList<>();
        for (int i = 0; i < dialog.mListFl.getChildCount(); i++) {
            chips.add(((TextView) dialog.mListFl.getChildAt(i)).getText().toString());
        }
        // The chips come from a fixed list in this order.
        assertEquals(List.of("Living room", "Master bedroom", "Study", "Office"), chips);

        dialog.mListFl.getChildAt(1).performClick();
        assertEquals("Master bedroom", dialog.mNameEt.getText().toString());
        click(dialog.mCommitBtn);
        assertFalse(dialog.isShowing());
        dialog.show();
        // Sets the name field directly, so the commit reports it without a chip click.
        dialog.setDefaultName("Camera 7");
        click(dialog.mCommitBtn);
        assertEquals(List.of("Master bedroom", "Camera 7"), names);

        // The flow layout: one row when wide, one chip per row when narrow.
        View first = dialog.mListFl.getChildAt(0);
        View last = dialog.mListFl.getChildAt(3);
        // At 5000 px all four chips fit in one row, so the last shares the first's top and sits to
        // its right.
        layOut(dialog.mListFl, 5000);
        assertEquals(first.getTop(), last.getTop());
        assertTrue(last.getLeft() > first.getLeft());
        // One pixel wider than the first chip leaves no room for a neighbour, so every chip starts
        // a new row at the same left edge.
        layOut(dialog.mListFl, first.getWidth() + 1);
        assertEquals(first.getLeft(), last.getLeft());
        assertTrue(last.getTop() > dialog.mListFl.getChildAt(2).getTop());
    }

    /**
     * Measures at an exact width with an unspecified height, then lays the view out at the height
     * it asked for, as a parent would.
     */
    private static void layOut(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }
}
