/*
 * Checks the input limits that the device dialogs enforce. The password field runs a chain of
 * rules on commit: length, then no Chinese, then a set of unsupported-character rules. Each
 * failing rule shows one toast and keeps the dialog open. Passing passwords reach the listener
 * without any toast. The name fields hold text to 25 UTF-8 bytes as it is typed, trimming only the
 * inserted part and never splitting a character.
 */
package com.dalvafen.device.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvafen.device.R;
import com.dalvafen.device.activity.ConnectWifiActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The rules the device dialogs rest on: the device password rules and the 25-byte name limit. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDialogRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity to
     * host its dialogs.
     */
    private final Activity activity = Robolectric.buildActivity(ConnectWifiActivityV2.class).setup().get();

    @Test
    public void eachPasswordRuleRejectsWhatTheEarlierRulesPass() {
        DevicePwdDialog dialog = new DevicePwdDialog(activity);
        List<String> confirmed = new ArrayList<>();
        dialog.setOnClickBtnListener((user, pwd) -> confirmed.add(pwd));
        dialog.show();
        // Four of the rejected cases share this one message, so they are told apart only by the
        // input that triggers them.
        String unsupported = activity.getString(R.string.SRC_login_password_contains_unsupportrd_character);
        // Each pair is a password and the toast it must cause. The first is 21 characters, one
        // more than the 20-character password accepted below, so it pins the length limit exactly.
        String[][] rejected = {
                {"Abcdefghij1234567890!", activity.getString(R.string.SRC_password_tips_length)},
                {"abc中文", activity.getString(R.string.SRC_cannot_contain_chinese)},
                {"a<b", unsupported}, // angle brackets
                {"a\"b", unsupported}, // a quote, double quote or backslash
                {"pässwort", unsupported}, // not visible ASCII
                {"ab%zz", unsupported}, // not URL-decodable
        };
        // Taken as a baseline, because setting up the activity or showing the dialog may already
        // have raised toasts.
        int toasts = ShadowToast.shownToastCount();
        for (String[] password : rejected) {
            dialog.mPwdEt.setText(password[0]);
            DeviceDialogsTest.click(dialog.mCommitBtn);
            // The password is the assertion message, so a failure names the case. Exactly one
            // toast per rejected commit is expected.
            assertEquals(password[0], ++toasts, ShadowToast.shownToastCount());
            assertEquals(password[0], password[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // The first password is exactly 20 characters. The second uses a valid percent escape and
        // several punctuation marks, so neither the decoding rule nor the character rules reject
        // them.
        for (String password : new String[]{"Abcdefghij123456789!", "a%41~&|?+=[]{}"}) {
            // A successful commit dismisses the dialog, so it is shown again before each try.
            dialog.show();
            dialog.mPwdEt.setText(password);
            DeviceDialogsTest.click(dialog.mCommitBtn);
        }
        assertEquals(List.of("Abcdefghij123456789!", "a%41~&|?+=[]{}"), confirmed);
        // No toast was added by the accepted passwords.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void namesAreHeldWithin25BytesByTrimmingWhatWasTyped() {
        DevicePwdDialog pwdDialog = new DevicePwdDialog(activity);
        pwdDialog.show();
        // The user field keeps the first 25 ASCII characters of 30, with the cursor at the end of
        // what was kept.
        assertHeld(pwdDialog.mUserEt, "u".repeat(30), "u".repeat(25), 25);

        SetDeviceNameDialog dialog = new SetDeviceNameDialog(activity);
        dialog.show();
        EditText name = dialog.mNameEt;
        // Chinese characters take 3 bytes each: 8 of 9 fit.
        assertHeld(name, "一二三四五六七八九", "一二三四五六七八", 8);
        // Typing in the middle keeps the text around it and trims only the typed part.
        name.setText("a".repeat(23));
        // 23 bytes plus 3 would be 26, so only the Z is dropped. The a's after the insert point
        // stay, and the cursor sits after XY at 7.
        name.getText().insert(5, "XYZ");
        assertEquals("aaaaaXYaaaaaaaaaaaaaaaaaa", name.getText().toString());
        assertEquals(7, name.getSelectionStart());
        // An emoji (4 bytes) is kept or dropped whole, never split.
        assertHeld(name, "a".repeat(22) + "\uD83D\uDE00", "a".repeat(22), 22);
        // A chip longer than the limit is trimmed without a crash.
        TextView chip = (TextView) dialog.mListFl.getChildAt(0);
        // 32 ASCII characters; the name field keeps the first 25.
        chip.setText("Living room in the old farmhouse");
        chip.performClick();
        assertEquals("Living room in the old fa", name.getText().toString());
    }

    /**
     * Sets the whole text, then checks both the text that survived the filter and where the cursor
     * ended up.
     */
    private static void assertHeld(EditText field, String typed, String held, int cursor) {
        field.setText(typed);
        assertEquals(held, field.getText().toString());
        assertEquals(cursor, field.getSelectionStart());
    }
}
