/*
 * RecyclerView adapter that shows TournamentsModel items as cards and keeps the chosen tournaments
 * in a map keyed by tournament id. The map is first filled from the current user profile, from the
 * entry stored under the configuration's preference key. That entry is accepted as one map, as an
 * array of maps, or as anything Jackson can turn into an array of maps. In multiple-selection mode
 * a tap toggles the tapped row in the map. In single mode a tap replaces the whole selection and
 * calls the click listener. Sticky section headers come from sectionsArray. With the one-argument
 * constructor, setConfiguration must run before setData or binding, and single mode needs
 * setOnItemClickListener first.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.TournamentSelection.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Module.SelectTeamConfiguration;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickySectionAdapter;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TournamentSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<StickySectionAdapter> {
    private static final String TAG = "SelectNotification";
    private DrawerLayout drawerLayout;
    private Context context;
    /**
     * Stays null after the one-argument constructor, yet setData, binding and click handling all
     * read it without a null check.
     */
    private SelectTeamConfiguration configuration = null;
    private ArrayList<TournamentsModel> items = new ArrayList<>();
    private ArrayList<SectionModel> sectionsArray = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the profile entry when it is stored as a single map; profilePreferenceArray holds it
     * when it is a list of maps.
     */
    private HashMap profilePreference = null;
    private HashMap excludePreference = null;
    private HashMap highLightPreference = null;
    private ArrayList<HashMap> profilePreferenceArray = null;
    private ArrayList<HashMap> excludePreferenceArray = null;
    private ArrayList<HashMap> highlightPreferenceArray = null;
    /**
     * Key is the tournament _id and value is the tournament as a plain map. Seeded entries are the
     * profile maps, and tapped entries are JSON round-trip copies of the model.
     * getSelectedTournaments hands out this same map.
     */
    private HashMap<String, HashMap> selectedTournaments = new HashMap<>();
    /**
     * Used as the card tint when the configuration has no preferred color; -1 read as an ARGB int
     * is opaque white (0xFFFFFFFF).
     */
    private int defaultCardColor = -1;

    /**
     * Leaves configuration null and items empty, and seeds nothing from the profile.
     */
    public TournamentSelectionAdapter(Context context) {
        this.context = context;
        selectedTournaments = new HashMap<>();
    }

    /**
     * Called with the tapped tournament only in single-selection mode, after the selection map
     * already holds just that tournament.
     */
    public interface OnItemClickListener {
        void onClick(TournamentsModel tournament);
    }

    /**
     * Keeps the given list and configuration, then seeds selectedTournaments from the profile
     * using the same steps as setData, but without notifying. The configuration must be non-null
     * here.
     */
    public TournamentSelectionAdapter(Context context, ArrayList<TournamentsModel> items, String callee, SelectTeamConfiguration configuration) {
        this.context = context;

        this.configuration = configuration;
        this.items = items;

        if (configuration.getPreferenceKey() != null) {
            HashMap profileData = null;
            if ((UserProfile.getProfile() != null) && (UserProfile.getProfile().getData() != null)) {
                profileData = UserProfile.getProfile().getData();
            }

            // Nothing is seeded when there is no profile, no profile data, or no entry under the
            // key.
            if ((profileData != null) && (profileData.containsKey(configuration.getPreferenceKey()))) {

                if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap) {
                    Log.d(TAG, "instance of hashmap");
                    profilePreference = (HashMap) profileData.get(configuration.getPreferenceKey());
                    if ((profilePreference != null) && (profilePreference.containsKey("_id"))) {
                        try {
                            // A non-String _id fails the cast; the exception is printed and that
                            // entry is skipped.
                            selectedTournaments.put((String) profilePreference.get("_id"), profilePreference);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap[]) {
                    Log.d(TAG, "instance of hashmap []");
                    // Copies the array into a list before walking it; null elements and maps
                    // without _id are skipped.
                    profilePreferenceArray = new ArrayList<HashMap>(Arrays.asList((HashMap[]) profileData.get(configuration.getPreferenceKey())));
                    for (HashMap preferenceHash : profilePreferenceArray) {
                        if ((preferenceHash != null) && (preferenceHash.containsKey("_id"))) {
                            try {
                                selectedTournaments.put((String) preferenceHash.get("_id"), preferenceHash);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "else");
                    // Any other shape, such as a List of maps, goes through JSON and back as
                    // HashMap[]. For example, a list of two maps with _id "a" and "b" seeds the
                    // keys "a" and "b". A value that does not serialize as a JSON array makes
                    // readValue throw, and nothing is seeded.
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        String fromHashToJsonString = objectMapper.writeValueAsString(profileData.get(this.configuration.getPreferenceKey()));
                        HashMap[] team = objectMapper.readValue(fromHashToJsonString, HashMap[].class);
                        profilePreferenceArray = new ArrayList<HashMap>(Arrays.asList(team));
                        for (HashMap preferenceHash : profilePreferenceArray) {
                            if ((preferenceHash != null) && (preferenceHash.containsKey("_id"))) {
                                try {
                                    selectedTournaments.put((String) preferenceHash.get("_id"), preferenceHash);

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
    }

    /**
     * Only stores the configuration; it neither re-seeds the selection nor refreshes the list.
     */
    public void setConfiguration(SelectTeamConfiguration configuration) {
        this.configuration = configuration;
    }

    public HashMap<String, HashMap> getSelectedTournaments() {
        return selectedTournaments;
    }

    /**
     * All rows share one layout, so the view type is always 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tournament_selection, parent, false);
        return new TournamentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setViewHolder(position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list itself, re-runs the profile seeding, then rebinds every row. The map
     * is not cleared first, so earlier taps survive, and a profile entry with the same id replaces
     * the tapped copy.
     */
    public void setData(ArrayList<TournamentsModel> items) {
        this.items = items;
        if (configuration.getPreferenceKey() != null) {
            HashMap profileData = null;
            if ((UserProfile.getProfile() != null) && (UserProfile.getProfile().getData() != null)) {
                profileData = UserProfile.getProfile().getData();
            }

            if ((profileData != null) && (profileData.containsKey(configuration.getPreferenceKey()))) {

                if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap) {
                    Log.d(TAG, "instance of hashmap");
                    profilePreference = (HashMap) profileData.get(configuration.getPreferenceKey());
                    if ((profilePreference != null) && (profilePreference.containsKey("_id"))) {
                        try {
                            selectedTournaments.put((String) profilePreference.get("_id"), profilePreference);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (profileData.get(configuration.getPreferenceKey()) instanceof HashMap[]) {
                    Log.d(TAG, "instance of hashmap []");
                    profilePreferenceArray = new ArrayList<HashMap>(Arrays.asList((HashMap[]) profileData.get(configuration.getPreferenceKey())));
                    for (HashMap preferenceHash : profilePreferenceArray) {
                        if ((preferenceHash != null) && (preferenceHash.containsKey("_id"))) {
                            try {
                                selectedTournaments.put((String) preferenceHash.get("_id"), preferenceHash);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    Log.d(TAG, "else");
                    try {
                        ObjectMapper objectMapper = new ObjectMapper();
                        String fromHashToJsonString = objectMapper.writeValueAsString(profileData.get(this.configuration.getPreferenceKey()));
                        HashMap[] team = objectMapper.readValue(fromHashToJsonString, HashMap[].class);
                        profilePreferenceArray = new ArrayList<HashMap>(Arrays.asList(team));
                        for (HashMap preferenceHash : profilePreferenceArray) {
                            if ((preferenceHash != null) && (preferenceHash.containsKey("_id"))) {
                                try {
                                    selectedTournaments.put((String) preferenceHash.get("_id"), preferenceHash);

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

        notifyDataSetChanged();
    }

    /**
     * Styles a card label with the configured color, or with defaultCardColor when there is none.
     * A color string that Color.parseColor cannot read throws out of this method.
     */
    private void applyCardsTextViewsStyle(TextView textView, String fontFamily, String fontType) {
        if (configuration.getPreferredCardViewColor() == null) {
            NuncheeThemes.applyStyle(textView, defaultCardColor, fontFamily, fontType);
        } else {
            NuncheeThemes.applyStyle(textView, Color.parseColor(configuration.getPreferredCardViewColor()), fontFamily, fontType);

        }
    }


    /**
     * Binds one row: card tint, name, icon, selection overlay and click handling. A null item
     * leaves the recycled views as they were.
     */
    private void setData(final int position, RecyclerView.ViewHolder holder) {
        final TournamentsModel item = items.get(position);
        final TournamentHolder tournamentHolder = (TournamentHolder) holder;
        if (item != null) {

            if (configuration.getPreferredCardViewColor() == null) {
                tournamentHolder.cardView.getBackground().setColorFilter(defaultCardColor, PorterDuff.Mode.SRC_IN);
            } else {
                // A preferred color also recolors the divider with the text color NuncheeThemes
                // picks for that card color. Without a preferred color, the divider is not
                // touched.
                int colored = Color.parseColor(configuration.getPreferredCardViewColor());
                tournamentHolder.cardView.getBackground().setColorFilter(colored, PorterDuff.Mode.SRC_IN);
                tournamentHolder.divider.setBackgroundColor(NuncheeThemes.getTextColorByColor(colored));
            }
            if (tournamentHolder.tournamentName != null) {
                // Applies a base style first. It is replaced by the semibold H6 style whenever a
                // name is written, so a row without either name keeps H4 and no new text.
                applyCardsTextViewsStyle(tournamentHolder.tournamentName, "FONT_REGULAR", "H4");
                // Prefers the short name, but only when its resolved string is non-empty. For
                // example, a short name that resolves to "" falls through to the full name.
                if ((item.getShortName() != null) && (!Utilities.getStringFromHash(item.getShortName()).isEmpty())) {
                    tournamentHolder.tournamentName.setText(Utilities.getStringFromHash(item.getShortName()));
                    applyCardsTextViewsStyle(tournamentHolder.tournamentName, "FONT_REGULAR_SEMIBOLD", "H6");
                } else if (item.getName() != null) {
                    tournamentHolder.tournamentName.setText(Utilities.getStringFromHash(item.getName()));
                    applyCardsTextViewsStyle(tournamentHolder.tournamentName, "FONT_REGULAR_SEMIBOLD", "H6");
                }
            }

            if ((tournamentHolder.tournamentImage != null) && (item.getIcon() != null)) {
                // Loads the icon with the square placeholder; rows without an icon show the
                // placeholder directly.
                Utilities.loadImage(context, tournamentHolder.tournamentImage, item.getIcon(), R.drawable.square1x1, "icon");
            } else {
                tournamentHolder.tournamentImage.setImageResource(R.drawable.square1x1);
            }

            // In multiple mode, every bind animates the overlay over 200 ms. Selected rows get
            // 0.05f then 0.7f and unselected rows get the reverse, so the overlay marks the
            // selection. Single mode hides the overlay.
            if (configuration.isMultipleSelection()) {
                if ((tournamentHolder.color != null) && (selectedTournaments.containsKey(item.get_id()))) {

                    Utilities.startAlphaAnimation(tournamentHolder.color, 200, true, 0.05f, 0.7f);
                } else {

                    Utilities.startAlphaAnimation(tournamentHolder.color, 200, true, 0.7f, 0.05f);
                }
            } else {
                if ((tournamentHolder.color != null)) {
                    tournamentHolder.color.setVisibility(View.INVISIBLE);
                }
            }

            // Only rows with an id are clickable. Others get a null listener so a recycled view
            // does not keep the previous row's handler.
            if ((tournamentHolder.itemView != null) && (item.get_id() != null)) {
                tournamentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The mode is read at tap time, so a configuration changed after binding
                        // takes effect on the next tap.
                        if (configuration.isMultipleSelection()) {
                            tournamentClick(item, tournamentHolder);
                        } else {
                            addSingleTournament(item, tournamentHolder);
                        }
                    }
                });
            } else if (tournamentHolder.itemView != null) {
                tournamentHolder.itemView.setOnClickListener(null);
            }

        }
    }

    /**
     * Toggle for multiple-selection mode: a tapped id already in the map is removed, otherwise it
     * is added.
     */
    public void tournamentClick(TournamentsModel item, TournamentHolder tournamentHolder) {
        if (selectedTournaments.containsKey(item.get_id())) {
            remove(item, tournamentHolder);
        } else {
            add(item, tournamentHolder);
        }

    }

    /**
     * Converts the model to a HashMap by serializing to JSON and reading it back, so the stored
     * value has the same map shape as profile-seeded entries. If conversion throws, the selection
     * and overlay stay unchanged.
     */
    private void add(TournamentsModel team, TournamentHolder tournamentHolder) {

        ObjectMapper oMapper = new ObjectMapper();
        try {
            String fromObjectToJsonString = oMapper.writeValueAsString(team);
            HashMap fromJsonStringToHash = oMapper.readValue(fromObjectToJsonString, HashMap.class);

            // The non-multiple branch clears the map so the added tournament is the only one; in
            // multiple mode the overlay fades in over 500 ms instead.
            if (!configuration.isMultipleSelection()) {
                selectedTournaments.clear();
            } else {
                Utilities.startAlphaAnimation(tournamentHolder.color, 500, true, 0.05f, 0.7f);
            }

            if (fromJsonStringToHash != null) {
                selectedTournaments.put(team.get_id(), fromJsonStringToHash);
            }

            Log.e(TAG, "configuration.isMultipleSelection(): " + configuration.isMultipleSelection());
            // In single mode the listener must already be set; an exception here is caught and
            // printed after the map has been updated.
            if (!configuration.isMultipleSelection()) {
                onItemClickListener.onClick(team);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the id and fades the overlay out over 500 ms; removing an id that is absent leaves the
     * map unchanged.
     */
    private void remove(TournamentsModel team, TournamentHolder tournamentHolder) {
        selectedTournaments.remove(team.get_id());
        Utilities.startAlphaAnimation(tournamentHolder.color, 500, true, 0.7f, 0.05f);
    }

    /**
     * Single-mode tap: builds the map copy first, and only if that succeeds clears the selection,
     * stores this tournament and calls the listener. No rows are rebound, since single mode keeps
     * the overlay hidden anyway.
     */
    private void addSingleTournament(TournamentsModel team, TournamentHolder tournamentHolder) {

        ObjectMapper oMapper = new ObjectMapper();
        try {
            String fromObjectToJsonString = oMapper.writeValueAsString(team);
            HashMap fromJsonStringToHash = oMapper.readValue(fromObjectToJsonString, HashMap.class);


            selectedTournaments.clear();


            if (fromJsonStringToHash != null) {
                selectedTournaments.put(team.get_id(), fromJsonStringToHash);
            }

            Log.e(TAG, "configuration.isMultipleSelection(): " + configuration.isMultipleSelection());

            onItemClickListener.onClick(team);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setViewHolder(int position, RecyclerView.ViewHolder holder) {
        setData(position, holder);
    }

    /**
     * Rows in the same interval of sectionsArray share a header id, which tells the sticky-header
     * code when a new header starts.
     */
    @Override
    public long getHeaderId(int i) {
        return StickySectionAdapter.getSectionInterval(i, sectionsArray);
    }

    @Override
    public StickySectionAdapter onCreateHeaderViewHolder(ViewGroup parent) {

        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_section_recyclerview, parent, false);
        final StickySectionAdapter holder = new StickySectionAdapter(view, sectionsArray);

        return holder;
    }


    @Override
    public void onBindHeaderViewHolder(StickySectionAdapter headerHolder, int position) {
        // A position with no matching section gets no header changes; the background step below
        // also checks for null.
        SectionModel section = StickySectionAdapter.getSection(position, sectionsArray);

        if (section != null) {

            if (section.getTitle() != null) {
                headerHolder.sectionName.setVisibility(View.VISIBLE);
                headerHolder.sectionName.setText("" + section.getTitleString());
                // An unreadable or missing text color is printed and ignored, so the header keeps
                // its previous text color.
                try {
                    headerHolder.sectionName.setTextColor(Color.parseColor(section.getTextColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                headerHolder.sectionName.setVisibility(View.GONE);
            }

            if (section.getIcon() != null) {
                headerHolder.sectionIcon.setVisibility(View.VISIBLE);
                Utilities.loadImage(context, headerHolder.sectionIcon, section.getIcon(), R.drawable.square1x1);
            } else {
                headerHolder.sectionIcon.setVisibility(View.GONE);
            }
        }

        if ((headerHolder.itemView != null) && (section != null) && (section.getBackgroundColor() != null)) {
            headerHolder.itemView.setBackgroundColor(Color.parseColor(section.getBackgroundColor()));

        }
    }

    /**
     * Must be set before any single-mode tap, because both selection paths that call it do so
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's views once per inflated layout so each bind reuses them. The itemView
     * field holds the same view as the base class's itemView.
     */
    class TournamentHolder extends RecyclerView.ViewHolder {
        LinearLayout color;
        AppCompatTextView tournamentName;
        ImageView tournamentImage;
        View itemView;
        CardView cardView;
        View divider;


        public TournamentHolder(View itemView) {
            super(itemView);
            tournamentName = (AppCompatTextView) itemView.findViewById(R.id.item_tournamentSelection_name);
            tournamentImage = (ImageView) itemView.findViewById(R.id.item_tournamentSelection_image);
            color = (LinearLayout) itemView.findViewById(R.id.item_tournamentSelection_color);
            cardView = (CardView) itemView.findViewById(R.id.tournamentCV);
            divider = (View) itemView.findViewById(R.id.item_tournamentSelection_divider);
            this.itemView = itemView;

        }
    }
}
