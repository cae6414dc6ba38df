/*
 * Shows drawer items as rows, each showing either a title or a separator. A tap on a selectable
 * item with a firing trigger broadcasts that trigger locally and closes the drawer at the start
 * edge. As the StickyHeaderAdapter, it reports one header id for every row, or -1, and binds the
 * drawer header's localized title and subtitle into the header holder. onCreateFooterViewHolder
 * supplies the view that StickyFooterDecoration measures and draws.
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerHeader;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerItem;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerProps;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Flat drawer menu (the TV host's). The given list is filled with the drawer props' items when it
 * comes empty. A tap on an item sends its firing trigger and closes the drawer. All rows share one
 * header (the drawer header) for {@link com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration},
 * and {@link StickyFooterDecoration} draws the footer below them.
 */
public class NavigationItemsAdapter extends RecyclerView.Adapter<NavigationItemsAdapter.ItemHolder>
        implements StickyHeaderAdapter<DraweHeaderAdapter> {

    private final Context context;
    /**
     * The caller's own list, not a copy. The constructor may add to it, and the caller's later
     * changes appear after a notify.
     */
    private final ArrayList<DrawerItem> items;
    private final DrawerLayout drawerLayout;
    private final DrawerHeader drawerHeader;
    private final DrawerProps drawerProps;

    public NavigationItemsAdapter(Context context, ArrayList<DrawerItem> items, DrawerLayout drawerLayout,
                                  DrawerHeader drawerHeader, DrawerProps drawerProps) {
        this.context = context;
        this.items = items;
        this.drawerLayout = drawerLayout;
        this.drawerHeader = drawerHeader;
        this.drawerProps = drawerProps;
        // Only an empty list is filled. A list that already has items keeps them, and the props'
        // items are ignored. The list itself must not be null.
        if (items.isEmpty() && drawerProps != null && drawerProps.getItems() != null)
            items.addAll(Arrays.asList(drawerProps.getItems()));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.drawer_layout_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final DrawerItem item = items.get(position);
        // A separator row hides the title and a title row hides the separator, so each row shows
        // exactly one of the two.
        holder.separator.setVisibility(item.isSeparator() ? View.VISIBLE : View.GONE);
        holder.title.setVisibility(item.isSeparator() ? View.GONE : View.VISIBLE);
        if (item.getText() != null)
            holder.title.setText(Utilities.getStringFromHash(item.getText()));
        holder.title.setTextColor(Utilities.getColor(20004));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items that are not selectable, or that have no trigger, ignore the tap: nothing
                // is sent and the drawer stays open.
                if (!item.isSelectable() || item.getFiringTrigger() == null)
                    return;
                // The trigger string becomes the Intent action. Only receivers registered for that
                // action with LocalBroadcastManager in this process get it.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(item.getFiringTrigger()));
                // With no drawer layout the broadcast is still sent, and there is simply nothing
                // to close.
                if (drawerLayout != null)
                    drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One header for every row, or none when the props hide it.
     */
    @Override
    public long getHeaderId(int position) {
        // For example, with a header present and isDisplayHeader true, every position gives 0. A
        // null header or null props gives -1 for all positions.
        return drawerHeader != null && drawerProps != null && drawerProps.isDisplayHeader() ? 0 : -1L;
    }

    @Override
    public DraweHeaderAdapter onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drawer_header, parent, false);
        // The holder gets the drawer header and context as well as the inflated view.
        return new DraweHeaderAdapter(view, drawerHeader, context);
    }

    @Override
    public void onBindHeaderViewHolder(DraweHeaderAdapter viewholder, int position) {
        // A null title or subtitle leaves that view's existing text in place.
        if (drawerHeader.getTitle() != null)
            viewholder.headerTitle.setText(Utilities.getStringFromHash(drawerHeader.getTitle()));
        if (drawerHeader.getSubTitle() != null)
            viewholder.headerSubTitle.setText(Utilities.getStringFromHash(drawerHeader.getSubTitle()));
    }

    /**
     * The footer drawn by {@link StickyFooterDecoration}.
     */
    public DrawerFooterAdapter onCreateFooterViewHolder(ViewGroup parent) {
        // Returns a new holder on each call. StickyFooterDecoration keeps the first one it
        // receives.
        return new DrawerFooterAdapter(LayoutInflater.from(context).inflate(R.layout.item_drawer_footer, parent, false));
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final FXTextView title;
        final View separator;

        ItemHolder(View view) {
            super(view);
            title = view.findViewById(R.id.navigation_title);
            separator = view.findViewById(R.id.item_drawer_separator);
        }
    }
}
