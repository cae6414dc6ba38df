/*
 * Shows a football match detail screen. onCreateView inflates one of two layouts, wires the header
 * and tab views, registers two player broadcast receivers and starts a load chain.
 * getFootballDetail fetches the detail model and, on success, getEvent fetches the event model;
 * the header and the tab pager are filled only once both have succeeded. The detail and event
 * fields are shared by the header, the pager, the shield click handlers and the receivers, which
 * read tournament, season and type from the event. newInstance sets fields plus arguments, and
 * onCreate rebuilds the fields from those arguments.
 */
package com.dalnenia.nunchee.fx.sportsdetails.Detail.Football;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.norvino.nunchee.fx.tables.EventHandler.TablesEventHandler;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.TabAdapters.SlidingTabLayout;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballDetailModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableRow;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.DateFormatter;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.dalnenia.nunchee.fx.core.utils.FXCollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.utils.FXGson;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;
import com.dalnenia.nunchee.fx.core.views.emptyresult.EmptyResultView;
import com.dalnenia.nunchee.fx.core.views.emptyresult.EmptyResultViewData;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages.ClipsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages.FormationsNewFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages.StatsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.DetailPages.TimeLineFragment;
import com.dalnenia.nunchee.fx.sportsdetails.EventsHandler.SportsDetailActions;
import com.dalnenia.nunchee.fx.sportsdetails.EventsHandler.SportsEvents;
import com.dalnenia.nunchee.fx.sportsdetails.ModuleConfiguration.SportDetailsConfiguration;
import com.dalnenia.nunchee.fx.sportsdetails.NotSupportedViewFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

/**
 * Holds the latest detail and event responses in fields; both stay null until their own request
 * succeeds, and a later load replaces them.
 */
public class FootballDetailFragment extends NuncheeFragment {


    /**
     * Written by the page adapter whenever a known widget's page or title is requested, so it ends
     * up holding the position of the last known widget looked up; setViewPager compares it with
     * the page count.
     */
    public int footballDetailPageSelected = 0;
    private FXTextView status;
    private FXTextView homeName;
    private FXTextView homeScore;
    private FXTextView tournamentDate;
    private SlidingTabLayout slidingTabs;
    private View rootView;
    private FrameLayout errorFrame;
    private FXTextView vs;
    private LinearLayout homePenalties;
    private LinearLayout awayPenalties;
    private FXTextView awayScore;
    private FXTextView awayName;
    private AppBarLayout appBar;
    private ImageView awayShield;
    private ImageView homeShield;
    private Toolbar toolbar;
    private FXTextView playButton;
    private LinearLayout layoutPlayButton;
    private EmptyResultView emptyResultV;
    private FootballDetailModel detail;
    private EventModel event;
    private static final String TAG = "FootballDetailFragment";
    /**
     * Points at the same sliding_tabs view as slidingTabs, looked up again inside setViewPager.
     */
    private SlidingTabLayout mSlidingTabLayout;
    private ViewPager mViewPager;
    private DetailPageAdapter mViewPagerAdapter;
    private ImageView backgroundImage;
    /**
     * Caches one page fragment per widget name (Formation, Clips, Stats, Timeline), so asking for
     * the same widget again returns the same instance; unknown widget names are not cached.
     */
    private HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Filled by newInstance, which falls back to a default instance when conversion fails, so it
     * is non-null after newInstance; setEmptyResultView and setHeaderData dereference it directly.
     */
    private SportDetailsConfiguration configuration;
    /**
     * Copied from the configuration in newInstance and reset to false in every onCreateView.
     */
    private boolean automaticRefresh = false;
    /**
     * Starts at 30000 and is replaced by the configuration's refresh interval in newInstance, then
     * copied back in onCreate after a system rebuild.
     */
    int time = 30000;
    /**
     * Either the raw id given to newInstance or, for a details path, the 24-hex-digit segment
     * extracted from it; package-private so RefreshAsyncTask can read it.
     */
    String eventId;
    /**
     * Passed when registering both receivers and compared with a broadcast's actorSender, so table
     * clicks sent for another actor are ignored here.
     */
    String actorID;

    @Inject
    FxAnalytics fxAnalytics;

    /**
     * Turns a player row click from a table into a player-selection dispatch, using the player
     * entity from the row and the tournament, season and type of the loaded event.
     */
    BroadcastReceiver formationPlayerDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns early unless MODEL_TYPE equals PlayerModel and actorSender equals this
            // fragment's actorID, both compared ignoring case.
            if (!intent.getExtras().getString("MODEL_TYPE").equalsIgnoreCase("PlayerModel") ||
                    !FootballDetailFragment.this.actorID.equalsIgnoreCase(intent.getExtras().getString("actorSender"))) {
                return;
            }
            TableRow row = new TableRow();
            // The row arrives as JSON under ROW; without it nothing is dispatched.
            String jsonRow = intent.getExtras().getString("ROW", null);
            if (jsonRow != null) {
                row = FXGson.INSTANCE.getGson().fromJson(jsonRow, TableRow.class);
                String tournamentId = null;
                String seasonId = null;
                HashMap<String, String> entities = row.getEntities();
                if (entities.containsKey("Tournament")) {
                    tournamentId = entities.get("Tournament");
                }
                if (entities.containsKey("Season")) {
                    seasonId = entities.get("Season");
                }
                // HashMap.get gives null when the row has no Player entity, and that null is then
                // put as the player parameter.
                String playerId = entities.get("Player");
                Log.d(TAG, "formationPlayerDetailReceiver playerId " + playerId);
                HashMap<String, String> paramsPlayerModel = new HashMap<>();
                paramsPlayerModel.put("player", playerId);
                // Each of tournament and season is added only when the event's array is non-null,
                // non-empty and its first element non-null; e.g. tournament array {"t1","t2"}
                // gives tournament=t1. This reads the event field, which is set only after
                // getEvent succeeds.
                if (event.get__belong().getTournament() != null
                        && event.get__belong().getTournament().length > 0
                        && event.get__belong().getTournament()[0] != null) {
                    paramsPlayerModel.put("tournament", event.get__belong().getTournament()[0]);
                }
                if (event.get__belong().getSeason() != null
                        && event.get__belong().getSeason().length > 0
                        && event.get__belong().getSeason()[0] != null) {
                    paramsPlayerModel.put("season", event.get__belong().getSeason()[0]);
                }
                // The type key is left out entirely when the event has no type, instead of mapping
                // it to null.
                if (event.getType() != null) {
                    paramsPlayerModel.put("type", event.getType());
                }
                SportsDetailActions.dispatchPlayerSelected(context,
                        paramsPlayerModel);
            }
        }
    };

    /**
     * Handles player clicks sent from the detail pages: tracks PLAYER_OPEN_DETAIL with this match
     * and player, then dispatches the same parameter set as the table-row receiver.
     */
    BroadcastReceiver playerClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The player id comes from the "player" extra and is used for both the analytics event
            // and the dispatch.
            String playerId = intent.getExtras().getString("player");
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PLAYER_OPEN_DETAIL.getLabel(),
                    createMatchPlayerParams(eventId, playerId));
            HashMap<String, String> paramsPlayerModel = new HashMap<>();
            paramsPlayerModel.put("player", playerId);
            if (event.get__belong().getTournament() != null
                    && event.get__belong().getTournament().length > 0
                    && event.get__belong().getTournament()[0] != null) {
                paramsPlayerModel.put("tournament", event.get__belong().getTournament()[0]);
            }
            if (event.get__belong().getSeason() != null
                    && event.get__belong().getSeason().length > 0
                    && event.get__belong().getSeason()[0] != null) {
                paramsPlayerModel.put("season", event.get__belong().getSeason()[0]);
            }
            if (event.getType() != null) {
                paramsPlayerModel.put("type", event.getType());
            }
            SportsDetailActions.dispatchPlayerSelected(context,
                    paramsPlayerModel);
        }
    };

    /**
     * Analytics parameters that carry only the match id, used for the no-data event.
     */
    private HashMap<String, String> createMatchIdParams(String matchId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_match_id", matchId);

        return params;
    }

    /**
     * Adds the event's status category next to its id for the MATCH_DETAILS_STATUS analytics
     * event.
     */
    private HashMap<String, String> createMatchStatusParams(EventModel eventModel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_match_id", eventModel.get_id());
        params.put("event_match_status", eventModel.getStatusCategory());

        return params;
    }

    /**
     * Joins the widget names with commas under available_widgets; e.g. {"Stats","Timeline"} gives
     * "Stats,Timeline", and a null array gives "".
     */
    private HashMap<String, String> createMatchLoadedParams(String matchId, String[] availableWidgets) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_match_id", matchId);

        StringBuilder availableWidgetsMapped = new StringBuilder();

        if (availableWidgets != null) {
            for (String widget : availableWidgets) {
                // A comma is added only when the builder already holds text, so an empty first
                // name adds no separator: {"","Stats"} gives "Stats".
                if (!availableWidgetsMapped.toString().isEmpty()) {
                    availableWidgetsMapped.append(",");
                }

                availableWidgetsMapped.append(widget);
            }
        }

        params.put("available_widgets", availableWidgetsMapped.toString());

        return params;
    }

    /**
     * Parameters for TEAM_OPEN_DETAIL, sent when a team shield is tapped.
     */
    private HashMap<String, String> createMatchTeamParams(String matchId, String teamId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_match_id", matchId);
        params.put("team_id", teamId);

        return params;
    }

    /**
     * Parameters for PLAYER_OPEN_DETAIL, sent from playerClickReceiver.
     */
    private HashMap<String, String> createMatchPlayerParams(String matchId, String playerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_match_id", matchId);
        params.put("player_id", playerId);

        return params;
    }

    /**
     * A fragment that the system builds again (after a rotation or process death) has none of the
     * fields newInstance set, so they are read back from the arguments newInstance stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null eventId means newInstance's direct field writes are absent on this instance; it
        // runs newInstance on a throwaway instance so the same configuration conversion and
        // path-to-id extraction apply, then copies the results over.
        if (eventId == null && getArguments() != null) {
            FootballDetailFragment stored = newInstance(getArguments().getString("id"),
                    getArguments().getParcelable("configuration"), getArguments().getString("actorID"));
            actorID = stored.actorID;
            configuration = stored.configuration;
            eventId = stored.eventId;
            time = stored.time;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loading starts here and is stopped only in the request callbacks.
        TransitionsIntents.startLoading();

        // The transparent layout is used only when the configuration asks for it; its collapsing
        // toolbar gets a scrim color only when one is configured.
        if (configuration != null && configuration.isTransparentNavBar()) {
            rootView = inflater.inflate(R.layout.fragment_football_detail_transparent_nav_bar, container, false);

            FXCollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);

            if (configuration.getCollapsingToolbarColor() != null) {
                collapsingToolbar.setContentScrimColor(configuration.getCollapsingToolbarColor().getColorInt());
            }

        } else {
            rootView = inflater.inflate(R.layout.fragment_football_detail, container, false);
        }

        // rootView must already be inflated because setViews looks every view up in it.
        setViews();
        // Both receivers are registered with this fragment's actorID before the load starts, so
        // clicks can arrive as soon as pages appear.
        TablesEventHandler.registerTableRowClick(FXCoreApplication.getInstance(),
                formationPlayerDetailReceiver, broadcast, actorID);

        SportsDetailActions.registerPlayerClickFromDetail(FXCoreApplication.getInstance(),
                playerClickReceiver, broadcast, actorID);

        automaticRefresh = false;

        rootView.findViewById(R.id.dataHolderFL).setBackgroundColor(Utilities.getColor(20005));

        // Starts the detail-then-event chain that eventually fills the header and the pager.
        getFootballDetail(getActivity(), eventId, actorID);
        return rootView;
    }


    /**
     * Builds a new service manager and REST client on each call, then fetches the detail; only a
     * successful detail response goes on to getEvent, so header and pager are never filled from a
     * detail alone.
     */
    public void getFootballDetail(final Context context, String id, final String actorID) {

        FXServiceManager serviceManager = new FXServiceManager();

        serviceManager.setupRestClient(context);

        Call<FXResponse<FootballDetailModel>> callFootballDetail;

        callFootballDetail = serviceManager.sportsDetailsInstance().getFootballDetail(id);
        NetworkConnection networkConnection = new NetworkConnection(context);

        // When offline no request is made and the no-connection dialog is posted instead of shown
        // inline.
        if (networkConnection.isNetworkOnline()) {
            TransitionsIntents.startLoading();
            callFootballDetail.enqueue(new FXNuncheeServicesCallback<FootballDetailModel>() {
                @Override
                public void onSuccess(final Call<FXResponse<FootballDetailModel>> call, final FXResponse<FootballDetailModel> response) {
                    // The detail is stored before getEvent runs because getEvent's success path
                    // passes this field to setHeaderData and setData.
                    detail = response.getData();
                    getEvent(context, id, actorID);
                }

                @Override
                public void onError(final Call<FXResponse<FootballDetailModel>> call, final FXError error) {
                    FXAnalytics.trackAppEvent("System", "Error",
                            "FootballDetailFragment.getFootballDetail onError: "
                                    + (error.getUserMessage() == null ? "unknown" : LocalizedString.getLocalizedString(error.getUserMessage())));
                    // Errors from the detail request are shown through postErrorDisplay, so they
                    // are skipped if the fragment has lost its activity by then.
                    postErrorDisplay(new Runnable() {
                        @Override
                        public void run() {
                            showError(error);
                        }
                    });
                    TransitionsIntents.stopLoading();
                }

                @Override
                public void onFailure(final Call<FXResponse<FootballDetailModel>> call, final Throwable throwable) {
                    FXAnalytics.trackAppEvent("System", "Error", "FootballDetailFragment.getFootballDetail onFailure: " + throwable.getMessage());
                    postErrorDisplay(new Runnable() {
                        @Override
                        public void run() {
                            showError(throwable);
                        }
                    });
                    TransitionsIntents.stopLoading();
                }
            });
        } else {
            postErrorDisplay(new Runnable() {
                @Override
                public void run() {
                    showNoInternetConnectionErrorDialog();
                }
            });
        }
    }

    /**
     * Posts the display to the Handler of the calling thread's looper and checks for an attached
     * activity only when it actually runs.
     */
    private void postErrorDisplay(final Runnable errorDisplayRunnable) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Skip when the fragment is no longer attached
                if (getActivity() == null) {
                    return;
                }

                errorDisplayRunnable.run();
            }
        });
    }

    /**
     * Second step of the load: on success it stores the event, tracks its status, fills the
     * header, builds the pager, broadcasts that the detail has loaded and stops loading.
     */
    public void getEvent(final Context context, String id, String actorID) {

        FXServiceManager serviceManager = new FXServiceManager();

        serviceManager.setupRestClient(context);

        final Call<FXResponse<EventModel>> getEvent = serviceManager.sportsDetailsInstance().getEvent(id);
        NetworkConnection networkConnection = new NetworkConnection(context);

        if (networkConnection.isNetworkOnline()) {
            getEvent.enqueue(new FXNuncheeServicesCallback<EventModel>() {
                @Override
                public void onSuccess(final Call<FXResponse<EventModel>> call, final FXResponse<EventModel> response) {
                    // Discard if activity has finished
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }

                    // Stored before the header is filled because the shield handlers, the
                    // receivers and trackPlayButton all read this field later.
                    event = response.getData();
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MATCH_DETAILS_STATUS.getLabel(), createMatchStatusParams(event));
                    // Header first, then pager and empty-result view; both use the detail stored
                    // by getFootballDetail.
                    setHeaderData(detail, event);
                    setData(detail);
                    SportsEvents.dispatchLoaded(FXCoreApplication.getInstance());
                    TransitionsIntents.stopLoading();
                }

                @Override
                public void onError(final Call<FXResponse<EventModel>> call, final FXError error) {
                    FXAnalytics.trackAppEvent("System", "Error",
                            "FootballDetailFragment.getEvent onError: "
                                    + (error.getUserMessage() == null ? "unknown" : LocalizedString.getLocalizedString(error.getUserMessage())));
                    // Unlike the detail request, errors here are shown directly rather than
                    // posted.
                    showError(error);
                    TransitionsIntents.stopLoading();
                }

                @Override
                public void onFailure(final Call<FXResponse<EventModel>> call, final Throwable throwable) {
                    FXAnalytics.trackAppEvent("System", "Error", "FootballDetailFragment.getEvent onFailure: " + throwable.getMessage());
                    showError(throwable);
                    TransitionsIntents.stopLoading();
                }
            });
        } else {
            showNoInternetConnectionErrorDialog();
        }
    }

    /**
     * Reruns the whole detail-then-event chain for the current event id; nothing happens before an
     * id is known.
     */
    @Override
    public void eventRefreshFragment() {
        Log.d(TAG, "refresh");
        if (eventId != null)
            getFootballDetail(getActivity(), eventId, actorID);
    }

    /**
     * Looks up the pager, tabs, error frame and empty-result view, then sets up the toolbar,
     * header views and empty-result content in that order.
     */
    private void setViews() {

        mViewPager = (ViewPager) rootView.findViewById(R.id.fragment_football_detail_viewPager);

        slidingTabs = rootView.findViewById(R.id.sliding_tabs);
        slidingTabs.setBackgroundColor(Utilities.getColor(20005));
        slidingTabs.setSelectedIndicatorColors(Utilities.getColor(20001));
        errorFrame = (FrameLayout) rootView.findViewById(R.id.view_progress_frame);
        emptyResultV = rootView.findViewById(R.id.emptyResultV);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        setToolbar();
        setHeaderView();
        setEmptyResultView();
    }

    /**
     * The empty-result content is set only when the configuration has empty text; otherwise the
     * view keeps what its layout defines.
     */
    private void setEmptyResultView() {
        if (configuration.getEmptyText() != null) {
            EmptyResultViewData mEmptyResultViewData = new EmptyResultViewData(configuration.getEmptyText(), configuration.getEmptyIcon(), null);
            emptyResultV.with(mEmptyResultViewData);
        }
    }

    private void setHeaderView() {

        appBar = (AppBarLayout) rootView.findViewById(R.id.appbar);
        // The app bar stays hidden until setHeaderData has data and makes it visible.
        appBar.setVisibility(View.GONE);

        status = (FXTextView) rootView.findViewById(R.id.events_status);
        NuncheeThemes.applyStyle(status, "FONT_REGULAR_BOLD", "H5");
        status.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        tournamentDate = (FXTextView) rootView.findViewById(R.id.events_tournament_date);
        NuncheeThemes.applyStyle(tournamentDate, "FONT_REGULAR", "H6");
        tournamentDate.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        homeScore = (FXTextView) rootView.findViewById(R.id.events_homeScore);
        NuncheeThemes.applyStyle(homeScore, "FONT_REGULAR_BOLD", "XH2");
        homeScore.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        awayScore = (FXTextView) rootView.findViewById(R.id.events_awayScore);
        NuncheeThemes.applyStyle(awayScore, "FONT_REGULAR_BOLD", "XH2");
        awayScore.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        homePenalties = (LinearLayout) rootView.findViewById(R.id.penalty_container_home);
        awayPenalties = (LinearLayout) rootView.findViewById(R.id.penalty_container_away);

        playButton = (FXTextView) rootView.findViewById(R.id.play_button);
        layoutPlayButton = (LinearLayout) rootView.findViewById(R.id.layout_play_button);

        vs = (FXTextView) rootView.findViewById(R.id.vs_resource);
        // The vs label's background is assumed to be a GradientDrawable; it gets a 3-pixel stroke
        // in the same color as the text.
        GradientDrawable shape = (GradientDrawable) (vs.getBackground());
        shape.setStroke(3, NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));
        vs.setBackground(shape);
        vs.setBackgroundDrawable(shape);
        vs.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        NuncheeThemes.applyStyle(vs, "FONT_REGULAR_SEMIBOLD", "H1");
        vs.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        awayName = (FXTextView) rootView.findViewById(R.id.events_awayName);
        NuncheeThemes.applyStyle(awayName, "FONT_REGULAR_SEMIBOLD", "H4");
        awayName.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        homeName = (FXTextView) rootView.findViewById(R.id.events_homeName);
        NuncheeThemes.applyStyle(homeName, "FONT_REGULAR_SEMIBOLD", "H4");
        homeName.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));

        awayShield = (ImageView) rootView.findViewById(R.id.events_awayImage);
        homeShield = (ImageView) rootView.findViewById(R.id.events_homeImage);
        backgroundImage = (ImageView) rootView.findViewById(R.id.header_backgroundImage);
        // Dispatches team selection for the home team only when the detail is loaded, the team has
        // an id and the event has a first tournament; the season is passed when present and null
        // otherwise, and analytics is tracked only when a dispatch happens.
        homeShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail != null) {
                    if (detail.getHomeTeam() != null && detail.getHomeTeam().getId() != null) {
                        if (event.get__belong().getTournament() != null && event.get__belong().getTournament().length > 0 && event.get__belong().getTournament()[0] != null) {
                            if (event.get__belong().getSeason() != null && event.get__belong().getSeason().length > 0 && event.get__belong().getSeason()[0] != null) {
                                SportsDetailActions.dispatchTeamSelected(getActivity(),
                                        detail.getHomeTeam().getId(),
                                        event.get__belong().getTournament()[0],
                                        event.get__belong().getSeason()[0],
                                        event.getType());
                            } else {
                                SportsDetailActions.dispatchTeamSelected(getActivity(),
                                        detail.getHomeTeam().getId(),
                                        event.get__belong().getTournament()[0],
                                        null,
                                        event.getType());
                            }

                            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.TEAM_OPEN_DETAIL.getLabel(), createMatchTeamParams(eventId, detail.getHomeTeam().getId()));
                        }
                    }
                }
            }
        });

        // Same rules as the home shield, applied to the away team.
        awayShield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detail != null) {
                    if (detail.getAwayTeam() != null && detail.getAwayTeam().getId() != null) {
                        if (event.get__belong().getTournament() != null && event.get__belong().getTournament().length > 0 && event.get__belong().getTournament()[0] != null) {
                            if (event.get__belong().getSeason() != null && event.get__belong().getSeason().length > 0 && event.get__belong().getSeason()[0] != null) {
                                SportsDetailActions.dispatchTeamSelected(getActivity(),
                                        detail.getAwayTeam().getId(),
                                        event.get__belong().getTournament()[0],
                                        event.get__belong().getSeason()[0],
                                        event.getType());
                            } else {
                                SportsDetailActions.dispatchTeamSelected(getActivity(),
                                        detail.getAwayTeam().getId(),
                                        event.get__belong().getTournament()[0],
                                        null,
                                        event.getType());
                            }

                            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.TEAM_OPEN_DETAIL.getLabel(), createMatchTeamParams(eventId, detail.getAwayTeam().getId()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Requires the host to be an AppCompatActivity; the title is set to a single space.
     */
    private void setToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(" ");
    }

    /**
     * The empty-result view is hidden and MATCH_HAS_DATA tracked only when there is an event id, a
     * loaded detail and at least one available widget; every other case shows it and tracks
     * MATCH_NO_DATA.
     */
    private void updateEmptyResultView() {
        if (eventId != null && detail != null && detail.getAvailableWidgets().length > 0) {
            emptyResultV.setVisibility(View.GONE);
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MATCH_HAS_DATA.getLabel(), createMatchLoadedParams(eventId, detail.getAvailableWidgets()));
        } else {
            emptyResultV.setVisibility(View.VISIBLE);
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MATCH_NO_DATA.getLabel(), createMatchIdParams(eventId));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up button acts as back; every item, including that one, is still passed to
        // the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The pager is built before the empty-result view is updated; both depend on the same
     * available widgets.
     */
    private void setData(FootballDetailModel detailModel) {
        setViewPager(detailModel);
        updateEmptyResultView();
    }

    private void setViewPager(FootballDetailModel detailModel) {
        // Nothing is built without an attached activity, a pager view or a detail model.
        if (getActivity() != null && mViewPager != null && detailModel != null) {
            // Keeps up to four pages on each side of the current one alive, enough to hold a page
            // for each of the four known widget types.
            mViewPager.setOffscreenPageLimit(4);
            // A new adapter is created on every successful load, using the activity's support
            // fragment manager.
            mViewPagerAdapter = new DetailPageAdapter(((AppCompatActivity) getActivity()).getSupportFragmentManager(), detailModel);
            mViewPager.setAdapter(mViewPagerAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The tab strip uses a custom tab layout, spreads tabs evenly and follows the pager
            // set just above.
            mSlidingTabLayout = (SlidingTabLayout) rootView.findViewById(R.id.sliding_tabs);
            mSlidingTabLayout.setCustomTabView(R.layout.view_tab_indicator, R.id.tabID);
            mSlidingTabLayout.setSelectedIndicatorColors(Utilities.getColor(20001));
            mSlidingTabLayout.setDistributeEvenly(true);
            mSlidingTabLayout.setViewPager(mViewPager);


            if (footballDetailPageSelected < mViewPagerAdapter.getCount()) {
                mViewPager.setCurrentItem(0);

            }


        }
    }


    /**
     * Supplies one pager page per entry of the detail's available widgets, in array order.
     */
    private class DetailPageAdapter extends FragmentPagerAdapter {


        FootballDetailModel detailModel;

        public DetailPageAdapter(FragmentManager fm, FootballDetailModel detailModel) {
            super(fm);
            this.detailModel = detailModel;
        }

        @Override
        public Fragment getItem(int position) {
            return getPageFragment(position, detailModel);
        }

        @Override
        public int getCount() {
            // The page count equals the number of available widgets; an empty array gives no
            // pages.
            return detailModel.getAvailableWidgets().length;
        }

        /**
         * Maps the widget name at the position, ignoring case, to a page fragment and reuses the
         * cached one for known names; e.g. {"stats","Timeline"} at position 0 yields a
         * StatsFragment stored under "Stats". Unknown names get a new NotSupportedViewFragment on
         * every call.
         */
        private Fragment getPageFragment(int position, FootballDetailModel model) {

            String[] availableWidgets = model.getAvailableWidgets();


            if (availableWidgets[position].equalsIgnoreCase("Formation")) {
                // Only the Formation page records its position here, and it is the only page built
                // with a position and the actorID.
                footballDetailPageSelected = position;
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                if (!fragments.containsKey("Formation")) {
                    fragments.put("Formation", FormationsNewFragment.newInstance(model, position, actorID));
                }
                return fragments.get("Formation");
            } else if (availableWidgets[position].equalsIgnoreCase("Clips")) {
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                if (!fragments.containsKey("Clips")) {
                    fragments.put("Clips", ClipsFragment.newInstance(model));
                }
                return fragments.get("Clips");
            } else if (availableWidgets[position].equalsIgnoreCase("Stats")) {
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                if (!fragments.containsKey("Stats")) {
                    fragments.put("Stats", StatsFragment.newInstance(model));
                }
                return fragments.get("Stats");

            } else if (availableWidgets[position].equalsIgnoreCase("Timeline")) {
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                if (!fragments.containsKey("Timeline")) {
                    fragments.put("Timeline", TimeLineFragment.newInstance(model));
                }
                return fragments.get("Timeline");
            } else {
                return new NotSupportedViewFragment();
            }

        }

        /**
         * Returns the localized title for a known widget and "" for others; every known widget
         * also records its position, so for {"Stats","Timeline","Other"} the field ends at 1 once
         * all titles are read.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (detailModel.getAvailableWidgets()[position].equalsIgnoreCase("Formation")) {
                footballDetailPageSelected = position;
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                return getResources().getString(R.string.football_page_formation);
            } else if (detailModel.getAvailableWidgets()[position].equalsIgnoreCase("Clips")) {
                footballDetailPageSelected = position;
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                return getResources().getString(R.string.football_page_clips);
            } else if (detailModel.getAvailableWidgets()[position].equalsIgnoreCase("Stats")) {
                footballDetailPageSelected = position;
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                return getResources().getString(R.string.football_page_stats);
            } else if (detailModel.getAvailableWidgets()[position].equalsIgnoreCase("Timeline")) {
                footballDetailPageSelected = position;
                FXAnalytics.trackAppEvent("ViewPager", "DisplayPage", this.getWidgetName(position).toString());
                return getResources().getString(R.string.football_page_timeline);
            } else {
                return "";
            }
        }

        /**
         * Returns the raw widget name as it appears in the detail, used as the analytics label.
         */
        public String getWidgetName(int position) {
            return this.detailModel.getAvailableWidgets()[position];
        }
    }

    /**
     * The fields are set directly on the instance in addition to the arguments bundle. The base
     * config is converted to SportDetailsConfiguration by a Jackson write-then-read round trip. If
     * that fails, or the actor has no indications, the configuration's defaults are used.
     */
    public static FootballDetailFragment newInstance(final String id, FxBaseModuleConfiguration config, String actorID) {
        // Fields are written on the new instance directly and also stored in the arguments, which
        // onCreate uses when the instance is rebuilt.
        FootballDetailFragment footballDetailFragment = new FootballDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putParcelable("configuration", config);
        args.putString("actorID", actorID);
        footballDetailFragment.setArguments(args);
        footballDetailFragment.actorID = actorID;
        // Converts the base config by writing it to JSON and reading that JSON back as
        // SportDetailsConfiguration; JsonProcessingException is caught before IOException because
        // it extends it.
        ObjectMapper mapper = new ObjectMapper();
        try {
            footballDetailFragment.configuration = mapper.readValue(mapper.writeValueAsString(config.getBaseConfig()),
                    SportDetailsConfiguration.class);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed conversion leaves the field null, so defaults are used.
        if (footballDetailFragment.configuration == null) {
            footballDetailFragment.configuration = new SportDetailsConfiguration();
        }

        footballDetailFragment.eventId = id;

        // When the id contains a path like /events/0123456789abcdef01234567/details, the
        // 24-hex-digit path segment replaces it; if several segments match, the last one wins. Ids
        // without that path are kept as given.
        Pattern pattern = Pattern.compile("/events/[0-9a-fA-F]{24}/details");
        Pattern eventIdPattern = Pattern.compile("^[0-9a-fA-F]{24}$");

        Matcher matcher = pattern.matcher(footballDetailFragment.eventId);
        boolean matchFound = matcher.find();

        if (matchFound) {
            List<String> pathSegments = Uri.parse(footballDetailFragment.eventId).getPathSegments();
            for (String path : pathSegments) {
                if (eventIdPattern.matcher(path).matches()) {
                    footballDetailFragment.eventId = path;
                }
            }
        }

        // Refresh settings come from the final configuration, defaults included.
        footballDetailFragment.automaticRefresh = footballDetailFragment.configuration.isAutomaticRefresh();
        footballDetailFragment.time = footballDetailFragment.configuration.getRefreshInterval();
        return footballDetailFragment;
    }


    /**
     * Fills the header only when an event is present; detail-dependent parts read the detail model
     * passed in.
     */
    private void setHeaderData(FootballDetailModel detailModelRecieved, EventModel eventModelRecieved) {
        if (eventModelRecieved != null) {

            if (homeScore != null) {
                // Concatenating with an empty string turns the score value into text.
                String h = "" + eventModelRecieved.getHomeScore();
                homeScore.setText(h);
            }

            if (awayScore != null) {
                awayScore.setText("" + eventModelRecieved.getAwayScore());
            }

            // Names are limited to one line and cut with an ellipsis at the end.
            homeName.setEllipsize(TextUtils.TruncateAt.END);
            homeName.setMaxLines(1);

            awayName.setEllipsize(TextUtils.TruncateAt.END);
            awayName.setMaxLines(1);

            // The full name is preferred and the short name used as fallback; with neither, the
            // previous text stays.
            if (eventModelRecieved.getHomeTeam() != null && eventModelRecieved.getHomeTeam().getName() != null &&
                    homeName != null) {
                homeName.setText(eventModelRecieved.getHomeTeam().getName());
            } else if (eventModelRecieved.getHomeTeam() != null && eventModelRecieved.getHomeTeam().getShortName() != null
                    && homeName != null) {
                homeName.setText(eventModelRecieved.getHomeTeam().getShortName());
            }

            if (eventModelRecieved.getAwayTeam() != null && eventModelRecieved.getAwayTeam().getName() != null &&
                    awayName != null) {
                awayName.setText(eventModelRecieved.getAwayTeam().getName());
            } else if (eventModelRecieved.getAwayTeam() != null && eventModelRecieved.getAwayTeam().getShortName() != null
                    && awayName != null) {
                awayName.setText(eventModelRecieved.getAwayTeam().getShortName());
            }

            if (status != null && eventModelRecieved.getEventStatus() != null && eventModelRecieved.getEventStatus().getName() != null) {
                // The status name is passed through Utilities.getStringFromHash before display.
                status.setText(Utilities.getStringFromHash(eventModelRecieved.getEventStatus().getName()));
            }


            // Penalty rows are drawn only when at least one side has a non-empty array; each side
            // is redrawn only when its own array is non-null, and setPenalties draws nothing for
            // an empty one.
            if (homePenalties != null && awayPenalties != null && (eventModelRecieved.getHomePenalties() != null && eventModelRecieved.getHomePenalties().length > 0
                    || eventModelRecieved.getAwayPenalties() != null && eventModelRecieved.getAwayPenalties().length > 0)) {

                if (eventModelRecieved.getHomePenalties() != null) {
                    setPenalties(eventModelRecieved.getHomePenalties(), homePenalties);
                }
                if (eventModelRecieved.getAwayPenalties() != null) {
                    setPenalties(eventModelRecieved.getAwayPenalties(), awayPenalties);
                }
            }

            // Shields are loaded from the event's teams with a square placeholder.
            if (eventModelRecieved.getHomeTeam() != null) {
                Utilities.loadImage(getActivity(),
                        homeShield,
                        eventModelRecieved.getHomeTeam().getImage(),
                        R.drawable.square1x1);
            }

            if (eventModelRecieved.getAwayTeam() != null) {
                Utilities.loadImage(getActivity(),
                        awayShield,
                        eventModelRecieved.getAwayTeam().getImage(),
                        R.drawable.square1x1);
            }

            // The backdrop comes from the detail's home team; without one, a null image is passed
            // so the backdrop placeholder is used.
            if (detailModelRecieved != null && detailModelRecieved.getHomeTeam() != null) {
                Utilities.loadImage(getActivity(),
                        backgroundImage,
                        detailModelRecieved.getHomeTeam().getBackgroundImage(),
                        R.drawable.backdrop16x9,
                        "backdrop",
                        "remote",
                        1);
            } else {
                Utilities.loadImage(getActivity(),
                        backgroundImage,
                        null,
                        R.drawable.backdrop16x9,
                        "backdrop",
                        "remote",
                        1);
            }

            appBar.setVisibility(View.VISIBLE);


            // Builds the tournament line from the name and the formatted start; e.g. name "Cup"
            // and formatted start X give "Cup | X hrs", a missing name gives " | X hrs", and the
            // line is hidden only when both are empty.
            String tounament = "";


            if (detailModelRecieved.getTournamentsModel() != null &&
                    detailModelRecieved.getTournamentsModel().getName() != null &&
                    !detailModelRecieved.getTournamentsModel().getName().isEmpty()) {
                tounament = Utilities.getStringFromHash(detailModelRecieved.getTournamentsModel().getName());
            }

            if (detailModelRecieved.getStart() != null) {
                // Formats the start date with the configured pattern through setDateFormatter; an
                // empty result adds nothing to the line.
                String format = setDateFormatter(Utilities.getStringFromHash(configuration.getDateFormat())).dateFormatter(getContext(), detailModelRecieved.getStartDate(), null);
                if (!TextUtils.isEmpty(format)) {
                    tounament = tounament + " | " + format;
                    tounament = tounament + " hrs";
                }
            }

            if (tounament != null && !tounament.isEmpty()) {
                tournamentDate.setText(tounament);
            } else {
                tournamentDate.setVisibility(View.GONE);
            }

            // The play button appears only when the detail has videos. A finished match shows
            // watch video and the vs text; otherwise it shows watch live, and the vs label shows
            // the match time divided by 60 once it is at least 60, e.g. 2730 gives "45'".
            if (detailModelRecieved.getVideos() != null && detailModelRecieved.getVideos().length > 0) {
                if (eventModelRecieved.getStatusCategory() != null && eventModelRecieved.getStatusCategory().equals("finished")) {
                    playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_video, 0, 0, 0);
                    playButton.setText(getResources().getText(R.string.watch_video));
                    NuncheeThemes.applyStyle(playButton, "FONT_REGULAR_SEMIBOLD", "H6");
                    playButton.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));
                    vs.setText(getResources().getText(R.string.vs));
                } else {
                    playButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live, 0, 0, 0);
                    playButton.setText(getResources().getText(R.string.watch_live));
                    if (eventModelRecieved.getAwayTeam() != null && eventModelRecieved.getMatchTime() >= 60) {
                        vs.setText(eventModelRecieved.getMatchTime() / 60 + "'");
                    } else {
                        vs.setText(getResources().getText(R.string.vs));
                    }
                    NuncheeThemes.applyStyle(playButton, "FONT_REGULAR_SEMIBOLD", "H6");
                    playButton.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(Integer.valueOf(20004)));
                }
                playButton.setCompoundDrawablePadding(10);
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trackPlayButton();
                        videoClick(detailModelRecieved);
                    }
                });

            } else {
                // Without videos the whole play button layout is hidden.
                if (layoutPlayButton != null) {
                    layoutPlayButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks the VOD or live analytics label from the same finished check that chose the button
     * text.
     */
    private void trackPlayButton() {
        if (event.getStatusCategory() != null && event.getStatusCategory().equals("finished")) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MATCH_DETAILS_TAP_VOD.getLabel(), createPlayParams());
        } else {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.MATCH_DETAILS_TAP_LIVE.getLabel(), createPlayParams());
        }
    }

    private HashMap<String, String> createPlayParams() {
        HashMap<String, String> params = new HashMap<>();

        // Uses the event model's own id rather than the eventId field.
        params.put("event_match_id", event.get_id());

        return params;
    }

    /**
     * More than one video opens a media selector in a child dialog; exactly one is played directly
     * by its id; no videos does nothing.
     */
    private void videoClick(FootballDetailModel detailModelRecieved) {
        if (detailModelRecieved.getVideos() != null && detailModelRecieved.getVideos().length > 1) {
            MediaSelectorFragment mediaSelector = MediaSelectorFragment.newInstance(detailModelRecieved.getEventId(),
                    detailModelRecieved.getVideosList());
            mediaSelector.show(getChildFragmentManager(), "MediaSelector");

        } else if (detailModelRecieved.getVideos() != null && detailModelRecieved.getVideos().length > 0) {
            EventsHandler.dispatchVideoPlayRequest(getContext(), detailModelRecieved.getVideos()[0].getId());
        }
    }


    /**
     * Draws one penalty icon per shot, tinted for goal or miss; with fewer than five shots it pads
     * to five, tinting the missing or null entries as pending, e.g. {true,false} gives goal, miss,
     * pending, pending, pending.
     */
    private void setPenalties(Boolean[] penalties, LinearLayout penaltiesLinearLayout) {
        FragmentActivity activity = getActivity();


        if (penalties.length > 0 && penalties.length >= 5) {
            // Existing icons are removed first, so each header refresh redraws the row instead of
            // appending to it.
            penaltiesLinearLayout.removeAllViews();
            for (int i = 0; i < penalties.length; i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.penalty));
                // Each icon's tag is the container's id plus its index, computed as an integer
                // sum.
                imageView.setTag(penaltiesLinearLayout.getId() + i);
                if (penalties[i]) {
                    // SRC_IN tints the penalty drawable's shape with the chosen color.
                    imageView.getDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.penalty_goal), PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.getDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.penalty_failed), PorterDuff.Mode.SRC_IN);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, // width
                        LinearLayout.LayoutParams.WRAP_CONTENT);  // height

                // Two-pixel side margins space the icons apart.
                params.leftMargin = 2;
                params.rightMargin = 2;
                penaltiesLinearLayout.addView(imageView, params);
            }
        } else if (penalties.length > 0) {
            penaltiesLinearLayout.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(activity);
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.penalty));
                imageView.setTag(penaltiesLinearLayout.getId() + i);
                if ((penalties.length > i) && penalties[i] != null && penalties[i]) {
                    imageView.getDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.penalty_goal), PorterDuff.Mode.SRC_IN);
                } else if ((penalties.length > i) && penalties[i] != null && !penalties[i]) {
                    imageView.getDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.penalty_failed), PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.getDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.penalty_pending), PorterDuff.Mode.SRC_IN);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, // width
                        LinearLayout.LayoutParams.WRAP_CONTENT);  // height

                params.leftMargin = 2;
                params.rightMargin = 2;
                penaltiesLinearLayout.addView(imageView, params);
            }
        }
    }


    /**
     * Returns a DateFormatter that parses the given pattern with Joda and passes it to
     * Utilities.parseDateToWords, using its own pattern rather than the dateFormat argument.
     */
    private DateFormatter setDateFormatter(final String cellDateFormatter) {

        return new DateFormatter() {

            @Override
            public String dateFormatter(Context context, String date, DateTimeFormatter dateFormat) {

                DateTimeFormatter f = null;
                // An invalid pattern makes DateTimeFormat.forPattern throw; that is caught and a
                // null formatter is passed on, as it is for a null or empty pattern.
                try {
                    if (cellDateFormatter != null && cellDateFormatter != null && !cellDateFormatter.isEmpty()) {
                        Log.d(TAG, "cellDateFormatter_test " + cellDateFormatter);
                        f = DateTimeFormat.forPattern(cellDateFormatter);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return Utilities.parseDateToWords(date, f, context);
            }

        };
    }
}
