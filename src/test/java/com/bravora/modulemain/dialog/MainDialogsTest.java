/*
 * Robolectric tests of the main module's dialogs: the share-password dialog, the date and time
 * wheel pickers, and the weekday dialog. Each test shows a dialog over a fresh TestActivity,
 * drives it with clicks, wheel drags and list taps, and records what the listeners report in got.
 * show() and click() idle the main looper after acting, so queued work, such as the re-arming of
 * click handling, finishes before the next step. Expected strings such as "Select time" or
 * "Cancel" are the resource values behind the SrcStringManager ids.
 */
package com.bravora.modulemain.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.adapter.WeekdayRecyclerAdapter.WeekdayInfo;
import com.bravora.modulesrc.SrcStringManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * got list.
     */
    private final Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    private final List<Object> got = new ArrayList<>();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Dialog> T show(T dialog) {
        dialog.show();
        idle();
        return dialog;
    }

    /** Clicks a view, then lets Butter Knife's click debouncing re-arm. */
    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Drags the wheel by whole rows, as a finger does; positive rows pick larger numbers. */
    private static void drag(Dialog d, int id, int rows) {
        TextPickerView picker = d.findViewById(id);
        for (int i = 0; i < Math.abs(rows); i++) {
            // Each step scrolls exactly one item height, so the wheel rests on a row; positive
            // rows scroll by negative amounts.
            picker.scrollBy(0, rows > 0 ? -picker.getItemHeight() : picker.getItemHeight());
        }
    }

    private static void tap(RecyclerView rv, int position) {
        // A holder exists only for rows laid out, which holds for all seven rows once setWeekData
        // has been followed by idle.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void shareSetPwdDialogShowsTextsAndForwardsClicks() {
        ShareSetPwdDialog d = new ShareSetPwdDialog(activity);
        // Set before show(), when the dialog's views do not exist yet; the empty text asserted
        // next shows that the value is not kept.
        d.setContent("dropped before onCreate");
        show(d);
        assertEquals("", text(d, R.id.share_content_tv));
        // Title and cancel take string resource ids, while content and commit take plain strings.
        d.setTitle(SrcStringManager.SRC_devicesetting_time_select);
        d.setContent("Set a share password");
        d.setCancel_btn(SrcStringManager.SRC_cancel);
        d.setConmit_btn("Share");
        d.setOnShareSetPwdClickListener(new ShareSetPwdDialog.OnShareSetPwdClickListener() {
            public void onCancle(View view) {
                got.add("cancel " + view.getId());
            }

            public void onSetting(View view) {
                got.add("set " + view.getId());
            }
        });
        // dialog_edit is the cancel button: the listener's onCancle reports it, and conmit_btn
        // reaches onSetting.
        click(d, R.id.dialog_edit);
        click(d, R.id.conmit_btn);

        assertEquals(Arrays.asList("Select time", "Set a share password", "Cancel", "Share"), Arrays.asList(text(d, R.id.share_title_tv),
                text(d, R.id.share_content_tv), text(d, R.id.dialog_edit), text(d, R.id.conmit_btn)));
        assertEquals(Arrays.asList("cancel " + R.id.dialog_edit, "set " + R.id.conmit_btn), got);
        assertEquals("Share", d.getConmitText());
        // With a listener set, neither button dismisses the dialog.
        assertTrue(d.isShowing());
    }

    @Test
    public void hidingEitherShareButtonHidesTheLineToo() {
        // Two dialogs, each with one button hidden. The list reads cancel, line, commit for the
        // first, then the same for the second, so the other button stays VISIBLE while the line
        // goes GONE.
        ShareSetPwdDialog cancelHidden = show(new ShareSetPwdDialog(activity));
        cancelHidden.setCancelVisibility();
        ShareSetPwdDialog conmitHidden = show(new ShareSetPwdDialog(activity));
        conmitHidden.setConmitVisibility();

        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), Arrays.asList(
                cancelHidden.findViewById(R.id.dialog_edit).getVisibility(), cancelHidden.findViewById(R.id.share_line).getVisibility(),
                cancelHidden.findViewById(R.id.conmit_btn).getVisibility(), conmitHidden.findViewById(R.id.dialog_edit).getVisibility(),
                conmitHidden.findViewById(R.id.share_line).getVisibility(), conmitHidden.findViewById(R.id.conmit_btn).getVisibility()));
    }

    @Test
    public void shareSettingPickerReportsThePickedDateAndCancelDismisses() {
        ShareSettingTimePickerDialog d = show(new ShareSettingTimePickerDialog(activity));
        d.setTitleView("Valid until");
        // The year range 2020 to 2030 holds both 2024 and the 2025 the drag reaches.
        d.setYearValue(2020, 2030);
        d.setYear(2024);
        d.setMonth(5);
        d.setDay(10);
        d.setDateSelectListener((year, month, day) -> got.add(year + "-" + month + "-" + day));
        // One row up the year gives 2025, two up the month gives 7 and three down the day gives 7,
        // so the listener reports "2025-7-7".
        drag(d, R.id.year_tpv, 1);
        drag(d, R.id.month_tpv, 2);
        drag(d, R.id.day_tpv, -3);
        click(d, R.id.picker_confirm_btn);

        assertEquals(Arrays.asList("2025-7-7"), got);
        // Confirm reports the date but leaves the dialog open; only cancel dismisses it, and
        // cancel reports nothing, so got keeps one entry.
        assertTrue(d.isShowing());
        assertEquals("Valid until Cancel Confirm", text(d, R.id.picker_title_tv) + " " + text(d, R.id.picker_cancel_btn) + " "
                + text(d, R.id.picker_confirm_btn));
        click(d, R.id.picker_cancel_btn);
        assertFalse(d.isShowing());
        assertEquals(1, got.size());
    }

    @Test
    public void timePickerReportsTimeAndClosesOnlyWhenTheListenerAccepts() {
        TimePickerDialog d = show(new TimePickerDialog(activity));
        TextPickerView hour = d.findViewById(R.id.hour_tpv);
        TextPickerView minute = d.findViewById(R.id.minute_tpv);
        boolean[] accept = {false};
        // ArrayList.add always returns true, so the listener's result is accept[0]. The first
        // confirm records a time but returns false and the dialog stays; the second returns true
        // and the dialog closes.
        d.setOnTimeSelectedListener((h, m, s) -> got.add(h + ":" + m + ":" + s) && accept[0]);
        d.setHour(8);
        d.setMinute(30);
        // Minute 30 dragged one row gives 31; the hour stays 8 and seconds report 0, giving
        // "8:31:0" for both confirms.
        drag(d, R.id.minute_tpv, 1);
        click(d, R.id.picker_confirm_btn);
        assertTrue(d.isShowing());
        accept[0] = true;
        click(d, R.id.picker_confirm_btn);

        assertEquals(Arrays.asList("8:31:0", "8:31:0"), got);
        assertFalse(d.isShowing());
        assertEquals("0-23 0-59 Select time", hour.getMinValue() + "-" + hour.getMaxValue() + " " + minute.getMinValue() + "-"
                + minute.getMaxValue() + " " + text(d, R.id.picker_title_tv));
        // The selection highlight is laid out exactly one wheel row tall.
        assertEquals(minute.getItemHeight(), d.findViewById(R.id.picker_selected_item_v).getHeight());
    }

    @Test
    public void pickersWithoutListenerStayOpenOnConfirmAndCloseOnCancel() {
        TimePickerDialog time = show(new TimePickerDialog(activity));
        ShareSettingTimePickerDialog date = show(new ShareSettingTimePickerDialog(activity));
        date.setYearValue(2020, 2030);
        ShareSetPwdDialog share = show(new ShareSetPwdDialog(activity));
        // With no listener, confirm keeps each picker open while cancel dismisses it.
        for (Dialog d : Arrays.asList(time, date)) {
            click(d, R.id.picker_confirm_btn);
            assertTrue(d.isShowing());
            click(d, R.id.picker_cancel_btn);
            assertFalse(d.isShowing());
        }
        // The share dialog's buttons do not dismiss it either when no listener is set.
        click(share, R.id.dialog_edit);
        click(share, R.id.conmit_btn);
        assertTrue(share.isShowing());
    }

    @Test
    public void weekdayDialogTogglesDaysAndNotifiesFromBothButtons() {
        WeekdaySettingDialog d = show(new WeekdaySettingDialog(activity));
        List<WeekdayInfo> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            days.add(new WeekdayInfo(day, "Day " + day));
        }
        // idle lets the RecyclerView lay out all seven rows before they are read.
        d.setWeekData(days);
        idle();
        RecyclerView rv = d.findViewById(R.id.weekday_rv);
        assertEquals(7, rv.getChildCount());
        assertEquals("Day 7", ((TextView) rv.findViewHolderForAdapterPosition(6).itemView).getText().toString());
        tap(rv, 4);
        tap(rv, 0);
        tap(rv, 2);
        // Taps at positions 4, 0 and 2 select days 5, 1 and 3; the result lists day numbers in
        // ascending order, not in tap order.
        assertEquals(Arrays.asList(1, 3, 5), d.getSelectedData());
        assertTrue(rv.findViewHolderForAdapterPosition(2).itemView.isSelected());
        tap(rv, 2);
        assertFalse(rv.findViewHolderForAdapterPosition(2).itemView.isSelected());
        tap(rv, 0);
        tap(rv, 4);
        // Deselecting every day yields null rather than an empty list.
        assertNull(d.getSelectedData());

        d.setOnClickDialogTextViewListener(v -> got.add(d.isShowing() + " " + v.getId()));
        click(d, R.id.dialog_right_tv);
        assertTrue(d.isShowing());
        click(d, R.id.dialog_left_tv);
        // The right button notifies while the dialog still shows; the left one has already
        // dismissed it when the listener runs.
        assertEquals(Arrays.asList("true " + R.id.dialog_right_tv, "false " + R.id.dialog_left_tv), got);
        assertEquals("Copy to days Cancel Confirm", text(d, R.id.weekday_title_tv) + " " + text(d, R.id.dialog_left_tv) + " "
                + text(d, R.id.dialog_right_tv));
    }
}
