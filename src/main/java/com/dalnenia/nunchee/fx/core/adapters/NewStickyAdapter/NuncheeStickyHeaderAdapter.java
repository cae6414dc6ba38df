package com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.R;

import java.util.List;

/**
 * This class is the sticky header adapter for recyclerview this is used when there is a need to scroll and sticky header is needed
 */
public abstract class NuncheeStickyHeaderAdapter extends RecyclerAdapter {

    private static final String TAG = "NuncheeStickyHeader";
    private SelectTeamConfiguration configuration;
    private boolean isCollapsible;
    private boolean loading = false;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * More items are requested once the last visible position plus this value reaches the item
     * count. For example, with 20 items and last visible position 18, 18 + 2 = 20 and 20 <= 20, so
     * loading starts.
     */
    private int visibleThreshold = 2;
    int lastPosition = -1;
    private RecyclerView recyclerView;

    public RecyclerView getMainRecyclerView() {
        return recyclerView;
    }

    /**
     * the constructor
     *
     * @param itemList        the items passed
     * @param isCollapsible   is collapsible
     * @param recyclerView    the recycler
     */
    public NuncheeStickyHeaderAdapter(RecyclerView recyclerView, List<Object> itemList, boolean isCollapsible) {

        // The superclass copies the list first. Then recyclerView must be assigned before
        // setEndless runs, because setEndless reads it. The RecyclerView also needs its layout
        // manager set before this constructor is called; otherwise neither branch in setEndless
        // matches and no scroll listener is added.
        super(itemList);
        this.isCollapsible = isCollapsible;
        this.recyclerView = recyclerView;
        setEndless();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_recyclerview, parent, false);
        return new SectionHeaderViewHolder(view);
    }


    private void setEndless() {

        //seteo el endless

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);

                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Loading triggers only on downward scrolling (dy > 0) and only while no load
                    // is in progress.
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                            && !loading && dy > 0) {
                        // The flag is set before onLoadMore runs, so further scroll events during
                        // the load don't start a second one.
                        loading = true;
                        onLoadMore();
                        loading = false;
                    }
                }
            });

            // The manager is kept in a field for later use.
            layoutManager = recyclerView.getLayoutManager();

        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {


            final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);

                    int totalItemCount = gridLayoutManager.getItemCount();
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                            && dy > 0) {
                        loading = true;
                        // Here onLoadMore runs off the main thread through LoadMore, and loading
                        // is cleared when that task finishes.
                        new LoadMore().execute();
                    }
                }
            });

            layoutManager = recyclerView.getLayoutManager();
        }

    }


    /**
     * doInBackground calls onLoadMore on a worker thread, so implementations must not touch views
     * from there.
     */
    private class LoadMore extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            onLoadMore();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // onPostExecute runs on the main thread; clearing the flag here lets the next scroll
            // near the end request more items.
            loading = false;
        }
    }

    /**
     * este método se llama cuando se quiere cargar mas items
     */
    public abstract void onLoadMore();

    /**
     * this methods is called to collapse a header item
     *
     * @param position     the position
     * @param holder       the view holder
     */
    public abstract void collapse(RecyclerView.ViewHolder holder, int position);

    /**
     * this methods is called to expand a header item
     *
     * @param position     the position
     * @param holder       the view holder
     */
    public abstract void expand(RecyclerView.ViewHolder holder, int position);

    /**
     * this method is called to collapse all items
     */
    public abstract void collapseAll(int position);

    /**
     * this methos is called to collapse all items
     *
     * @param holder the recycler view holder
     */
    public abstract void collapseAll(RecyclerView.ViewHolder holder);

    /**
     * this methods is called to expand all items
     *
     * @param holder the view holder
     */
    public abstract void expandAll(RecyclerView.ViewHolder holder);

    /**
     * This methos is called when a header item is clicked
     *
     * @param holder the view holder
     * @param position the position
     * @param element the element clicked
     */
    public abstract void headerClick(RecyclerView.ViewHolder holder,int position, Object element);


    /**
     * view holder for the section headers
     */
    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionName;
        public ImageView sectionIcon, sectionArrow,sectionCheck;
        public CardView sectionCardView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for any id missing from the inflated layout, so these
            // fields are filled only when the layout has all five views.
            sectionName = (TextView) itemView.findViewById(R.id.section_text);
            sectionIcon = (ImageView) itemView.findViewById(R.id.section_icon);
            sectionCheck = (ImageView) itemView.findViewById(R.id.section_check);
            sectionArrow = (ImageView) itemView.findViewById(R.id.section_arrow);
            sectionCardView = (CardView) itemView.findViewById(R.id.section_card);
        }
    }
}
