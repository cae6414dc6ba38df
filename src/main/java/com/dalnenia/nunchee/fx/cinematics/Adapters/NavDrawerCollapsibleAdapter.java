/*
 * Binds a navigation drawer's RecyclerView rows from DrawerItem data and lets header rows fold and
 * unfold their sub-items. Headers and sub-items get separate holders and layouts, and binding
 * applies icons, colors and styles from each item and from DrawerProps. Headers are also hidden or
 * shown by comparing user profile values with their removeOn and showOn rules. Tapping a header
 * either toggles its children or runs headerClick. A toggle removes the children from items or
 * copies them back from allItems, and is tracked in collapsedItems. headerClick turns a trigger or
 * deep link into a local broadcast and then closes the drawer.
 */
package com.dalnenia.nunchee.fx.cinematics.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerItem;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerProps;
import com.dalnenia.nunchee.fx.cinematics.R;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters.CollapsibleStickyAdapter;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.themes.NuncheePalette;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Keeps two inherited lists in step: items, the rows on screen, and allItems, from which expand
 * takes children back after collapse has removed them from items. Every position passed around
 * here is an index into items.
 */
public class NavDrawerCollapsibleAdapter extends CollapsibleStickyAdapter {
    private final String TAG = NavDrawerCollapsibleAdapter.class.getSimpleName();
    private DrawerProps drawerProps;
    private DrawerLayout drawerLayout;
    private Context context;
    /**
     * Headers currently shown folded. Membership, tested with equals, decides whether a tap
     * expands or collapses. It must therefore change with each collapse and expand call, as the
     * click listener and closeOptionCollapsable do.
     */
    public ArrayList<DrawerItem> collapsedItems = new ArrayList<>();
    /**
     * Every header and sub-item holder is appended each time it is bound, so a recycled holder can
     * appear more than once.
     */
    public List<Object> mHoldersTemp = new ArrayList<>();
    private FxAnalytics fxAnalytics;

    /**
     * Only the header flag chooses the type: 0 for headers and 1 for all other rows. The casts to
     * ItemHolder and SubItemHolder in the two bind methods rely on each type getting its matching
     * holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (((DrawerItem) items.get(position)).isHeader()) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * The context is kept for image loading and local broadcasts, and the drawer layout so
     * headerClick can close it after an action. The analytics tracker records trigger taps.
     */
    public NavDrawerCollapsibleAdapter(Context context, RecyclerView recycler, List<Object> items, boolean isStickyNeeded, DrawerProps drawerProps, DrawerLayout drawerLayout, FxAnalytics fxAnalytics) {
        super(context, recycler, items, isStickyNeeded);
        this.context = context;
        this.drawerProps = drawerProps;
        this.drawerLayout = drawerLayout;
        this.fxAnalytics = fxAnalytics;
    }

    /**
     * Header rows use the full item layout, which, unlike the sub-item layout, has an arrow image.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View mView;
        mView = LayoutInflater.from(parent.getContext()).inflate(com.dalnenia.nunchee.fx.cinematics.R.layout.drawer_layout_item_constraint, parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemHolder(mView);
        return viewHolder;
    }

    @Override
    public void setHeaderData(RecyclerView.ViewHolder holder, int position) {


        // Binding order matters because later steps overwrite earlier ones. The profile rules at
        // the end replace the height set for global navigation, and showOn runs after removeOn, so
        // showOn decides when both are set.
        DrawerItem item = (DrawerItem) items.get(position);

        if (item != null) {
            ItemHolder mHolder = (ItemHolder) holder;
            mHoldersTemp.add(mHolder);

            if (holder.itemView != null) {
                // The listener captures position and item at bind time. Collapse and expand mark
                // every row from the header to the end as changed, so the rows below are rebound
                // and their captured positions follow the shifted list.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // A collapsible header with children toggles between folded and
                            // unfolded. A header with no children, or one that is not collapsible,
                            // runs its action only when selectable. Any exception here is dropped,
                            // so the tap then does nothing.
                            if (item.isCollapsible()) {
                                if (item.getItems() != null && item.getItems().length > 0) {
                                    if (collapsedItems != null && collapsedItems.contains(item)) {
                                        expand(mHolder, position);
                                        collapsedItems.remove(item);
                                    } else {
                                        collapse(mHolder, position);
                                        collapsedItems.add(item);
                                    }
                                } else {
                                    if (item.isSelectable())
                                        headerClick(mHolder, position, item);
                                }
                            } else {
                                if (item.isSelectable())
                                    headerClick(mHolder, position, item);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }

            // INVISIBLE rather than GONE keeps the arrow's space in the layout for headers without
            // children.
            if (item.getItems() != null && item.getItems().length > 0) {
                mHolder.image_view_arrow.setVisibility(View.VISIBLE);
            } else {
                mHolder.image_view_arrow.setVisibility(View.INVISIBLE);
            }
            mHolder.text.setText(Utilities.getStringFromHash(item.getText()));
            try {

                // The icon is loaded from its id, type and mode. A row without an icon hides the
                // view with GONE, so it takes no space.
                if (item.getIcon() != null) {
                    Utilities.loadImage(context, mHolder.icon, item.getIcon().get_id(), 0, item.getIcon().getType(), item.getIcon().getMode());
                    mHolder.icon.setVisibility(View.VISIBLE);
                } else if (item.getIcon() == null) {
                    mHolder.icon.setVisibility(View.GONE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // A recycled row may still be hidden by the remove or show rule of the item it held
            // before; it starts from its layout's visible, full-width form.
            mHolder.itemView.setVisibility(View.VISIBLE);
            mHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            if (drawerProps.isGlobalNavigation()) {
                // Inside this branch the height depends only on the icon and the title just set. A
                // row gets 54 dp when it has both an icon and non-empty text, and 48 dp otherwise.
                // For example, an icon with the title Home gives 54 dp, while the same icon with
                // empty text gives 48 dp.
                boolean img_global = !(item.getIcon() == null || !drawerProps.isGlobalNavigation() || TextUtils.isEmpty(mHolder.text.getText()));
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = (int) Utilities.convertDpToPixel((img_global ? 54f : 48f));
                mHolder.itemView.setLayoutParams(params);
            }

            // set the icon color
            if (item.getIconColor() != null && !item.getIconColor().isEmpty()) {
                mHolder.icon.setColorFilter(Color.parseColor(item.getIconColor()), PorterDuff.Mode.SRC_IN);
            }

            // set the right ripple

            Utilities.setRippleToView(holder.itemView, 20005, 20001);
            holder.itemView.setBackground(Utilities.getAdaptiveRippleDrawable(20005, 20001));

            // Set the background color
            holder.itemView.setBackgroundColor(Utilities.getColor(20005));
            // When the drawer configures a background hex, its material color replaces the default
            // color set just above.
            if (drawerProps.getBackgroundColor() != null && drawerProps.getBackgroundColor().getColorHex() != null) {


                holder.itemView.setBackgroundColor(NuncheePalette.GetMaterialColors(drawerProps.getBackgroundColor().getColorHex()).getColor());
            }
            // Set the text color
            if (item.getTextColor() != null && !item.getTextColor().isEmpty()){
                try {
                    NuncheeThemes.applyStyle(mHolder.text, holder.itemView, "FONT_REGULAR_SEMIBOLD",
                            "H5");
                    mHolder.text.setTextColor(Color.parseColor(item.getTextColor()));
                }catch (Exception e){
                    e.printStackTrace();
                    NuncheeThemes.applyStyle(mHolder.text, holder.itemView, "FONT_REGULAR_SEMIBOLD",
                            "H5");
                }

            }else{

                NuncheeThemes.applyStyle(mHolder.text, holder.itemView, "FONT_REGULAR_SEMIBOLD",
                        "H5");
            }
            // set the select indicator color
            if (item.getIconColor() != null && !item.getIconColor().isEmpty()) {
                mHolder.selectedIdicator.setVisibility(View.VISIBLE);
                mHolder.selectedIdicator.setBackgroundColor(Color.parseColor(item.getIconColor()));
            }

            // set background selected color
            if (item.getSelected()) {
                if (item.getSelectedBackgroundColor() != null && !item.getSelectedBackgroundColor().isEmpty()) {
                    try {
                        mHolder.selected.getBackground().setColorFilter(Color.parseColor(item.getSelectedBackgroundColor()), PorterDuff.Mode.SRC_IN);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                mHolder.selected.setVisibility(View.VISIBLE);
            } else
                mHolder.selected.setVisibility(View.INVISIBLE);

            // set the separator
            if ((item.isSeparator()) && (mHolder.separator != null)) {
                mHolder.separator.setVisibility(View.VISIBLE);
                mHolder.separator.getBackground().setColorFilter(Utilities.getColorWithAlpha(Color.WHITE, 0.20f), PorterDuff.Mode.SRC_IN);
            } else if ((!item.isSeparator()) && (mHolder.separator != null)) {
                mHolder.separator.setVisibility(View.INVISIBLE);
            }

            // remove if
            if (item.getRemoveOn() != null && item.getRemoveOn().getDefaultValue() != null) {
                Object profieldata = item.getRemoveOn().getValueFrom(UserProfile.getProfile());

                if (profieldata instanceof String) {
                    String data = (String) profieldata;
                    setVisibility(mHolder.itemView, !data.equalsIgnoreCase(item.getRemoveOn().getDefaultValue()));
                } else if (profieldata instanceof Boolean) {

                    setVisibility(mHolder.itemView, !(Boolean) profieldata);
                }
            }

            // set the visibility
            if (item.getShowOn() != null && item.getShowOn().getDefaultValue() != null) {

                Object profieldata = item.getShowOn().getValueFrom(UserProfile.getProfile());

                if (profieldata instanceof String) {
                    String data = (String) profieldata;
                    setVisibility(mHolder.itemView, data.equalsIgnoreCase(item.getShowOn().getDefaultValue()));
                } else if (profieldata instanceof Boolean) {
                    setVisibility(mHolder.itemView, (Boolean) profieldata);

                }


            }


        }
    }

    /**
     * Shown rows get full width and a fixed height from core_spacing_extra_large_double, which
     * replaces the wrap-content or global-navigation height. Hidden rows become GONE with 0 by 0
     * params, so the row takes no space in the list.
     */
    private void setVisibility(View view, boolean is_visible) {

        if (is_visible) {
            view.setVisibility(View.VISIBLE);
            Resources resources = view.getContext().getResources();
            float element_items_height = resources.getDimensionPixelSize(R.dimen.core_spacing_extra_large_double);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) element_items_height));
        } else {

            view.setVisibility(View.GONE);
            view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

    @Override
    public void setElementData(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            DrawerItem item = (DrawerItem) items.get(position);
            if (item != null) {

                SubItemHolder mHolder = (SubItemHolder) holder;
                mHoldersTemp.add(mHolder);

                // The indicator color is set on every bind from palette entry 20002.
                mHolder.selectedIdicator.setBackgroundColor(Utilities.getColor(20002));

                // Set the background color
                try {
                    // If building the drawer color throws, for example when no background color is
                    // set, the row falls back to the 600 shade of palette entry 20005.
                    holder.itemView.setBackgroundColor(NuncheePalette.GetMaterialColors(drawerProps.getBackgroundColor().getColorHex()).getColor());
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.itemView.setBackgroundColor(Utilities.getColorPalette(20005).getColor600());
                }

                mHolder.text.setText(Utilities.getStringFromHash(item.getText()));

                // If the text color fails to parse, the exception is logged and the text keeps the
                // style's color.
                if (item.getTextColor() != null && !item.getTextColor().isEmpty()){
                    try {
                        NuncheeThemes.applyStyle(mHolder.text, holder.itemView, "FONT_REGULAR_SEMIBOLD",
                                "H5");
                        mHolder.text.setTextColor(Color.parseColor(item.getTextColor()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

                try {
                    if (item.getIcon() != null) {
                        Utilities.loadImage(context, mHolder.icon, item.getIcon().get_id(), 0, item.getIcon().getType(), item.getIcon().getMode());
                        mHolder.icon.setVisibility(View.VISIBLE);
                    } else if (item.getIcon() == null) {
                        mHolder.icon.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (item.getIconColor() != null && !item.getIconColor().isEmpty()) {
                    mHolder.icon.setColorFilter(Color.parseColor(item.getIconColor()), PorterDuff.Mode.SRC_IN);
                }
                // This style is applied to every sub-item after the text color, whether or not a
                // color was set.
                NuncheeThemes.applyStyle(mHolder.text, holder.itemView, "FONT_REGULAR",
                        "H6");

                // The click handler reads the item from items at tap time using the bound
                // position, and runs the same action path as headers. Unselectable rows clear the
                // listener, so a recycled view does not keep one from another row.
                if (item.isSelectable()) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            headerClick(holder, position, items.get(position));
                        }
                    });
                } else {
                    holder.itemView.setOnClickListener(null);
                }

                if ((item.isSeparator()) && (mHolder.separator != null)) {
                    mHolder.separator.setVisibility(View.VISIBLE);
                    mHolder.separator.getBackground().setColorFilter(Utilities.getColorWithAlpha(Color.BLACK, 0.20f), PorterDuff.Mode.SRC_IN);
                } else if ((!item.isSeparator()) && (mHolder.separator != null)) {
                    mHolder.separator.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Header holder. Its own itemView field holds the same view as the inherited one.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView icon, image_view_arrow;
        RelativeLayout separator, selectedIdicator, selected;
        View itemView;

        public ItemHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.navigation_title);
            icon = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.navigation_icon);
            separator = (RelativeLayout) itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_separator);
            selectedIdicator = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_selectedIndicator);
            selected = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_selected);
            image_view_arrow = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.image_view_arrow);
            this.itemView = itemView;
        }
    }

    /**
     * Folds every collapsible header that has children and is not already in collapsedItems. It
     * passes no holder, which collapse only casts and never reads. Because collapse shrinks items
     * in place, the loop bound is reread each round, and the next index lands on the row after the
     * removed children. Example: with a header at 0 that has two children and another header at 3,
     * the first collapse moves the second header to 1, which the loop visits next.
     */
    public void closeOptionCollapsable() {
        for (int position = 0; position < items.size(); position++) {
            DrawerItem item = (DrawerItem) items.get(position);
            if (item.isCollapsible() && item.isHeader() && item.getItems() != null && item.getItems().length > 0) {
                if (collapsedItems != null && !collapsedItems.contains(item)) {
                    collapse(null, position);
                    collapsedItems.add(item);
                }
            }
        }

    }

    /**
     * Precondition: the header's children sit unfolded directly after it in items; callers check
     * collapsedItems for this. Removing index position + 1 once per child drops the children in
     * order, so a header at 2 with three children loses what was at 3, 4 and 5. Marking the range
     * from the header onward as changed makes the remaining rows rebind with their new positions.
     */
    @Override
    public void collapse(RecyclerView.ViewHolder holder, int position) {
        ItemHolder mHolderArrow = (ItemHolder) holder;


        DrawerItem item = (DrawerItem) items.get(position);
        if (item.isHeader()) {
            for (int i = item.getItems().length; i > 0; i--) {
                items.remove(position + 1);
            }
        }

        notifyItemRangeRemoved(position + 1, item.getItems().length);
        notifyItemRangeChanged(position, items.size());

    }

    /**
     * Sub-item rows use the layout without an arrow, wrapped in the SubItemHolder that
     * setElementData expects.
     */
    @Override
    public RecyclerView.ViewHolder createElementViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View mView;
        mView = LayoutInflater.from(parent.getContext()).inflate(com.dalnenia.nunchee.fx.cinematics.R.layout.drawer_layout_sub_item_constraint, parent, false);
        RecyclerView.ViewHolder viewHolder = new SubItemHolder(mView);
        return viewHolder;
    }

    @Override
    public void headerClick(RecyclerView.ViewHolder holder, int position, Object obj) {
        DrawerItem item = (DrawerItem) obj;

        Log.e(TAG, "Header Click");
        try {
            // A firing trigger wins over a deep link. The trigger string itself becomes the
            // broadcast action, so receivers must register for that exact string. The tap is
            // tracked before the broadcast is sent.
            if (item.getFiringTrigger() != null) {
                trackGeneralTapMenuItem(item.getFiringTrigger());
                Log.d(TAG, "firingTrigger " + item.getFiringTrigger());
                Intent intent = new Intent(item.getFiringTrigger());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else if (item.getDeepLink() != null) {

                Uri uri = Uri.parse(item.getDeepLink());

                // The && operators bind tighter than ||, so each scheme test is paired with its
                // own null check. Web links go out as OPEN_URI with the link under URL. Any other
                // scheme is sent as FXDeepLinkNotification only when the Director service is
                // running and the device is not a TV; otherwise nothing is sent.
                if (uri != null && Objects.equals(uri.getScheme(), "https") || uri != null && Objects.equals(uri.getScheme(), "http")) {
                    Intent intent = new Intent("OPEN_URI");
                    intent.putExtra("URL", item.getDeepLink());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                } else if (Utilities.isMyServiceRunning(Director.class, context) && !Utilities.isTv(context)) {
                    Intent intent = new Intent("FXDeepLinkNotification");
                    intent.putExtra("deeplink", item.getDeepLink());
                    LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
                }

            }

            // The drawer closes after every branch, including when nothing was sent. Only an
            // exception thrown earlier in the try leaves it open.
            drawerLayout.closeDrawer(Gravity.LEFT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Performs the same removals and change notifications as collapse.
     */
    private void collapseWithoutAnimation(RecyclerView.ViewHolder holder, int position) {


        ItemHolder mHolderArrow = (ItemHolder) holder;


        DrawerItem item = (DrawerItem) items.get(position);
        if (item.isHeader()) {
            for (int i = item.getItems().length; i > 0; i--) {
                items.remove(position + 1);
            }
        }

        notifyItemRangeRemoved(position + 1, item.getItems().length);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Rebuilds the children from allItems, which must still hold them directly after the header.
     * itemPos starts at the last child, and each copy is inserted right after the header, pushing
     * earlier inserts down, so the children end in their original order. Example: a header at
     * allItems index 4 with three children inserts 7, then 6, then 5, giving 5, 6, 7.
     */
    @Override
    public void expand(RecyclerView.ViewHolder holder, int position) {

        DrawerItem item = (DrawerItem) items.get(position);
        ItemHolder mHolderArrow = (ItemHolder) holder;

        int child = item.getItems().length;
        int itemPos = allItems.indexOf(item) + child;
        while (child > 0) {
            Object element = allItems.get(itemPos);
            items.add(position + 1, element);
            itemPos = itemPos - 1;
            child = child - 1;
        }
        notifyItemRangeInserted(position + 1, item.getItems().length);
        notifyItemRangeChanged(position, items.size());

    }

    /**
     * Sub-item holder: the same views as the header holder, without the arrow.
     */
    class SubItemHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView icon;
        RelativeLayout separator, selectedIdicator, selected;
        View itemView;

        public SubItemHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.navigation_title);
            icon = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.navigation_icon);
            separator = (RelativeLayout) itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_separator);
            selectedIdicator = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_selectedIndicator);
            selected = itemView.findViewById(com.dalnenia.nunchee.fx.cinematics.R.id.item_drawer_selected);
            this.itemView = itemView;
        }
    }

    /**
     * Tracks taps on drawer menu items; the logout trigger is tracked as a logout event.
     */
    private void trackGeneralTapMenuItem(String trigger) {
        // Only this exact logout action is tracked as a logout, with no parameters. Any other
        // trigger is tracked as a menu item open, with the trigger under the key trigger. The
        // caller passes only non-null triggers.
        if (trigger.equals("com.dalnenia.nunchee.fx.core.FXCoreLogoutNotification")) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.GENERAL_LOGOUT.getLabel(), null);
        } else {
            HashMap map = new HashMap<>();
            map.put("trigger", trigger);

            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.GENERAL_MENU_ITEM_OPEN.getLabel(), map);

        }

    }
}
