/*
 * Gives each RecyclerView row a bottom gap so that rows are spaced apart, and handles the last row
 * on its own terms. RecyclerView calls getItemOffsets for each child during layout. The method
 * reads only the four final fields and the adapter's count.
 */
package com.dalnenia.nunchee.fx.core.adapters.StickyAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap, in pixels, below every row but the last. With lastItemSpace set, the last of the
 * itemCount rows gets lastSpace below it instead.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;
    private final boolean lastItemSpace;
    private final int lastSpace;
    private final int itemCount;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
        // An itemCount of -1 tells getItemOffsets to use the adapter's live count on every call
        // instead of a fixed number.
        this(verticalSpaceHeight, false, 0, -1);
    }

    public VerticalSpaceItemDecoration(int verticalSpaceHeight, boolean lastItemSpace, int lastSpace, int itemCount) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.lastItemSpace = lastItemSpace;
        this.lastSpace = lastSpace;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative itemCount, or a missing adapter, which gives a count of 0, falls back to the
        // live count.
        int count = itemCount >= 0 ? itemCount : (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0);
        // Example: with count 5, rows 0 to 3 get verticalSpaceHeight and row 4 is the last. When
        // lastItemSpace is false, the last row's bottom is left as RecyclerView passed it in.
        if (position != count - 1) {
            outRect.bottom = verticalSpaceHeight;
        } else if (lastItemSpace) {
            outRect.bottom = lastSpace;
        }
    }
}
