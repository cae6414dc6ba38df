package com.dalnenia.nunchee.fx.core.adapters.StickyAdapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped under headers. Rows with the same header id share one header;
 * {@link StickyHeaderDecoration#NO_HEADER_ID} means the row has none.
 *
 * @param <T> the header view holder
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
