/*
 * Reserves space under the adapter's last row and paints the footer view from
 * NavigationItemsAdapter there. The footer is created, measured and laid out once, on first use,
 * and then reused. getItemOffsets adds the footer's height as bottom space under the last
 * position. onDrawOver paints the footer either pinned to the bottom of the list or directly under
 * the last row.
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawer footer below the last row. With sticky the footer is pinned to the bottom of
 * the list; otherwise it follows the last row and scrolls with it.
 */
public class StickyFooterDecoration extends RecyclerView.ItemDecoration {

    private final NavigationItemsAdapter adapter;
    private final boolean sticky;
    /**
     * Created lazily by getFooter and kept afterwards, so the footer keeps the size from its first
     * measure even if the list later changes width.
     */
    private RecyclerView.ViewHolder footer;

    public StickyFooterDecoration(NavigationItemsAdapter adapter, boolean sticky) {
        this.adapter = adapter;
        this.sticky = sticky;
    }

    private View getFooter(RecyclerView parent) {
        if (footer == null) {
            footer = adapter.onCreateFooterViewHolder(parent);
            View view = footer.itemView;
            // The width spec is exactly the list's width. The height is left unspecified, so the
            // footer takes its natural height, minus the list padding applied through
            // getChildMeasureSpec.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Without layout params, the footer falls back to match-parent width and wrap-content
            // height.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                            params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                            params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            // Laid out at the origin; onDrawOver positions the footer by translating the canvas
            // instead.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return footer.itemView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the last adapter position gets bottom space. With 5 items, position 4 gets the
        // footer's height and every other row gets none.
        if (position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.set(0, 0, 0, getFooter(parent).getHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With no items, no footer is drawn.
        if (adapter.getItemCount() == 0)
            return;
        View footerView = getFooter(parent);
        // In sticky mode the footer's bottom meets the list's bottom. For a list 1000 px high and
        // a footer 120 px high, top is 880.
        int top = parent.getHeight() - footerView.getHeight();
        if (!sticky) {
            View last = parent.getChildAt(parent.getChildCount() - 1);
            // In non-sticky mode the footer is drawn only while the last attached child is the
            // last item, right under that child's bottom, so it scrolls away with it.
            if (last == null || parent.getChildAdapterPosition(last) != adapter.getItemCount() - 1)
                return;
            top = last.getBottom();
        }
        // Save and restore keep the translation from affecting any later drawing on the canvas.
        canvas.save();
        canvas.translate(0, top);
        footerView.draw(canvas);
        canvas.restore();
    }
}
