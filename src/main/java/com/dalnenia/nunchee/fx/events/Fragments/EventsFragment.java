/*
 * Shows a scrolling list of events for one actor ID, fed by EventsViewModel LiveData and by local
 * broadcasts. onViewCreated wires the view model observers, builds the views from the arguments or
 * from saved state, registers the broadcast receivers and requests the first page only when
 * nothing was restored. Each delivered first page ends in setFirstData, which builds a new
 * EventsAdapter over the current items and sections, installs load-more paging from the stored
 * pagination and switches the empty state. The data and load-more receivers act only when the
 * broadcast's EVENT_SENDER extra matches actorID ignoring case, so broadcasts sent for another
 * actor ID are ignored. Items, sections, pagination, several flags and the configuration go into
 * the saved-state bundle and are read back when the fragment is recreated.
 */
package com.dalnenia.nunchee.fx.events.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.snackbar.Snackbar;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.EventsHandler.BroadcastModel;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.DialogUtils;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory;
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.events.Adapters.EventsAdapter;
import com.dalnenia.nunchee.fx.events.EventModuleConfiguration;
import com.dalnenia.nunchee.fx.events.EventsHandler.FxEventsActions;
import com.dalnenia.nunchee.fx.events.EventsViewModel;
import com.dalnenia.nunchee.fx.events.Interfaces.DateFormatter;
import com.dalnenia.nunchee.fx.events.Interfaces.LoadMore;
import com.dalnenia.nunchee.fx.events.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventsFragment extends NuncheeFragment {

    private static final String TAG = "EventsFragment";

    /**
     * Rows shown by the adapter. setFirstData replaces this reference with the list it receives,
     * so after a view-model load it is the same object as events, and loadMoreSuccess appends to
     * it.
     */
    private ArrayList<EventModel> itemsList = new ArrayList<>();
    /**
     * Section headers, sorted in place by index in setFirstData before the adapter is built.
     */
    private ArrayList<SectionModel> sectionList = new ArrayList<>();
    private EventsAdapter eventsAdapter;
    /**
     * Key that ties broadcasts to this list. It is compared case-insensitively with the
     * EVENT_SENDER extra and is passed on to the adapter.
     */
    private String actorID;
    private RecyclerView recyclerView;
    private StickyHeaderDecoration headersDecor;
    /**
     * Passed to StickyHeaderDecoration. It is set only from saved state, where it defaults to
     * true; on a first creation it keeps Java's default of false.
     */
    private boolean hasStickyHeaders;
    private ProgressBar progress;
    private ProgressBar endlessProgress;
    /**
     * Cursor of the last page delivered. When it is null, setFirstData installs no load-more
     * listener. When getNext() is null, there is no further page to request.
     */
    private FXPagination pagination;
    private String serializedExtras;
    private String finishTrigger;

    private LinearLayout noMoreItems;
    private LinearLayout requestMoreElements;

    @Inject
    Logger logger;

    @Inject
    FxAnalytics fxAnalytics;

    /**
     * setDateFormatter returns this when it is non-null and otherwise builds a formatter from the
     * configured cell date pattern.
     */
    DateFormatter dateFormatter;

    /**
     * Saved to and restored from the instance state bundle along with the list.
     */
    boolean havePullToRefresh = false;
    /**
     * True when the most recent first page reported a next page. The end-of-list notice in the
     * load-more listener needs it to be true while the current pagination has no next page.
     */
    boolean eventsHavePagination= false;

    /**
     * Taken from configuration.isAutoloadNextPages(). When it is false, reaching the end of the
     * list shows a tap-to-load button instead of fetching at once.
     */
    private boolean automaticLoadMore = true;

    /**
     * Cleared on a first creation. onViewCreated fetches the first page only when there is no
     * saved state and this is false.
     */
    private boolean isWithData;

    /**
     * Built from the arguments by a JSON round trip, or from the JSON string in saved state.
     * initView falls back to defaults when the arguments carry none or conversion fails.
     */
    private EventModuleConfiguration configuration;
    private SwipeRefreshLayout pullToRefresh;

    private EventsViewModel eventsViewModel;

    @Inject
    GlobalViewModelFactory globalViewModelFactory;

    private TextView emptyState;
    private FXAspectRatioImageView emptyIcon;
    private View rootView;

    //Declare the Containers for the loaded items.
    ArrayList<EventModel> events = new ArrayList<>();
    /**
     * Accumulators for view-model pages. Refresh and retry replace them with new lists, so a new
     * first page does not add to old results.
     */
    ArrayList<SectionModel> sections = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // Kept in rootView because setViews and setLayoutManager look up every child view through
        // it.
        rootView = inflater.inflate(R.layout.fragment_event, container,false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run before the next two calls, because it sets configuration and both of
        // them read it.
        initViewModel();
        initView(getArguments(),savedInstanceState);
        eventsViewModel.onViewCreated(configuration);
        setBroadcastReceivers();
        // On recreation, initView has already rebuilt the list from the saved lists, so only a
        // fresh instance asks for page one. Tournaments are requested in both cases.
        if (savedInstanceState == null && !isWithData) {
            eventsViewModel.getEvents(null);
        }
        eventsViewModel.getTournaments();

    }

    /**
     * Has two paths. A first creation reads the configuration, extras and actorID from the
     * arguments. A recreation reads everything back from the bundle and redraws the saved rows.
     */
    private void initView(Bundle arguments,Bundle savedInstanceState) {

        if(savedInstanceState == null){
            Log.d(TAG, "first time");
            isWithData = false;

            if (arguments != null) {
                FxBaseModuleConfiguration fxBaseModuleConfiguration = arguments.getParcelable("configuration");
                ObjectMapper objectMapper = new ObjectMapper();
                String serializedConfig;
                if(fxBaseModuleConfiguration!=null) {
                    try {
                        // The base configuration is converted by writing it to JSON and reading it
                        // back as EventModuleConfiguration. If that fails, or there is none, the
                        // configuration's defaults are used.
                        serializedConfig = objectMapper.writeValueAsString((fxBaseModuleConfiguration).getBaseConfig());
                        // The JSON round trip reads only properties that EventModuleConfiguration
                        // declares, so any exception stops here and configuration keeps its
                        // previous value.
                        configuration = objectMapper.readValue(serializedConfig, EventModuleConfiguration.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if(configuration==null){
                    configuration = new EventModuleConfiguration();
                }
                automaticLoadMore=configuration.isAutoloadNextPages();


                serializedExtras = arguments.getString("serializedExtras");
                finishTrigger = arguments.getString("finishTrigger");
                actorID = arguments.getString("actorID");

                // setViews has to run before setLayoutManager, which applies a layout manager only
                // when recyclerView is already found and which touches pullToRefresh.
                setViews();

                //loading
                if (getActivity() != null) {
                    if (configuration != null && configuration.isUseFullscreenLoader()) {
                        // The fullscreen loader is started only when the configuration asks for
                        // it; setFirstData stops it once data arrives.
                        TransitionsIntents.startLoading();
                    }
                }

                setLayoutManager();
            }
        } else {
            Log.d(TAG, "restore instance");
            // Views are looked up before restoreInstance, because restoreInstance calls
            // setLayoutManager and restores the RecyclerView scroll state.
            setViews();

            //loading
            if (getActivity() != null) {
                // A loader started before recreation is stopped, since no request is pending for
                // the restored data.
                TransitionsIntents.stopLoading();
            }

            restoreInstance(savedInstanceState);

            // Copies the restored fields into new lists, so setFirstData and the new adapter work
            // on these copies rather than on the lists read from the bundle.
            final ArrayList<EventModel> restoredItemsList = new ArrayList<EventModel>() {{ addAll(itemsList); }};
            final ArrayList<SectionModel> sectionsRestoredList = new ArrayList<SectionModel>() {{ addAll(sectionList); }};

            setFirstData(restoredItemsList,sectionsRestoredList,pagination);

        }
    }

    private void initViewModel() {

        // The factory supplies the view model, and it is scoped to this fragment, so it is reused
        // across view recreation while the fragment lives.
        eventsViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(EventsViewModel.class);

        // Observers use the view lifecycle, so they stop when the view is destroyed. Each event is
        // acted on only when getContentIfNotHandled yields a non-null value.
        eventsViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<SingleShotEvent<Boolean>>() {
            @Override
            public void onChanged(@Nullable SingleShotEvent<Boolean> booleanSingleShotEvent) {
                Boolean content = booleanSingleShotEvent.getContentIfNotHandled();
                if (content != null) {
                    if (content) {
                        TransitionsIntents.startLoading();
                    } else {
                        TransitionsIntents.stopLoading();
                    }
                }
            }
        });

        eventsViewModel.getThrowableLiveData().observe(getViewLifecycleOwner(), new Observer<SingleShotEvent<Throwable>>() {
            @Override
            public void onChanged(@Nullable SingleShotEvent<Throwable> throwableSingleShotEvent) {
                Throwable content = throwableSingleShotEvent.getContentIfNotHandled();
                if (content != null) {
                    // Errors from the view model are shown and logged through onGetEventsError.
                    onGetEventsError(content);
                }
            }
        });

        eventsViewModel.getTournamentsLiveData().observe(getViewLifecycleOwner(),new Observer<FXResponse<FXDataObject<TournamentsModel>>>(){
            @Override
            public void onChanged(FXResponse<FXDataObject<TournamentsModel>> listFXResponse) {
                // A tournaments result that arrives before any adapter exists is dropped.
                // setFirstData asks again when there are no sections, and that result lands here.
                if(eventsAdapter!=null){
                    eventsAdapter.setTournaments(listFXResponse.getData().getItems());
                    eventsAdapter.notifyDataSetChanged();
                }

            }
        });

        eventsViewModel.getEventsLiveData().observe(getViewLifecycleOwner(), new Observer<FXResponse<FXDataObject<EventModel>>>() {
            @Override
            public void onChanged(FXResponse<FXDataObject<EventModel>> newsResponse) {
                // Each events emission is merged into the accumulators by onGetEventsSuccess.
                onGetEventsSuccess(newsResponse);
            }
        });
    }

    private void setBroadcastReceivers() {
        // Each receiver is registered through the module's helpers with the host activity. The
        // load-more registration takes the success, no-internet and error receivers together.
        FxEventsActions.registerGetEventsSuccess(getActivity(), getEventsSuccess);
        FxEventsActions.registerEventClicks(getActivity(), eventClick);
        EventsHandler.registerEventNoInternet(getActivity(), noInternetBroadcastForPullToRefresh);
        FxEventsActions.registerLoadMore(getActivity(), loadMoreSuccess, loadMoreNoInternet, loadMoreError);

        BroadcastModel broadcastModel = new BroadcastModel();
        broadcastModel.setBroadcastReceiver(getEventsSuccess);
        broadcastModel.setIntentFilter(new IntentFilter("GET_EVENTS_SUCCESS"));
        broadcast.add(broadcastModel);
        broadcastModel.setBroadcastReceiver(eventClick);
        broadcastModel.setIntentFilter(new IntentFilter("EVENTS_CLICK"));
        broadcast.add(broadcastModel);
        broadcastModel.setBroadcastReceiver(noInternetBroadcastForPullToRefresh);
        broadcastModel.setIntentFilter(new IntentFilter("EVENT_NO_INTERNET_CONNECTION"));
        broadcast.add(broadcastModel);
        broadcastModel.setBroadcastReceiver(loadMoreSuccess);
        broadcastModel.setIntentFilter(new IntentFilter("LOAD_MORE_SUCCESS"));
        broadcast.add(broadcastModel);
        broadcastModel.setBroadcastReceiver(loadMoreError);
        broadcastModel.setIntentFilter(new IntentFilter("LOAD_MORE_ERROR"));
        broadcast.add(broadcastModel);
        broadcastModel.setBroadcastReceiver(loadMoreNoInternet);
        broadcastModel.setIntentFilter(new IntentFilter("LOAD_MORE_ERROR"));
        broadcast.add(broadcastModel);

        // Listen for refresh requests on the configured intent, or on the default one
        if (configuration.getRefreshIntentName() != null && !configuration.getRefreshIntentName().isEmpty()) {
            // requireActivity throws if the fragment is not attached. This registration is paired
            // with the unregister call in onDestroy.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshTournament, new IntentFilter(configuration.getRefreshIntentName()));
        } else {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshTournament, new IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefreshbackView"));
        }
    }

    /**
     * If a pull-to-refresh is in progress, it shows a persistent snackbar whose retry reloads page
     * one. Otherwise it passes the FXError extra to eventNoInternet. Unlike the load-more
     * receivers, it does not check EVENT_SENDER.
     */
    BroadcastReceiver noInternetBroadcastForPullToRefresh = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null && (pullToRefresh != null && pullToRefresh.isRefreshing())) {
                Snackbar snack = Snackbar.make(requireView(), R.string.no_internet_access, Snackbar.LENGTH_INDEFINITE);
                DialogUtils.setSnackbarColor(snack, getActivity(), null);
                DialogUtils.addActionSnackBar(snack, getActivity(), null, getString(R.string.retry), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snack.dismiss();
                        // Fresh accumulators are needed because onGetEventsSuccess appends to
                        // them; without this, the retried first page would be added after the old
                        // rows.
                        events = new ArrayList<>();
                        sections = new ArrayList<>();
                        eventsViewModel.getEvents(null);
                    }
                });
                snack.show();
            }else{
                Log.d(TAG,"hola");
                FXError error = intent.getParcelableExtra("EVENT_NO_INTERNET_CONNECTION");
                eventNoInternet(error);
            }
        }
    };

    /**
     * Registered and recorded alongside the others, but a click only logs here.
     */
    BroadcastReceiver eventClick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //not used in here
            Log.d(TAG,"click! :D");
        }
    };




    /**
     * Offers a retry for a failed next-page request. It ignores broadcasts for other actor IDs,
     * and it ignores them while there is no pagination, since there would be no cursor to retry.
     */
    BroadcastReceiver loadMoreNoInternet = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                if(pagination == null || !intent.getExtras().getString("EVENT_SENDER").equalsIgnoreCase(actorID)) return;
                Snackbar snack = Snackbar.make(requireView(), R.string.no_internet_access, Snackbar.LENGTH_INDEFINITE);
                DialogUtils.setSnackbarColor(snack, getActivity(), null);
                DialogUtils.addActionSnackBar(snack, getActivity(), null, getString(R.string.retry), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snack.dismiss();
                        if(EventsFragment.this == null || pagination == null || pagination.getNext() == null) return;
                        // The retry resends the stored cursor, so the same next page is requested
                        // again.
                        eventsViewModel.getEvents(pagination);
                    }
                });
                snack.show();
            }
        }
    };

    BroadcastReceiver loadMoreError = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                if(pagination == null) return;

                // The sender and actorID are checked for null before equalsIgnoreCase, so a
                // broadcast without EVENT_SENDER is dropped instead of throwing.
                if(intent.getExtras().getString("EVENT_SENDER")==null) return;
                if(actorID==null) return;
                if(!intent.getExtras().getString("EVENT_SENDER").equalsIgnoreCase(actorID)) return;


                // The generic error text is used here, unlike the no-internet text in
                // loadMoreNoInternet; the retry path is the same.
                Snackbar snack = Snackbar.make(requireView(), R.string.snackbar_error, Snackbar.LENGTH_INDEFINITE);
                DialogUtils.setSnackbarColor(snack,getActivity(),null);
                DialogUtils.addActionSnackBar(snack, getActivity(),null , getString(R.string.retry), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snack.dismiss();
                        if(EventsFragment.this == null || pagination == null || pagination.getNext() == null) return;
                        eventsViewModel.getEvents(pagination);

                    }
                });
                snack.show();
            }
        }
    };

    @Override
    public void eventRefreshFragment() {
        Log.d(TAG,"dispatchRefresh " + actorID);
        events = new ArrayList<>();
        sections = new ArrayList<>();
        setViews();
        eventsViewModel.getEvents(null);
    }

    /**
     * Handles a next page delivered by broadcast. It appends the items to the current rows and
     * replaces the pagination instead of rebuilding the adapter.
     */
    BroadcastReceiver loadMoreSuccess = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // isAdded is checked as well, because the code below touches views and the adapter,
            // which exist only after setFirstData.
            if (getActivity() != null && isAdded()) {
                if(actorID == null) return;
                if(intent.getExtras().getString("EVENT_SENDER")==null) return;
                if (!intent.getExtras().getString("EVENT_SENDER").equalsIgnoreCase(actorID)) return;

                Bundle mBundle = intent.getExtras();
                if(mBundle !=null) {

                    //NOTIFICAR RESULTADOS EXITOSOS
                    ArrayList<EventModel> mEvents = mBundle.getParcelableArrayList("FxEventsItems");
                    ArrayList<SectionModel> mSections = mBundle.getParcelableArrayList("FxEventsSections");
                    FXPagination mPagination = mBundle.getParcelable("FxEventsPagination");


                    ObjectMapper objectMapper = new ObjectMapper();
                    itemsList.addAll(mEvents);
                    // Replacing the cursor makes the next load-more ask for the page after these
                    // rows. eventsHavePagination is left unchanged here, which is what lets the
                    // end-of-list notice show once this cursor has no next page.
                    pagination = mPagination;
                    eventsAdapter.notifyDataSetChanged();
                    // Clearing the adapter's loading flag lets reaching the end of the list
                    // trigger onLoadMore again.
                    eventsAdapter.setLoading(false);
                    endlessProgress.setVisibility(View.GONE);
                    TransitionsIntents.stopLoading();
                }
            }
        }
    };

    /**
     * Handles a first page delivered by broadcast. The lists go straight to setFirstData without
     * being merged into the events and sections accumulators.
     */
    BroadcastReceiver getEventsSuccess = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //NOTIFICAR RESULTADOS EXITOSOS
            Bundle mBundle = intent.getExtras();
            if(mBundle !=null && getActivity() != null) {

                // Broadcasts for other actor IDs return here before any view is touched.
                if (!mBundle.getString("EVENT_SENDER").equalsIgnoreCase(actorID)) return;
                Log.d(TAG,"success");
                ArrayList<EventModel> mEvents = mBundle.getParcelableArrayList("FxEventsItems");
                ArrayList<SectionModel> mSections = mBundle.getParcelableArrayList("FxEventsSections");
                FXPagination mPagination = mBundle.getParcelable("FxEventsPagination");

                // For example, a pagination with a next cursor sets the flag to true, while a null
                // pagination or a null next sets it to false.
                if(mPagination!=null && mPagination.getNext()!=null){
                    eventsHavePagination = true;
                }else{
                    eventsHavePagination = false;
                }

                progress.setVisibility(View.GONE);
                setFirstData(mEvents,mSections,mPagination);
                if(pullToRefresh!=null){
                    // The success snackbar appears only when the page answers a pull-to-refresh;
                    // the spinner is then stopped either way.
                    if(pullToRefresh.isRefreshing())
                    {
                        Snackbar snackbar = Snackbar.make(requireView(), R.string.refresh_success, Snackbar.LENGTH_SHORT);
                        DialogUtils.setSnackbarColor(snackbar,getActivity(),null);
                        snackbar.show();
                    }
                    pullToRefresh.setRefreshing(false);
                }
                TransitionsIntents.stopLoading();
            }
        }
    };

    /**
     * Reads the keys written by onSaveInstanceState. When a key is missing, hasStickyHeaders
     * defaults to true and the two other flags to false.
     */
    private void restoreInstance(Bundle savedInstance) {
        if(savedInstance!=null){
            if (getActivity() != null) {
                hasStickyHeaders = savedInstance.getBoolean("hasStickyHeaders",true);
                havePullToRefresh = savedInstance.getBoolean("havePullToRefresh",false);
                itemsList = savedInstance.getParcelableArrayList("events");
                sectionList = savedInstance.getParcelableArrayList("sections");
                pagination = savedInstance.getParcelable("pagination");
                eventsHavePagination = savedInstance.getBoolean("eventsHavePagination",false);
                actorID = savedInstance.getString("actorID");

                // A layout manager has to be in place before its saved scroll state can be applied
                // to it. A failed restore is only logged and leaves the list at the top.
                setLayoutManager();

                if (savedInstance.getParcelable("recyclerviewState")!=null){
                    try {
                        recyclerView.getLayoutManager().onRestoreInstanceState(savedInstance.getParcelable("recyclerviewState"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                ObjectMapper objectMapper = new ObjectMapper();
                String fxCore =savedInstance.getString("configuration");
                if(fxCore!=null) {
                    try {
                        // The configuration comes back from the JSON string that
                        // onSaveInstanceState wrote with Jackson.
                        configuration = objectMapper.readValue(fxCore, EventModuleConfiguration.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing, not even the superclass state, is written while the fragment has no activity.
        if(getActivity() != null) {
            super.onSaveInstanceState(outState);
            outState.putBoolean("hasStickyHeaders", hasStickyHeaders);
            outState.putBoolean("havePullToRefresh", havePullToRefresh);
            outState.putParcelableArrayList("events", itemsList);
            outState.putParcelableArrayList("sections", sectionList);
            outState.putParcelable("pagination", pagination);
            outState.putString("actorID", actorID);
            outState.putBoolean("eventsHavePagination",eventsHavePagination);
            if (recyclerView != null && recyclerView.getLayoutManager() != null){
                // The scroll position is saved only when a layout manager exists, so
                // restoreInstance checks for the key before using it.
                outState.putParcelable("recyclerviewState",recyclerView.getLayoutManager().onSaveInstanceState());
            }

            ObjectMapper objectMapper = new ObjectMapper();
            String string;
            try {
                // The configuration is stored as a Jackson JSON string. A serialization failure
                // only skips that key.
                string = objectMapper.writeValueAsString(configuration);
                outState.putString("configuration",string);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

    }

    private void onGetEventsSuccess(FXResponse<FXDataObject<EventModel>> newsResponse){
        // events and sections are never cleared here. Each response is added to what earlier
        // responses delivered since the last first-page request, and the whole accumulated set
        // goes to setFirstData, which rebuilds the adapter.
        Collections.addAll(events, newsResponse.getData().getItems());
        sections.addAll(newsResponse.getData().getSectionsList());
        FXPagination mPagination = newsResponse.getPagination();

        // For example, a first page with next present sets the flag to true. If a later broadcast
        // page then sets a pagination with a null next, the flag stays true and the end-of-list
        // notice can show.
        if(mPagination!=null && mPagination.getNext()!=null){
            eventsHavePagination = true;
        }else{
            eventsHavePagination = false;
        }

        // Both the initial and the load-more spinners are hidden, because this path handles first
        // and later pages alike.
        progress.setVisibility(View.GONE);
        endlessProgress.setVisibility(View.GONE);
        setFirstData(events,sections,mPagination);
        if(pullToRefresh!=null){
            if(pullToRefresh.isRefreshing())
            {
                Snackbar snackbar = Snackbar.make(requireView(), R.string.refresh_success, Snackbar.LENGTH_SHORT);
                DialogUtils.setSnackbarColor(snackbar,requireActivity(),null);
                snackbar.show();
            }
            pullToRefresh.setRefreshing(false);
        }
    }

    private void onGetEventsError (Throwable e){
        // showError shows the failure to the user before it is logged under this class and method
        // name.
        showError(e);
        logger.logException(e, new LogExceptionDetails("EventsFragment","onGetEventsError",null));
    }

    private void setFirstData(ArrayList<EventModel> items, ArrayList<SectionModel> list, FXPagination pagination){

        this.pagination = pagination;
        // The list is kept by reference, not copied, so later appends to items show in itemsList.
        itemsList = items;
        //Prepare The SectionModel list;
        sectionList = getSectionsList(list);

        try {
            // The previous sticky-header decoration is removed before a new one may be added
            // below, so decorations do not pile up across rebuilds; any exception is only logged.
            recyclerView.removeItemDecoration(headersDecor);
        }catch (Exception e){
            e.printStackTrace();
        }
        recyclerView.invalidateItemDecorations();
        //Prepare the adapter and assign a new adapter to recyclerview
        eventsAdapter = new EventsAdapter((AppCompatActivity) getActivity(),fxAnalytics,itemsList,getChildFragmentManager(),true,recyclerView,setDateFormatter(configuration.getCellDateFormat() == null ? null : LocalizedString.getLocalizedString(configuration.getCellDateFormat(),FXCoreApplication.getInstance().getLanguage())),sectionList,actorID,configuration);
        recyclerView.setAdapter(eventsAdapter);


        // Tournaments are fetched when there are no sections; the tournaments observer then passes
        // them to this new adapter.
        if (sectionList == null || sectionList.size() == 0) {
            eventsViewModel.getTournaments();
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        eventsAdapter.notifyDataSetChanged();

        // Without a pagination no listener is attached, so reaching the end of the list never
        // requests more.
        if(this.pagination!=null) {
            eventsAdapter.setOnLoadMoreListener(new LoadMore() {
                @Override
                public void onLoadMore() {
                    // There are three outcomes: with a next cursor and autoload, it fetches at
                    // once; with a next cursor and manual mode, it shows the request button; with
                    // no next cursor and eventsHavePagination set, it shows the end notice.
                    if(EventsFragment.this.pagination.getNext()!=null){
                        if(automaticLoadMore){
                            endlessProgress.setVisibility(View.VISIBLE);
                            if (EventsFragment.this == null || EventsFragment.this.pagination == null || EventsFragment.this.pagination.getNext() == null)
                                return;
                            // The stored pagination is sent as the cursor, and the reply arrives
                            // through the events LiveData or the load-more broadcast.
                            eventsViewModel.getEvents(EventsFragment.this.pagination);
                        }else{
                            // In manual mode, the tap handler fetches the next page. Otherwise the
                            // button hides again after 2000 ms and the adapter's loading flag is
                            // cleared, so scrolling to the end can offer it again.
                            requestMoreElements.setVisibility(View.VISIBLE);
                            requestMoreElements.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With the fullscreen loader configured, the inline spinner
                                    // stays hidden to avoid showing two loaders at once.
                                    if(!configuration.isUseFullscreenLoader()){
                                        endlessProgress.setVisibility(View.VISIBLE);
                                    }else{
                                        endlessProgress.setVisibility(View.GONE);
                                    }
                                    if (EventsFragment.this != null && EventsFragment.this.pagination != null && EventsFragment.this.pagination.getNext() != null) {
                                        eventsViewModel.getEvents(EventsFragment.this.pagination);
                                    }
                                    requestMoreElements.setVisibility(View.GONE);
                                }
                            });

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestMoreElements.setVisibility(View.GONE);
                                    eventsAdapter.setLoading(false);

                                }
                            }, 2000);
                        }
                    }else if( EventsFragment.this.pagination!= null && EventsFragment.this.pagination.getNext() == null && eventsHavePagination){
                        // The end-of-list notice is visible for 1000 ms; then the loading flag is
                        // cleared so the listener can fire again.
                        noMoreItems.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                noMoreItems.setVisibility(View.GONE);
                                eventsAdapter.setLoading(false);
                            }
                        }, 1000);
                    }
                }
            });
        }

        // Headers are decorated only when the configuration enables them and the received section
        // list is not empty.
        if (configuration.isUseHeaders()) {
            if ( list != null && list.size() > 0) {
                // Add the sticky headers decoration
                headersDecor = new StickyHeaderDecoration(eventsAdapter,hasStickyHeaders);
                recyclerView.addItemDecoration(headersDecor);
            }
        }
        // With rows, only the list is shown. With none, the empty text and optional icon are
        // shown, while the list itself stays visible.
        if(itemsList.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
            emptyIcon.setVisibility(View.GONE);
        }else{
            // Configured empty text is localized to the app language; when it is missing or empty,
            // the default no-content string is used.
            if(configuration.getEmptyText() != null && !configuration.getEmptyText().isEmpty()){
                emptyState.setText(LocalizedString.getLocalizedString(configuration.getEmptyText(), FXCoreApplication.getInstance().getLanguage()));
            }else{
                emptyState.setText(getResources().getString(R.string.no_content_available));
            }
            emptyState.setVisibility(View.VISIBLE);
            // The empty-state icon shows only when the configuration names one.
            if (configuration.getEmptyIcon() != null) {
                Utilities.loadImage(FXCoreApplication.getAppContext(), emptyIcon, configuration.getEmptyIcon().get_id(), R.drawable.square1x1, configuration.getEmptyIcon().getType(), configuration.getEmptyIcon().getMode());
                emptyIcon.setVisibility(View.VISIBLE);
            }
            recyclerView.setVisibility(View.VISIBLE);
        }

        TransitionsIntents.stopLoading();
    }

    /**
     * Looks every view up again from rootView, so each call replaces the cached references.
     * Calling it again also re-applies the colors and the initial progress state.
     */
    private void setViews() {
        progress = (ProgressBar) rootView.findViewById(R.id.progress);
        endlessProgress =(ProgressBar) rootView.findViewById(R.id.endlessProgress);
        if(configuration!=null) {
            if (!configuration.isUseFullscreenLoader()) {
                // The inline progress bar is shown only when no configuration is set yet, or when
                // the configuration does not use the fullscreen loader.
                progress.setVisibility(View.VISIBLE);
            }
        }
        pullToRefresh =rootView.findViewById(R.id.fragment_event_swipeRefreshLayout);
        pullToRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorSecondary1, R.color.colorSecondary2, R.color.colorSecondary3);
        recyclerView = rootView.findViewById(R.id.fragment_event_recyclerView);
        recyclerView.setHasFixedSize(true);
        noMoreItems = (LinearLayout) rootView.findViewById(R.id.noMoreItems);
        requestMoreElements = rootView.findViewById(R.id.requestMoreElements);
        emptyState = (FXTextView) rootView.findViewById(R.id.empty_state);
        emptyIcon = rootView.findViewById(R.id.empty_state_icon);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The background color is applied only while the activity exists and is not finishing.
            recyclerView.setBackgroundColor(Utilities.getColor(20005));
        }
        emptyState.setTextColor(NuncheeThemes.getTextColorByColor(20005));

    }

    /**
     * Uses a two-column grid on tablets and a single linear column otherwise. The manager is
     * applied only if setViews has already found the RecyclerView.
     */
    private void setLayoutManager() {
        /*RecyclerView layout logic (depends if is tablet or handset)*/
        if (Utilities.isTablet(requireActivity())) {
            GridLayoutManager gridLayoutManager = new  GridLayoutManager(getActivity(), 2);
            if (recyclerView != null) {
                recyclerView = rootView.findViewById(R.id.fragment_event_recyclerView);
                recyclerView.setLayoutManager(gridLayoutManager);
            }
        }else{
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()); // We have to put "getActivity" due to the fact that we are in a fragment
            if (recyclerView != null) {
                recyclerView = rootView.findViewById(R.id.fragment_event_recyclerView);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
        }

        // The swipe gesture is switched off on every layout setup.
        pullToRefresh.setEnabled(false);
    }

    /**
     *  Utility method that order the Sections model List when load.
     */
    private ArrayList<SectionModel> getSectionsList(ArrayList<SectionModel> list){
        //Order the headers model list preparing for search.
        Collections.sort(list, new Comparator<SectionModel>() {
            @Override
            public int compare(SectionModel o1, SectionModel o2) {
                // Sorts ascending by index in place and returns the same list; for example,
                // indexes 3, 1, 2 become 1, 2, 3. The sort is stable, so sections with equal
                // indexes keep their order.
                return Integer.compare(o1.getIndex(), o2.getIndex());

            }
        });
        return list;
    }
    /*
     *   Utility method that return the dateFormatter for events date format. Using a dateformatter implementation.
     *   -> see "Interfaces" package
     */
    private DateFormatter setDateFormatter(final String cellDateFormatter){
        // The returned formatter builds a Joda formatter from the pattern on each call. A bad
        // pattern is caught and leaves the formatter null, and the date is then passed to
        // Utilities.parseDateToWords with that null formatter.
        if (dateFormatter == null) {
            return new DateFormatter() {
                @Override
                public String dateFormatter(Context context, String date, DateTimeFormatter dateTimeFormatter) {
                    DateTimeFormatter formatter = null;
                    try {
                        if (cellDateFormatter != null && cellDateFormatter != null) {
                            if (!cellDateFormatter.isEmpty()) {
                                Log.d(TAG,"cellDateFormatter_test "+ cellDateFormatter);
                                formatter = DateTimeFormat.forPattern(cellDateFormatter);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Utilities.parseDateToWords(date, formatter, context);
                }
            };
        }
        return dateFormatter;
    }

    /**
     *
     * @return new instance of EventsFragment
     */
    public static EventsFragment newInstance(FxBaseModuleConfiguration configuration, String sectionId, String serializedExtras, String finishTrigger) {
        EventsFragment f = new EventsFragment();
        // The keys match those read in initView. The sectionId argument is stored as actorID,
        // which identifies this list's broadcasts.
        Bundle b = new Bundle();
        b.putString("actorID", sectionId);
        b.putString("serializedExtras", serializedExtras);
        b.putString("finishTrigger", finishTrigger);
        b.putParcelable("configuration", configuration );
        f.setArguments(b);
        return f;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the refresh receiver registered in setBroadcastReceivers. requireActivity
        // throws if the fragment is already detached at this point.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshTournament);

    }



}
