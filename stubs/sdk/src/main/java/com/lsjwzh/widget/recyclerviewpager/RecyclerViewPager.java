// Stand-in for RecyclerViewPager (the library is not served for AndroidX here): a RecyclerView that snaps one item
// per page and reports the page shown.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPager extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    /** The adapter position of the page shown, 0 before layout. */
    public int getCurrentPosition() {
        LayoutManager lm = getLayoutManager();
        if (lm == null) return 0;
        android.view.View snap = snapHelper.findSnapView(lm);
        if (snap != null) {
            int pos = getChildAdapterPosition(snap);
            if (pos != NO_POSITION) return pos;
        }
        if (lm instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            if (pos != NO_POSITION) return pos;
        }
        return 0;
    }
}
