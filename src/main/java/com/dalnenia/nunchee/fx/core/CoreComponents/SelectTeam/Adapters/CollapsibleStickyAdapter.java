/*
 * Adapts the inherited sticky-header list so each SectionModel header can hide and restore the
 * rows after it. The visible list items is edited in place, while allItems keeps a full copy of
 * the starting data from which expand reinserts rows. Subclasses only supply element view holders.
 * collapseAll(int) walks the visible list, collapses each section not yet in the mode list, then
 * records it there.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.NuncheeStickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class to provide a reusable adapter for collapsible sticky header
 */
public abstract class CollapsibleStickyAdapter extends NuncheeStickyHeaderAdapter {
    private static final String TAG = CollapsibleStickyAdapter.class.getSimpleName();
    /**
     * Full snapshot of the constructor's data; expand reads rows back from it by index, so it must
     * keep the uncollapsed order.
     */
    public List<Object> allItems = new ArrayList<>();
    /**
     * Sections already collapsed by collapseAll(int); with the first constructor it starts empty,
     * and if a null alternativeModel is passed collapseAll(int) collapses nothing.
     */
    private List<Object> mode = new ArrayList<>();

    public CollapsibleStickyAdapter(Context context, RecyclerView recyclerView, List<Object> dataItems, boolean enableLoadMore) {
        super(recyclerView, dataItems, enableLoadMore);
        allItems = new ArrayList<>(dataItems);
    }

    public CollapsibleStickyAdapter(Context context, RecyclerView recyclerView, List<Object> dataItems, boolean enableLoadMore, List<Object> alternativeModel) {
        super(recyclerView, dataItems, enableLoadMore);
        allItems = new ArrayList<>(dataItems);
        mode = alternativeModel;
    }

    public abstract RecyclerView.ViewHolder createElementViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateElementViewHolder(ViewGroup parent, int viewType) {
        return createElementViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Method to be called for collapsing a section
     */
    @Override
    public void collapse(RecyclerView.ViewHolder viewHolder, int position) {
        SectionModel section = ((SectionModel) items.get(position));
        int elementsToRemove = section.getNumberOfElements();

        // Each removal at position + 1 shifts the next row into that slot, so removing there n
        // times drops exactly the section's n rows.
        while (elementsToRemove > 0) {
            items.remove(position + 1);
            elementsToRemove--;
        }

        //Notify removal of the section's elements
        notifyItemRangeRemoved(position + 1, section.getNumberOfElements());
        //Notify required change of positions for specific headers
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Expand a collapsed position
     *
     * @param viewHolder - viewholder
     * @param position   - position
     */
    @Override
    public void expand(RecyclerView.ViewHolder viewHolder, int position) {
        SectionModel section = ((SectionModel) items.get(position));
        int elementsToAdd = section.getNumberOfElements();
        // Treats section.getIndex() as the header's place in allItems and starts from its last
        // row; for index 3 with 2 rows it reads allItems[5] then allItems[4], each inserted at
        // position + 1, giving [4, 5] in forward order.
        int initialPosition = section.getIndex() + elementsToAdd;
        while (elementsToAdd > 0) {
            items.add(position + 1, allItems.get(initialPosition));
            initialPosition--;
            elementsToAdd--;
        }
        //Notify the insertion of item in current position
        notifyItemRangeInserted(position + 1, section.getNumberOfElements());
        //Notify required change of positions for specific headers
        notifyItemRangeChanged(position, items.size());
    }

    @Override
    public void expandAll(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void collapseAll(RecyclerView.ViewHolder viewHolder) {

    }


    /**
     * Collapse every section that is not yet recorded as collapsed
     */
    @Override
    public void collapseAll(int elementsToShow) {
        // items.size() is re-read each pass because collapse shrinks the list; after a collapse
        // the next header sits directly at x + 1.
        for (int x = 0; x < items.size(); x++) {
            if (items.get(x) instanceof SectionModel) {
                SectionModel section = (SectionModel) items.get(x);
                // Sections expanded later stay in mode, so a second call does not collapse them
                // again.
                if ((mode != null) && (!mode.contains(section))) {
                    collapse(null, x);
                    mode.add(section); //Add new
                }
            }
        }
    }
}
