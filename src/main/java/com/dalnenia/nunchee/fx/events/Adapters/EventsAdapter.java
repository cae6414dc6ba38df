/*
 * Turns a list of event models into cards inside a RecyclerView and supplies sticky section
 * headers for them. For each position, getItemViewType derives one of 24 view types from the
 * event's type, its status category and whether it has videos. onCreateViewHolder inflates the
 * matching layout, using a card variant from the module configuration for football.
 * onBindViewHolder fills the card through setData or setDataBaseball, depending on the holder
 * class. Endless scrolling sets the shared loading flag and calls the LoadMore listener; the owner
 * must clear that flag with setLoading(false). Reminder and video buttons go through ReminderUtil,
 * MediaSelectorFragment and the events handlers, and each action is reported to FxAnalytics.
 */
package com.dalnenia.nunchee.fx.events.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderAdapter;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickySectionAdapter;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventMediaModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventModel;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXTextView;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;
import com.dalnenia.nunchee.fx.events.EventModuleConfiguration;
import com.dalnenia.nunchee.fx.events.EventsHandler.FxEventsActions;
import com.dalnenia.nunchee.fx.events.Interfaces.DateFormatter;
import com.dalnenia.nunchee.fx.events.Interfaces.LoadMore;
import com.dalnenia.nunchee.fx.events.R;
import com.dalnenia.nunchee.fx.events.ReminderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Binds events to cards and section headers; the adapter keeps no per-card state of its own, so
 * every bind recomputes texts, visibilities and listeners from the event at that position.
 */
public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter<StickySectionAdapter> {

    private static final String TAG = "EventsAdapter";
    /**
     * Passed to ReminderUtil when checking, adding and removing calendar reminders.
     */
    private final AppCompatActivity activity;
    /**
     * Held by reference, not copied, so getItemCount and every bind see changes the owner makes to
     * this list; the owner must notify the adapter after changing it.
     */
    private final ArrayList<EventModel> items;
    /**
     * The application instance, not the activity; used for image loading, string resources,
     * penalty icons and header inflation.
     */
    private final Context context;
    /**
     * Used only to show the media selector dialog when an event has several videos.
     */
    private final FragmentManager fragmentManager;
    /**
     * Supplies the card variant ("A", "TOURNAMENT" or anything else for the B layouts), colours
     * and button texts; the onCreateViewHolder lookups allow it to be null, but setData and
     * applyCardsTextViewsStyle call it directly.
     */
    private final EventModuleConfiguration configuration;

    /**
     * Forwarded to FxEventsActions.dispatchEventClick whenever a card itself is tapped.
     */
    String actorID;
    /**
     * The same list object the constructor received; getSections returns it, and setData searches
     * it to resolve tournament names for tournament cards.
     */
    private ArrayList<SectionModel> sections;

    /**
     * Tint and text-style background used when the configuration has no preferred card colour.
     */
    private int defaultCardColor = Color.WHITE;

    /**
     * Values exchanged between getType and onCreateViewHolder; each one pairs a type with a status
     * and a with-video flag, and they must stay distinct. Zero is also the value getType returns
     * when nothing matches, so an unmatched event gets the GENERIC_FUTURE_VIDEO layout.
     */
    private final int GENERIC_FUTURE_VIDEO = 0,
            GENERIC_FUTURE = 1,
            GENERIC_LIVE_VIDEO = 2,
            GENERIC_LIVE = 3,
            GENERIC_FINISHED_VIDEO = 4,
            GENERIC_FINISHED = 5,
            SIMPLE_FUTURE_VIDEO = 6,
            SIMPLE_FUTURE = 7,
            SIMPLE_LIVE_VIDEO = 8,
            SIMPLE_LIVE = 9,
            SIMPLE_FINISHED_VIDEO = 10,
            SIMPLE_FINISHED = 11,
            FOOTBALL_FUTURE_VIDEO = 12,
            FOOTBALL_FUTURE = 13,
            FOOTBALL_LIVE_VIDEO = 14,
            FOOTBALL_LIVE = 15,
            FOOTBALL_FINISHED_VIDEO = 16,
            FOOTBALL_FINISHED = 17,
            BASEBALL_LIVE = 18,
            BASEBALL_LIVE_VIDEO = 19,
            BASEBALL_FUTURE = 20,
            BASEBALL_FUTURE_VIDEO = 21,
            BASEBALL_FINISHED_VIDEO = 22,
            BASEBALL_FINISHED = 23;

    /**
     * Status categories, compared with equalsIgnoreCase, so "LIVE" and "live" select the same
     * layouts.
     */
    private final String LIVE = "live", FINISHED = "finished", FUTURE = "future";

    /**
     * Formats startDate on non-tournament GeneralHolder cards; the private
     * setDateFormatter(String) overload builds new formatters without touching this field.
     */
    private DateFormatter dateFormater;
    /**
     * Stays null until setOnLoadMoreListener is called; while it is null the scroll listener never
     * fires a load.
     */
    private LoadMore onLoadMoreListener;

    /**
     * Number of positions before the end at which a load starts. With 20 items and the last
     * visible index at 18, 20 <= 18 + 2 holds, so scrolling down triggers onLoadMore.
     */
    private int visibleThreshold = 2;
    /**
     * A copy of the sections made at construction; header ids and header binding read only this
     * copy, so later edits to the sections list do not move headers.
     */
    private ArrayList<SectionModel> sectionsArray = new ArrayList<>();
    /**
     * Fallback source for tournament names and icons, consulted only when the sections list is
     * null or empty.
     */
    private TournamentsModel[] tournaments;
    private FxAnalytics fxAnalytics;



    /**
     * Stores collaborators, copies the sections for the headers, and then wires endless scrolling.
     * The sections argument must be non-null, because addAll on null throws. listViewItems needs
     * its LinearLayoutManager already attached, or no scroll listener is added.
     */
    public EventsAdapter(AppCompatActivity activity, FxAnalytics fxAnalytics, ArrayList<EventModel> eventsModels, FragmentManager fragmentManager, boolean endless, RecyclerView listViewItems, DateFormatter dateFormater, ArrayList<SectionModel> sections,String id,EventModuleConfiguration configuration) {
        this.activity = activity;
        this.fxAnalytics = fxAnalytics;

        this.items = eventsModels;
        // Uses the application-wide instance, so resources and images do not depend on the
        // activity passed in.
        context = FXCoreApplication.getInstance();
        this.fragmentManager = fragmentManager;
        this.sectionsArray.addAll(sections);
        this.actorID = id;
        this.configuration = configuration;

        this.sections = sections;

        // Resolves to the public DateFormatter overload because the argument's static type is
        // DateFormatter, so the field is assigned.
        setDateFormatter(dateFormater);
        setEndless(endless, listViewItems);

    }

    /**
     * Only the scroll listener sets this to true and nothing in this class clears it, so the owner
     * must call setLoading(false) after loading more, or onLoadMore is never called again.
     */
    private boolean loading = false;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Returns the live list given to the constructor, not the header copy.
     */
    public ArrayList<SectionModel> getSections() {
        return sections;
    }

    /**
     * Does nothing unless endless is true and the RecyclerView uses a LinearLayoutManager.
     * clearOnScrollListeners removes every scroll listener already on that view, including ones
     * from an earlier adapter, so only this load-more listener stays active. The layout manager is
     * captured once here.
     */
    private void setEndless(boolean endless, final RecyclerView listViewItems) {
        if (endless) {
            if (listViewItems.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) listViewItems.getLayoutManager();
                listViewItems.clearOnScrollListeners();
                listViewItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // All four conditions must hold. No load is already running, the end is
                        // within visibleThreshold, a listener exists, and dy > 0, so only downward
                        // scrolling can trigger a load, never upward scrolling or the initial
                        // layout pass.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && onLoadMoreListener != null && dy>0) {
                            // Set before the callback so that further scroll events arriving
                            // during the load do not request the same page twice.
                            loading = true;
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                });
            }
        }
    }

    /**
     * Inflates the layout for the view type from getItemViewType. Types 18–23 get a
     * BaseballlHolder and every other type gets a GeneralHolder, which decides the bind path in
     * setViewHolder. A value outside 0–23 leaves the holder null, but getType produces only values
     * in that range.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case GENERIC_FUTURE_VIDEO:
                v = inflater.inflate(R.layout.event_future_generic_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case GENERIC_FUTURE:
                v = inflater.inflate(R.layout.event_future_generic, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case GENERIC_LIVE_VIDEO:
                v = inflater.inflate(R.layout.event_live_generic_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case GENERIC_LIVE:
                v = inflater.inflate(R.layout.event_live_generic, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case GENERIC_FINISHED_VIDEO:
                v = inflater.inflate(R.layout.event_finished_generic_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case GENERIC_FINISHED:
                v = inflater.inflate(R.layout.event_finished_generic, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_FUTURE_VIDEO:
                v = inflater.inflate(R.layout.event_future_simple_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_FUTURE:
                v = inflater.inflate(R.layout.event_future_simple, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_LIVE_VIDEO:
                v = inflater.inflate(R.layout.event_live_simple_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_LIVE:
                v = inflater.inflate(R.layout.event_live_simple, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_FINISHED_VIDEO:
                v = inflater.inflate(R.layout.event_finished_simple_video, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            case SIMPLE_FINISHED:
                v = inflater.inflate(R.layout.event_finished_simple, parent, false);
                viewHolder = new GeneralHolder(v);
                break;
            // Football layouts depend on the configured card string, compared without regard to
            // case. Here only "A" has its own layout, so a "TOURNAMENT" configuration also gets
            // the B video layout for future events with videos.
            case FOOTBALL_FUTURE_VIDEO:
                 //card type A
                if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A")){
                    v = inflater.inflate(R.layout.event_future_football_video_a, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else {
                    //card type B
                    v = inflater.inflate(R.layout.event_future_football_video, parent, false);
                    viewHolder = new GeneralHolder(v);
                }
                break;
            // The three football status cases below also check for "TOURNAMENT", and those layouts
            // contain the tournament views that enable the tournament block in setData.
            case FOOTBALL_FUTURE:
               if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A")){
                    v = inflater.inflate(R.layout.event_future_football_a_original, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("TOURNAMENT")){
                   //card tournament
                   v = inflater.inflate(R.layout.event_future_football_tournament, parent, false);
                   viewHolder = new GeneralHolder(v);
               }else {
                    //card type B
                    v = inflater.inflate(R.layout.event_future_football, parent, false);
                    viewHolder = new GeneralHolder(v);
                }

                break;
            case FOOTBALL_LIVE_VIDEO:
                //card type A
                if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A")){
                    v = inflater.inflate(R.layout.event_live_football_video_a, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else  if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("TOURNAMENT")){
                    //card tournament
                    v = inflater.inflate(R.layout.event_live_football_video_tournament, parent, false);
                    viewHolder = new GeneralHolder(v);
                } else {
                    //card type B
                    v = inflater.inflate(R.layout.event_live_football_video, parent, false);
                    viewHolder = new GeneralHolder(v);
                }
                break;
            case FOOTBALL_LIVE:
                //card type A
                if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A")){
                    v = inflater.inflate(R.layout.event_live_football_a, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else  if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("TOURNAMENT")){
                    //card tournament
                    v = inflater.inflate(R.layout.event_live_football_tournament, parent, false);
                    viewHolder = new GeneralHolder(v);
                } else {
                    //card type B
                    v = inflater.inflate(R.layout.event_live_football, parent, false);
                    viewHolder = new GeneralHolder(v);
                }
                break;

            case FOOTBALL_FINISHED_VIDEO:
                //card finished type A
                if(isCardTypeA()){
                    v = inflater.inflate(R.layout.event_live_football_video_a, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else if(isTournamentCard()){
                    v = inflater.inflate(R.layout.event_finished_football_video_tournament, parent, false);
                    viewHolder = new GeneralHolder(v);
                } else{
                    //card finished type B
                    v = inflater.inflate(R.layout.event_finished_football_video, parent, false);
                    viewHolder = new GeneralHolder(v);
                }
                break;
            case FOOTBALL_FINISHED:
                //card finished type A
                if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A")){
                    v = inflater.inflate(R.layout.event_finished_football_a, parent, false);
                    viewHolder = new GeneralHolder(v);
                }else if(configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("TOURNAMENT")){
                    v = inflater.inflate(R.layout.event_finished_football_tournament, parent, false);
                    viewHolder = new GeneralHolder(v);
                } else{
                    //card finished type B
                    v = inflater.inflate(R.layout.event_finished_football, parent, false);
                    viewHolder = new GeneralHolder(v);
                }

                break;
                // Baseball layouts ignore the configured card variant; each status and video
                // combination maps to exactly one layout.
                case BASEBALL_LIVE:
                v = inflater.inflate(R.layout.event_live_baseball, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                Log.e("BASEBALL","LIVE");
                break;
                case BASEBALL_LIVE_VIDEO:
                v = inflater.inflate(R.layout.event_live_baseball_video, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                Log.e("BASEBALL_11","LIVE VIDEO");
                break;
                case BASEBALL_FUTURE:
                v = inflater.inflate(R.layout.event_future_baseball, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                Log.e("BASEBALL_12","FUTURE");
                break;  
                case BASEBALL_FUTURE_VIDEO:
                v = inflater.inflate(R.layout.event_future_baseball_video, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                Log.e("BASEBALL_12","FUTURE VIDEO");
                break;
                case BASEBALL_FINISHED_VIDEO:
                v = inflater.inflate(R.layout.event_live_finished_baseball_video, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                break;
                case BASEBALL_FINISHED:
                v = inflater.inflate(R.layout.event_live_finished_baseball, parent, false);
                viewHolder = new EventsAdapter.BaseballlHolder(v);
                break;

        }

        return viewHolder;
    }

    /**
     * False when the configuration or its card is null; the match ignores case.
     */
    private boolean isTournamentCard() {
        return configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("TOURNAMENT");

    }

    /**
     * Same null handling as isTournamentCard, matching "A" without regard to case.
     */
    private boolean isCardTypeA(){
        return configuration!=null && configuration.getCard()!=null && configuration.getCard().equalsIgnoreCase("A");
    }

    /**
     * Routes through setViewHolder, which picks the bind method from the holder's class rather
     * than from the view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setViewHolder(position, holder);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Also called from setData to learn which football variant is being bound, so getType must
     * stay free of side effects other than logging.
     */
    @Override
    public int getItemViewType(int position) {
        return getType(items.get(position), position);
    }




    /**
     * Compares the event type, then the status category, then checks whether the videos array is
     * non-empty. For example, type "football", status "live" with two videos gives
     * FOOTBALL_LIVE_VIDEO (14). Both getType() and getStatusCategory() must be non-null, because
     * equalsIgnoreCase is called on them directly. An unknown type or status leaves the result at
     * 0.
     */
    private int getType(EventModel event, int position) {
        int returnType = 0;
        EventMediaModel[] videos = event.getVideos();
        // Generic, simple and football events default to the plain type and upgrade to the video
        // type when at least one video exists.
        if (event.getType().equalsIgnoreCase("generic")) {

            if (event.getStatusCategory().equalsIgnoreCase(FUTURE)) {
                returnType = GENERIC_FUTURE;
                if (videos != null && videos.length > 0)
                    returnType = GENERIC_FUTURE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(LIVE)) {
                returnType = GENERIC_LIVE;
                if (videos != null && videos.length > 0)
                    returnType = GENERIC_LIVE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(FINISHED)) {
                returnType = GENERIC_FINISHED;
                if (videos != null && videos.length > 0)
                    returnType = GENERIC_FINISHED_VIDEO;
            }

        } else if (event.getType().equalsIgnoreCase("simple")) {

            if (event.getStatusCategory().equalsIgnoreCase(FUTURE)) {
                returnType = SIMPLE_FUTURE;
                if (videos != null && videos.length > 0)
                    returnType = SIMPLE_FUTURE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(LIVE)) {
                // live simple events always use the video layout
                returnType = SIMPLE_LIVE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(FINISHED)) {
                returnType = SIMPLE_FINISHED;
                if (videos != null && videos.length > 0)
                    returnType = SIMPLE_FINISHED_VIDEO;
            }

        } else if (String.valueOf(event.getType()).equalsIgnoreCase("football")) {

            if (event.getStatusCategory().equalsIgnoreCase(FUTURE)) {
                returnType = FOOTBALL_FUTURE;
                if (videos != null && videos.length > 0)
                    returnType = FOOTBALL_FUTURE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(LIVE)) {
                returnType = FOOTBALL_LIVE;
                if (videos != null && videos.length > 0)
                    returnType = FOOTBALL_LIVE_VIDEO;
            } else if (event.getStatusCategory().equalsIgnoreCase(FINISHED)) {
                returnType = FOOTBALL_FINISHED;
                if (videos != null && videos.length > 0)
                    returnType = FOOTBALL_FINISHED_VIDEO;
            }

        } else if (event.getType().equalsIgnoreCase("baseball")) {


    // Baseball picks the with-video or plain type in each branch and logs the chosen value at
    // error level on every call.
    if (event.getStatusCategory().equalsIgnoreCase(FUTURE)) {

                if (videos != null && videos.length > 0){
                    returnType = BASEBALL_FUTURE_VIDEO;
                    Log.e("BASEBALL", String.valueOf(BASEBALL_FUTURE_VIDEO));
                }else{
                    returnType = BASEBALL_FUTURE;
                    Log.e("BASEBALL", String.valueOf(BASEBALL_FUTURE));

                }
            } else if (event.getStatusCategory().equalsIgnoreCase(LIVE)) {
                if (videos != null && videos.length > 0) {
                    returnType = BASEBALL_LIVE_VIDEO;
                    Log.e("BASEBALL", String.valueOf(BASEBALL_LIVE_VIDEO));
                }else{
                returnType = BASEBALL_LIVE;
                Log.e("BASEBALL", String.valueOf(BASEBALL_LIVE));
                }
                } else if (event.getStatusCategory().equalsIgnoreCase(FINISHED)) {

                    if (event.getVideos() != null && videos.length > 0) {
                        returnType = BASEBALL_FINISHED_VIDEO;
                        Log.e("BASEBALL", String.valueOf(BASEBALL_FINISHED_VIDEO));
                    }else{
                        returnType = BASEBALL_FINISHED;
                        Log.e("BASEBALL", String.valueOf(BASEBALL_FINISHED));
                    }
                   
                }            }

        return returnType;

    }

    /**
     * Uses the same non-null and non-empty test that getType applies to decide between video and
     * plain layouts.
     */
    public boolean hasVideo(EventModel event) {
        EventMediaModel[] videos = event.getVideos();
        return videos != null && videos.length > 0;
    }

    /**
     * Read by setData only when the sections list has nothing to search.
     */
    public TournamentsModel[] getTournaments() {
        return tournaments;
    }

    /**
     * Takes effect on the next bind of a tournament card; the adapter is not notified here.
     */
    public void setTournaments(TournamentsModel[] tournaments) {
        this.tournaments = tournaments;
    }

    /**
     * With more than one video, shows a MediaSelectorFragment so the user can choose. With exactly
     * one, asks EventsHandler to play it. The count comes from getVideosList(), but the id is read
     * from getVideos()[0], so both must describe the same videos. A null or empty list does
     * nothing.
     */
    private void videoClick(final EventModel event) {
        if (event.getVideosList() != null && event.getVideosList().size() > 1) {
            MediaSelectorFragment dialogFragment = MediaSelectorFragment.newInstance(event.get_id(), event.getVideosList());
            dialogFragment.show(fragmentManager, "hola");
        } else if (event.getVideosList() != null && event.getVideosList().size() > 0) {
            EventsHandler.dispatchVideoPlayRequest(context, event.getVideos()[0].getId());
        }

    }

    /**
     * Fills a baseball card: team names and logos, scores with the leading side highlighted,
     * status, time and day texts, reminder toggling, video buttons and the card click. Each view
     * is looked up by id in the holder, so any view missing from a baseball layout is null and
     * skipped.
     */
    private void setDataBaseball(int position, EventsAdapter.BaseballlHolder holder  ) {
        final EventModel item = items.get(position);

        //SET CARDVIEW BACKGROUND
        holder.event_cardview_baseball.setBackgroundColor(Color.WHITE);


       
        // Prefers the short name and falls back to the full name; when both are missing, the view
        // keeps whatever text it already had.
        if (holder.events_homeName_baseball != null) {
            if (item.getHomeTeam() != null && item.getHomeTeam().getShortName() != null) {
                holder.events_homeName_baseball.setText(item.getHomeTeam().getShortName());
                NuncheeThemes.applyStyle(holder.events_homeName_baseball, holder.event_cardview_baseball, "FONT_REGULAR", "H4");
            } else if (item.getHomeTeam() != null && item.getHomeTeam().getName() != null) {
                holder.events_homeName_baseball.setText(item.getHomeTeam().getName());
                NuncheeThemes.applyStyle(holder.events_homeName_baseball, holder.event_cardview_baseball, "FONT_REGULAR", "H4");
            }
        }

        // Both branches call loadImage with square1x1 as the placeholder; only the path differs.
        if (holder.events_homeImage_baseball != null) {
            if (item.getHomeTeam() != null && item.getHomeTeam().getImage() != null) {
                Utilities.loadImage(context, holder.events_homeImage_baseball, item.getHomeTeam().getImage(), R.drawable.square1x1);
            } else {
                Utilities.loadImage(context, holder.events_homeImage_baseball, "", R.drawable.square1x1);
            }
        }

        if (holder.liveTextBaseball != null) {
                holder.liveTextBaseball.setTextColor(NuncheeThemes.getTextColorByColor(Color.WHITE));
        }

         // String.valueOf turns the numeric score into text, so a score of 0 is shown as "0", not
         // left blank.
         if (holder.edit_text_home_score_baseball != null) {
            holder.edit_text_home_score_baseball.setText(String.valueOf(item.getHomeScore()));
        }
        if (holder.edit_text_visit_score_baseball != null) {
            holder.edit_text_visit_score_baseball.setText(String.valueOf(item.getAwayScore()));
        }
     
       // Highlights the leading score with the relative_date drawable and greys the other. A home
       // 5 against away 3 highlights home; equal scores grey both.
       if (holder.edit_text_visit_score_baseball != null && holder.edit_text_home_score_baseball != null) {
            if (item.getHomeScore() > item.getAwayScore()) 
            {
            holder.edit_text_home_score_baseball.setBackgroundResource(R.drawable.relative_date);
            holder.edit_text_visit_score_baseball.setBackgroundResource(android.R.color.darker_gray);
            } else if (item.getAwayScore() > item.getHomeScore()) {
            holder.edit_text_home_score_baseball.setBackgroundResource(android.R.color.darker_gray);
            holder.edit_text_visit_score_baseball.setBackgroundResource(R.drawable.relative_date);
                

            } else { 
            holder.edit_text_home_score_baseball.setBackgroundResource(android.R.color.darker_gray);
            holder.edit_text_visit_score_baseball.setBackgroundResource(android.R.color.darker_gray);


            }
        }
        
        


        if (holder.events_date != null) {
                holder.events_date.setTextColor(NuncheeThemes.getTextColorByColor(Color.WHITE));
        }
         
        // INVISIBLE rather than GONE keeps the status slot's space, so the card layout does not
        // shift when the status is missing.
        if (holder.liveTextBaseball != null) {
            if (item.getEventStatus()!=null){
            holder.liveTextBaseball.setText(Utilities.getStringFromHash(item.getEventStatus().getName()));
            holder.liveTextBaseball.setVisibility(View.VISIBLE);
            } else if(holder.liveTextBaseball!=null && item.getEventStatus()==null){
                holder.liveTextBaseball.setVisibility(View.INVISIBLE);
            }
        }



        if (holder.events_awayName_baseball != null) {
            if (item.getAwayTeam() != null && item.getAwayTeam().getShortName() != null) {
                holder.events_awayName_baseball.setText(item.getAwayTeam().getShortName());
                NuncheeThemes.applyStyle(holder.events_awayName_baseball, holder.event_cardview_baseball, "FONT_REGULAR", "H4");
            } else if (item.getAwayTeam() != null && item.getAwayTeam().getName() != null) {
                holder.events_awayName_baseball.setText(item.getAwayTeam().getName());
                NuncheeThemes.applyStyle(holder.events_awayName_baseball, holder.event_cardview_baseball, "FONT_REGULAR", "H4");
            }
        }

        if (holder.events_awayImage_baseball != null) {
            if (item.getAwayTeam() != null && item.getAwayTeam().getImage() != null) {
                Utilities.loadImage(context, holder.events_awayImage_baseball, item.getAwayTeam().getImage(), R.drawable.square1x1);
            } else {
                Utilities.loadImage(context, holder.events_awayImage_baseball, "", R.drawable.square1x1);
            }
        }


            // Builds a fresh pattern formatter on each bind; "HH:mm" gives a 24-hour time in the
            // app language's locale.
            if (holder.DateText_baseball !=null && item.getStartDate() != null) {
            Log.d(TAG, "parseDateToWords: " + DateTimeZone.getDefault().getID());

            DateFormatter calendarDateFormater =setDateFormatter("HH:mm") ;
            holder.DateText_baseball.setText(calendarDateFormater.dateFormatter(context, item.getStartDate(), null));
            NuncheeThemes.applyStyle(holder.DateText_baseball, holder.event_cardview_baseball, "FONT_REGULAR", "H6");
            
        }

        // The day text is the full weekday with the day number, then a localized joining string,
        // then the full month name, each formatted separately with the app language.
        // DateTime.parse needs the start date in ISO form and throws otherwise.
        if (holder.events_date != null && item.getStartDate() != null) {
            Log.d(TAG, "parseDateToWords: " + DateTimeZone.getDefault().getID());

            DateFormatter calendarDateFormater = setDateFormatter("EEEE dd ");
            DateFormatter calendarDateFormater1 = setDateFormatter(" MMMM");
            holder.events_date.setText(calendarDateFormater.dateFormatter(context, item.getStartDate(), null) + context.getString(R.string.date_original) + calendarDateFormater1.dateFormatter(context, item.getStartDate(), null));
            NuncheeThemes.applyStyle(holder.events_date, holder.event_cardview_baseball, "FONT_REGULAR", "H6");
            if (holder.buttonRemindInactive != null && DateTime.parse(item.getStartDate()).isBefore(DateTime.now())) {
         holder.buttonRemindInactive.setVisibility(View.GONE);
            }
        } else if (holder.buttonRemindInactive != null) {
            holder.buttonRemindInactive.setVisibility(View.GONE);
        }


        // Reminder controls appear only for events with a start date. The first listener toggles
        // by checking whether the reminder exists, and the branches below replace it on whichever
        // button is shown.
        if (holder.buttonRemindInactive != null && item.getStartDate() != null) {

            holder.buttonRemindInactive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "REMINDER_TEST " + holder.buttonRemindInactive.getId());

                    if (new ReminderUtil().eventExist(activity, item)) {
                        Log.d(TAG, "buttonRemind: exists");
                        removeReminder(item);

                    } else {
                        Log.d(TAG, "buttonRemind: dont exists");
                        createReminder(item);

                    }
               // Rebinding this position re-queries ReminderUtil, so the active and inactive
               // buttons swap to match the new reminder state.
               notifyItemChanged(position);
                }
            });


            // Exactly one of the active and inactive reminder buttons is made visible, chosen by
            // whether the calendar already holds this event.
            if (new ReminderUtil().eventExist(activity, item)) {
                holder.buttonRemindActive .setVisibility(View.VISIBLE);
                holder.buttonRemindInactive.setVisibility(View.GONE);
                
                
                holder.buttonRemindActive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "buttonRemind: exists");
                    removeReminder(item);
                    notifyItemChanged(position);
                }
            });
            } else { 
                
                holder.buttonRemindActive  .setVisibility(View.GONE);
                holder.buttonRemindInactive.setVisibility(View.VISIBLE);

                holder.buttonRemindInactive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "buttonRemind: dont exists");
                    createReminder(item);
                    notifyItemChanged(position);
                }
            });



    }}
    
    

        // All three video buttons open the same selection or playback through videoClick; unlike
        // setData, they send no analytics event.
        if (holder.buttonRemindVideo != null) {
            holder.buttonRemindVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoClick(item);
                }
            });
        }

        if (holder.buttonLiveBaseball != null) {
            holder.buttonLiveBaseball.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoClick(item);
                }
            });
        }

         if (holder.button_finish_video != null) {
            holder.button_finish_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoClick(item);
                }
            });
        }


        // Tapping anywhere else on the card opens the event and records EVENT_OPEN.
        if (holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventCLick(context,item,actorID);

                }

            });
        }
    
     if (holder.event_cardview_baseball != null) {
                holder.event_cardview_baseball.setCardBackgroundColor(Color.WHITE);
        
     }


        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // name without a leading '#', so the configured text colour must be a valid colour string.
        if (configuration != null && configuration.getTextColor() != null) {
            int textColor = Color.parseColor(configuration.getTextColor());
            if (holder.events_homeName_baseball != null) holder.events_homeName_baseball.setTextColor(textColor);
            if (holder.events_awayName_baseball != null) holder.events_awayName_baseball.setTextColor(textColor);
        }


    }

    /**
     * Returns a DateFormatter closed over the pattern; it does not change the dateFormater field.
     * Each call builds a Joda formatter for the pattern in the app's current language. If the
     * pattern is null or empty, or building it throws (bad pattern or language), the formatter
     * stays null and is still passed to parseDateToWords. The third argument of the returned
     * formatter is ignored.
     */
    private DateFormatter setDateFormatter(final String cellDateFormatter) {

        return new DateFormatter() {
            @Override
            public String dateFormatter(Context context, String date, DateTimeFormatter dateTimeFormatterr) {
                DateTimeFormatter dateTimeFormatter = null;

                try {
                    if (cellDateFormatter != null && cellDateFormatter != null && !cellDateFormatter.isEmpty()) {
                        Log.d(TAG, "cellDateFormatter_test " + cellDateFormatter);
                        String languageCode = FXCoreApplication.getInstance().getLanguage();
                        dateTimeFormatter = DateTimeFormat.forPattern(cellDateFormatter).withLocale(new Locale(languageCode));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return Utilities.parseDateToWords(date,dateTimeFormatter,context);

            }


        };

    }


    /**
     * Styles a card text against the card's background colour: the configured preferred colour
     * when set, otherwise white. The configuration must be non-null, and a set colour must be
     * parseable by Color.parseColor.
     */
    private void applyCardsTextViewsStyle(TextView textView, String font, String size) {
        if (configuration.getPreferredCardViewColor() == null) {
            NuncheeThemes.applyStyle(textView, defaultCardColor, font, size);
        } else {
            int preferredColor = Color.parseColor(configuration.getPreferredCardViewColor());
            NuncheeThemes.applyStyle(textView, preferredColor, font, size);
        }
    }

    /**
     * Reports EVENT_REMIND before trying, then EVENT_REMIND_SUCCESS or EVENT_REMIND_FAILED
     * depending on addEvent's result, so each tap records two analytics events.
     */
    private void createReminder(EventModel event) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_REMIND.getLabel(),createEventIdParams(event.get_id()) );
        if (new ReminderUtil().addEvent(activity, event)) {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_REMIND_SUCCESS.getLabel(),createEventIdParams(event.get_id()) );
        } else {

            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_REMIND_FAILED.getLabel(),createEventIdParams(event.get_id()) );
        }
    }

    /**
     * Looks up the stored calendar entry with the application context, then removes it through the
     * activity. Like createReminder, it reports the attempt first and then the outcome.
     */
    private void removeReminder(EventModel event) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_FORGET.getLabel(),createEventIdParams(event.get_id()) );
        ReminderUtil reminderUtil = new ReminderUtil();
        if (reminderUtil.removeEvent(activity, event, reminderUtil.getEvent(FXCoreApplication.getInstance(), event))) {

            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_FORGET_SUCCESS.getLabel(),createEventIdParams(event.get_id()) );
        } else {
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_FORGET_FAILED.getLabel(),createEventIdParams(event.get_id()) );
        }
    }

    /**
     * Fills a GeneralHolder for generic, simple and football cards. The card tint, texts, images,
     * scores and status come first. Then come the date, the reminder button, the card click, the
     * match time and the penalties. A tournament block runs only when the layout has a tournament
     * name view, and it can restyle and rewrite views set earlier. Button colours are applied
     * last.
     */
    private void setData(int position, GeneralHolder holder) {

        final EventModel item = items.get(position);

        // Tints the card background with SRC_IN, replacing its colour while keeping its shape; the
        // background drawable must exist.
        if (holder.cardView != null) {
            if (configuration.getPreferredCardViewColor() == null) {
                holder.cardView.getBackground().setColorFilter(defaultCardColor, PorterDuff.Mode.SRC_IN);
            } else {
                holder.cardView.getBackground().setColorFilter(Color.parseColor(configuration.getPreferredCardViewColor()), PorterDuff.Mode.SRC_IN);
            }
        }

        // The title is set only when getStringFromHash resolves the localized title to a non-null
        // string; otherwise a recycled view keeps its previous title.
        if (holder.title != null && Utilities.getStringFromHash(item.getTitle()) != null) {
        	applyCardsTextViewsStyle(holder.title, "FONT_REGULAR", "H4");
        	holder.title.setText(Utilities.getStringFromHash(item.getTitle()));
        }

        if (holder.homeName != null) {
            if (item.getHomeTeam() != null && item.getHomeTeam().getShortName() != null) {
                holder.homeName.setText(item.getHomeTeam().getShortName());
                applyCardsTextViewsStyle(holder.homeName, "FONT_REGULAR", "H5");
            } else if (item.getHomeTeam() != null && item.getHomeTeam().getName() != null) {
                holder.homeName.setText(item.getHomeTeam().getName());
                applyCardsTextViewsStyle(holder.homeName, "FONT_REGULAR", "H5");
            }

        }

        if (holder.homeImage != null) {
            if (item.getHomeTeam() != null && item.getHomeTeam().getImage() != null) {
                Utilities.loadImage(context, holder.homeImage, item.getHomeTeam().getImage(), R.drawable.square1x1);
            } else {
                Utilities.loadImage(context, holder.homeImage, "", R.drawable.square1x1);
            }
        }

        // Concatenation with an empty string converts the numeric score to text, so 0 is shown
        // rather than skipped.
        if (holder.homeScore != null) {
            holder.homeScore.setText(item.getHomeScore() + "");
            applyCardsTextViewsStyle(holder.homeScore, "FONT_REGULAR_BOLD", "XH2");
        }

        if (holder.status != null) {
            if (item.getEventStatus() != null) {
                holder.status.setText(Utilities.getStringFromHash(item.getEventStatus().getName()));
                holder.status.setVisibility(View.VISIBLE);
                applyCardsTextViewsStyle(holder.status, "FONT_REGULAR", "H6");
            } else if (holder.status != null && item.getEventStatus() == null) {
                holder.status.setVisibility(View.INVISIBLE);
            }

        }
        if (holder.awayName != null) {
            if (item.getAwayTeam() != null && item.getAwayTeam().getShortName() != null) {
                holder.awayName.setText(item.getAwayTeam().getShortName());
                applyCardsTextViewsStyle(holder.awayName, "FONT_REGULAR", "H5");
            } else if (item.getAwayTeam() != null && item.getAwayTeam().getName() != null) {
                holder.awayName.setText(item.getAwayTeam().getName());
                applyCardsTextViewsStyle(holder.awayName, "FONT_REGULAR", "H5");
            }
        }

        if (holder.awayImage != null) {
            if (item.getAwayTeam() != null && item.getAwayTeam().getImage() != null) {
                Utilities.loadImage(context, holder.awayImage, item.getAwayTeam().getImage(), R.drawable.square1x1);
            } else {
                Utilities.loadImage(context, holder.awayImage, "", R.drawable.square1x1);
            }
        }

        if (holder.awayScore != null) {
            holder.awayScore.setText(item.getAwayScore() + "");
            applyCardsTextViewsStyle(holder.awayScore, "FONT_REGULAR_BOLD", "XH2");
        }

        if (holder.location != null && Utilities.getStringFromHash(item.getLocation()) != null) {
            holder.location.setText(Utilities.getStringFromHash(item.getLocation()));
            applyCardsTextViewsStyle(holder.location, "FONT_REGULAR", "H6");
        }

        if (holder.image_place != null && holder.image_place.getDrawable() != null) {
            holder.image_place.getDrawable().setColorFilter(NuncheeThemes.getTextColorByColor(Color.WHITE), PorterDuff.Mode.SRC_IN);
        }






        // Uses the shared dateFormater when the card has a startDate view and the event has a
        // date. Otherwise, if the layout has a date icon, the icon and the reminder button are
        // hidden together.
        if (holder.startDate != null && item.getStartDate() != null) {
            Log.d(TAG, "parseDateToWords: " + DateTimeZone.getDefault().getID());
            holder.startDate.setText(dateFormater.dateFormatter(context, item.getStartDate(),null));
            applyCardsTextViewsStyle(holder.startDate, "FONT_REGULAR", "H6");
        } else if (holder.date_icon != null) {
            if (holder.buttonRemind != null) {
                holder.buttonRemind.setVisibility(View.GONE);
            }

            holder.date_icon.setVisibility(View.GONE);
        }


        if (item.getStartDate() == null) {
            if (holder.date_icon != null) {
                holder.date_icon.setVisibility(View.GONE);
            }
        }

        // The vs background must be a GradientDrawable, or the cast throws ClassCastException. Its
        // stroke is redrawn 3 pixels wide in theme colour 20004 on every bind.
        if (holder.vs != null) {
            applyCardsTextViewsStyle(holder.vs, "FONT_REGULAR_SEMIBOLD", "H2");
            GradientDrawable bgShape = (GradientDrawable) holder.vs.getBackground();

            bgShape.setStroke(3, NuncheeThemes.getColor(20004));


            holder.vs.setBackgroundDrawable(bgShape);
        }

        // The live icon's drawable must be non-null, because it is tinted directly.
        if (holder.liveIcon != null) {
            holder.liveIcon.getDrawable().setColorFilter(NuncheeThemes.getColor(20003), PorterDuff.Mode.SRC_IN);
        }

        if (holder.liveText != null) {
            applyCardsTextViewsStyle(holder.liveText, "FONT_REGULAR", "H6");
        }

        // Live and to-begin buttons both report EVENT_WATCH_NOW, while the finished button reports
        // EVENT_WATCH_VOD; all three then defer to videoClick.
        if (holder.buttonLive != null) {
            holder.buttonLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_WATCH_NOW.getLabel(),createEventIdParams(item.get_id()) );
                    videoClick(item);
                }
            });
        }

        if (holder.buttonToBegin != null) {
            holder.buttonToBegin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_WATCH_NOW.getLabel(),createEventIdParams(item.get_id()) );
                    videoClick(item);
                }
            });
        }


        if (holder.buttonFinished != null) {
            holder.buttonFinished.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_WATCH_VOD.getLabel(),createEventIdParams(item.get_id()) );
                    videoClick(item);
                }
            });
        }
        // A dateless event, or a layout without the button, falls to the else branch and hides it,
        // so visibility is restored from the holder before each use.
        if (holder.buttonRemind != null && item.getStartDate() != null) {
            holder.buttonRemind.setVisibility(holder.remindVisibility);

            holder.buttonRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d(TAG, "REMINDER_TEST " + holder.buttonRemind.getId());

                    if (new ReminderUtil().eventExist(activity, item)) {
                        Log.d(TAG, "buttonRemind: exists");
                        removeReminder(item);

                    } else {
                        Log.d(TAG, "buttonRemind: dont exists");
                        createReminder(item);

                    }
                    notifyItemChanged(position);
                }
            });

            NuncheeThemes.applyStyle(holder.buttonRemind, "FONT_REGULAR_SEMIBOLD", "H6");
            holder.buttonRemind.getBackground().setColorFilter(Utilities.getColorPalette(20001).getColor(), PorterDuff.Mode.SRC_IN);
            holder.buttonRemind.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColorPalette(20001).getColorDark()));
            // The tag keeps the label the layout was inflated with, stored only once. It is read
            // back when a reminder is removed and the forget text must be replaced.
            if (holder.buttonRemind.getTag() == null) {
                holder.buttonRemind.setTag(holder.buttonRemind.getText());
            }


            // Text follows the current reminder state: the configured forget text when present,
            // else R.string.forget; otherwise the stored label, or the configured remember text on
            // future tournament cards.
            if (new ReminderUtil().eventExist(activity, item)) {
                if (configuration.getForgetEventText() != null) {
                    holder.buttonRemind.setText(LocalizedString.getLocalizedString(configuration.getForgetEventText()));
                } else {
                    holder.buttonRemind.setText(context.getResources().getString(R.string.forget));
                }
            } else {
	            holder.buttonRemind.setText((CharSequence) holder.buttonRemind.getTag());
	            // future tournament cards may use a configured remember text
	            if(getItemViewType(position)==FOOTBALL_FUTURE){
		            if (isTournamentCard()) {
			            if (configuration.getRememberEventText() != null) {
				            holder.buttonRemind.setText(LocalizedString.getLocalizedString(configuration.getRememberEventText()));
			            }
		            }
	            }
            }

        } else {
            if (holder.buttonRemind != null) {
                holder.buttonRemind.setVisibility(View.GONE);
            }
        }


        if (holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventCLick(context, item, actorID);

                }
            });
        }

        // Match times of 60 and above are shown divided by 60 with a trailing apostrophe, and
        // visibility goes back to the layout's own setting. Smaller values hide the view.
        if (holder.time != null) {
            if (item.getMatchTime() >= 60) {
                holder.time.setText((item.getMatchTime() / 60) + "'");
                holder.time.setVisibility(holder.timeVisibility);
                NuncheeThemes.applyStyle(holder.time, "FONT_REGULAR_SEMIBOLD", "H6");
                holder.time.setTextColor(NuncheeThemes.getTextColorByColor(NuncheeThemes.getColorPalette(20001).getColorDark()));
            } else {
                holder.time.setVisibility(View.GONE);
            }

        }

        // Both rows are redrawn when either side has any penalty entries, so the two rows stay in
        // step. With no entries on either side, the containers keep whatever icons they already
        // hold.
        if (holder.homePenalties != null && holder.awayPenalties != null) {
            if ((item.getHomePenalties() != null && item.getHomePenalties().length > 0) || (item.getAwayPenalties() != null && item.getAwayPenalties().length > 0)) {
                setPenalties(item.getHomePenalties(), holder.homePenalties);
                setPenalties(item.getAwayPenalties(), holder.awayPenalties);
            }
        }


        // Only tournament layouts contain tournamentName, so this block applies to them alone. It
        // restyles the team names at H1 size, overriding the H5 styling applied above.
        if (holder.tournamentName != null) {
            if (holder.vsTournament != null) {
                applyCardsTextViewsStyle(holder.vsTournament, "FONT_REGULAR_BOLD", "H1");
            }

            if (holder.homeName != null) {
                if (item.getHomeTeam() != null && item.getHomeTeam().getShortName() != null) {
                    holder.homeName.setText(item.getHomeTeam().getShortName());
                    applyCardsTextViewsStyle(holder.homeName, "FONT_REGULAR_BOLD", "H1");
                } else if (item.getHomeTeam() != null && item.getHomeTeam().getName() != null) {
                    holder.homeName.setText(item.getHomeTeam().getName());
                    applyCardsTextViewsStyle(holder.homeName, "FONT_REGULAR_BOLD", "H1");
                }
            }
            if (holder.awayName != null) {
                if (item.getAwayTeam() != null && item.getAwayTeam().getShortName() != null) {
                    holder.awayName.setText(item.getAwayTeam().getShortName());
                    applyCardsTextViewsStyle(holder.awayName, "FONT_REGULAR_BOLD", "H1");
                }else if (item.getAwayTeam() != null && item.getAwayTeam().getName() != null) {
                    holder.awayName.setText(item.getAwayTeam().getName());
                    applyCardsTextViewsStyle(holder.awayName, "FONT_REGULAR_BOLD", "H1");
                }
            }

            SectionModel section = null;
            if (holder.tournamentName != null) {
                applyCardsTextViewsStyle(holder.tournamentName, "FONT_REGULAR_BOLD", "H6");
            }


            // Only the first tournament id listed for the event is used. It is matched against
            // section ids, and the loop stops at the first match.
            if (item.get__belong() != null && item.get__belong().getTournament()!=null &&  item.get__belong().getTournament().length > 0) {
                String tournamentId = item.get__belong().getTournament()[0];

                if (getSections() != null && getSections().size() > 0) {
                    for (int i = 0; i < getSections().size(); i++) {
                        SectionModel sectionModel = getSections().get(i);
                        if (sectionModel.get_id().equals(tournamentId)) {
                            section = sectionModel;
                            break;
                        }
                    }

                } else if (getTournaments() != null) {
                    for (TournamentsModel tournament : getTournaments()) {
                        if (tournament.get_id().equals(tournamentId)) {
                            section = new SectionModel();
                            section.setTitle(tournament.getName());
                            section.setIcon(tournament.getIcon());
                        }
                    }
                }

            }

            // A resolved section supplies the tournament title and a remote icon image, loaded
            // with placeholder 0. With no match, the name is cleared and the placeholder image is
            // loaded, so a recycled card shows no previous tournament.
            if (section != null) {

                if (holder.tournamentName != null) {
                    holder.tournamentName.setText(section.getTitleString());
                }
                if (holder.tournamentImage != null) {
					FXImageModel iconModel = new FXImageModel();
					iconModel.set_id(section.getIcon());
					iconModel.setMode("remote");
					iconModel.setType("icon");
					Utilities.loadImage(holder.tournamentImage,iconModel,0);
                }

            } else {
                if (holder.tournamentImage != null) {
                    Utilities.loadImage(context, holder.tournamentImage, "", R.drawable.square1x1);
                }
                if (holder.tournamentName != null) {
                    holder.tournamentName.setText("");
                }
            }

            if (holder.titleOnlyDate != null) {
                if (item.getStartDate() != null) {
                    holder.titleOnlyDate.setText(context.getResources().getString(R.string.events_date));
                    applyCardsTextViewsStyle(holder.titleOnlyDate, "FONT_REGULAR_BOLD", "H7");
                }
            }

            if (holder.titleOnlyHour != null) {
                if (item.getStartDate() != null) {
                    holder.titleOnlyHour.setText(context.getResources().getString(R.string.events_hour));
                    applyCardsTextViewsStyle(holder.titleOnlyHour, "FONT_REGULAR_BOLD", "H7");
                }
            }

            // The date slot uses an abbreviated weekday, the day number and an abbreviated month;
            // the hour slot uses a 12-hour clock with an AM/PM marker. Both are localized, and
            // both are cleared for dateless events.
            if (holder.onlyDate != null) {
                if (item.getStartDate() != null) {
                    DateFormatter dateTimeFormatter = setDateFormatter("E d MMM");
                    holder.onlyDate.setText(dateTimeFormatter.dateFormatter(context, item.getStartDate(), null));
                } else {
                    holder.onlyDate.setText("");
                }
                applyCardsTextViewsStyle(holder.onlyDate, "FONT_REGULAR_BOLD", "H7");
            }

            if (holder.onlyHour != null) {
                if (item.getStartDate() != null) {
                    DateFormatter dateTimeFormatter = setDateFormatter("h:mm a");
                    holder.onlyHour.setText(dateTimeFormatter.dateFormatter(context, item.getStartDate(), null));
                } else {
                    holder.onlyHour.setText("");
                }
                applyCardsTextViewsStyle(holder.onlyHour, "FONT_REGULAR_BOLD", "H7");
            }


            // Overwrites the startDate text that the shared dateFormater wrote above with a
            // combined date and time pattern, so tournament cards ignore the injected formatter.
            if (holder.startDate != null) {
                if (item.getStartDate() != null) {
                    DateFormatter calendarDateFormater = setDateFormatter("E d MMM | h:mm a");
                    holder.startDate.setText(calendarDateFormater.dateFormatter(context, item.getStartDate(), null));
                }
            }
        }

        if (holder.buttonToBegin != null) {
            holder.buttonToBegin.getBackground().setColorFilter(Utilities.getColorPalette(20001).getColor(), PorterDuff.Mode.SRC_IN);
            holder.buttonToBegin.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColorPalette(20001).getColorDark()));
        }
        if (holder.buttonFinished != null) {
            holder.buttonFinished.getBackground().setColorFilter(Utilities.getColorPalette(20001).getColor(), PorterDuff.Mode.SRC_IN);
            holder.buttonFinished.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColorPalette(20001).getColorDark()));
            // Only non-A finished football cards with videos take the configured watch-VOD label;
            // A cards keep the text from their layout.
            if (getItemViewType(position) == FOOTBALL_FINISHED_VIDEO && !isCardTypeA()) {
                setWatchVODTextIfExists(holder.buttonFinished);
            }
        }
        if (holder.buttonLive != null) {
            holder.buttonLive.getBackground().setColorFilter(Utilities.getColorPalette(20001).getColor(), PorterDuff.Mode.SRC_IN);
            holder.buttonLive.setTextColor(NuncheeThemes.getTextColorByColor(Utilities.getColorPalette(20001).getColorDark()));
        }

    }

    /**
     * Leaves the button text as inflated when no watch-VOD text is configured.
     */
    private void setWatchVODTextIfExists(Button buttonFinished) {
        if (configuration.getWatchVODText() != null) {
            buttonFinished.setText(LocalizedString.getLocalizedString(configuration.getWatchVODText()));
        }
    }


    /**
     * Looks up every view that any GeneralHolder layout might contain. findViewById returns null
     * for ids a layout lacks, which is why setData checks each field before use.
     */
    class GeneralHolder extends RecyclerView.ViewHolder {
        FXTextView title;
        FXTextView description;
        FXTextView location;
        ImageView image_place;
        ImageView date_icon;
        ImageView liveIcon;
        ImageView mainImage;
        Button buttonToBegin;
        Button buttonFinished;
        Button buttonLive;
        Button buttonRemind;
        FXTextView startDate;
        FXTextView status;
        CardView cardView;
        FXTextView homeName;
        FXTextView awayName;
        ImageView homeImage;
        ImageView awayImage;
        FXTextView homeScore;
        FXTextView awayScore;
        FXTextView vs;
        FXTextView liveText;
        FXTextView time;
        /**
         * Visibility states captured from the freshly inflated layout in the constructor, before
         * any bind changes them.
         */
        int remindVisibility;
        int timeVisibility;
        LinearLayout homePenalties;
        LinearLayout awayPenalties;
        FXTextView vsTournament;
        FXTextView tournamentName;
        ImageView tournamentImage;
        TextView titleOnlyDate;
        TextView titleOnlyHour;
        TextView onlyDate;
        TextView onlyHour;
        /**
         * Set to the same view passed to the superclass constructor.
         */
        View itemView;



        public GeneralHolder(View view) {
            super(view);
            title = (FXTextView) view.findViewById(R.id.events_title);
            description = (FXTextView) view.findViewById(R.id.events_description);
            location = (FXTextView) view.findViewById(R.id.events_location);
            image_place = (ImageView) view.findViewById(R.id.events_location_icon);
            date_icon = (ImageView) view.findViewById(R.id.events_date_icon);
            liveIcon = (ImageView) view.findViewById(R.id.events_live_icon);
            mainImage = (ImageView) view.findViewById(R.id.main_image);
            buttonToBegin = (Button) view.findViewById(R.id.events_button_begin);
            buttonFinished = (Button) view.findViewById(R.id.events_button_finish);
            buttonLive = (Button) view.findViewById(R.id.events_button_live);
            buttonRemind = (Button) view.findViewById(R.id.events_button_remind);
            startDate = (FXTextView) view.findViewById(R.id.events_startDate);
            status = (FXTextView) view.findViewById(R.id.event_status);
            cardView = (CardView) view.findViewById(R.id.event_cardview);
            homeName = (FXTextView) view.findViewById(R.id.events_homeName);
            awayName = (FXTextView) view.findViewById(R.id.events_awayName);
            homeImage = (ImageView) view.findViewById(R.id.events_homeImage);
            awayImage = (ImageView) view.findViewById(R.id.events_awayImage);
            homeScore = (FXTextView) view.findViewById(R.id.events_homeScore);
            awayScore = (FXTextView) view.findViewById(R.id.events_awayScore);
            vs = (FXTextView) view.findViewById(R.id.vs_resource);
            liveText = (FXTextView) view.findViewById(R.id.live_text);
            time = (FXTextView) view.findViewById(R.id.view_time_text);
            // The layout's own visibility, which a bind restores after hiding the view.
            remindVisibility = buttonRemind != null ? buttonRemind.getVisibility() : View.GONE;
            timeVisibility = time != null ? time.getVisibility() : View.GONE;
            homePenalties = (LinearLayout) view.findViewById(R.id.penalty_container_home);
            awayPenalties = (LinearLayout) view.findViewById(R.id.penalty_container_away);
            vsTournament = (FXTextView) view.findViewById(R.id.vs_resource3);
            tournamentName = (FXTextView) view.findViewById(R.id.events_tournamentName);
            tournamentImage = (ImageView) view.findViewById(R.id.events_tournamentImage);
            titleOnlyDate = (TextView) view.findViewById(R.id.events_title_onlyDate);
            titleOnlyHour = (TextView) view.findViewById(R.id.events_title_onlyHour);
            onlyDate = (TextView) view.findViewById(R.id.events_onlyDate);
            onlyHour = (TextView) view.findViewById(R.id.events_onlyHour);





            itemView = view;
        }
    }



    /**
     * Holds the views of the six baseball layouts; as with GeneralHolder, ids missing from a
     * layout leave their field null, and setDataBaseball checks for that.
     */
    class BaseballlHolder extends RecyclerView.ViewHolder {
        CardView event_cardview_baseball;
        Button button_finish_video;
        Button buttonLiveBaseball;
        FXTextView   DateText_baseball;
        Button buttonRemindVideo;
        Button buttonRemindInactive;
        Button buttonRemindActive;
        FXTextView liveTextBaseball;
        FXTextView events_homeName_baseball;
        ImageView events_homeImage_baseball;
        FXTextView events_awayName_baseball;
        ImageView events_awayImage_baseball;
        FXTextView events_date ;
        FXTextView  edit_text_home_score_baseball; 
        FXTextView  edit_text_visit_score_baseball;

        Integer value = 0;

        View itemView;

        public BaseballlHolder(View view) {
            super(view);          
            event_cardview_baseball = (CardView) view.findViewById(R.id.event_cardview_baseball);
            button_finish_video = (Button) view.findViewById(R.id.button_live_video);
            buttonLiveBaseball = (Button) view.findViewById(R.id.button_live);
            DateText_baseball = (FXTextView) view.findViewById(R.id.DateText_baseball);
            buttonRemindVideo = (Button) view.findViewById(R.id.button_remind_video);
            buttonRemindInactive = (Button) view.findViewById(R.id.button_remind_baseball_inc);
            buttonRemindActive = (Button) view.findViewById(R.id.button_remind_baseball_ac);
            liveTextBaseball = (FXTextView) view.findViewById(R.id.text_live_baseball);
            events_homeName_baseball = (FXTextView) view.findViewById(R.id.events_homeName_baseball);
            events_homeImage_baseball = (ImageView) view.findViewById(R.id.events_homeImage_baseball);
            events_awayName_baseball = (FXTextView) view.findViewById(R.id.events_awayName_baseball);
            events_awayImage_baseball = (ImageView) view.findViewById(R.id.events_awayImage_baseball);
            events_date = (FXTextView) view.findViewById(R.id.events_date);
            edit_text_home_score_baseball = (FXTextView) view.findViewById(R.id.edit_text_home_score_baseball);
            edit_text_visit_score_baseball = (FXTextView) view.findViewById(R.id.edit_text_visit_score_baseball);
           
            itemView = view;

        }
    }

    /**
     * Can be set after construction, because the scroll listener reads this field on every scroll
     * event.
     */
    public void setOnLoadMoreListener(LoadMore onLoadMore) {
        this.onLoadMoreListener = onLoadMore;

    }

    /**
     * Replaces the formatter used for startDate on non-tournament general cards; rows already
     * shown change only when they are rebound.
     */
    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormater = dateFormatter;

    }

    /**
     * Derived from the section copy taken at construction, so the header grouping does not follow
     * later changes to the sections list.
     */
    @Override
    public long getHeaderId(int position) {
        return StickySectionAdapter.getSectionInterval(position, sectionsArray);
    }

    @Override
    public StickySectionAdapter onCreateHeaderViewHolder(ViewGroup parent) {
        // Each header holder also receives the section copy.
        View view = LayoutInflater.from(context).inflate(R.layout.item_section_recyclerview_generic, parent, false);
        return new StickySectionAdapter(view, sectionsArray);
    }

    /**
     * Shows the section title in the section's own colour, or a themed colour when it has none,
     * and hides the name view when the title is null. The icon is shown only when set. The
     * background uses the section's colour when available and theme colour 20005 otherwise.
     */
    @Override
    public void onBindHeaderViewHolder(StickySectionAdapter viewholder, int position) {
        SectionModel section = StickySectionAdapter.getSection(position, sectionsArray);
        if (section != null) {
            if (section.getTitle() != null) {
                viewholder.sectionName.setVisibility(View.VISIBLE);
                viewholder.sectionName.setText("" + section.getTitleString());

                if (section.getTextColor() != null) {
                    viewholder.sectionName.setTextColor(Color.parseColor(section.getTextColor()));
                } else
                    viewholder.sectionName.setTextColor(NuncheeThemes.getTextColorByColor(Color.WHITE));
            } else {
                viewholder.sectionName.setVisibility(View.GONE);
            }

            if (section.getIcon() != null) {
                viewholder.sectionIcon.setVisibility(View.VISIBLE);
                Utilities.loadImage(context, viewholder.sectionIcon, section.getIcon(), R.drawable.square1x1);
            } else {
                viewholder.sectionIcon.setVisibility(View.GONE);
            }
        }
        if (viewholder.itemView != null && section != null && section.getBackgroundColor() != null) {
            viewholder.itemView.setBackgroundColor(Color.parseColor(section.getBackgroundColor()));
        } else {
            viewholder.itemView.setBackgroundColor(Utilities.getColor(20005));
        }
    }

    /**
     * Draws one icon per kick: green-style goal, failed or pending colours come from whether each
     * entry is true, false or null. With five or more entries, every entry gets an icon, so seven
     * entries draw seven. With one to four, five slots are always drawn and the missing ones are
     * shown as pending: [true, false] draws goal, failed and three pending. Null or empty input
     * leaves the container untouched.
     */
    private void setPenalties(Boolean[] penalties, LinearLayout container) {
        if (penalties != null && penalties.length > 0 && penalties.length >= 5) {
            container.removeAllViews();
            for (int i = 0; i < penalties.length; i++) {
                ImageView penalty = new ImageView(context);
                penalty.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.penalty));
                // The tag is the container id plus the index, as integer addition, not string
                // joining.
                penalty.setTag((container.getId()) + i);
                if (penalties[i] != null && penalties[i]) {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_goal), PorterDuff.Mode.SRC_IN);
                } else if (penalties[i] != null && !penalties[i]) {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_failed), PorterDuff.Mode.SRC_IN);
                } else {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_pending), PorterDuff.Mode.SRC_IN);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 2;
                params.rightMargin = 2;
                container.addView(penalty, params);
            }
        } else if (penalties != null && penalties.length > 0) {
            container.removeAllViews();
            for (int i = 0; i < 5; i++) {
                ImageView penalty = new ImageView(context);
                penalty.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.penalty));
                penalty.setTag((container.getId()) + i);
                if (penalties .length>i && penalties[i] != null ) {
                        if (penalties[i]) {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_goal), PorterDuff.Mode.SRC_IN);
                } else {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_failed), PorterDuff.Mode.SRC_IN);
                }
               
                } else {
                    penalty.getDrawable().setColorFilter(ContextCompat.getColor(context, R.color.penalty_pending), PorterDuff.Mode.SRC_IN);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 2;
                params.rightMargin = 2;
                container.addView(penalty, params);
            }
        }
    }
    /**
     * Builds a fresh map on each call, so the analytics receiver cannot affect the next event's
     * parameters.
     */
    private HashMap<String, String> createEventIdParams(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_id", id);
        return params;
    }

    /**
     * Adds the status category next to the id, so opened events can be told apart by live, future
     * or finished state.
     */
    private HashMap<String, String> createEventParams(String id, String status_category) {
        HashMap<String, String> params = new HashMap<>();
        params.put("event_id", id);
        params.put("status_category", status_category);
        return params;
    }

  /**
   * Records EVENT_OPEN with the event id and status before handing the click to FxEventsActions
   * together with the actor id.
   */
  private void eventCLick(Context context, EventModel item, String actorId) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.EVENT_OPEN.getLabel(),createEventParams(item.get_id(),item.getStatusCategory()));

        FxEventsActions.dispatchEventClick(context,item,actorId);
   }

    /**
     * GeneralHolder and BaseballlHolder are unrelated classes, so at most one of these branches
     * runs for any holder.
     */
    private void setViewHolder(int position, RecyclerView.ViewHolder holder) {
        if (holder instanceof GeneralHolder) {
            setData(position, (GeneralHolder) holder);
        }
         if (holder instanceof BaseballlHolder) {
            setDataBaseball(position, (BaseballlHolder) holder);
        }
    }
}
