/*
 * Extends the platform NumberPicker with helpers. They set a number range, read the selected value
 * as text, and estimate one row's height from the view height.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Scroll wheel of consecutive numbers; the platform NumberPicker does the scrolling.
 */
public class TextPickerView extends NumberPicker {

    /** The wheel shows this many rows: the selected one and one on each side. */
    private static final int SHOWN_ROWS = 3;

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Offers the numbers from start to end, both included.
     */
    public void setValueItems(int start, int end) {
        setMinValue(start);
        setMaxValue(end);
    }

    public String getSelectText() {
        // Plain decimal text without padding: 7 gives "7".
        return String.valueOf(getValue());
    }

    /**
     * Height of one row; 0 until the view is laid out.
     */
    public int getItemHeight() {
        // Integer division: a 100-pixel-high view gives 33.
        return getHeight() / SHOWN_ROWS;
    }
}
