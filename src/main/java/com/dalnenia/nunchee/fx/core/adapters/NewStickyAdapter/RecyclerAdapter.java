package com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.exposed.StickyHeaderHandler;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the general adapter it needs to get the header data, the view holder, the items and the size to work
 */
abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderHandler {

    /**
     * This is a public, mutable list. Code that changes it must also notify the adapter, because
     * getItemCount and getItemViewType read it directly.
     */
    public List<Object> items = new ArrayList<Object>();
    public final int TYPE_HEADER = 0;
    public final int TYPE_ELEMENT = 1;

    /**
     * This methos is used to initialize the adapter
     *
     * @param headersItems the data list
     */

    RecyclerAdapter(List<Object> headersItems) {
        // Copies the element references, so later changes to the list passed in are not seen by
        // the adapter. A null list throws here.
        items.addAll(headersItems);
    }

    /**
     * this method is used to create a view holder
     *
     * @param parent   the view group
     * @param viewType the view type
     * @return a view holder
     */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than TYPE_HEADER gets an element holder.
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else {
			return onCreateElementViewHolder(parent, viewType);
		}
    }
	
	/**
     * this method is used to create an element view holder
     *
     * @param parent   the view group
     * @param viewType the view type
     * @return a view holder
     */

    public abstract RecyclerView.ViewHolder onCreateElementViewHolder(ViewGroup parent, int viewType);

    /**
     * this method is used to create a header view holder
     *
     * @param parent   the view group
     * @param viewType the view type
     * @return a view holder
     */
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    /**
     * This method is used to fill the data for the view holder
     *
     * @param holder   the view holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            setHeaderData(holder, position);
        } else {
            setElementData(holder, position);
        }
    }

    /**
     * This method binds the data for the header views
     * @param holder   the view holder
     * @param position the position
     */
	public abstract void setHeaderData(RecyclerView.ViewHolder holder, int position);
	
	/**
     * This method binds the data for the element views
     * @param holder   the view holder
     * @param position the position
     */
    public abstract void setElementData(RecyclerView.ViewHolder holder, int position);

    /**
     * returns the item vount of the adapter
     *
     * @return returns the items count
     */

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * this method gets the view type
     *
     * @param position the position
     * @return the view type if it is section or not
     */
    @Override
    public int getItemViewType(int position) {
        // An item counts as a header only if it is a SectionModel. position must be in range, or
        // get throws.
        if (items.get(position) instanceof SectionModel) {
            return TYPE_HEADER;
        }
        return TYPE_ELEMENT;
    }

    /**
     * this method gets the adapter data
     *
     * @return returns the adapter data
     */
    @Override
    public List<?> getAdapterData() {
        // This returns the live list, not a copy, so changes made through it affect the adapter.
        return items;
    }

    /**
     * returns true or false if it is section
     *
     * @return the boolean if it is section
     */
	public boolean isSection(int position) {
        // This is the bounds-checked form of the header test: an empty list or a position past the
        // end gives false. position must not be negative.
        return (items != null && items.size() > 0 && items.size() > position && items.get(position) instanceof SectionModel);
    }
}
