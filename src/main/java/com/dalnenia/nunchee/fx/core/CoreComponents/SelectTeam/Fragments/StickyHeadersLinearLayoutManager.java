/*
 * Layout manager that draws a copy of the current section header over the list through an item
 * decoration it adds to the given RecyclerView. On each frame the decoration walks back from the
 * first visible row to the nearest header and binds that header into a private view holder kept
 * between frames. It then measures and lays out that view by hand and draws it, offset when
 * another header comes close. The cached holder and its position are the only state, and each
 * layout pass clears the position so the header is rebound.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose current section header stays pinned at the top of the given RecyclerView
 * while its rows scroll under it; the next header pushes it up. The adapter tells the headers
 * through {@link StickyHeaders}; with {@link StickyHeaders.ViewSetup} it can prepare the pinned view.
 *
 * @param <T> the adapter type
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {

    /**
     * Off-screen holder used only for drawing; it is never attached to the RecyclerView.
     */
    private RecyclerView.ViewHolder stickyHolder;
    /**
     * NO_POSITION forces a fresh create and bind on the next draw.
     */
    private int stickyPosition = RecyclerView.NO_POSITION;

    public StickyHeadersLinearLayoutManager(Context context, RecyclerView recyclerView) {
        super(context);
        // onDrawOver runs after the children are drawn, so the header lands on top of them.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                drawStickyHeader(canvas, parent);
            }
        });
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Data or layout may have changed, so the header is rebuilt from the adapter on the next
        // draw even when its position is the same.
        stickyPosition = RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private void drawStickyHeader(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The check is on the runtime adapter, so an adapter without StickyHeaders simply gets no
        // pinned header.
        if (!(adapter instanceof StickyHeaders) || parent.getChildCount() == 0) return;
        StickyHeaders headers = (StickyHeaders) adapter;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) return;
        int headerPosition = position;
        while (headerPosition >= 0 && !headers.isStickyHeader(headerPosition)) headerPosition--;
        // Rows before the first header belong to no section, so nothing is drawn.
        if (headerPosition < 0) return;
        // The header row itself is on screen at the top: nothing needs pinning.
        if (headerPosition == position && first.getTop() >= 0) return;

        // Rebuilt when there is no holder yet, when the section changed or when the header's view
        // type changed; otherwise the existing binding is drawn again.
        if (stickyHolder == null || stickyPosition != headerPosition
                || stickyHolder.getItemViewType() != adapter.getItemViewType(headerPosition)) {
            // The adapter gets to undo its setup on the old view before that view is dropped.
            if (stickyHolder != null && adapter instanceof StickyHeaders.ViewSetup) {
                ((StickyHeaders.ViewSetup) adapter).teardownStickyHeaderView(stickyHolder.itemView);
            }
            stickyHolder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition));
            adapter.bindViewHolder(stickyHolder, headerPosition);
            stickyPosition = headerPosition;
            if (adapter instanceof StickyHeaders.ViewSetup) {
                ((StickyHeaders.ViewSetup) adapter).setupStickyHeaderView(stickyHolder.itemView);
            }
        }
        View header = stickyHolder.itemView;
        // Full width inside the list's horizontal padding.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // A fixed positive layout height is honoured. wrap_content or match_parent are negative,
        // so they are measured unbounded and the view takes its natural height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at the origin; the canvas translation below places it.
        header.layout(parent.getPaddingLeft(), 0, parent.getPaddingLeft() + header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next header on screen pushes the pinned one up.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && headers.isStickyHeader(childPosition)) {
                // Only the first header below the top row counts. Example: with a 60 px header and
                // the next header's top at 40, the offset is -20, so the pinned one is drawn 20 px
                // higher; at a top of 60 or more the offset stays 0.
                if (child.getTop() < header.getMeasuredHeight()) offset = child.getTop() - header.getMeasuredHeight();
                break;
            }
        }
        int save = canvas.save();
        canvas.translate(parent.getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restoreToCount(save);
    }
}
