/*
 * Builds one screen from a JSON-described Scene and keeps it in step with the activity lifecycle.
 * onCreate reads the scene, an extras string and an intent filter from the launching intent, or
 * takes them from saved state. onPostCreate then calls inflateViews, which picks a layout by the
 * set's scenery layout name, places each actor's fragment into a frame and fills the toolbar from
 * the set's typed props. Fragments come from FXBaseCompatModule and are tracked in savedFragments
 * by actor id, so a recreated activity reuses fragments that still exist. Two local broadcast
 * receivers show and hide a full-screen progress view, with a queue counting pending loads, and
 * key events are passed to every fragment in the tree that listens for keys.
 */
package com.dalnenia.nunchee.fx.cinematics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.cinematics.Adapters.NavDrawerSelectorAdapter;
import com.dalnenia.nunchee.fx.cinematics.Adapters.NavigationItemsAdapter;
import com.dalnenia.nunchee.fx.cinematics.Adapters.StickyFooterDecoration;
import com.dalnenia.nunchee.fx.cinematics.Model.Actor;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerItem;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerProps;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Logo.LogoProps;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarButton.NavBarButtonProp;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.NavBarSelector.NavBarSelectorProps;
import com.dalnenia.nunchee.fx.cinematics.Model.Scene;
import com.dalnenia.nunchee.fx.cinematics.Model.ScriptLine;
import com.dalnenia.nunchee.fx.cinematics.fragment.HostChildrenNavigator;
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.StickyHeaderDecoration;
import com.dalnenia.nunchee.fx.core.database.CinematicsDB;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragmentKeyListener;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.dalnenia.nunchee.fx.core.utils.ParcelableHash;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeButton;
import com.dalnenia.nunchee.fx.core.views.FXTextView;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Queue;

/**
 * A FragmentActivity rather than an AppCompat one, so the action bar used by the drawer indicator
 * and the logo is a platform Toolbar installed with setActionBar in inflateViews, and fragments
 * are managed through getSupportFragmentManager.
 */
public class SceneActivity extends FragmentActivity {
    private static final String TAG = "SceneActivity";

    /**
     * Assigned only in setDrawerData, which runs only when the set has a prop of type Drawer; in
     * other scenes it stays null.
     */
    private DrawerLayout drawerLayoutt;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Looked up in setDrawer and used later by the drawer listener, which swaps its header
     * decoration each time the drawer opens.
     */
    private RecyclerView leftDrawer;
    /**
     * Replaced with a new instance on every drawer open; the field keeps the attached one so it
     * can be removed before the next is added.
     */
    private StickyHeaderDecoration headersDecor;
    /**
     * Assigned in inflateViews during onPostCreate, but the loader receivers are registered
     * earlier, in onCreate, and both receivers change this view's visibility.
     */
    private RelativeLayout fullScreenProgress;
    /**
     * The three toolbar views are set only when the chosen layout has a toolbar container;
     * setLogo, setNavBarSelector and setNavRefreshItem all read them and are called only in that
     * case.
     */
    private LinearLayout toolbarButtons;
    private FXTextView toolbarTitle;
    private FXAspectRatioImageView toolbarIcon;

    /**
     * Starts empty and is handed to NavigationItemsAdapter in setDrawerData; nothing in this class
     * adds items to it.
     */
    private ArrayList<DrawerItem> navigationDrawerItems = new ArrayList<DrawerItem>();
    private ArrayList<DrawerItem> navDrawerItems;

    /**
     * Starts as an empty Scene and is replaced by the JSON from the intent extras or from saved
     * state; a failed parse leaves the earlier value in place.
     */
    Scene scene = new Scene();
    /**
     * Passed unchanged to every actor fragment and to the ViewPager fragment, and written back
     * into saved state.
     */
    String serializedExtras;
    /**
     * Comes from the intent extras or saved state and is passed to every fragment created through
     * FXBaseCompatModule.
     */
    private String intentFilter;
    /**
     * Maps an actor id to the tag of the fragment placed for it; both placeActorInSet overloads
     * store the actor id as the tag, so key and value are equal. It survives recreation by being
     * wrapped in a ParcelableHash.
     */
    HashMap<String, String> savedFragments = new HashMap<>();
    RelativeLayout mainProgressView;
    /**
     * Works as a counter of loads still running: each start broadcast adds one entry and each stop
     * broadcast removes one, and the loader is hidden only when the queue is empty.
     */
    Queue<String> pendingLoading = new ArrayDeque<>();


    /**
     * Restores fragment bookkeeping, restarts the director when needed, registers the loader
     * receivers and reads the scene from the intent. No layout is set here; that waits until
     * onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, so fragments from before may
        // still be in the fragment manager and the application may have lost its running director.
        if (savedInstanceState != null) {
            Log.d(TAG, "onCreate: savedInstanceState != null");

            if (FXCoreApplication.getInstance() != null) {
                if (FXCoreApplication.getInstance().isDirectorRunning()) {
                    Log.d(TAG, "onCreate: director is running");
                } else {

                    Log.d(TAG, "onCreate: director is dead");

                    // When the director is not running, the stored film is read back from
                    // CinematicsDB and a new movie is created from it with flags that skip a fresh
                    // download and mark the start as coming from home.
                    String film = CinematicsDB.getFilm();
                    Intent filmIntent = new Intent(FXCoreApplication.getInstance(), FXCoreApplication.getInstance().getDirectorReference());
                    filmIntent.putExtra("hasToDownloadFilmAgain", false);
                    filmIntent.putExtra("film", film);
                    filmIntent.putExtra("fromHome", true);

                    Log.d(TAG, "onCreate: " + scene.getId());

                    FXCoreApplication.getInstance().createMovie(filmIntent);
                }
            }
            // Restored before inflateViews runs, so placeActorInSet can find the tags of fragments
            // the fragment manager recreated and attach them again instead of building new ones.
            savedFragments = ((ParcelableHash) savedInstanceState.getParcelable("savedFragments")).getData();
        } else {
            Log.d(TAG, "onCreate: savedInstanceState == null");
        }

        // Both receivers are registered before the layout exists; they are removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(startFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_START"));
        LocalBroadcastManager.getInstance(this).registerReceiver(stopFullScreenLoader, new IntentFilter("FULLSCREEN_LOADER_STOP"));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // Jackson turns the actors JSON string into a Scene; on failure the error is
                // logged and scene keeps its earlier value, and the extras and intent filter are
                // not read either.
                scene = objectMapper.readValue(extras.getString("actors"), Scene.class);

                serializedExtras = extras.getString("extras");
                intentFilter = extras.getString("intentFilter");

            } catch (IOException e) {
                Log.e(TAG, "You need bundle with actors");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "You need bundle with actors");
        }
    }

    /**
     * Every fragment in the tree gets the event first, and the return value still comes from
     * super, so a fragment listener cannot consume the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        dispatchKeyEventToFragments(getSupportFragmentManager(), event.getKeyCode(), event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Walks the fragment tree depth first: each fragment that implements
     * NuncheeFragmentKeyListener gets onKeyDown, then its child fragments are visited. Key down
     * and key up events both arrive here, so listeners can tell them apart only through
     * event.getAction().
     */
    private void dispatchKeyEventToFragments(FragmentManager fragmentsManager, int keyCode, KeyEvent event) {
        for (Fragment frag : fragmentsManager.getFragments()) {

            if (frag == null)
                continue;

            if (frag instanceof NuncheeFragmentKeyListener) {
                ((NuncheeFragmentKeyListener) frag).onKeyDown(keyCode, event);
            }

            dispatchKeyEventToFragments(frag.getChildFragmentManager(), keyCode, event);
        }
    }

    /**
     * The new intent is not stored, so the scene, extras and intent filter keep the values read in
     * onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this activity records the scene id again.
        FXAnalytics.trackScene(this, scene.getId());
    }

    /**
     * Saves the fragment map, the intent filter, the scene as JSON and the extras. If the scene
     * fails to serialize, the actors and extras are both left out, because the extras are put
     * after the scene inside the same try block.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("savedFragments", new ParcelableHash(savedFragments));
        outState.putString("intentFilter", intentFilter);
        ObjectMapper objectMapper = new ObjectMapper();
        try {

            outState.putString("actors", objectMapper.writeValueAsString(scene));
            outState.putString("extras", serializedExtras);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android calls this after onCreate and before onPostCreate, so the values restored here
     * replace those read from the intent before inflateViews builds the screen.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedFragments = ((ParcelableHash) savedInstanceState.getParcelable("savedFragments")).getData();
        intentFilter = savedInstanceState.getString("intentFilter");
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            scene = objectMapper.readValue(savedInstanceState.getString("actors"), Scene.class);
            serializedExtras = savedInstanceState.getString("extras");


        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Uses the first prop whose type is Drawer, compared ignoring case. The raw HashMap is written
     * to JSON and read back as DrawerProps, so Jackson maps its keys onto the typed fields; if
     * that fails, the loop goes on to later props, and after the first success it returns.
     */
    private void setDrawer(Scene scene) {
        Log.d(TAG, "setDrawer " + scene.getSet().getProps().length);
        ObjectMapper objectMapper = new ObjectMapper();

        for (HashMap prop : scene.getSet().getProps()) {
            if (prop.containsKey("type") && prop.get("type").toString().equalsIgnoreCase("Drawer")) {
                try {
                    DrawerProps drawerProps = objectMapper.readValue(objectMapper.writeValueAsString(prop), DrawerProps.class);

                    leftDrawer = (RecyclerView) findViewById(R.id.left_drawer);
                    final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                    leftDrawer.setHasFixedSize(true);

                    // Called from onPostCreate on the main thread, so runOnUiThread runs this at
                    // once and the layout manager is set before setDrawerData attaches the
                    // adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            leftDrawer.setLayoutManager(mLayoutManager);
                            leftDrawer.setBackgroundColor(Utilities.getColor(20002));
                        }
                    });

                    setDrawerData(drawerProps);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the drawer adapter, puts a tinted menu icon on the action bar and attaches the toggle
     * and the header and footer decorations, using the RecyclerView that setDrawer found.
     */
    private void setDrawerData(final DrawerProps drawerProps) {
        Log.d(TAG, "setDrawerData");
        drawerLayoutt = (DrawerLayout) findViewById(R.id.drawer_layout);
        LayoutInflater inflater = getLayoutInflater();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                drawerLayoutt.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
            }
        });

        final NavigationItemsAdapter adapter = new NavigationItemsAdapter(getApplicationContext(), navigationDrawerItems, drawerLayoutt, drawerProps.getHeader(), drawerProps);
        Drawable menuIcon = ContextCompat.getDrawable(this, R.drawable.menu);
        menuIcon.setColorFilter(Utilities.getColor(20002), PorterDuff.Mode.SRC_ATOP);
        // getActionBar returns the Toolbar installed by setActionBar in inflateViews; setDrawer is
        // called only after that, inside the toolbar branch.
        getActionBar().setHomeAsUpIndicator(menuIcon);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                leftDrawer.setAdapter(adapter);
                leftDrawer.setBackgroundColor(Utilities.getColor(20003));

                // Adds the toggle as a drawer listener, and syncState makes the indicator match
                // whether the drawer is open or closed right now.
                actionBarDrawerToggle = new ActionBarDrawerToggle(SceneActivity.this, drawerLayoutt, 0, 0);
                drawerLayoutt.addDrawerListener(actionBarDrawerToggle);
                actionBarDrawerToggle.syncState();

                // The sticky header is added only when the props have a header and ask for it to
                // be shown; the same condition adds the listener below.
                if (drawerProps.getHeader() != null && drawerProps.isDisplayHeader()) {
                    headersDecor = new StickyHeaderDecoration(adapter, true);
                    leftDrawer.addItemDecoration(headersDecor);

                    drawerLayoutt.addDrawerListener(new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerSlide(View drawerView, float slideOffset) {

                        }

                        @Override
                        public void onDrawerOpened(View drawerView) {
                            // On every open the old decoration is removed before a new one is
                            // built from the same adapter, so at most one header decoration is
                            // attached at a time.
                            leftDrawer.removeItemDecoration(headersDecor);
                            headersDecor = new StickyHeaderDecoration(adapter, true);
                            leftDrawer.addItemDecoration(headersDecor);
                        }

                        @Override
                        public void onDrawerClosed(View drawerView) {
                        }

                        @Override
                        public void onDrawerStateChanged(int newState) {
                        }
                    });
                }

                // The footer decoration does not depend on the header and is added once, with no
                // listener to replace it.
                if (drawerProps.isDisplayFooter()) {
                    StickyFooterDecoration footerDecor = new StickyFooterDecoration(adapter, false);
                    leftDrawer.addItemDecoration(footerDecor);
                }
            }
        });
    }

    /**
     * Chooses the content layout by the set's scenery layout name, compared ignoring case.
     * SingleSpace, SingleWithoutNav and SingleControllerFullscreen share one path, TvBrowse and
     * ViewPager each host one fragment, and the multi-space names size their containers and place
     * actors in order. An unknown name sets the fullscreen layout and places no actor.
     */
    private void inflateViews(Scene scene) {
        String sceneryLayout = scene.getSet().getSceneryLayout();
        Log.d(TAG, "serializedExtras " + serializedExtras);
        Log.d(TAG, "intentFilter " + intentFilter);

        if (sceneryLayout.equalsIgnoreCase("TvBrowse")) {
            setContentView(R.layout.scenery_fullscreen_tv);
            Bundle args;
            args = new Bundle();
            // The TvBrowse fragment gets only the scene; unlike the ViewPager branch, it receives
            // no extras or intent filter.
            args.putParcelable("scene", scene);
            Fragment tvBrowseFragment = new TvBrowseSceneFragment();
            tvBrowseFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.scenery_single_space_sceneFrame, tvBrowseFragment).commit();
        } else if (sceneryLayout.equalsIgnoreCase("SingleSpace")) {
            setContentView(R.layout.scenery_fullscreen_tv);
            setSingleSpaceScenery(scene);
        } else if (sceneryLayout.equalsIgnoreCase("SingleWithoutNav")) {
            setContentView(R.layout.scenery_fullscreen_tv);
            setSingleSpaceScenery(scene);

        } else if (sceneryLayout.equalsIgnoreCase("ViewPager")) {
            setContentView(R.layout.scenery_fullscreen_tv);
            Bundle args;
            args = new Bundle();
            args.putParcelable("scene", scene);
            args.putString("serializedExtras", serializedExtras);
            args.putString("intentFilter", intentFilter);
            Fragment viewPagerScene = new PageAndListRowFragment();
            viewPagerScene.setArguments(args);
            // This branch commits with commitAllowingStateLoss, while TvBrowse uses commit.
            getSupportFragmentManager().beginTransaction().replace(R.id.scenery_single_space_sceneFrame, viewPagerScene).commitAllowingStateLoss();

        } else if (sceneryLayout.equalsIgnoreCase("SingleControllerFullscreen")) {
            setContentView(R.layout.scenery_fullscreen_tv);
            setSingleSpaceScenery(scene);

        } else if (sceneryLayout.equalsIgnoreCase("ThreeHorizontalSpaces")) {
            setContentView(R.layout.scenery_three_horizontal_spaces_activity);
            setThreeHorizontalSpacesScenery(scene);
        } else if (sceneryLayout.equalsIgnoreCase("ThreeVerticalSpaces")) {
            setContentView(R.layout.scenery_three_vertical_spaces_activity);
            setThreeVerticalSpacesScenery(scene);
        } else if (sceneryLayout.equalsIgnoreCase("TwoHorizontalSpaces30-70")) {
            setContentView(R.layout.scenery_two_horizontal_spaces_activity);
            // The two floats are the width fractions of the left and right containers; for example
            // 0.3f and 0.7f on a 1280 px screen give 384 px and 896 px.
            setTwoHorizontalSpacesScenery(scene, 0.3f, 0.7f);
        } else if (sceneryLayout.equalsIgnoreCase("TwoHorizontalSpaces20-80")) {
            setContentView(R.layout.scenery_two_horizontal_spaces_activity);
            setTwoHorizontalSpacesScenery(scene, 0.2f, 0.8f);

        } else if (sceneryLayout.equalsIgnoreCase("TwoHorizontalSpaces40-60")) {
            setContentView(R.layout.scenery_two_horizontal_spaces_activity);
            setTwoHorizontalSpacesScenery(scene, 0.4f, 0.6f);

        } else if (sceneryLayout.equalsIgnoreCase("TwoVerticalSpaces")) {
            setContentView(R.layout.scenery_two_vertical_spaces_activity);
            setTwoVerticalSpacesScenery(scene);

        } else if (sceneryLayout.equalsIgnoreCase("VerticalStackSpaces")) {
            setContentView(R.layout.scenery_vertical_stack_spaces_activity);
            setVerticalStackSpaces(scene);

        } else
            setContentView(R.layout.scenery_fullscreen_tv);

        // progress views used by the full screen loader
        fullScreenProgress = (RelativeLayout) findViewById(R.id.fullScreenProgress);
        // Looked up after setContentView in every branch; a layout without these ids leaves the
        // fields null.
        mainProgressView = (RelativeLayout) findViewById(R.id.view_progress_mainView);

        // The sceneries with a toolbar container get the toolbar, made the action bar (the drawer
        // sets its indicator there); the set's props give it its logo, buttons and drawer menu.
        LinearLayout toolbarContainer = (LinearLayout) findViewById(R.id.scenery_toolbar_regular_container);
        // Layouts without this container get no toolbar, so no logo, buttons or drawer are set up.
        // Because runOnUiThread runs at once on the main thread, the selector icon is added to the
        // toolbar before the refresh button.
        if (toolbarContainer != null) {
            Toolbar toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.scenery_toolbar_tv, toolbarContainer, false);
            toolbarContainer.addView(toolbar);
            setActionBar(toolbar);
            toolbarButtons = (LinearLayout) findViewById(R.id.toolbar_buttons);
            toolbarTitle = (FXTextView) findViewById(R.id.toolbar_title);
            toolbarIcon = (FXAspectRatioImageView) findViewById(R.id.toolbar_icon);
            setLogo(scene);
            setNavBarSelector(scene);
            setNavRefreshItem(scene);
            setDrawer(scene);
        }
    }

    /**
     * sort the actors according to the place they should have in the screen
     */
    private ArrayList<Actor> sortActors(Scene scene) {
        ArrayList<Actor> sortedActors = new ArrayList<>();
        ArrayList<Actor> actors = new ArrayList<>(scene.getActors().values());

        // Sorts ascending by place. Collections.sort is stable, so actors with the same place keep
        // the order in which the actors map returned them; places 2, 0, 1 come out as 0, 1, 2.
        Collections.sort(actors, new Comparator<Actor>() {
            @Override
            public int compare(Actor lhs, Actor rhs) {
                return lhs.getPlace() == rhs.getPlace() ? 0 : lhs.getPlace() < rhs.getPlace() ? -1 : 1;
            }
        });

        return actors;
    }

    private void setThreeHorizontalSpacesScenery(Scene scene) {
        Utilities.getScreenWidth();
        int screenHeight = Utilities.getScreenHeight();

        LinearLayout container0 = (LinearLayout) findViewById(R.id.scenery_frame_container0);
        LinearLayout container1 = (LinearLayout) findViewById(R.id.scenery_frame_container1);
        LinearLayout container2 = (LinearLayout) findViewById(R.id.scenery_frame_container2);

        if (container0 != null) {
            // Width 0 with weight 1 on each of the three containers splits the width into equal
            // thirds, each as tall as the screen.
            container0.setLayoutParams(new LinearLayout.LayoutParams(0, screenHeight, 1f));
        }
        if (container1 != null) {
            container1.setLayoutParams(new LinearLayout.LayoutParams(0, screenHeight, 1f));
        }
        if (container2 != null) {
            container2.setLayoutParams(new LinearLayout.LayoutParams(0, screenHeight, 1f));
        }

        ArrayList<Actor> sortedActors = sortActors(scene);

        // The loop stops at the number of actors, so a shorter list leaves the later positions
        // empty, and actors beyond the count are not placed.
        for (int i = 0; i < 3 && i < sortedActors.size(); i++) {
            switch (i) {
                case 0:
                    if (sortedActors.get(i) != null) {
                        // Each position gets the actor at that sorted index, its first script line
                        // without a cue, and the scene's finish trigger as the root argument. The
                        // title under the frame shows the actor's name resolved through
                        // Utilities.getStringFromHash.
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position0, scene.getFinishTrigger());
                        FXTextView title0 = (FXTextView) findViewById(R.id.scenery_frame_position0_title);
                        title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                    }
                    break;
                case 1:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position1, scene.getFinishTrigger());
                        FXTextView title1 = (FXTextView) findViewById(R.id.scenery_frame_position1_title);
                        title1.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                    }
                    break;
                case 2:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position2, scene.getFinishTrigger());
                        FXTextView title2 = (FXTextView) findViewById(R.id.scenery_frame_position2_title);
                        title2.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                    }
                    break;


            }
        }
    }

    private void setThreeVerticalSpacesScenery(Scene scene) {
        int screenWidth = Utilities.getScreenWidth();
        Utilities.getScreenHeight();

        LinearLayout container0 = (LinearLayout) findViewById(R.id.scenery_frame_container0);
        LinearLayout container1 = (LinearLayout) findViewById(R.id.scenery_frame_container1);
        LinearLayout container2 = (LinearLayout) findViewById(R.id.scenery_frame_container2);
        FXTextView title0;

        if (container0 != null) {
            // Full width with height 0 and weight 1 splits the height into three equal rows.
            container0.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 0, 1f));
        }
        if (container1 != null) {
            container1.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 0, 1f));
        }
        if (container2 != null) {
            container2.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, 0, 1f));
        }

        ArrayList<Actor> sortedActors = sortActors(scene);

        for (int i = 0; i < 3 && i < sortedActors.size(); i++) {
            switch (i) {
                case 0:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position0, scene.getFinishTrigger());
                        title0 = (FXTextView) findViewById(R.id.scenery_frame_position0_title);
                        // The title view is optional in this layout; a null lookup just skips the
                        // text.
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }
                    break;
                case 1:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position1, scene.getFinishTrigger());
                        title0 = (FXTextView) findViewById(R.id.scenery_frame_position1_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }
                    break;
                case 2:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position2, scene.getFinishTrigger());
                        title0 = (FXTextView) findViewById(R.id.scenery_frame_position2_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }
                    break;


            }
        }
    }

    private void setTwoHorizontalSpacesScenery(Scene scene, float weightLeft, float weightRight) {
        int screenWidth = Utilities.getScreenWidth();
        int screenHeight = Utilities.getScreenHeight();

        LinearLayout container0 = (LinearLayout) findViewById(R.id.scenery_frame_container0);
        LinearLayout container1 = (LinearLayout) findViewById(R.id.scenery_frame_container1);

        if (container0 != null) {
            // Widths are truncated to int, so the two parts can add up to slightly less than the
            // screen: on 1001 px, 0.3 gives 300 and 0.7 gives 700, 1000 in all.
            container0.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * weightLeft), screenHeight));
        }
        if (container1 != null) {
            container1.setLayoutParams(new LinearLayout.LayoutParams((int) (screenWidth * weightRight), screenHeight));
        }
        ArrayList<Actor> sortedActors = sortActors(scene);

        // Always runs two iterations, so it expects at least two sorted actors; get(i) on a
        // shorter list throws IndexOutOfBoundsException, and actors beyond the second are not
        // placed.
        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0:
                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position0, scene.getFinishTrigger());
                        FXTextView title0 = (FXTextView) findViewById(R.id.scenery_frame_position0_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }
                    break;
                case 1:

                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras,
                                R.id.scenery_frame_position1, scene.getFinishTrigger());
                        FXTextView title0 = (FXTextView) findViewById(R.id.scenery_frame_position1_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }
                    break;
            }
        }
    }

    private void setTwoVerticalSpacesScenery(Scene scene) {
        int screenWidth = Utilities.getScreenWidth();
        int screenHeight = Utilities.getScreenHeight();

        LinearLayout container0 = (LinearLayout) findViewById(R.id.scenery_frame_container0);
        LinearLayout container1 = (LinearLayout) findViewById(R.id.scenery_frame_container1);

        if (container0 != null) {
            // Each half is screenHeight * 0.5 truncated; a 1080 px screen gives two rows of 540
            // px.
            container0.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.5)));
        }

        if (container1 != null) {
            container1.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, (int) (screenHeight * 0.5)));
        }

        ArrayList<Actor> sortedActors = sortActors(scene);

        for (int i = 0; i < 2; i++) {
            switch (i) {
                case 0:

                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras, R.id.scenery_frame_position0, scene.getFinishTrigger());

                        FXTextView title0 = (FXTextView) findViewById(R.id.scenery_frame_position0_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }

                    break;
                case 1:

                    if (sortedActors.get(i) != null) {
                        placeActorInSet(sortedActors.get(i), getInitialScriptForActor(scene.getScript(), sortedActors.get(i)), serializedExtras, R.id.scenery_frame_position1, scene.getFinishTrigger());
                        FXTextView title0 = (FXTextView) findViewById(R.id.scenery_frame_position1_title);
                        if (title0 != null) {
                            title0.setText(Utilities.getStringFromHash(sortedActors.get(i).getName()));
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Builds one frame per actor at run time inside a scrolling container, in place order; each
     * frame is as wide as the screen and 70% as tall, so 1080 px gives 756 px.
     */
    private void setVerticalStackSpaces(Scene scene) {
        ArrayList<Actor> sortedActors = sortActors(scene);
        int screenWidth = Utilities.getScreenWidth();
        int spaceHeight = (int) (Utilities.getScreenHeight() * 0.7);

        LinearLayout container = (LinearLayout) findViewById(R.id.scenery_frame_container);

        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scroll);
        if (scrollView != null) {
            scrollView.setNestedScrollingEnabled(true);
        }

        for (Actor actor : sortedActors) {
            FrameLayout frame = new FrameLayout(this);
            frame.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, spaceHeight));
            // The frame is added to the container and given its id before the fragment is placed,
            // because the fragment transaction finds its container by that id in the view
            // hierarchy.
            container.addView(frame);
            // The id is the actor's place plus 10999, so place 0 gives 10999 and place 2 gives
            // 11001.
            frame.setId(actor.getPlace() + 10999);
            placeActorInSet(actor, getInitialScriptForActor(scene.getScript(), actor), serializedExtras, frame.getId(), scene.getFinishTrigger());
        }
    }

    /**
     * Uses the first prop whose type is Logo, converted through a JSON round trip into LogoProps.
     * On success the logo image replaces the toolbar title and the method returns; any exception
     * is printed and the next Logo prop is tried.
     */
    private void setLogo(Scene scene) {
        ObjectMapper objectMapper = new ObjectMapper();
        LayoutInflater layoutInflater;
        LogoProps logoProps = null;

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (HashMap prop : scene.getSet().getProps()) {
            if (prop.containsKey("type") && prop.get("type").toString().equalsIgnoreCase("Logo"))
                try {
                    Log.d(TAG, "setLogo inside have type logo");
                    String string = objectMapper.writeValueAsString(prop);
                    logoProps = objectMapper.readValue(string, LogoProps.class);
                    if (logoProps != null) {
                        Log.d(TAG, "NAV_BAR_BUTTON prop " + string);
                        // Adds 8 dp of padding above and below, converted to pixels through
                        // Utilities, and sets the aspect ratio from the props before the image
                        // loads into the view.
                        toolbarIcon.setPadding(0, (int) Utilities.convertDpToPixel(8, this), 0, (int) Utilities.convertDpToPixel(8, this));
                        toolbarIcon.setConstrainedTo(2);
                        toolbarIcon.setAspectRatio(logoProps.getAspectRatio());
                        Utilities.loadImage(FXCoreApplication.getAppContext(), toolbarIcon, logoProps.getImage().get_id(), R.drawable.square1x1, logoProps.getImage().getType(), logoProps.getImage().getMode(), 0);
                        toolbarIcon.setVisibility(View.VISIBLE);
                        toolbarTitle.setVisibility(View.GONE);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Uses the first prop whose type is NavBarButton and adds a themed, tinted icon to the
     * toolbar; tapping it sends the same refresh broadcast as dispatchRefresh. A conversion error
     * is logged and the loop goes on.
     */
    private void setNavRefreshItem(Scene scene) {
        ObjectMapper objectMapper = new ObjectMapper();
        LayoutInflater layoutInflater;
        NavBarButtonProp navBarSelectorProps = null;

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (HashMap prop : scene.getSet().getProps()) {
            if (prop.containsKey("type") && prop.get("type").toString().equalsIgnoreCase("NavBarButton"))
                try {
                    Log.d(TAG, "setNavBarSelector inside if instanceof NAV_BAR_BUTTON");
                    String string = objectMapper.writeValueAsString(prop);
                    navBarSelectorProps = objectMapper.readValue(string, NavBarButtonProp.class);
                    if (navBarSelectorProps != null) {
                        Log.d(TAG, "NAV_BAR_BUTTON prop " + string);
                        final FXAspectRatioImageView button = (FXAspectRatioImageView) layoutInflater.inflate(R.layout.item_navigation_button, null);
                        // The icon comes from the theme manager by the name in the props, not from
                        // an image id as in the logo and selector.
                        button.setImageDrawable(FXThemeManager.with(FXCoreApplication.getInstance()).getThemeIcon(navBarSelectorProps.getIcon()));
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent refreshIntent = new Intent("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh");
                                LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(refreshIntent);
                            }
                        });
                        // SRC_IN keeps the icon's shape and fills it with the toolbar color.
                        button.getDrawable().setColorFilter(Utilities.getColor(20002), PorterDuff.Mode.SRC_IN);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toolbarButtons.addView(button);
                            }
                        });
                        return;
                    }
                } catch (IOException e) {
                    Log.e(TAG, "NAV_BAR_BUTTON " + e.getMessage().toString());
                    Log.e(TAG, "NAV_BAR_BUTTON " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
        }
    }

    /**
     * Uses the first prop whose type is NavBarSelector and adds a tinted icon to the toolbar. Each
     * tap builds a new selector dialog from the same props, so selection state in the adapter does
     * not carry over from an earlier opening.
     */
    private void setNavBarSelector(Scene scene) {
        ObjectMapper objectMapper = new ObjectMapper();
        LayoutInflater layoutInflater;

        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (HashMap prop : scene.getSet().getProps()) {
            if (prop.containsKey("type") && prop.get("type").toString().equalsIgnoreCase("NavBarSelector")) {


                try {
                    String string = objectMapper.writeValueAsString(prop);
                    final NavBarSelectorProps navbarProp = objectMapper.readValue(string, NavBarSelectorProps.class);
                    if (navbarProp != null) {
                        final FXAspectRatioImageView imageView = (FXAspectRatioImageView) layoutInflater.inflate(R.layout.item_navigation_button, null);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utilities.loadImageWithTint(FXCoreApplication.getInstance(), imageView, navbarProp.getIcon().get_id(), R.drawable.square1x1, navbarProp.getIcon().getType(), navbarProp.getIcon().getMode(), Utilities.getColor(20002), PorterDuff.Mode.SRC_IN);
                            }
                        });
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog dialog = NavBarSelectorDialog(navbarProp);
                                dialog.show();
                                // The size is set after show(), so it replaces the wrap-content
                                // layout set while the dialog was built: 85% of the width and half
                                // the height, 1632 by 540 px on a 1920 by 1080 screen.
                                dialog.getWindow().setLayout((int) (Utilities.getScreenWidth() * 0.85), Utilities.getScreenHeight() / 2);
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toolbarButtons.addView(imageView);
                            }
                        });
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the selector dialog: a title, a list of options from the props and an action button.
     * The button stores the keys of the chosen options under the props' preference key in
     * FXUserOptions, saves them, closes the dialog and broadcasts a refresh. The dialog is
     * returned without being shown.
     */
    public AlertDialog NavBarSelectorDialog(final NavBarSelectorProps navBarSelectorProps) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater activityLayoutInflater = getLayoutInflater();
        View dialogView = activityLayoutInflater.inflate(R.layout.dialog_nav_drawer_selector, null);
        builder.setView(dialogView);

        FXTextView title = (FXTextView) dialogView.findViewById(R.id.dialog_nav_drawer_selector_title);
        FXNuncheeButton button = (FXNuncheeButton) dialogView.findViewById(R.id.dialog_nav_drawer_selector_button);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.dialog_nav_drawer_selector_recyclerView);
        button.setText(Utilities.getStringFromHash(navBarSelectorProps.getActionButtonTitle()));
        button.setTextColor(Utilities.getColor(20004));
        title.setText(Utilities.getStringFromHash(navBarSelectorProps.getTitle()));
        title.setTextColor(Utilities.getColor(20004));
        final AlertDialog alertDialog = builder.create();
        final NavDrawerSelectorAdapter navDrawerSelectorAdapter;
        // The adapter gets the options and both selection flags, so it enforces single or multiple
        // choice itself; this class reads only getSelectedOptions.
        navDrawerSelectorAdapter = new NavDrawerSelectorAdapter(this, navBarSelectorProps.getOptions(), navBarSelectorProps.isMultipleSelection(), navBarSelectorProps.isSelectionRequired(), navBarSelectorProps);
        recyclerView.setAdapter(navDrawerSelectorAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        navDrawerSelectorAdapter.notifyDataSetChanged();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a selection is required and nothing is chosen, the click does nothing and
                // the dialog stays open.
                if (navBarSelectorProps.isSelectionRequired()) {
                    if (navDrawerSelectorAdapter.getSelectedOptions() != null && navDrawerSelectorAdapter.getSelectedOptions().size() > 0) {
                        FXUserOptions fxUserOptionsFromDB = FXUserOptions.getUserOptions();
                        if (fxUserOptionsFromDB != null && fxUserOptionsFromDB.getUserOptionsHash() != null) {
                            if (fxUserOptionsFromDB.getUserOptionsHash().containsKey(navBarSelectorProps.getPreferenceKey())) {//if already exists remove hashmap
                                fxUserOptionsFromDB.getUserOptionsHash().remove(navBarSelectorProps.getPreferenceKey());
                                //add the new
                                String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                                fxUserOptionsFromDB.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                                FXUserOptions.addUserOptions(fxUserOptionsFromDB);
                                alertDialog.dismiss();
                                dispatchRefresh();
                            } else {
                                //add the new
                                String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                                fxUserOptionsFromDB.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                                FXUserOptions.addUserOptions(fxUserOptionsFromDB);
                                alertDialog.dismiss();
                                dispatchRefresh();
                            }
                        } else {
                            //create the new
                            FXUserOptions fxUserOptions = new FXUserOptions();
                            fxUserOptions.setUserOptions(new HashMap<String, String[]>());
                            //remove the option if it already exists
                            fxUserOptions.getUserOptionsHash().remove(navBarSelectorProps.getPreferenceKey());

                            //add the new
                            String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                            fxUserOptions.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                            FXUserOptions.addUserOptions(fxUserOptions);
                            alertDialog.dismiss();
                            dispatchRefresh();
                        }
                    }
                } else {
                    // Without the required flag the selection is stored even when it is empty,
                    // which saves an empty array for the key.
                    FXUserOptions fxUserOptionsFromDB = FXUserOptions.getUserOptions();
                    if (fxUserOptionsFromDB != null && fxUserOptionsFromDB.getUserOptionsHash() != null) {
                        if (fxUserOptionsFromDB.getUserOptionsHash().containsKey(navBarSelectorProps.getPreferenceKey())) {//if already exists remove hashmap
                            fxUserOptionsFromDB.getUserOptionsHash().remove(navBarSelectorProps.getPreferenceKey());

                            //add the new
                            String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                            fxUserOptionsFromDB.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                            FXUserOptions.addUserOptions(fxUserOptionsFromDB);
                            alertDialog.dismiss();
                            dispatchRefresh();
                        } else {

                            //add the new
                            String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                            fxUserOptionsFromDB.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                            FXUserOptions.addUserOptions(fxUserOptionsFromDB);
                            alertDialog.dismiss();
                            dispatchRefresh();
                        }
                    } else {
                        //create the new
                        FXUserOptions fxUserOptions = new FXUserOptions();
                        fxUserOptions.setUserOptions(new HashMap<String, String[]>());

                        //add the new
                        String[] selectedKeys = navDrawerSelectorAdapter.getSelectedOptions().keySet().toArray(new String[navDrawerSelectorAdapter.getSelectedOptions().size()]);
                        fxUserOptions.getUserOptionsHash().put(navBarSelectorProps.getPreferenceKey(), selectedKeys);
                        FXUserOptions.addUserOptions(fxUserOptions);
                        alertDialog.dismiss();
                        dispatchRefresh();
                    }
                }
            }
        });

        // Only the starting size; the click handler in setNavBarSelector resizes the window after
        // show().
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return alertDialog;
    }

    /**
     * LocalBroadcastManager.getInstance works on the application context, so receivers registered
     * with any context in this process get this action, including those in the actor fragments.
     */
    private void dispatchRefresh() {
        Log.d(TAG, "dispatchRefresh");
        Intent refreshIntent = new Intent("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefresh");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(refreshIntent);
    }

    /**
     * Places only the first actor, in the actors map's iteration order, whose place is 0; other
     * actors are ignored, and with none at place 0 the frame stays empty. It uses the overload
     * that always targets scenery_single_space_sceneFrame.
     */
    private void setSingleSpaceScenery(final Scene scene) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "setSingleSpaceScenery");
                ArrayList<Actor> actors = new ArrayList<>(scene.getActors().values());
                Actor actor = null;

                for (Actor actorNode : actors) {
                    Log.d(TAG, "setSingleSpaceScenery for " + actorNode.getPlace());
                    if (actorNode.getPlace() == 0) {
                        Log.d(TAG, "setSingleSpaceScenery if");
                        actor = actorNode;
                        break;
                    }
                }

                if (actor != null) {
                    Log.d(TAG, "setSingleSpaceScenery actor != null");
                    placeActorInSet(actor, getInitialScriptForActor(scene.getScript(), actor), serializedExtras, scene.getFinishTrigger());
                } else {
                    Log.d(TAG, "setSingleSpaceScenery actor == null");
                }
            }
        });
    }

    /**
     * Returns the first script line whose actor id matches the actor's, ignoring case, and whose
     * cue is null; with no script or no such line it returns null, and the actor is then created
     * with no indications.
     */
    private ScriptLine getInitialScriptForActor(ScriptLine[] script, Actor actor) {
        ObjectMapper objectMapper = new ObjectMapper();
        if (script != null) {
            for (ScriptLine scriptLine : script) {
                if (scriptLine.getActorId().equalsIgnoreCase(actor.getId())) {
                    if (scriptLine.getCue() == null) {
                        return scriptLine;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Puts an actor's fragment into scenery_single_space_sceneFrame. If savedFragments names a tag
     * that the fragment manager still holds, that fragment is put back. A stale entry is removed
     * and the method calls itself once, which then takes the create branch. Otherwise a fragment
     * is built through FXBaseCompatModule and committed with the actor id as its tag.
     */
    private void placeActorInSet(final Actor actor, final ScriptLine scriptLine, final String extras, final String root) {
        final FragmentManager fm = getSupportFragmentManager();
        Log.d(TAG, "placeActorInSet ");

        if (savedFragments.containsKey(actor.getId())) {
            if (fm.findFragmentByTag(savedFragments.get(actor.getId())) != null) {
                Log.d(TAG, "placeActorInSet already exists");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fm.beginTransaction().replace(R.id.scenery_single_space_sceneFrame, fm.findFragmentByTag(savedFragments.get(actor.getId()))).commit();
                    }
                });
            } else {
                Log.d(TAG, "placeActorInSet doesn't exists");
                savedFragments.remove(actor.getId());
                placeActorInSet(actor, scriptLine, extras, root);
            }
        } else {
            Log.d(TAG, "placeActorInSet doesn't exists");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Fragment fragmentNode = null;

                    // Indications from the script line go into the module configuration only when
                    // both the line and its indications exist; otherwise the configuration carries
                    // null.
                    if (scriptLine != null && scriptLine.getIndications() != null) {
                        fragmentNode = FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), scriptLine.getIndications()), actor.getId(), extras, intentFilter, root);
                    } else {
                        fragmentNode = FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), null), actor.getId(), extras, intentFilter, root);
                    }

                    if (fragmentNode != null) {
                        Log.d(TAG, "placeActorInSet begin transaction");
                        final Fragment finalFrag = fragmentNode;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (SceneActivity.this != null) {
                                    FragmentTransaction transaction = fm.beginTransaction();
                                    // A HostChildrenNavigator is made the primary navigation
                                    // fragment, so the fragment manager sends back-stack pops to
                                    // its child fragment manager first.
                                    if(finalFrag instanceof HostChildrenNavigator){
                                        transaction.setPrimaryNavigationFragment(finalFrag);
                                    }
                                    transaction
                                            .replace(R.id.scenery_single_space_sceneFrame, finalFrag, actor.getId())
                                            .commitAllowingStateLoss();
                                }
                            }
                        });
                        // Recorded with the actor id as both key and tag, matching the tag given
                        // in replace, so after recreation the lookup above can find this fragment.
                        savedFragments.put(actor.getId(), actor.getId());
                    } else
                        Log.d(TAG, "null fragment");
                }
            });
        }
    }

    /**
     * Same as the single-frame overload but targets the given container id. The saved-tag check
     * runs inside the UI runnable, and both transactions use commit() where the single-frame path
     * uses commitAllowingStateLoss for new fragments.
     */
    private void placeActorInSet(final Actor actor, final ScriptLine scriptLine, final String extras, final int frameLayout, final String root) {
        final FragmentManager fm = getSupportFragmentManager();
        Log.d(TAG, "placeActorInSet ");

        if (savedFragments.containsKey(actor.getId())) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fm.findFragmentByTag(savedFragments.get(actor.getId())) != null) {
                        Log.d(TAG, "placeActorInSet already exists");
                        fm.beginTransaction().replace(frameLayout, fm.findFragmentByTag(savedFragments.get(actor.getId()))).commit();
                    } else {
                        Log.d(TAG, "placeActorInSet doesn't exists");
                        savedFragments.remove(actor.getId());
                        // The stale entry is removed first, so this call takes the create branch
                        // and does not loop.
                        placeActorInSet(actor, scriptLine, extras, frameLayout, root);
                    }
                }
            });


        } else {
            Log.d(TAG, "placeActorInSet doesn't exists");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Fragment fragmentNode = null;

                    if (scriptLine != null && scriptLine.getIndications() != null) {
                        fragmentNode = FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), scriptLine.getIndications()), actor.getId(), extras, intentFilter, root);
                    } else {
                        fragmentNode = FXBaseCompatModule.getSceneFragment(actor.getViewId(), new FxBaseModuleConfiguration(actor.getViewId(), null), actor.getId(), extras, intentFilter, root);
                    }

                    if (fragmentNode != null) {
                        // The entry is recorded before the commit, under the same actor id used as
                        // the fragment tag.
                        savedFragments.put(actor.getId(), actor.getId());
                        fm.beginTransaction().replace(frameLayout, fragmentNode, actor.getId()).commit();
                    } else
                        Log.d(TAG, "null fragment");
                }
            });
        }
    }


    /**
     * The home item, where setDrawerData puts the menu icon, finishes the activity; every item,
     * home included, is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Log.d(TAG, "onOptionsItemSelected " + item.getItemId());
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onRestoreInstanceState, so inflateViews sees restored values when the activity is
     * recreated. FirstSceneLoaded is broadcast every time, even when the scene was null and
     * nothing was inflated.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (scene != null) {
            inflateViews(scene);
        } else {
            Log.e(TAG, "You need bundle with actors");
        }

        Intent loaded = new Intent("FirstSceneLoaded");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(loaded);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Each start adds one entry and shows the loader; fullScreenProgress must already be set by
     * inflateViews when the broadcast arrives.
     */
    BroadcastReceiver startFullScreenLoader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pendingLoading.add("qwe");
            fullScreenProgress.setVisibility(View.VISIBLE);
        }
    };
    BroadcastReceiver stopFullScreenLoader = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // poll on an empty queue returns null, so an extra stop does no harm. After two starts
            // and one stop one entry is left and the loader stays visible; the second stop empties
            // the queue and hides it.
            pendingLoading.poll();
            if (pendingLoading.size() == 0) {
                fullScreenProgress.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Both receivers are unregistered before super.onDestroy, and the fields are then cleared
        // so the anonymous receivers stop holding this activity.
        LocalBroadcastManager.getInstance(SceneActivity.this).unregisterReceiver(startFullScreenLoader);
        LocalBroadcastManager.getInstance(SceneActivity.this).unregisterReceiver(stopFullScreenLoader);
        startFullScreenLoader = null;
        stopFullScreenLoader = null;
        super.onDestroy();
    }
}
