/*
 * Wrapping row layout. onMeasure and onLayout walk the visible children in the same order with the
 * same rule: a new row starts when a child's width plus horizontal margins would pass the right
 * edge, so the rows placed match the size measured. A row is as tall as its tallest child
 * including vertical margins. GONE children are skipped in both passes, and the two margin helpers
 * give zero for children without MarginLayoutParams.
 */
package com.dalvafen.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps them onto a new row when a row is full. Margins
 * of children with MarginLayoutParams are kept.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width has no limit, so every child goes on one row; otherwise the limit
        // is the offered size minus the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild, unlike measureChildWithMargins, does not take margins off the space
            // offered; the margins are added to the row sums just after.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth() + horizontalMargin(child);
            int childHeight = child.getMeasuredHeight() + verticalMargin(child);
            // rowWidth > 0 keeps a child wider than the limit from leaving an empty row before it:
            // it goes alone on its own row. Example with limit 100 and widths 40, 50, 30: the rows
            // are 90 and 30 wide, and usedWidth is 90.
            if (rowWidth > 0 && rowWidth + childWidth > maxWidth) {
                usedHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Adds the last row, which the loop never closes; with no visible children it adds 0.
        usedHeight += rowHeight;
        // resolveSize keeps the content size within an AT_MOST limit and takes the given size for
        // EXACTLY.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is in this view's own coordinates, because children are placed relative
        // to it.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth() + horizontalMargin(child);
            // Same wrap test as onMeasure; x at the left padding means the row is still empty.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x;
            int top = y;
            // Only the left and top margins shift the child; the right and bottom margins take
            // effect through childWidth and rowHeight.
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                left += params.leftMargin;
                top += params.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + verticalMargin(child));
        }
    }

    private static int horizontalMargin(View child) {
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            return params.leftMargin + params.rightMargin;
        }
        return 0;
    }

    private static int verticalMargin(View child) {
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            return params.topMargin + params.bottomMargin;
        }
        return 0;
    }
}
