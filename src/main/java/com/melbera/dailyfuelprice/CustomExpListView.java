/*
 * An expandable list that takes the full height of all its rows, so it can sit inside another
 * scrolling list without scrolling itself.
 */
package com.melbera.dailyfuelprice;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * The nested state/city list. It sits inside a row of the outer list, so it measures itself to
 * its full height instead of scrolling inside that row.
 */
public class CustomExpListView extends ExpandableListView {

    public CustomExpListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits within MeasureSpec's 30 size bits, leaving the mode bits
        // intact, and AT_MOST lets every row be measured.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
