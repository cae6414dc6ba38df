package com.dalnenia.nunchee.fx.core.TabAdapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrolling tab strip of the OTT playlist layout. No screen of the app fills it, so
 * it only takes its place in the layout.
 */
public class SlidingRecyclerViewTabLayout extends HorizontalScrollView {

    public SlidingRecyclerViewTabLayout(Context context) {
        super(context);
    }

    public SlidingRecyclerViewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingRecyclerViewTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
