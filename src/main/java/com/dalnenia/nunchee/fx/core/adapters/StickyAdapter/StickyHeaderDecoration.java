/*
 * Reserves room above the first row of each header group and paints that group's header there
 * after the rows are drawn. getItemOffsets and onDrawOver both find group starts by comparing a
 * row's header id with the row before it. Both get header views through getHeader, which creates,
 * binds, measures and lays out one view per header id and caches it. A cached header is not bound
 * again until clearHeaderCache is called, so that call is needed when header content changes.
 */
package com.dalnenia.nunchee.fx.core.adapters.StickyAdapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the headers of a {@link StickyHeaderAdapter} above the first row of each group. When sticky
 * is true the header of the top group stays pinned at the top until the next header pushes it away.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Value an adapter returns for rows without a header; it also seeds previousHeaderId in
     * onDrawOver.
     */
    public static final long NO_HEADER_ID = -1L;

    private final StickyHeaderAdapter adapter;
    private final boolean sticky;
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter, boolean sticky) {
        this.adapter = adapter;
        this.sticky = sticky;
    }

    /**
     * Drops the cached header views, so they are bound again on the next draw.
     */
    public void clearHeaderCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the first row of a group gets space: with ids A, A, B, the rows at 0 and 2 are
        // pushed down by their header's height.
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAbove(position)) {
            outRect.set(0, getHeader(parent, position).itemView.getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) != NO_HEADER_ID;
    }

    private boolean showHeaderAbove(int position) {
        // Compares with the previous adapter row, not the previous visible row, so a group that
        // has partly scrolled off still starts at its first row.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // With WRAP_CONTENT the header is measured at its natural height; its width is the
            // list's width less its horizontal padding.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(), params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(), params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(key, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        long previousHeaderId = NO_HEADER_ID;

        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos == RecyclerView.NO_POSITION || !hasHeader(adapterPos)) {
                continue;
            }
            long headerId = adapter.getHeaderId(adapterPos);
            // The first visible row draws its group's header when sticky; any other row only when
            // it starts a group.
            boolean first = layoutPos == 0 && sticky;
            // Drawn once per run of equal ids among the visible rows. In sticky mode a top row in
            // mid-group draws its header, and previousHeaderId stops the later rows of that group
            // from drawing it again.
            if (headerId != previousHeaderId && (first || showHeaderAbove(adapterPos))) {
                View header = getHeader(parent, adapterPos).itemView;
                canvas.save();
                int left = child.getLeft();
                int top = getHeaderTop(parent, child, header, adapterPos, layoutPos);
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
            }
            previousHeaderId = headerId;
        }
    }

    private int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        // Places the header right above its row: a row at y 120 with a 40 px header draws at 80.
        int top = ((int) child.getY()) - headerHeight;
        if (sticky && layoutPos == 0) {
            // Pinned at the top, pushed up by the header of the next group.
            long currentId = adapter.getHeaderId(adapterPos);
            for (int i = 1; i < parent.getChildCount(); i++) {
                int nextPos = parent.getChildAdapterPosition(parent.getChildAt(i));
                if (nextPos != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPos) != currentId) {
                    View next = parent.getChildAt(i);
                    int nextHeaderTop = ((int) next.getY()) - getHeader(parent, nextPos).itemView.getHeight();
                    // When the next group's header would overlap the pinned one, the pinned header
                    // moves up with it: a next header top of 25 with height 40 gives -15.
                    if (nextHeaderTop < headerHeight) {
                        return nextHeaderTop - headerHeight;
                    }
                    break;
                }
            }
            // Otherwise the header stays at 0, even while its row scrolls above the top.
            top = Math.max(0, top);
        }
        return top;
    }
}
