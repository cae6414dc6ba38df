/*
 * Shows notification options in a RecyclerView and tracks which are switched on. The constructor
 * builds selectedNotifications from the user profile entry under the configured preference key, or
 * from the configuration's base settings when no entry exists. Each row shows an item from items,
 * but its check tint and click toggle use the entry at the same position in selectedNotifications.
 * A click flips that entry's state, rebinds every row and sends a select or deselect analytics
 * event. The caller reads the final choices back through getSelectedNotifications.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module.SelectNotificationConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module.SelectNotificationsBaseSettings;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

public class SelectNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "NotificationAdapter";

    private Context context;
    private final SelectNotificationConfiguration configuration;
    private ArrayList<SelectNotificationsBaseSettings> items;
    private FxAnalytics fxAnalytics;

    /**
     * Must hold at least as many entries as items, because binding reads it at each row position.
     */
    private ArrayList<SelectNotificationsBaseSettings> selectedNotifications = new ArrayList<>();

    public SelectNotificationAdapter(Context context, SelectNotificationsBaseSettings[] dataItem, String preferenceKey, SelectNotificationConfiguration configuration, FxAnalytics fxAnalytics) throws IOException {
        super();
        // The array is copied into a new list, so later changes to the caller's array do not reach
        // the adapter; a null array gives zero rows.
        this.items = dataItem != null ? new ArrayList<>(Arrays.asList(dataItem)) : new ArrayList<>();
        this.context = context;
        this.configuration = configuration;
        this.fxAnalytics = fxAnalytics;
        // Without a preference key, selectedNotifications stays empty. Without a stored profile
        // (nobody has logged in) it starts from an empty one, as the fragment's save does.
        if (configuration.getPreferenceKey() != null) {
            UserProfile profile = UserProfile.getProfile() != null ? UserProfile.getProfile() : new UserProfile();
            if (profile.getClass() != null) {
                HashMap<String, Object> userData = profile.getData();
                // A profile with no data map falls through to the branch below, which starts from
                // default states.
                if (userData == null) {
                    userData = new HashMap<>();
                }
                if (userData.containsKey(configuration.getPreferenceKey())) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    // The stored value must be a list of maps; each map is written back to JSON
                    // and read into a settings object. Any other shape fails the cast, and a read
                    // error leaves the constructor as IOException.
                    for (HashMap<String, Object> item : (ArrayList<HashMap<String, Object>>) userData.get(configuration.getPreferenceKey())) {
                        selectedNotifications.add(objectMapper.readValue(objectMapper.writeValueAsString(item), SelectNotificationsBaseSettings.class));
                    }
                    if (configuration.getBaseSettings() != null) {
                        // A stored list with fewer entries than the base settings is replaced by
                        // the base settings, so new options appear. A stored list that is as long
                        // or longer is kept unchanged.
                        if (selectedNotifications.size() < configuration.getBaseSettings().length) {

                            ArrayList<SelectNotificationsBaseSettings> copyExternals = new ArrayList<>();
                            Collections.addAll(copyExternals, configuration.getBaseSettings());

                            int i = 0;
                            while (i < copyExternals.size()) {
                                int j = 0;
                                while (j < selectedNotifications.size()) {
                                    // Ids match ignoring case, and a matching stored entry passes
                                    // its state to the base entry. Example: base A, B, C against
                                    // stored A off and B on gives A off, B on, and C with whatever
                                    // state its base object already holds.
                                    if (copyExternals.get(i).get_id().equalsIgnoreCase(selectedNotifications.get(j).get_id())) {
                                        // The list holds the configuration's own objects, not
                                        // copies, so this also changes the base settings the
                                        // configuration returns.
                                        copyExternals.get(i).setState(selectedNotifications.get(j).isState());
                                    }
                                    j++;
                                }
                                i++;
                            }
                            selectedNotifications = copyExternals;
                        }
                    }
                    // Logs the raw stored value; a serialization failure here is only printed and
                    // does not stop construction.
                    try {
                        Log.d(TAG, "TEST_NOTIFICATIONS " + objectMapper.writeValueAsString(userData.get(configuration.getPreferenceKey())));
                    }
                    catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (configuration.getBaseSettings() != null) {
                        Collections.addAll(selectedNotifications, configuration.getBaseSettings());
                    }
                    // Resets every entry to its default state, again on the configuration's own
                    // objects.
                    for (int i = 0; i < selectedNotifications.size(); i++) {
                        selectedNotifications.get(i).setState(selectedNotifications.get(i).isDefaultState());
                    }
                }
            }
        }
    }

    public ArrayList<SelectNotificationsBaseSettings> getSelectedNotifications() {
        return selectedNotifications;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so there is a single view type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_selection_item, parent, false);
        return new GenericHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        setViewHolder(position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setData(final int position, RecyclerView.ViewHolder holder) {
        final SelectNotificationsBaseSettings item = items.get(position);

        if (item != null) {
            final GenericHolder genericHolder = (GenericHolder) holder;

            // The row background is only set when the colour string passes the validity check,
            // since Color.parseColor throws on a bad string.
            if (this.configuration.getBackgroundColor() != null && Utilities.isColorStringValid(this.configuration.getBackgroundColor())) {
                genericHolder.itemView.setBackgroundColor(Color.parseColor(this.configuration.getBackgroundColor()));
            }
            if (item.getTitle() != null) {
                genericHolder.text.setText(Utilities.getStringFromHash(item.getTitle()));
                // Picks a text colour that contrasts with the row background. The configured text
                // colour below, when present, overrides it because it is applied afterwards.
                NuncheeThemes.setTextColorByParentViewBackgroundColor(genericHolder.text, genericHolder.itemView);
                NuncheeThemes.applyStyle(genericHolder.text, "FONT_REGULAR_SEMIBOLD", "H5");
            }
            if (configuration.getTextColor() != null) {
                genericHolder.text.setTextColor(configuration.getTextColor().getColorInt());
            }
            // Errors while loading the icon are caught and printed, so a bad icon does not stop
            // the row from binding.
            try {
                if (item.getIcon() != null && genericHolder.icon != null) {
                    Utilities.loadImage(context, genericHolder.icon, item.getIcon().get_id(), R.drawable.square1x1, item.getIcon().getType(), item.getIcon().getMode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Glide.with(context).load(R.drawable.check_b).placeholder(R.drawable.square1x1).crossFade().fitCenter().into(genericHolder.check);
            genericHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "Click ");
                }
            });
            if (configuration != null) {
                // An off entry gets the check tint with alpha 0x33 (about 20%) prefixed: "#FF8800"
                // becomes "#33FF8800". The tint must be "#RRGGBB"; an eight-digit colour would
                // give ten hex digits and parseColor would throw.
                if (!selectedNotifications.get(position).isState()) {
                    String alphaChannel;
                    String hexColor;
                    String colorCode;

                    alphaChannel = "#33";
                    hexColor = configuration.getCheckTintColor().replace("#", "");
                    colorCode = alphaChannel + hexColor;

                    int colorResult = Color.parseColor(colorCode);

                    genericHolder.check.setColorFilter(colorResult, PorterDuff.Mode.SRC_IN);
                }
                else {
                    genericHolder.check.setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
                }
            }
            genericHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the entry at this row's position in selectedNotifications, not in
                    // items.
                    actionClick(selectedNotifications.get(position), genericHolder);
                    Animation animBounce = AnimationUtils.loadAnimation(context, R.anim.animation_bounce);
                    genericHolder.check.startAnimation(animBounce);
                }
            });
        }
    }

    private void actionClick(SelectNotificationsBaseSettings _item, GenericHolder holder) {
        if (configuration != null) {
            if (_item.isState()) {
                changeState(_item, holder, false);
            }
            else {
                changeState(_item, holder, true);
            }
        }
    }

    /**
     * The event name is the item title localized with the "original" key. isSelection chooses the
     * select event when true and the deselect event when false.
     */
    private void trackDeselection(SelectNotificationsBaseSettings _item, boolean isSelection) {

        HashMap eventData = new HashMap<>();

        String name = LocalizedString.getLocalizedString(_item.getTitle(), "original");
        eventData.put("notification_name", name);

        FxAnalytics.LabelEvent analyticEvent = isSelection
                ? FxAnalytics.LabelEvent.NOTIFICATIONS_SELECT_NOTIFICATION
                : FxAnalytics.LabelEvent.NOTIFICATIONS_DESELECT_NOTIFICATION;

        fxAnalytics.trackAppEvent(analyticEvent.getLabel(), eventData);
    }

    /**
     * The full tint is set at once, before the state changes. The rebind from notifyDataSetChanged
     * then recolours every row from its new state in setData, and only after that is the analytics
     * event sent.
     */
    private void changeState(SelectNotificationsBaseSettings _item, GenericHolder holder, boolean newState) {
        tintIsSelected(false, holder.check);
        _item.setState(newState);
        notifyDataSetChanged();

        trackDeselection(_item, newState);
    }

    /**
     * true gives the faded 0x33-alpha tint and false gives the full configured colour, with the
     * same "#RRGGBB" requirement as in setData.
     */
    private void tintIsSelected(boolean isSelected, ImageView imageview) {
        if (isSelected) {
            String alphaChannel = "#33";
            String hexColor = configuration.getCheckTintColor().replace("#", "");
            String colorCode = alphaChannel + hexColor;

            int colorResult = Color.parseColor(colorCode);

            imageview.setColorFilter(colorResult, PorterDuff.Mode.SRC_IN);
        }
        else {
            imageview.setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setViewHolder(int position, RecyclerView.ViewHolder holder) {
        setData(position, holder);
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter. icon may be null if the layout
     * has no item_icon view, and setData checks for that before loading an image.
     */
    class GenericHolder extends RecyclerView.ViewHolder {
        View itemView;
        FXTextView text;
        ImageView icon;
        ImageView check;

        public GenericHolder(View _itemView) {
            super(_itemView);
            text = (FXTextView) _itemView.findViewById(R.id.item_text);
            icon = (ImageView) _itemView.findViewById(R.id.item_icon);
            check = (ImageView) _itemView.findViewById(R.id.item_check);
            itemView = _itemView;
        }
    }
}
