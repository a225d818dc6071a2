/*
 * Exercises MenuRecyclerAdapter inside a RecyclerView attached to a real activity. Rows are built
 * from three MenuInfo items: one with a title only, which becomes a title row, and two with
 * content and a tag. The highlight is read from the current state of each row's background
 * drawable. With selection enabled, a click moves the yellow highlight and reports the position
 * and content. With selection disabled, clicks only report. Setting null data and notifying leaves
 * the rows already bound in place.
 */
package com.dalvafen.http.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.activity.TestActivity;
import com.dalvafen.http.main.MenuRecyclerAdapter.MenuInfo;
import com.dalvafen.juanhttp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuRecyclerAdapterTest {

    private final Activity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    private final List<String> got = new ArrayList<>();
    /**
     * Shared by the helpers below; each test gets a new one along with a new activity.
     */
    private final RecyclerView rv = new RecyclerView(activity);

    /**
     * setContentView attaches the RecyclerView and the idle lets it lay out, so view holders exist
     * for every position afterwards.
     */
    private MenuRecyclerAdapter show(boolean enableSelect, int defItem) {
        MenuRecyclerAdapter adapter = new MenuRecyclerAdapter(activity);
        adapter.setData(Arrays.asList(new MenuInfo("Device"), new MenuInfo("Name", "cam"), new MenuInfo("Wifi", "home")));
        adapter.enableSelect(enableSelect, defItem);
        adapter.setOnMenuClickedListener((position, info) -> got.add(position + " " + info.getContent()));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        idle();
        return adapter;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a row, then lets Butter Knife's click debouncing re-arm. */
    private void click(int position) {
        row(position).performClick();
        idle();
    }

    private View row(int position) {
        // Returns null for a position that is not laid out, so this is only valid after show has
        // idled.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int color(int position) {
        Drawable background = row(position).getBackground();
        // The background is read through getCurrent, so the color follows the row's selected and
        // pressed state.
        return ((ColorDrawable) background.getCurrent()).getColor();
    }

    @Test
    public void menuShowsTitleAndMenuRowsAndClickMovesTheHighlight() {
        show(true, 1);
        assertEquals(Arrays.asList("Device", "Name", "cam", "home"),
                Arrays.asList(text(0, R.id.title_tv), text(1, R.id.menu_content_tv), text(1, R.id.menu_tag_tv), text(2, R.id.menu_tag_tv)));
        // The default item 1 starts highlighted yellow and the other menu row is white.
        assertEquals(Arrays.asList(Color.YELLOW, Color.WHITE), Arrays.asList(color(1), color(2)));

        click(2);
        // The listener gets the adapter position and the item's content.
        assertEquals(Arrays.asList("2 Wifi"), got);
        assertEquals(Arrays.asList(Color.WHITE, Color.YELLOW), Arrays.asList(color(1), color(2)));
        row(1).setPressed(true);
        // The pressed state switches the background away from white.
        assertNotEquals(Color.WHITE, color(1));
    }

    @Test
    public void withSelectionDisabledClicksOnlyNotifyAndNullDataKeepsTheRows() {
        // With selection disabled, the default item 1 still gets the highlight, and clicks never
        // move it.
        MenuRecyclerAdapter adapter = show(false, 1);
        click(2);
        adapter.setData(null);
        adapter.notifyDataSetChanged();
        idle();

        assertEquals(Arrays.asList("2 Wifi"), got);
        // After null data and a notify, the three rows bound earlier are still there.
        assertEquals(3, rv.getChildCount());
        assertEquals(Arrays.asList(Color.YELLOW, Color.WHITE), Arrays.asList(color(1), color(2)));
    }
}
