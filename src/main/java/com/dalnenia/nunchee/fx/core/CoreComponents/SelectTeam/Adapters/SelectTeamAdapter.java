/*
 * Drives a sticky-header list for picking teams, where section rows (SectionModel) head groups of
 * team rows (TeamExtendedModel) or a single placeholder row. The selected, excluded and
 * highlighted team maps are static, so every adapter instance shares them, and the constructor
 * rebuilds them from the user profile before the superclass runs. Clicking a team row or its check
 * adds the team to selectedTeams or removes it, redraws, and sends an analytics event; header
 * checks do the same for the per-instance selectedTournament map. Collapsing removes a section's
 * children from the visible `items` list only, and expanding copies them back from allItems.
 * addElementsToSection inserts newly loaded children into both lists.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.StickyHeaders;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamListConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.adapters.NewStickyAdapter.NuncheeStickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Team picker adapter whose visible rows are `items`, taken from the superclass; allItems keeps
 * every loaded child, so collapsed sections can be restored.
 */
public class SelectTeamAdapter extends CollapsibleStickyAdapter implements StickyHeaders {

    private final FxAnalytics fxAnalytics;
    private final Context context;

    /**
     * Holds each header followed by all its loaded children, even while collapsed; expand and
     * addElementsToSection locate a section here by counting its index.
     */
    private List<Object> allItems = new ArrayList<>();
    /**
     * Copy made at construction and in setAllItems; in this class it is only read back through its
     * getter.
     */
    private List<Object> allItemsOriginal = new ArrayList<>();

    RecyclerView recyclerView;
    /**
     * Sections whose children are currently removed from `items`; listAction expands a section
     * found here and collapses any other.
     */
    public ArrayList<SectionModel> collapsedItems = new ArrayList<>();
    public ArrayList<SectionModel> collapsedTournaments = new ArrayList<>();

    /**
     * Per-instance tournament selection, keyed by section _id; each value is the SectionModel
     * turned into a map by a Jackson round trip.
     */
    private HashMap<String, HashMap> selectedTournament = new HashMap<>();
    /**
     * A header whose section _id is a key here gets the favorite icon on its check in
     * setHeaderData.
     */
    private HashMap<String, HashMap> highlightTournament = new HashMap<>();
    private SelectTeamConfiguration configuration;
    /**
     * Last clicked header: slot 0 is its SectionModel, 1 its adapter position, 2 the holder as a
     * plain ViewHolder, 3 the typed header holder; expandSelectedRow reads slots 0 and 2.
     */
    Object[] dataRow = new Object[4];

    /**
     * Static, so every adapter shares one selection. Keys are team ids; values are profile maps or
     * team models converted to maps, so both have the same shape.
     */
    private static HashMap<String, HashMap> selectedTeams = new HashMap<>();
    private static HashMap<String, HashMap> excludedTeams = new HashMap<>();
    private static HashMap<String, HashMap> highlightTeams = new HashMap<>();

    /**
     * Sentinel used as the only child of a section that was loaded with no elements;
     * setElementData draws it as a centered message.
     */
    private static final String NO_TEAMS = "no_teams";
    /**
     * Arrow rotation time in milliseconds when expanding; collapsing uses this plus 200, that is
     * 500 ms.
     */
    private static final int ARROW_ANIMATION_DURATION = 300;

    /**
     * Last array parsed from the profile for the selection key; written only by getSelectedTeams.
     */
    private static ArrayList<HashMap> profilePreferenceArray;
    private static ArrayList<HashMap> excludePreferenceArray;
    private static ArrayList<HashMap> highlightPreferenceArray;

    /**
     * Last single exclude map read from the profile; it stays set until the next single-map
     * exclude value replaces it.
     */
    private static HashMap excludePreference;
    private static HashMap highLightPreference;

    private OnSelectTeamInterface onSelectTeamInterface;

    /**
     * Empty, so the debug tags below come out as plain "IRE" and "con".
     */
    String TAG = "";

    /**
     * getSelectedTeams is static and is called inside the super(...) argument list, so the shared
     * maps are filled before the superclass constructor runs. allItems and allItemsOriginal are
     * separate copies of the incoming list, so later inserts into allItems do not touch the
     * caller's list.
     */
    public SelectTeamAdapter(Context context, RecyclerView recyclerView, List<Object> items, boolean useAlphabeticalHeader,
                             SelectTeamConfiguration configuration, FxAnalytics fxAnalytics) {
        super(getSelectedTeams(context, configuration), recyclerView, items, useAlphabeticalHeader);
        allItems = new ArrayList<>(items);
        this.context = context;
        allItemsOriginal = new ArrayList<>(items);
        this.recyclerView = recyclerView;
        this.configuration = configuration;
        this.fxAnalytics = fxAnalytics;
    }

    public SelectTeamConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Clears the three shared maps and refills them from the profile for the selection, exclude
     * and highlight keys. Each profile value is handled in one of three ways. A single HashMap
     * becomes one entry under its "_id". A HashMap[] adds each element. Any other value, such as a
     * list of maps, goes through Jackson as JSON into HashMap[]. Elements that are null or lack
     * "_id" are skipped. A non-String _id throws ClassCastException, which is caught, so that
     * entry is dropped. Returns the context unchanged so it can serve as the super argument.
     */
    public static Context getSelectedTeams(Context context, SelectTeamConfiguration configuration) {

        // selectedTeams, excludedTeams and highlightTeams are all reset here and rebuilt from the
        // current profile.
        selectedTeams.clear();
        excludedTeams.clear();
        highlightTeams.clear();
        // Without a selection key nothing is read, so the exclude and highlight maps stay empty as
        // well.
        if (configuration.getPreferenceKey() != null) {

            ObjectMapper objectMapper = new ObjectMapper();
            java.util.HashMap profileData = null;

            // A missing profile or missing profile data leaves profileData null, and all three
            // maps stay empty.
            if (UserProfile.getProfile() != null && UserProfile.getProfile().getData() != null) {
                profileData = UserProfile.getProfile().getData();
            }

            if (profileData != null) {
                if (profileData.containsKey(configuration.getPreferenceKey())) {
                    if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap) {

                        final HashMap map = (HashMap) profileData.get(configuration.getPreferenceKey());

                        // Single-map case: exactly one team starts as selected.
                        if (map != null && map.containsKey("_id")) {

                            try {
                                selectedTeams.put((String) map.get("_id"), map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap[]) {
                        // Array case: each element with a String "_id" becomes a selected team;
                        // later elements with the same id overwrite earlier ones.
                        final HashMap[] dataArray = (HashMap[]) profileData.get(configuration.getPreferenceKey());
                        profilePreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                        for (final java.util.HashMap map : profilePreferenceArray) {
                            if (map != null && map.containsKey("_id")) {
                                try {
                                    selectedTeams.put((String) map.get("_id"), map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        final HashMap[] dataArray;
                        try {

                            // Serializing and reading back turns JSON-compatible values, such as a
                            // List of maps, into HashMap[]. A value that is not a JSON array of
                            // objects throws inside the try and leaves selectedTeams empty.
                            dataArray = objectMapper.readValue(objectMapper.writeValueAsString(profileData.get(configuration.getPreferenceKey())), HashMap[].class);
                            profilePreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                            for (final java.util.HashMap map : profilePreferenceArray) {
                                if (map != null && map.containsKey("_id")) {
                                    try {
                                        selectedTeams.put((String) map.get("_id"), map);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The exclude key may be absent from the configuration, so it is null-checked on its
            // own.
            final String excludeKey = configuration.getExcludeKey();

            if (profileData != null && excludeKey != null) {
                if (profileData.containsKey(excludeKey)) {

                    if (profileData.get(excludeKey) instanceof HashMap) {

                        excludePreference = (HashMap) profileData.get(excludeKey);

                        if (excludePreference != null && excludePreference.containsKey("_id")) {
                            try {
                                excludedTeams.put((String) excludePreference.get("_id"), excludePreference);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else if (profileData.get(excludeKey) instanceof HashMap[]) {
                        final HashMap[] dataArray = (HashMap[]) profileData.get(excludeKey);
                        excludePreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                        for (final java.util.HashMap map : excludePreferenceArray) {
                            if (map != null && map.containsKey("_id")) {
                                try {
                                    excludedTeams.put((String) map.get("_id"), map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        final HashMap[] dataArray;
                        try {
                            dataArray = objectMapper.readValue(objectMapper.writeValueAsString(profileData.get(excludeKey)), HashMap[].class);
                            excludePreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                            for (final java.util.HashMap map : excludePreferenceArray) {
                                if (map != null && map.containsKey("_id")) {
                                    try {
                                        excludedTeams.put((String) map.get("_id"), map);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            final String highlightKey = configuration.getHighlightKey();
            // The highlight key is not null-checked; HashMap.containsKey(null) is legal and
            // matches only a null key.
            if (profileData != null && profileData.containsKey(highlightKey)) {

                if (profileData.get(highlightKey) instanceof HashMap) {

                    highLightPreference = (HashMap) profileData.get(highlightKey);

                    if (highLightPreference != null && highLightPreference.containsKey("_id")) {
                        try {
                            highlightTeams.put((String) highLightPreference.get("_id"), highLightPreference);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (profileData.get(highlightKey) instanceof HashMap[]) {
                    final HashMap[] dataArray = (HashMap[]) profileData.get(highlightKey);
                    highlightPreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                    for (final java.util.HashMap map : highlightPreferenceArray) {
                        if (map != null && map.containsKey("_id")) {
                            try {
                                highlightTeams.put((String) map.get("_id"), map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    final HashMap[] dataArray;
                    try {
                        dataArray = objectMapper.readValue(objectMapper.writeValueAsString(profileData.get(highlightKey)), HashMap[].class);
                        highlightPreferenceArray = new ArrayList<>(Arrays.asList(dataArray));
                        for (final java.util.HashMap map : highlightPreferenceArray) {
                            if (map != null && map.containsKey("_id")) {
                                try {
                                    highlightTeams.put((String) map.get("_id"), map);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return context;
    }


    /**
     * Returns the visible list, which loses collapsed children, not allItems.
     */
    public List<Object> getAllItems() {
        return items;
    }

    /**
     * Replaces the visible, full and original lists with three independent copies and redraws.
     * collapsedItems and the selection maps are left as they were.
     */
    public void setAllItems(List<Object> items) {
        this.items = new ArrayList<>(items);
        this.allItems = new ArrayList<>(items);
        this.allItemsOriginal = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<Object> getAllItemsOriginal() {
        return allItemsOriginal;
    }

    public void setAllItemsOriginal(List<Object> allItemsOriginal) {
        this.allItemsOriginal = new ArrayList<>(allItemsOriginal);
    }

    public void setConfiguration(SelectTeamConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOnSelectTeamInterface(OnSelectTeamInterface onSelectTeamInterface) {
        this.onSelectTeamInterface = onSelectTeamInterface;
    }

    /**
     * Every non-header row, team or placeholder, uses the same layout and TeamsHolder.
     */
    @Override
    public RecyclerView.ViewHolder createElementViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_selection_item, parent, false);
        return new TeamsHolder(view);
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Treats view type 0 as the sticky header; the other types are rows bound by
        // setElementData.
        return getItemViewType(position) == 0;
    }

    /**
     * Reassigned on every bind, so it points at whichever row was bound last; click handlers
     * capture a local copy instead.
     */
    TeamsHolder genericHolder;

    @Override
    public void setElementData(RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes the visible `items`, so it matches the adapter position at bind time.
        Object item = items.get(position);

        if (item == null) {
            return;
        }

        genericHolder = (TeamsHolder) viewHolder;

        // The placeholder is matched by reference to the NO_TEAMS constant, which is the same
        // object addElementsToSection inserts.
        if (item instanceof String && item == NO_TEAMS) {
            genericHolder.text.setText(context.getString(R.string.no_teams));

            NuncheeThemes.applyStyle(genericHolder.text, "FONT_REGULAR", "H5");

            genericHolder.text.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005));
            genericHolder.icon.setVisibility(View.INVISIBLE);
            genericHolder.check.setVisibility(View.INVISIBLE);
            genericHolder.text.setGravity(Gravity.CENTER);
            // A recycled holder may still carry team listeners from an earlier bind, so they are
            // cleared for the placeholder.
            genericHolder.itemView.setOnClickListener(null);
            genericHolder.check.setOnClickListener(null);
        } else {
            // Any non-null item that is not the placeholder must be a team model; anything else
            // throws ClassCastException here.
            TeamExtendedModel listItem = (TeamExtendedModel) item;
            genericHolder.icon.setVisibility(View.VISIBLE);
            genericHolder.check.setVisibility(View.VISIBLE);
            // Restores the gravity read from the layout, because a placeholder bound earlier to
            // this holder set it to CENTER.
            genericHolder.text.setGravity(genericHolder.textGravity);

            // Uses the full name when present, otherwise the short name.
            if (listItem.getName() != null)
                genericHolder.text.setText("" + listItem.getName());
            else
                genericHolder.text.setText(listItem.getShortName());

            NuncheeThemes.applyStyle(genericHolder.text, "FONT_REGULAR", "H5");

            genericHolder.text.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005));


            Utilities.loadImage(context, genericHolder.icon, listItem.getFlag(), R.drawable.square1x1);

            // The check image is reloaded on every bind, so state from a recycled row does not
            // carry over. Without a configured icon it falls back to the default drawable at half
            // opacity.
            if (configuration != null && configuration.getCheckIcon() != null) {
                Utilities.loadImage(genericHolder.check, configuration.getCheckIcon(), 0);
            } else {
                Utilities.loadImage(context, genericHolder.check, null, R.drawable.check_b);
                genericHolder.check.setAlpha(0.5f);
            }

            // holder bound to this item, used when it is clicked
            final TeamsHolder teamsHolder = genericHolder;

            genericHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionClick(listItem, teamsHolder);
                }
            });

            genericHolder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionClick(listItem, teamsHolder);
                }
            });

            // With no configuration, rows keep the default text color and get no selection
            // styling.
            if (configuration != null) {
                // A tournament-list configuration overrides row colors. Otherwise the configured
                // text color is used when valid, and the background is black at alpha 20 out of
                // 255.
                if (configuration.getTournamentList() != null) {
                    SelectTeamListConfiguration listConfiguration = configuration.getTournamentList();

                    if (listConfiguration.getItemTextColor() != null) {
                        genericHolder.text.setTextColor(listConfiguration.getItemTextColor().getColorInt());
                    }

                    if (listConfiguration.getItemBackgroundColor() != null) {
                        genericHolder.itemView.setBackgroundColor(listConfiguration.getItemBackgroundColor().getColorInt());
                    }

                } else {
                    if (configuration.getTextColor() != null && Utilities.isColorStringValid(configuration.getTextColor())) {
                        genericHolder.text.setTextColor(Color.parseColor(configuration.getTextColor()));
                    } else {
                        genericHolder.text.setTextColor(Utilities.getColor(20004));
                    }
                    genericHolder.itemView.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, 20));
                }

                // A selected team has its check untinted at full opacity. An unselected team gets
                // the item-selected icon if one is configured, otherwise the check tint.
                if (selectedTeams.containsKey(listItem.getId())) {
                    genericHolder.check.setColorFilter(null);
                    genericHolder.check.setAlpha(1f);
                } else {
                    if (configuration != null && configuration.getItemSelectedIcon() != null) {
                        Utilities.loadImage(FXCoreApplication.getAppContext(), genericHolder.check, configuration.getItemSelectedIcon().get_id(), R.drawable.check_b,
                                configuration.getItemSelectedIcon().getType(), configuration.getItemSelectedIcon().getMode());
                    } else if (configuration.getCheckTintColor() != null && Utilities.isColorStringValid(configuration.getCheckTintColor())) {
                        // Runs only when no item-selected icon is configured and the tint string
                        // is valid.
                        genericHolder.check.setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
                    }
                }
            }

            // Highlighted teams show the favorite drawable, tinted with color 20001, whether or
            // not they are selected.
            if (highlightTeams.containsKey(listItem.getId())) {
                Glide.with(context)
                        .load(R.drawable.btn_favorited)
                        .placeholder(R.drawable.square1x1).crossFade().centerCrop()
                        .into(genericHolder.check);
                genericHolder.check.setColorFilter(Utilities.getColor(20001), PorterDuff.Mode.SRC_IN);

            }
        }

    }


    /**
     * Clicks do nothing without a configuration. The analytics tournament id is the _id of the
     * team's first tournament, or null. Deselection is tracked even when removeTeam keeps the team
     * because it is the last selection.
     */
    private void actionClick(TeamExtendedModel item, TeamsHolder holder) {
        if (configuration != null) {
            String tournaments = null;

            if (item.getTournaments() != null && item.getTournaments().length > 0) {
                tournaments = item.getTournaments()[0].get_id();
            }

            if (selectedTeams.containsKey(item.getId())) {
                removeTeam(item, holder, configuration.isAllowEmptySelection());
                trackDeselection(item, tournaments);
            } else {
                addTeam(item, holder, configuration.isMultipleSelection());
                trackSelection(item, tournaments);
            }
        }
    }

    private void trackDeselection(TeamExtendedModel item, String tournaments) {
        // Events are sent only for the "followingTeams" and "favoriteTeam" preference keys; any
        // other key sends nothing.
        if ("followingTeams".equals(configuration.getPreferenceKey())) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FOLLOWING_TEAMS_DESELECT_TEAM.getLabel(),
                    createSelectionParams(item.getId(), item.getName(), tournaments));
        } else if ("favoriteTeam".equals(configuration.getPreferenceKey())) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FAVORITE_TEAM_DESELECT_TEAM.getLabel(),
                    createSelectionParams(item.getId(), item.getName(), tournaments));
        }
    }

    private void trackSelection(TeamExtendedModel item, String tournaments) {
        if ("followingTeams".equals(configuration.getPreferenceKey())) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FOLLOWING_TEAMS_SELECT_TEAM.getLabel(),
                    createSelectionParams(item.getId(), item.getName(), tournaments));
        } else if ("favoriteTeam".equals(configuration.getPreferenceKey())) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.FAVORITE_TEAM_SELECT_TEAM.getLabel(),
                    createSelectionParams(item.getId(), item.getName(), tournaments));
        }
    }

    /**
     * Builds the analytics parameters; tournament_id may be null when the team lists no
     * tournaments.
     */
    private HashMap<String, String> createSelectionParams(String team_id, String team_name, String tournament_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("team_id", team_id);
        params.put("team_name", team_name);
        params.put("tournament_id", tournament_id);
        return params;
    }

    /**
     * Converts the model to a map through JSON, so stored values match the shape of profile
     * entries. In single-selection mode the map is cleared first: with A selected, clicking B
     * leaves only B. A full refresh is needed because other rows may lose their selected look. On
     * IOException the check has already been tinted but the selection is unchanged.
     */
    private void addTeam(TeamExtendedModel item, TeamsHolder holder, boolean isMultipleSelection) {

        tintIsSelected(false, holder.check);
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            HashMap itemReadableObj = objectMapper.readValue(objectMapper.writeValueAsString(item), HashMap.class);

            if (!isMultipleSelection) {
                selectedTeams.clear();
            }

            selectedTeams.put(item.getId(), itemReadableObj);
            notifyDataSetChanged();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * With empty selection allowed, the team is always removed. Otherwise it is removed only while
     * more than one team is selected: with one selected, nothing happens. Only the clicked row is
     * refreshed, since no other row changes.
     */
    private void removeTeam(TeamExtendedModel item, TeamsHolder holder, boolean isAllowEmptySelection) {

        if (isAllowEmptySelection) {
            tintIsSelected(true, holder.check);
            selectedTeams.remove(item.getId());
            notifyItemChanged(holder.getAdapterPosition());
        } else {
            if (selectedTeams.size() > 1) {
                tintIsSelected(true, holder.check);
                selectedTeams.remove(item.getId());
                notifyItemChanged(holder.getAdapterPosition());
            }
        }
    }

    //Tournaments
    private void tournamentClick(SectionModel item, NuncheeStickyHeaderAdapter.SectionHeaderViewHolder holder) {
        // Toggles a section by its membership in selectedTournament. This uses the same single,
        // multiple and empty-selection rules as teams, and sends no analytics.
        if (configuration != null) {
            if (selectedTournament.containsKey(item.get_id())) {
                unSelectTournament(item, holder, configuration.isAllowEmptySelection());

            } else {
                Log.d("CAMBIAR", String.valueOf(configuration.isMultipleSelection()));

                selectTournament(item, holder, configuration.isMultipleSelection());

            }
        }
    }

    /**
     * Mirrors addTeam for sections, keyed by section _id; single selection clears the other
     * tournaments first, so the whole list is redrawn.
     */
    private void selectTournament(SectionModel item, NuncheeStickyHeaderAdapter.SectionHeaderViewHolder holder, boolean isMultipleSelection) {
        tintIsSelected(false, holder.sectionCheck);

        ObjectMapper objectMapper = new ObjectMapper();
        try {
            HashMap itemReadableObj = objectMapper.readValue(objectMapper.writeValueAsString(item), HashMap.class);

            if (!isMultipleSelection) {
                selectedTournament.clear();
            }

            selectedTournament.put(item.get_id(), itemReadableObj);
            Log.d(TAG + "IRE", objectMapper.writeValueAsString(item.get_id()));
            notifyDataSetChanged();


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * With empty selection disallowed and only one tournament selected, the click is ignored and
     * that tournament stays selected.
     */
    private void unSelectTournament(SectionModel item, NuncheeStickyHeaderAdapter.SectionHeaderViewHolder holder, boolean allowEmptySelection) {
        ObjectMapper objectMapper = new ObjectMapper();
        if (allowEmptySelection) {
            tintIsSelected(true, holder.sectionCheck);
            selectedTournament.remove(item.get_id());
            notifyDataSetChanged();
        } else {
            if (selectedTournament.size() > 1) {
                tintIsSelected(true, holder.sectionCheck);
                selectedTournament.remove(item.get_id());
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Entry point for the header check listeners; the position argument is not used.
     */
    public void tournamentSelectorClick(NuncheeStickyHeaderAdapter.SectionHeaderViewHolder viewHolder, int position, SectionModel item) {
        tournamentClick(item, viewHolder);
    }

    /**
     * Passing true clears the tint, which is what the remove paths do; false applies the
     * configured check tint when it is valid. It reads configuration, so it must be non-null; the
     * callers here check that first.
     */
    private void tintIsSelected(boolean isSelected, View holder) {
        if (isSelected) {
            ((ImageView) holder).setColorFilter(null);
        } else {
            if (Utilities.isColorStringValid(configuration.getCheckTintColor()))
                ((ImageView) holder).setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Returns the live map, so callers see later changes and can modify the selection.
     */
    public HashMap<String, HashMap> getSelectedTournamentStickyAdapter() {
        return selectedTournament;
    }

    public HashMap<String, HashMap> getSelectedTournament() {
        return getSelectedTournamentStickyAdapter();
    }

    /**
     * Needs an earlier header click to have filled dataRow. It finds that section by id in the
     * current `items`, because inserts may have moved it, then toggles it. If the id is no longer
     * visible, posChanged stays 0 and row 0 is toggled.
     */
    public void expandSelectedRow() {
        if (dataRow != null && dataRow.length == 4) {
            SectionModel sectionModel = (SectionModel) dataRow[0];
            int posChanged = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SectionModel) {
                    SectionModel section = (SectionModel) items.get(i);
                    if (section.get_id().equals(sectionModel.get_id())) {
                        posChanged = i;
                        break;
                    }
                }
            }
            listAction((SectionModel) items.get(posChanged), posChanged, (RecyclerView.ViewHolder) dataRow[2]);
        }
    }

    @Override
    public void setHeaderData(final RecyclerView.ViewHolder holder, final int position) {
        // The row at position must be a SectionModel, or the cast throws.
        final SectionModel item = (SectionModel) items.get(position);

        if (item == null) {
            return;
        }

        final NuncheeStickyHeaderAdapter.SectionHeaderViewHolder viewHolder = (NuncheeStickyHeaderAdapter.SectionHeaderViewHolder) holder;

        NuncheeThemes.applyStyle(viewHolder.sectionName, viewHolder.itemView, "FONT_REGULAR_SEMIBOLD", "H5");

        if (viewHolder.sectionName != null) {
            if (item.getTitle() != null) {
                viewHolder.sectionName.setVisibility(View.VISIBLE);
                viewHolder.sectionName.setText(Utilities.getStringFromHash(item.getTitle()));
                NuncheeThemes.applyStyle(viewHolder.sectionName, "FONT_REGULAR_SEMIBOLD", "H5");
                viewHolder.sectionName.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005));
            }
        }

        // Shows the section icon with 10 px of left padding only when both the view and the icon
        // exist.
        if (viewHolder.sectionIcon != null && item.getIcon() != null) {
            viewHolder.sectionIcon.setVisibility(View.VISIBLE);
            viewHolder.sectionIcon.setPadding(10, 0, 0, 0);
            Utilities.loadImage(context, viewHolder.sectionIcon, item.getIcon(), R.drawable.square1x1, "icon");
        } else {
            viewHolder.sectionIcon.setVisibility(View.INVISIBLE);
        }

        // An unparseable tournament text color throws IllegalArgumentException, which is caught,
        // so the themed color stays.
        if (configuration != null && configuration.getTournamentTextColor() != null) {
            try {
                viewHolder.sectionName.setTextColor(Color.parseColor(configuration.getTournamentTextColor()));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // The header card is tinted with the configured color; a missing or unparseable value
        // falls back to color 20005.
        if (configuration != null && configuration.getTournamentHeaderColor() != null) {
            try {
                viewHolder.sectionCardView.getBackground().setColorFilter(Color.parseColor(configuration.getTournamentHeaderColor()), PorterDuff.Mode.SRC_IN);
            } catch (Exception exception) {
                viewHolder.sectionCardView.getBackground().setColorFilter(Utilities.getColor(20005), PorterDuff.Mode.SRC_IN);
            }
        } else {
            viewHolder.sectionCardView.getBackground().setColorFilter(Utilities.getColor(20005), PorterDuff.Mode.SRC_IN);
        }

        viewHolder.sectionCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tournamentSelectorClick(viewHolder, position, item);
            }
        });

        if (viewHolder.itemView != null) {
            // Reads the live adapter position rather than the bind-time position, because rows
            // inserted above shift it. It records the header in dataRow for expandSelectedRow. A
            // section with zero elements has no loaded children, so the click goes to
            // onSelectTeamInterface, which must be set; otherwise the section is toggled.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("SelectTeamAdapter", "onClick section" +
                            "\nAdapter Pos: " + viewHolder.getAdapterPosition() +
                            "\nPos: " + position

                    );
                    SectionModel sectionModel = (SectionModel) items.get(viewHolder.getAdapterPosition());

                    dataRow[0] = sectionModel;
                    dataRow[1] = viewHolder.getAdapterPosition();
                    dataRow[2] = holder;
                    dataRow[3] = viewHolder;
                    if (sectionModel.getNumberOfElements() == 0) {
                        onSelectTeamInterface.onHeaderClickListener(viewHolder, viewHolder.getAdapterPosition(), sectionModel, null);
                    } else {
                        listAction(sectionModel, viewHolder.getAdapterPosition(), holder);
                    }
                }
            });
        }

        if (configuration != null) {
            Log.d(TAG + "con", String.valueOf(configuration.getCanSelectTournaments()));

            // When tournaments are selectable, the check is shown, but it is hidden again if the
            // section's check value is null.
            if (configuration.getCanSelectTournaments()) {
                viewHolder.sectionCheck.setVisibility(View.VISIBLE);


                viewHolder.sectionCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tournamentSelectorClick(viewHolder, position, item);
                    }
                });

                if (viewHolder.sectionCheck != null) {
                    if (item.getCheck() != null) {
                        viewHolder.sectionCheck.setVisibility(View.VISIBLE);
                        Utilities.loadImage(FXCoreApplication.getAppContext(), viewHolder.sectionCheck, item.getIcon(), R.drawable.check_b);

                        Glide.with(FXCoreApplication.getAppContext())
                                .load(R.drawable.btn_favorited)
                                .placeholder(R.drawable.square1x1).crossFade().centerCrop()
                                .into(viewHolder.sectionCheck);

                    } else {
                        viewHolder.sectionCheck.setVisibility(View.GONE);
                    }
                }
            }

            // The header text color also tints the arrow. The arrow animates to 180 degrees when
            // expanded and back to 0 when collapsed. It starts only when the arrow is at the
            // opposite end, so a rebind does not restart it.
            if (configuration.getTournamentList() != null) {
                SelectTeamListConfiguration listConfiguration = configuration.getTournamentList();
                if (listConfiguration.getHeaderTextColor() != null) {
                    viewHolder.sectionName.setTextColor(listConfiguration.getHeaderTextColor().getColorInt());
                    viewHolder.sectionArrow.setColorFilter(listConfiguration.getHeaderTextColor().getColorInt());

                    if (item.isExpanded()) {
                        if (viewHolder.sectionArrow.getRotation() == 0) {
                            viewHolder.sectionArrow.animate().rotation(180f).setDuration(ARROW_ANIMATION_DURATION).start();
                        }
                    } else {
                        if (viewHolder.sectionArrow.getRotation() == 180) {
                            viewHolder.sectionArrow.animate().rotation(0f).setDuration(ARROW_ANIMATION_DURATION + 200).start();
                        }
                    }
                }

                if (listConfiguration.getHeaderBackgroundColor() != null) {
                    viewHolder.sectionCardView.getBackground().setColorFilter(Color.parseColor(listConfiguration.getHeaderBackgroundColor().getColorString()), PorterDuff.Mode.SRC_IN);
                }
            }


            // Selected tournaments get the check tint when the configured tint is valid.
            if (selectedTournament.containsKey(item.get_id()) && configuration.getCheckTintColor() != null
                    && Utilities.isColorStringValid(configuration.getCheckTintColor())) {
                viewHolder.sectionCheck.setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
            }

        }

        // The favorite icon and check tint are applied after all styling above. Parsing the tint
        // assumes a configuration with a valid check color.
        if (highlightTournament.containsKey(item.get_id())) {
            Glide.with(FXCoreApplication.getAppContext())
                    .load(R.drawable.icon_favteam)
                    .placeholder(R.drawable.square1x1).crossFade().centerCrop()
                    .into(viewHolder.sectionCheck);
            viewHolder.sectionCheck.setColorFilter(Color.parseColor(configuration.getCheckTintColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Only acts when position holds a SectionModel. Null elements become a single NO_TEAMS row
     * with a count of 1. The children go after the header in `items` and after the same section in
     * allItems, matched by case-insensitive id. Example: both lists are [S1, S2], and three teams
     * load for S2 at position 1. `items` becomes [S1, S2, t1, t2, t3], and allItems gets them at
     * index 2. The section must be present in allItems.
     */
    public void addElementsToSection(int position, ArrayList<Object> elements) {
        List<Object> localArray;
        Object model = items.get(position);
        if (model instanceof SectionModel) {
            if (elements == null) {
                localArray = Arrays.asList(new Object[]{NO_TEAMS});
                ((SectionModel) model).setNumberOfElements(1);
            } else {
                localArray = elements;
                ((SectionModel) model).setNumberOfElements(elements.size());
            }
        } else {
            return;
        }

        SectionModel sectionModel = (SectionModel) model;
        sectionModel.setIsExpanded(true);
        collapsedItems.remove(sectionModel);

        items.addAll(position + 1, localArray);

        int section = 0;
        for (Object s : allItems) {
            if (s instanceof SectionModel) {
                SectionModel auxModel = (SectionModel) s;
                if (auxModel.get_id().equalsIgnoreCase(sectionModel.get_id())) {
                    break;
                }
            }
            // Counts every element, children included, so section ends as the header's index in
            // allItems.
            section++;
        }
        allItems.addAll(section + 1, localArray);

        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, localArray.size());


    }

    /**
     * The holder is only passed on; the decision rests on collapsedItems membership.
     */
    private void listAction(SectionModel item, int position, RecyclerView.ViewHolder holder) {
        if (collapsedItems != null && collapsedItems.contains(item)) {
            expand(holder, position);
        } else {
            collapse(holder, position);
        }
    }


    /**
     * collapse removes only rows after i, so the next header moves to i+1 and the loop still
     * reaches each one. Sections already collapsed are skipped, so their following rows are not
     * removed a second time.
     */
    public void collapseAllItems() {
        for (int i = 0; i < items.size(); i++) {
            Object model = items.get(i);
            if (model instanceof SectionModel) {
                SectionModel auxModel = (SectionModel) model;
                if (collapsedItems != null)
                    if (!collapsedItems.contains(auxModel)) {
                        collapse(null, i);
                    }
            }
        }
    }

    @Override
    public void headerClick(RecyclerView.ViewHolder viewHolder, int position, Object item) {

    }

    @Override
    public void collapse(RecyclerView.ViewHolder holder, final int position) {
        SectionModel tmp = (SectionModel) items.get(position);
        int size = tmp.getNumberOfElements();
        while (size > 0) {
            Object model = items.get(position + 1);
            items.remove(position + 1);
            size--;
        }

        collapsedItems.add(tmp);
        tmp.setIsExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, tmp.getNumberOfElements());

    }

    @Override
    public void expand(RecyclerView.ViewHolder holder, final int position) {
        SectionModel sectionModel = (SectionModel) items.get(position);
        //find the position to extract the temporary list
        int section = 0;
        for (Object item : allItems) {
            if (item instanceof SectionModel) {
                SectionModel auxModel = (SectionModel) item;
                if (auxModel.get_id().equalsIgnoreCase(sectionModel.get_id())) {
                    break;
                }
            }
            section++;
        }

        final int s = section;
        List<Object> subList = allItems.subList(s + 1, sectionModel.getNumberOfElements() + (s + 1));
        items.addAll(position + 1, subList);

        collapsedItems.remove(sectionModel);

        sectionModel.setIsExpanded(true);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, sectionModel.getNumberOfElements());
    }

    /**
     * Returns the static map itself, shared by every adapter instance.
     */
    public HashMap<String, HashMap> getSelectedTeams() {
        return selectedTeams;
    }


    /**
     * Holds the row views. textGravity is read from the inflated layout so setElementData can
     * restore it after a placeholder bind.
     */
    class TeamsHolder extends RecyclerView.ViewHolder {

        FXTextView text;
        ImageView icon;
        ImageView check;
        int textGravity;

        /**
         * Shadows the inherited itemView field and is set to the same view in the constructor.
         */
        View itemView;

        public TeamsHolder(View itemView) {
            super(itemView);
            text = (FXTextView) itemView.findViewById(R.id.item_text);
            icon = (ImageView) itemView.findViewById(R.id.item_icon);
            check = (ImageView) itemView.findViewById(R.id.item_check);
            textGravity = text.getGravity();

            this.itemView = itemView;
        }

    }

}
