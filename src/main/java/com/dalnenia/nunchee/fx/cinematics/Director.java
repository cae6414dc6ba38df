/*
 * Drives a scene-by-scene UI from a film description kept in the local database. onStartCommand
 * parses the stored film, optionally downloading it again first; Build picks the start scene;
 * playScene then opens an activity or dialog based on the scene's set mode. Moving between scenes
 * is event-driven: the current scene's transitions and the film's global transitions are
 * registered on the application's LocalBroadcastManager under their trigger actions, all pointing
 * at one shared receiver that finds the target scene and plays it. Cut queues let extra scenes
 * play before a target, and each cut scene's finish trigger moves its queue on. All of this state
 * is static and shared by the static methods and receivers, including the transition maps, the
 * scene stack mirrored into the application object, the pending cuts and a flag that ignores
 * triggers while a scene is loading.
 */
package com.dalnenia.nunchee.fx.cinematics;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.dalnenia.nunchee.fx.cinematics.Model.Cue;
import com.dalnenia.nunchee.fx.cinematics.Model.Film;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerItem;
import com.dalnenia.nunchee.fx.cinematics.Model.Props.Drawer.DrawerProps;
import com.dalnenia.nunchee.fx.cinematics.Model.Scene;
import com.dalnenia.nunchee.fx.cinematics.Model.Transition;
import com.dalnenia.nunchee.fx.cinematics.SceneTransitions.TransitionModel;
import com.dalnenia.nunchee.fx.cinematics.Utils.DeepLinkManager;
import com.dalnenia.nunchee.fx.cinematics.navigation.CutTransitionHandler;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.CinematicsDB;
import com.dalnenia.nunchee.fx.core.database.Models.Ambiance.Ambiance;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.reactive.RxSchedulerExtKt;
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException;
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All navigation state and the broadcast receivers are static, so the static methods work on it
 * regardless of which service instance started them; the instance only supplies injected
 * dependencies, the foreground notification and the film download.
 */
public class Director extends Service {

    private static final String TAG = "Director";
    /**
     * Intent extra key under which each scene is passed to its activity, serialized to a JSON
     * string.
     */
    public static final String SCENE = "actors";
    /**
     * Set mode names, compared case-insensitively in playScene; the fullscreen and
     * single-controller fullscreen modes are routed to the same loader as plain navigation.
     */
    public static final String SET_TYPE_ROOT_NAVIGATION = "RootNavigation";
    public static final String SET_TYPE_ROOT_ANDROID_TV = "RootAndroidTv";
    public static final String SET_TYPE_NAVIGATION_ANDROID_TV = "NavigationAndroidTv";
    public static final String SET_TYPE_NAVIGATION = "Navigation";
    public static final String SET_TYPE_FULLSCREEN_DIALOG = "SingleControllerFullscreen";
    public static final String SET_TYPE_DIALOG_NAVIGATION = "DialogNavigation";
    public static final String SET_TYPE_STICKY_DIALOG_NAVIGATION = "StickyDialogNavigation";
    public static final String SET_TYPE_FULLSCREEN = "Fullscreen";
    public static final String SCENERY_SINGLE_SPACE = "SingleSpace";
    public static final String SCENERY_SINGLE_SPACE_WITHOUT_NAV = "SingleWithoutNav";
    public static final String SCENERY_TWO_HORIZONTAL_SPACES_30_70 = "TwoHorizontalSpaces30-70";
    public static final String SCENERY_TWO_HORIZONTAL_SPACES_20_80 = "TwoHorizontalSpaces20-80";
    public static final String SCENERY_TWO_HORIZONTAL_SPACES_40_60 = "TwoHorizontalSpaces40-60";
    public static final String SCENERY_TWO_VERTICAL_SPACES = "TwoVerticalSpaces";
    public static final String SCENERY_THREE_VERTICAL_SPACES = "ThreeVerticalSpaces";
    public static final String SCENERY_THREE_HORIZONTAL_SPACES = "ThreeHorizontalSpaces";
    public static final String SCENERY_VERTICAL_STACK_SPACES = "VerticalStackSpaces";
    public static final String SCENERY_VIEW_PAGER = "ViewPager";
    public static final String SCENERY_TV_BROWSE = "TvBrowse";
    public static final String SCENERY_SIMPLE_NAVIGATION = "SimpleNavigation";
    public static final String SCENERY_BOTTOM_NAVIGATION = "BottomNavigation";
    /**
     * The place value paired with each scene on the stack; every push in this class uses it.
     */
    public static final int PLACE_CENTER = 0;
    /**
     * Film-level (global) transitions keyed by trigger action; genericTransition consults it only
     * after the current scene's own transitions, and unregisterTransitions empties it.
     */
    private static final HashMap<String, TransitionModel> registeredTransitions = new HashMap<>();
    /**
     * Transitions of the scene currently on top, keyed by trigger action; genericTransition checks
     * them first, so a scene can override a global trigger with the same name.
     */
    private static HashMap<String, TransitionModel> sceneTransitions = new HashMap<>();
    /**
     * Finish-trigger actions of cut scenes, mapped to a model pointing at the cut's target;
     * entries are only ever added here, which keeps finishTriggers from being registered twice for
     * the same action.
     */
    private static final HashMap<String, TransitionModel> registeredFinishTriggers = new HashMap<>();
    private static final ArrayList<Scene> scenesStack = new ArrayList<>();
    private static final ArrayList<HashMap<String, TransitionModel>> sceneTransitionsStack = new ArrayList<>();
    /**
     * Scenes currently shown, bottom to top, mirrored into FXCoreApplication through addToStack,
     * removeFromStack and setActivityStackSize. A root navigation load resets it to one entry, and
     * onSceneClosed never pops the last entry.
     */
    private static final ArrayList<Pair<Scene, Integer>> stack = new ArrayList<>();
    private static String actualExtras;
    /**
     * The film that every scene lookup goes through; Build must set it before any transition fires
     * or playScene runs.
     */
    public static Film entireFilm = null;
    /**
     * Target scene id mapped to the queue of scenes that must play before it, with the target
     * itself appended last. Insertion order matters: when no main target is recorded,
     * PollPendingCut and findPendingScene take the first queue.
     */
    private static LinkedHashMap<String, Queue<Scene>> pendingCut = new LinkedHashMap<>();
    /**
     * Gate for genericTransition. It is set false when a trigger is accepted and set back to true
     * after a scene load, so triggers fired during a load are dropped.
     */
    private static boolean haveToReceiveTransitions = true;
    /**
     * Target whose cut queue is being played. playScene sets it whenever it diverts into a cut; it
     * is only replaced, never cleared, so once set, findPendingScene always looks up this id.
     */
    private static String actualMainPendingSceneID = null;
    /**
     * Static copy of the injected handler so static playScene can check cut validity; it stays
     * null until onCreate has run.
     */
    private static CutTransitionHandler sCutTransitionHandler;
    private String pendingDeeplink = null;
    @Inject
    DownloadFilmUseCase downloadFilmUseCase;
    @Inject
    RxScheduler scheduler;
    @Inject
    CutTransitionHandler cutTransitionHandler;
    /**
     * Holds the film download subscription; cleared in onDestroy so a pending download result is
     * not delivered after the service dies.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Starts playback of a parsed film. The start scene is firstSceneId by default; when fromHome
     * is set and the stored user has both an access token and a token type, a non-null homeSceneId
     * is used instead. For example, fromHome true with a logged-in user and homeSceneId "home"
     * starts at "home"; a user without a token starts at firstSceneId.
     */
    public static void Build(Film entireFilm, Context app, Uri deepLink, boolean fromHome) {

        Log.d(TAG, "Build");
        Director.entireFilm = entireFilm;
        String firstSceneVal = entireFilm.getFirstSceneId();
        if (fromHome) {
            UserData user = UserData.getUser(FXCoreApplication.getAppContext());
            if (user != null && user.getAccessToken() != null && user.getTokenType() != null) {
                if (fromHome && entireFilm.getHomeSceneId() != null) {
                    firstSceneVal = entireFilm.getHomeSceneId();
                }
            } else if (fromHome && entireFilm.getFirstSceneId() != null) {
                firstSceneVal = entireFilm.getFirstSceneId();
            }
        }

        // Branding is applied from the film before any scene is launched, so the first scene
        // already sees it.
        BrandingManager.INSTANCE.setBrandingAvailables(entireFilm.getBranding());


        // firstSceneId must be non-null even when the home scene was chosen, and the chosen id
        // must exist in the film; otherwise nothing plays and only an error is logged, but a deep
        // link is still scheduled below.
        if (entireFilm.getFirstSceneId() != null && entireFilm.getScenes().containsKey(firstSceneVal)) {

            // Cuts attached to the start scene's outgoing transitions are queued before it plays,
            // so its first trigger can already be diverted into a cut.
            registerPendingCuts(entireFilm.getScenes().get(firstSceneVal));

            // Serialization here is for the debug log only; any failure is swallowed so it cannot
            // stop the build.
            ObjectMapper m = new ObjectMapper();
            try {
                Log.d(TAG, "Build " + m.writeValueAsString(entireFilm.getScenes().get(firstSceneVal).getTransitions()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            FXAnalytics.trackAppEvent("System", "LifeCycle", FXAnalytics.LABEL_APPLICATION_LOADED);
            // A null showTransition tells the launched scene that it was not reached through a
            // trigger.
            playScene(entireFilm.getScenes().get(firstSceneVal), null, null);
        } else {
            Log.e(TAG, "Cinematics film needs a firstSceneId");
        }

        // The deep link is sent one second later through a Handler on the calling thread;
        // onStartCommand registers the deeplink receiver only after Build returns, so the delayed
        // post runs after that registration.
        if (deepLink != null) {
            Log.d(TAG, "deepLink !=null");
            final Intent intent = new Intent("FXDeepLinkNotification");
            intent.putExtra("deeplink", deepLink);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent);
                }
            }, 1000);
        }
    }

    /**
     * Opens a TV navigation scene in a new task without animation. It keeps scenesStack and does
     * not push onto stack, so onSceneClosed does not see this scene.
     */
    private static void loadNavigationAndroidTVScene(Context context, Scene entiereScene, String extras,
                                                     String showTransition) throws JsonProcessingException {
        findAndRegisterSceneTransitions2(entiereScene, false, true);
        ObjectMapper m = new ObjectMapper();
        Intent mIntent = new Intent(context, SceneActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mIntent.putExtra("extras", extras);
        // The scene travels as JSON, so changes made to the Scene object after this line do not
        // reach the activity.
        mIntent.putExtra(Director.SCENE, m.writeValueAsString(entiereScene));
        // Carries the trigger action that led to this scene; it is null for the first scene.
        mIntent.putExtra("intentFilter", showTransition);
        context.startActivity(mIntent);
        // Reopens the trigger gate right after launching.
        setTransitionsDelay();
    }


    /**
     * Opens a TV root scene, clearing the task and scenesStack, but leaves stack unchanged.
     */
    private static void loadRootAndroidTVScene(Context context, Scene entiereScene, String extras,
                                               String showTransition) throws JsonProcessingException {
        findAndRegisterSceneTransitions2(entiereScene, true, true);
        ObjectMapper m = new ObjectMapper();
        Intent mIntent = new Intent(context, SceneActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mIntent.putExtra("extras", extras);
        mIntent.putExtra(SCENE, m.writeValueAsString(entiereScene));
        mIntent.putExtra("intentFilter", showTransition);
        context.startActivity(mIntent);
        setTransitionsDelay();
    }

    /**
     * Opens a root scene. Other activities are asked to close through a local broadcast, the task
     * is cleared, and the stack, both local and in the application, is reset to this single scene
     * before its transitions are registered.
     */
    private static void loadRootNavigationScene(Context context, Scene entireScene, String extras,
                                                String showTransition) throws JsonProcessingException {
        //send broadcast to close all activities
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CLOSE_ALL_ACTIVITIES"));
        ObjectMapper m = new ObjectMapper();
        Intent mIntent = new Intent(context, RootSceneCompatActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mIntent.putExtra("extras", extras);
        mIntent.putExtra(SCENE, m.writeValueAsString(entireScene));
        mIntent.putExtra("intentFilter", showTransition);
        // Reset before registration so that findAndRegisterSceneTransitions2, which reports
        // stack.size(), reports 1.
        stack.clear();
        stack.add(new Pair<>(entireScene, PLACE_CENTER));

        FXCoreApplication.getInstance().setActivityStackSize(stack.size());

        FXCoreApplication.getInstance().clearStack();
        FXCoreApplication.getInstance().addToStack(entireScene.getId(), PLACE_CENTER);

        findAndRegisterSceneTransitions2(entireScene, true, true);
        context.startActivity(mIntent);
        setTransitionsDelay();
    }

    /**
     * Only sets the gate back to true, immediately; it schedules nothing.
     */
    private static void setTransitionsDelay() {
        haveToReceiveTransitions = true;
    }

    /**
     * Pushes a scene onto the navigation stack by starting SceneCompatActivity from the current
     * activity when there is one.
     */
    private static void loadNavigationScene(Context context, Scene entireScene, String extras,
                                            String showTransition) throws JsonProcessingException {
        Intent mIntent = new Intent(context, SceneCompatActivity.class);
        ObjectMapper m = new ObjectMapper();
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, as happens when getSafeContext falls back to the application.
        if ((context instanceof FXCoreApplication)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mIntent.putExtra("extras", extras);
        mIntent.putExtra(SCENE, m.writeValueAsString(entireScene));
        mIntent.putExtra("intentFilter", showTransition);
        context.startActivity(mIntent);

        // Replace-top case: the calling scene is popped and its activity finished before the new
        // scene is pushed. For example, stack [A, B] with B sending this extra becomes [A] and
        // then [A, C]; the transitions of A that onSceneClosed registers are replaced again below.
        if (extras != null && extras.equals("ON_FINISH_TRIGGER_CLOSE_SCENE") && context instanceof Activity) {
            onSceneClosed();
            ((Activity) context).finish();
        }

        // The push happens after startActivity, so the stack size sent to the application already
        // counts the new scene.
        stack.add(new Pair<>(entireScene, PLACE_CENTER));

        FXCoreApplication.getInstance().addToStack(entireScene.getId(), PLACE_CENTER);
        FXCoreApplication.getInstance().setActivityStackSize(stack.size());

        // The new scene's transitions replace the previous top's, while scenesStack is kept.
        findAndRegisterSceneTransitions2(entireScene, false, true);
        setTransitionsDelay();
    }


    /**
     * Shows a scene as a dialog fragment on the current activity, which must exist. The scene is
     * pushed and its transitions registered before the dialog is shown; the context argument is
     * not used.
     */
    private static void loadNavigationDialog(Context context, Scene entireScene, String extras,
                                             String showTransition) throws JsonProcessingException {
        stack.add(new Pair<>(entireScene, PLACE_CENTER));
        FXCoreApplication.getInstance().addToStack(entireScene.getId(), PLACE_CENTER);
        FXCoreApplication.getInstance().setActivityStackSize(stack.size());
        findAndRegisterSceneTransitions2(entireScene, false, true);
        new BaseDialogFragment().newInstance(entireScene, extras, showTransition)
                .show(FXCoreApplication.getInstance().getCurrentActivity().getSupportFragmentManager(), "");
        setTransitionsDelay();
    }


    private static void loadFullScreenDialog(Context context, Scene entireScene, String extras,
                                             String showTransition) throws JsonProcessingException {
        Intent mIntent = new Intent(context, SceneCompatActivity.class);
        ObjectMapper m = new ObjectMapper();
        mIntent.putExtra(SCENE, m.writeValueAsString(entireScene));
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("extras", extras);
        mIntent.putExtra("intentFilter", showTransition);
        context.startActivity(mIntent);

    }

    private static void findAndRegisterTransitions(Scene scene) {

        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                if (scene.getTransitions() != null && scene.getTransitions().length > 0) {

                    for (Transition transition : scene.getTransitions()) {
                        if (transition.getCue() != null) {
                            if (!registeredTransitions.containsKey(transition.getCue().getTrigger())) {
                                registerGlobalTransition(genericTransition, transition.getCue().getTrigger(), transition.getToSceneId(), transition.getCue(), transition.getFromSceneId());
                            }
                        }
                    }
                }
                return null;
            }
        }.execute();

        ObjectMapper m = new ObjectMapper();
        try {
            Log.d(TAG, "findAndRegisterTransitions " + m.writeValueAsString(registeredTransitions));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "findAndRegisterTransitions");
    }


    /**
     * Registers the film-level transitions for every trigger not already taken by the current
     * scene, so scene transitions keep priority; the global cut queues are then rebuilt from the
     * same transitions.
     */
    private static void findAndRegisterGlobalTransitions(Transition[] transitions) {
        // Register global transition
        if (transitions != null && transitions.length > 0) {

            for (Transition transition : transitions) {
                if (transition.getCue() != null) {
                    if (!registeredTransitions.containsKey(transition.getCue().getTrigger()) && !sceneTransitions.containsKey(transition.getCue().getTrigger())) {
                        registerGlobalTransition(genericTransition, transition.getCue().getTrigger(), transition.getToSceneId(), transition.getCue(), transition.getFromSceneId());
                    }
                }
            }
        }
        registerGlobalPendingCuts(transitions);
    }


    private static void findAndRegisterSceneTransitions(Transition[] transitions) {
        // Register scene transitions
        if (transitions != null && transitions.length > 0) {
            for (Transition transition : transitions) {
                if (transition.getCue() != null) {
                    if (!sceneTransitions.containsKey(transition.getCue().getTrigger()))
                        registerSceneTransition(genericTransition, transition.getCue().getTrigger(), transition.getToSceneId(), transition.getCue(), transition.getFromSceneId());
                }
            }
        }
    }

    /**
     * The registration path used by every loader and by onSceneClosed. All trigger receivers are
     * dropped, the scene's own transitions are registered, and then the global ones. When
     * clearScenes is set, scenesStack is emptied and the stack size is reported to the application
     * again.
     */
    private static void findAndRegisterSceneTransitions2(Scene scene, boolean clearScenes, boolean clearTransitions) {
        Log.d(TAG, "findAndRegisterSceneTransitions2: " + scene.getId().toString());
        // Register scene transitions, then global ones
        if (clearScenes) {
            scenesStack.clear();
            FXCoreApplication.getInstance().setActivityStackSize(stack.size());
        }
        // After this both maps are empty, so the containsKey checks below only drop duplicates
        // within this pass. For example, if two transitions of the scene share the trigger "next",
        // the first one in the array wins.
        unregisterTransitions();
        sceneTransitions.clear();
        if (scene.getTransitions() != null && scene.getTransitions().length > 0) {

            for (Transition transition : scene.getTransitions()) {
                if (transition.getCue() != null) {
                    if (!sceneTransitions.containsKey(transition.getCue().getTrigger()) && !registeredTransitions.containsKey(transition.getCue().getTrigger())) {
                        registerSceneTransition(genericTransition, transition.getCue().getTrigger(), transition.getToSceneId(), transition.getCue(), transition.getFromSceneId());
                    }
                }
            }
        }
        // Requires entireFilm to be set; globals registered here cannot take over triggers the
        // scene has just claimed.
        findAndRegisterGlobalTransitions(entireFilm.getGlobalTransitions());
    }

    private static void findAndRegisterSceneTransitions(Transition[] transitions, boolean clearScenes) {
        Log.d(TAG, "findAndRegisterSceneTransitions: add transitions between scenes");
        if (clearScenes) {
            sceneTransitionsStack.clear();
            sceneTransitions.clear();
        } else {
            sceneTransitions.clear();
        }
        HashMap<String, TransitionModel> transitionsForActualScene = new HashMap<>();
        if (transitions != null && transitions.length > 0) {
            for (Transition transition : transitions) {
                if (transition.getCue() != null) {
                    if (!transitionsForActualScene.containsKey(transition.getCue().getTrigger())) {
                        registerSceneTransition(genericTransition, transition.getCue().getTrigger(), transition.getToSceneId(), transition.getCue(), transition.getFromSceneId());
                        if (!transitionsForActualScene.containsKey(transition.getCue().getTrigger())) {
                            LocalBroadcastManager
                                    .getInstance(FXCoreApplication.getInstance())
                                    .registerReceiver(genericTransition, new IntentFilter(transition.getCue().getTrigger()));
                            TransitionModel transitionToSave = new TransitionModel(genericTransition, transition.getToSceneId(), transition.getCue().getSenders(), transition.getFromSceneId());
                            transitionsForActualScene.put(transition.getCue().getTrigger(), transitionToSave);
                        }
                    }
                }
            }
        }
        sceneTransitionsStack.add(transitionsForActualScene);
        Log.d(TAG, "findAndRegisterSceneTransitions: transitionsForActualScene " + sceneTransitionsStack.size());

        ObjectMapper m = new ObjectMapper();
        try {
            Log.d(TAG, "findAndRegisterSceneTransitions: actualTransition " + m.writeValueAsString(sceneTransitionsStack));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Injection runs before super.onCreate so the fields are set before anything else uses them.
     */
    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();

        // Publishes the injected handler for the static playScene, which has no service instance.
        sCutTransitionHandler = cutTransitionHandler;

        startForegroundService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeDisposable.clear();
    }

    /**
     * Runs as a foreground service only from API 26 up to, but not including, API 34; on other
     * versions no notification is posted. The notification has no content and a low-importance
     * channel.
     */
    private void startForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel(
                    String.valueOf(62318),
                    "Nunchee",
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new NotificationCompat.Builder(this, notificationChannel.getId())
                    .build();
            // The same number serves as the channel id, as a string, and as the foreground
            // notification id.
            startForeground(62318, notification);
        }
    }


    /**
     * Entry point for each start request. A start without extras does nothing except clear
     * notifications. Otherwise it works out a deep link, parses the stored film, builds it either
     * at once or after a fresh download, re-registers the deep-link, login and scene-closed
     * receivers, and stores the intent's deep link as pending.
     */
    @Override
    public int onStartCommand(final Intent intentService, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        Bundle bundle;
        if(intentService != null && intentService.getExtras() != null){
            bundle = intentService.getExtras();

        if (bundle != null) {

            ObjectMapper m = new ObjectMapper();
            try {
                Film t = null;
                Intent intent = intentService;
                Uri deepLinkUri = null;

                // The deep link extra is read as a String here; it is parsed into a Uri so Build
                // can forward it.
                if (intent != null && intent.getExtras().get("deeplink") != null) {
                    deepLinkUri = Uri.parse((String) intent.getExtras().get("deeplink"));
                    if (deepLinkUri == null) {
                        deepLinkUri = Uri.parse(intent.getData().toString());
                    }
                }

                // A deep link already pending in the application takes precedence over the one in
                // this intent; only the first entry is used.
                if (FXCoreApplication.getInstance().getPendingDeepLinks() != null && FXCoreApplication.getInstance().getPendingDeepLinks().size() > 0) {
                    deepLinkUri = Uri.parse(FXCoreApplication.getInstance().getPendingDeepLinks().get(0));
                }

                // A read or parse failure jumps to the catch below, so no build happens, but the
                // receivers are still registered.
                t = m.readValue(CinematicsDB.getFilm(), Film.class);
                if (t.getAmbiance() != null)
                    Ambiance.newAmbiance(t.getAmbiance());


                final Uri finalDeeplink = deepLinkUri;
                final Film finalT = t;
                // Defaults to false, so a plain start builds from the stored film without a
                // network call.
                boolean hasToDownloadFilmAgain = bundle.getBoolean("hasToDownloadFilmAgain", false);
                if (hasToDownloadFilmAgain) {
                    // downloadFilm calls back on success and on failure alike, so Build always
                    // runs; after a failed download the database still holds the old film, which
                    // is simply read again.
                    downloadFilm(new DownloadFilmCallback() {
                        @Override
                        public void onDownloadCompleted() {
                            boolean fromHome = bundle.getBoolean("fromHome", false);
                            // Builds from the film just stored; the one read before the download
                            // is kept when the stored film cannot be read.
                            Film film = finalT;
                            try {
                                film = m.readValue(CinematicsDB.getFilm(), Film.class);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The service itself is the context, as in the synchronous path.
                            Build(film, Director.this, finalDeeplink, fromHome);
                            FXCoreApplication.reloadAmbiance();
                        }
                    });
                } else {
                    boolean fromHome = bundle.getBoolean("fromHome", false);
                    Build(t, this, finalDeeplink, fromHome);
                    FXCoreApplication.reloadAmbiance();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, " " + e.getMessage());
            }
            // Unregister-then-register makes repeated start requests idempotent: each receiver
            // ends up registered exactly once on the application's LocalBroadcastManager.
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(FXCoreApplication.getInstance());
            bManager.unregisterReceiver(deeplink);
            bManager.unregisterReceiver(firstSceneLoaded);
            bManager.unregisterReceiver(sceneClosed);
            // Also receives the delayed deep-link broadcast that Build schedules.
            bManager.registerReceiver(deeplink, new IntentFilter("FXDeepLinkNotification"));
            // Login success replays a pending deep link through firstSceneLoaded, which
            // unregisters itself afterwards; it is registered again on the next start request.
            bManager.registerReceiver(firstSceneLoaded, new IntentFilter("com.dalnenia.nunchee.fx.core.FXCoreLoginSuccessNotification"));
            bManager.registerReceiver(sceneClosed, new IntentFilter("SceneClosed"));


            // Replaces the pending list with this intent's deep link alone, after Build has run.
            if (intentService != null && intentService.getExtras().get("deeplink") != null) {
                ArrayList<String> deepLinks = new ArrayList<>();
                deepLinks.add((String) intentService.getExtras().get("deeplink"));
                FXCoreApplication.getInstance().setPendingDeepLinks(deepLinks);
            }

        } else {
            Log.d(TAG, "bundle == null");
        }

        }else{
            Log.d(TAG, "onStartCommand else");
        }
        // Runs for every start request, with or without extras.
        FXCoreApplication.getInstance().clearNotifications();

        // START_NOT_STICKY: if the process is killed, the system does not restart the service with
        // a null intent.
        return Service.START_NOT_STICKY;
    }


    /**
     * Fetches the film for this device's platform and API key on the injected scheduler. Only a
     * result with no throwable and no response error is stored as the new film. On failure the
     * error of an FxHttpException is used, a response error takes its place when present, and it
     * is only logged.
     */
    public void downloadFilm(DownloadFilmCallback callback){
        DeviceModel deviceModel = new DeviceModel(FXCoreApplication.getInstance());

        compositeDisposable.add(RxSchedulerExtKt.applyScheduler(downloadFilmUseCase
                .downloadFilm(
                        deviceModel.getPlatform(),
                        FXCoreApplication.getInstance().getApiKey()
                ), scheduler).subscribe(new BiConsumer<FXResponse<JsonObject>, Throwable>() {
            @Override
            public void accept(FXResponse<JsonObject> rsp, Throwable throwable) throws Exception {
                FXError fxError = null;
                if (throwable == null && rsp.getError() == null) {
                    CinematicsDB.newFilm(rsp.getData().toString());
                } else {
                    if (throwable instanceof FxHttpException) {
                        fxError = ((FxHttpException) throwable).getFxError();
                    }
                    if (rsp != null && rsp.getError() != null) {
                        fxError = rsp.getError();
                    }
                    if (fxError != null) {
                        Log.d(TAG, "onResponse: FxError: " + fxError.getCode());
                        Log.d(TAG, "onResponse: error failure generic");
                    }
                }

                // Reached on every outcome, so the caller cannot tell a fresh film from the old
                // one and just reads whatever is stored.
                callback.onDownloadCompleted();
            }
        }));



    }

    /**
     * Completion hook for downloadFilm, fired once per download whether it succeeded or not.
     */
    private interface DownloadFilmCallback {
        void onDownloadCompleted();
    }

    /**
     * Registers the shared genericTransition receiver for one more action and records where that
     * trigger leads, with the allowed senders and the source scene; an action already present is
     * left untouched, so the first registration wins.
     */
    private static void registerGlobalTransition(BroadcastReceiver genericTransition, String iFilter, String toSceneId, Cue cue, String fromSceneId) {
        if (!registeredTransitions.containsKey(iFilter)) {
            LocalBroadcastManager
                    .getInstance(FXCoreApplication.getInstance())
                    .registerReceiver(genericTransition, new IntentFilter(iFilter));
            TransitionModel transitionToSave = new TransitionModel(genericTransition, toSceneId, cue.getSenders(), fromSceneId);
            registeredTransitions.put(iFilter, transitionToSave);
        }
    }


    /**
     * Like registerGlobalTransition but stores the trigger in sceneTransitions. Removing it from
     * the global map only changes the lookup: the receiver is the same object, so delivery
     * continues and genericTransition resolves the trigger as a scene transition.
     */
    private static void registerSceneTransition(BroadcastReceiver genericTransition, String iFilter, String toSceneId, Cue cue, String fromSceneId) {
        if (!sceneTransitions.containsKey(iFilter) && !registeredTransitions.containsKey(iFilter)) {
            LocalBroadcastManager
                    .getInstance(FXCoreApplication.getInstance())
                    .registerReceiver(genericTransition, new IntentFilter(iFilter));
            TransitionModel transitionToSave = new TransitionModel(genericTransition, toSceneId, cue.getSenders(), fromSceneId);
            sceneTransitions.put(iFilter, transitionToSave);
            registeredTransitions.remove(iFilter);
        }
    }

    /**
     * Single receiver for every transition trigger. When the gate is open it closes it, reads the
     * optional "extras" and "actorSender" extras, and resolves the target scene: first from the
     * current scene's transitions, then from the global ones.
     */
    private static BroadcastReceiver genericTransition = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (haveToReceiveTransitions) {
                haveToReceiveTransitions = false;
                ObjectMapper m = new ObjectMapper();
                try {
                    Log.d(TAG, "genericTransition " + m.writeValueAsString(intent.getAction()));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }
                String extencionAction = null;
                String actorSender = null;

                if (intent.getExtras() != null) {
                    extencionAction = intent.getExtras().getString("extras", null);
                    actorSender = intent.getExtras().getString("actorSender", null);
                    Log.d(TAG, "NewDirector: actorID:" + actorSender + " extras:" + extencionAction);
                }

                Scene scene = null;
                // When the scene transition lists senders, the sender must be one of them. For
                // example, with senders ["btnPlay"], actorSender "btnPlay" yields the target,
                // while "btnInfo" yields no scene and the trigger is ignored.
                if (sceneTransitions != null && sceneTransitions.size() > 0) {    // scene transitions take precedence
                    if (sceneTransitions.containsKey(intent.getAction())) {
                        TransitionModel transitionModel = sceneTransitions.get(intent.getAction());
                        if (transitionModel.getSenders().length > 0) {
                            ArrayList<String> listOfStrings = new ArrayList<>(Arrays.asList(transitionModel.getSenders()));
                            if (listOfStrings.contains(actorSender)) {
                                scene = entireFilm.getScenes().get(sceneTransitions.get(intent.getAction()).getToSceneId());
                            } else {
                                if (transitionModel.getSenders() == null || (transitionModel.getSenders() != null && transitionModel.getSenders().length == 0)) {
                                    scene = entireFilm.getScenes().get(sceneTransitions.get(intent.getAction()).getToSceneId());

                                }
                            }
                        } else {

                            scene = entireFilm.getScenes().get(sceneTransitions.get(intent.getAction()).getToSceneId());
                        }
                    } else if (registeredTransitions != null && registeredTransitions.size() > 0) {// fall back to global transitions
                        if (registeredTransitions.containsKey(intent.getAction())) {
                            if (entireFilm.getScenes().containsKey(registeredTransitions.get(intent.getAction()).getToSceneId()))
                                scene = entireFilm.getScenes().get(registeredTransitions.get(intent.getAction()).getToSceneId());
                        }

                    }
                } else if (registeredTransitions != null && registeredTransitions.size() > 0) {// fall back to global transitions
                    if (registeredTransitions.containsKey(intent.getAction())) {
                        if (entireFilm.getScenes().containsKey(registeredTransitions.get(intent.getAction()).getToSceneId()))
                            scene = entireFilm.getScenes().get(registeredTransitions.get(intent.getAction()).getToSceneId());
                    }
                }

                Log.d(TAG, "genericTransition: haveToReceiveTransitions:" + haveToReceiveTransitions);

                // Cuts of the target's outgoing transitions are queued before it plays. When
                // nothing matched, the gate is reopened at once so the next trigger is processed.
                if (scene != null) {
                    registerPendingCuts(scene);
                    playScene(scene, extencionAction, intent.getAction());
                } else {
                    Director.haveToReceiveTransitions = true;
                }
            }
        }
    };


    /**
     * Builds a cut queue for each transition of the scene that lists cut scenes. A cut scene is
     * queued unless its unique key is already recorded in the user options hash. When the options
     * or their hash are missing, empty options are saved and every cut scene is queued. Each
     * queued scene inherits the transition's validity flag, and its finish trigger is bound to
     * finishTriggers once.
     */
    private static void registerPendingCuts(Scene scene) {
        if (scene.getTransitions() != null) {
            FXUserOptions fxUserOptions = FXUserOptions.getUserOptions();
            for (Transition transition : scene.getTransitions()) {
                if (transition.getCut() != null && transition.getCut().length > 0) {
                    String toSceneId = transition.getToSceneId();
                    Queue<Scene> cut = new LinkedList<>();
                    for (Scene sceneToCut : transition.getCut()) {
                        // A cut scene whose key is already in the hash falls to the else branch,
                        // where the inner check is false, so it is skipped.
                        if (fxUserOptions != null && fxUserOptions.getUserOptionsHash() != null && !fxUserOptions.getUserOptionsHash().containsKey(sceneToCut.getUniqueKey())) {
                            sceneToCut.setCheckTransitionValidity(transition.isCheckValidityBeforeLaunch());
                            cut.add(sceneToCut);
                            if (!registeredFinishTriggers.containsKey(sceneToCut.getFinishTrigger())) {

                                LocalBroadcastManager
                                        .getInstance(FXCoreApplication.getInstance())
                                        .registerReceiver(finishTriggers, new IntentFilter(sceneToCut.getFinishTrigger()));
                                TransitionModel transitionToSave = new TransitionModel();
                                transitionToSave.setBroadcast(finishTriggers);
                                transitionToSave.setToSceneId(transition.getToSceneId());
                                // The first transition that registers a finish trigger decides its
                                // target; later transitions sharing the trigger do not overwrite
                                // it.
                                registeredFinishTriggers.put(sceneToCut.getFinishTrigger(), transitionToSave);
                            }
                        } else {
                            if (fxUserOptions == null || fxUserOptions.getUserOptionsHash() == null) {
                                // The options were read once before the loop, so every cut scene
                                // in this call takes this branch and saves empty options again.
                                FXUserOptions.addUserOptions(new FXUserOptions(new HashMap<>()));
                                sceneToCut.setCheckTransitionValidity(transition.isCheckValidityBeforeLaunch());
                                cut.add(sceneToCut);
                                if (!registeredFinishTriggers.containsKey(sceneToCut.getFinishTrigger())) {

                                    LocalBroadcastManager
                                            .getInstance(FXCoreApplication.getInstance())
                                            .registerReceiver(finishTriggers, new IntentFilter(sceneToCut.getFinishTrigger()));
                                    TransitionModel transitionToSave = new TransitionModel();
                                    transitionToSave.setBroadcast(finishTriggers);
                                    transitionToSave.setToSceneId(transition.getToSceneId());
                                    registeredFinishTriggers.put(sceneToCut.getFinishTrigger(), transitionToSave);
                                }
                            }
                        }

                    }

                    // Only a queue with at least one cut scene is stored, so a fully consumed cut
                    // list lets the target play directly: a queue left from an earlier build is
                    // dropped. A new queue for the same target replaces the old one but keeps its
                    // original position in the LinkedHashMap's iteration order.
                    if (cut.size() > 0) {
                        // The real target is appended so the queue ends with it. For example, cuts
                        // [intro, terms] for target "home" give [intro, terms, home].
                        Scene realScene = findSceneInFilm(transition.getToSceneId());
                        if (realScene != null)
                            cut.add(realScene);

                        pendingCut.put(toSceneId, cut);
                    } else {
                        pendingCut.remove(toSceneId);
                    }
                }
            }

        }

    }

    /**
     * Global counterpart of registerPendingCuts with the same queue rules, except that cut scenes
     * do not get the validity flag, so playScene never asks the handler before playing them.
     */
    private static void registerGlobalPendingCuts(Transition[] transitions) {

        if (transitions != null) {
            FXUserOptions fxUserOptions = FXUserOptions.getUserOptions();

            for (Transition transition : transitions) {
                if (transition.getCut() != null && transition.getCut().length > 0) {
                    String toSceneId = transition.getToSceneId();
                    Queue<Scene> cut = new LinkedList<>();
                    for (Scene sceneTo : transition.getCut()) {
                        if (fxUserOptions != null && fxUserOptions.getUserOptionsHash() != null && !fxUserOptions.getUserOptionsHash().containsKey(sceneTo.getUniqueKey())) {
                            cut.add(sceneTo);
                            if (!registeredFinishTriggers.containsKey(sceneTo.getFinishTrigger())) {

                                LocalBroadcastManager
                                        .getInstance(FXCoreApplication.getInstance())
                                        .registerReceiver(finishTriggers, new IntentFilter(sceneTo.getFinishTrigger()));
                                TransitionModel transitionToSave = new TransitionModel();
                                transitionToSave.setBroadcast(finishTriggers);
                                transitionToSave.setToSceneId(transition.getToSceneId());
                                registeredFinishTriggers.put(sceneTo.getFinishTrigger(), transitionToSave);
                            }
                        } else {
                            if (fxUserOptions == null || fxUserOptions.getUserOptionsHash() == null) {
                                FXUserOptions.addUserOptions(new FXUserOptions(new HashMap<>()));
                                cut.add(sceneTo);
                                if (!registeredFinishTriggers.containsKey(sceneTo.getFinishTrigger())) {

                                    LocalBroadcastManager
                                            .getInstance(FXCoreApplication.getInstance())
                                            .registerReceiver(finishTriggers, new IntentFilter(sceneTo.getFinishTrigger()));
                                    TransitionModel transitionToSave = new TransitionModel();
                                    transitionToSave.setBroadcast(finishTriggers);
                                    transitionToSave.setToSceneId(transition.getToSceneId());
                                    registeredFinishTriggers.put(sceneTo.getFinishTrigger(), transitionToSave);
                                }
                            }
                        }

                    }

                    if (cut.size() > 0) {
                        Scene realScene = findSceneInFilm(transition.getToSceneId());
                        if (realScene != null)
                            cut.add(realScene);

                        pendingCut.put(toSceneId, cut);
                    } else {
                        pendingCut.remove(toSceneId);
                    }
                }
            }
        }
    }

    /**
     * Plays a scene, or the first scene of its cut queue. If a non-empty queue is stored under the
     * scene's id, its head is played instead; a head flagged for validity and known to the handler
     * is played only after an asynchronous check approves it, and a rejected head drops every cut
     * and plays the target directly. Otherwise the scene is dispatched by set mode.
     */
    private static void playScene(Scene scene, String extras, String showTransition) {

        if (pendingCut != null && pendingCut.size() > 0 && scene != null && pendingCut.containsKey(scene.getId())) {
            Queue<Scene> sceneQueue = pendingCut.get(scene.getId());
            if (sceneQueue != null && sceneQueue.size() > 0) {

                final Scene cutScene = pendingCut.get(scene.getId()).peek();
                if (cutScene != null) {
                    // Recorded before diverting so that findPendingScene and PollPendingCut work
                    // on this target's queue when the cut finishes.
                    actualMainPendingSceneID = scene.getId();
                    if (cutScene.isCheckTransitionValidity() && sCutTransitionHandler.isCutTransitionRegistered(cutScene.getId())) {
                        sCutTransitionHandler.verifyValidity(cutScene.getId(), new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean islaunchable) {
                                if (islaunchable) {
                                    // The recursive call normally reaches the loaders, because the
                                    // cut scene's id is not itself a key in pendingCut.
                                    playScene(cutScene, extras, showTransition);
                                } else {
                                    pendingCut.clear();
                                    actualMainPendingSceneID = scene.getId();
                                    playScene(scene, extras, showTransition);
                                }

                                return null;
                            }
                        });
                    } else {
                        playScene(cutScene, extras, showTransition);
                    }
                } else {
                    pendingCut.clear();
                    actualMainPendingSceneID = scene.getId();
                    playScene(scene, extras, showTransition);
                }
            }
        } else {
            try {
                // May append the drawer props to this scene before it is serialized by the
                // loaders.
                validateGlobalNavigation(scene);
                // Root modes use the application context; navigation modes prefer the current
                // activity. An unknown mode loads nothing but reopens the gate.
                if (scene != null && scene.getSet() != null && scene.getSet().getMode() != null) {
                    if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_ROOT_NAVIGATION)) {
                        loadRootNavigationScene(FXCoreApplication.getInstance(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_NAVIGATION)) {
                        loadNavigationScene(getSafeContext(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_FULLSCREEN)) {
                        loadNavigationScene(getSafeContext(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_FULLSCREEN_DIALOG)) {
                        loadNavigationScene(getSafeContext(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_ROOT_ANDROID_TV)) {
                        loadRootAndroidTVScene(FXCoreApplication.getInstance(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_NAVIGATION_ANDROID_TV)) {
                        loadNavigationAndroidTVScene(FXCoreApplication.getInstance(), scene, extras, showTransition);
                    } else if (scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_DIALOG_NAVIGATION) || scene.getSet().getMode().equalsIgnoreCase(Director.SET_TYPE_STICKY_DIALOG_NAVIGATION)) {
                        loadNavigationDialog(FXCoreApplication.getInstance(), scene, extras, showTransition);
                    } else {
                        setTransitionsDelay();
                    }
                }
            } catch (JsonProcessingException e) {
                e.printStackTrace();
                setTransitionsDelay();
            }
        }

        Log.d(TAG, "playScene: haveToReceiveTransitions:" + haveToReceiveTransitions);


    }

    /**
     * Adds the film's drawer navigation to a scene that a drawer item leads to. When the global
     * navigation map has type "Drawer", it is converted into DrawerProps through a JSON round
     * trip, and each item's firing trigger is matched against the film's global transitions. A
     * transition with that trigger targeting this scene, unless it is the first scene or its set
     * ignores global navigation, marks the map and appends it to the scene's props. Errors are
     * swallowed.
     */
    private static void validateGlobalNavigation(Scene scene) {
        HashMap globalNavigation = entireFilm.getGlobalNavigation();

        if (globalNavigation != null && globalNavigation.containsKey("type") && globalNavigation.get("type").toString().equalsIgnoreCase("Drawer")) {
            // if the scene is the target of a drawer item's global transition, add the drawer props to it

            ObjectMapper m = new ObjectMapper();
            try {
                String drawerProp = m.writeValueAsString(globalNavigation);
                DrawerProps drawerProps = m.readValue(drawerProp, DrawerProps.class);
                if (scene == null) {
                    scene = new Scene();
                }

                for (DrawerItem itemTemp : drawerProps.getItems()) {
                    if (itemTemp.getFiringTrigger() != null) {
                        for (Transition transition : entireFilm.getGlobalTransitions()) {
                            boolean isFirstScene = entireFilm.getFirstSceneId().equals(scene.getId());
                            boolean isDrawerTarget = itemTemp.getFiringTrigger().equals(transition.getCue().getTrigger()) && transition.getToSceneId().equals(scene.getId()) && !scene.getSet().getIgnoreGlobalNavigation();
                            if (!isFirstScene && isDrawerTarget) {
                                globalNavigation.put("globalNavigation", true);
                                // Map equality decides whether it is already there, so a scene
                                // shown twice does not get the props twice.
                                if (!Arrays.asList(scene.getSet().getProps()).contains(globalNavigation)) {
                                    HashMap<String, Object>[] propsAdd = addProp(scene.getSet().getProps(), globalNavigation);
                                    scene.getSet().setProps(propsAdd);
                                }
                                // Stops at the first matching drawer item and transition.
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new array one longer, with the map last; for example [p0, p1] becomes [p0, p1,
     * map]. The original array is left as it was.
     */
    private static HashMap<String, Object>[] addProp(HashMap<String, Object>[] originalArray, HashMap<String, Object> string) {
        int n = originalArray.length;
        HashMap<String, Object>[] m = new HashMap[n + 1];
        for (int i = 0; i < n; i++) {
            m[i] = originalArray[i];
        }
        m[n] = string;
        return m;
    }

    /**
     * Returns the current activity, or the application when there is none; with the application,
     * loadNavigationScene adds FLAG_ACTIVITY_NEW_TASK.
     */
    private static Context getSafeContext() {
        ContextWrapper activity = FXCoreApplication.getInstance().getCurrentActivity();
        if (activity == null)
            return FXCoreApplication.getInstance();
        return activity;
    }

    //CUT
    private static Scene PollPendingCut() {
        // Removes the head of a cut queue when a cut scene finishes. With more than one pending
        // target, only the recorded main target's queue is touched; with exactly one, that entry
        // is used whatever its key. A queue left empty is removed. For example, {home: [intro,
        // home]} gives up intro and keeps {home: [home]}.
        if (pendingCut.size() > 1) {
            if (pendingCut.containsKey(actualMainPendingSceneID)) {
                Scene temp = pendingCut.get(actualMainPendingSceneID).poll();
                if (pendingCut.get(actualMainPendingSceneID) == null || pendingCut.get(actualMainPendingSceneID).size() == 0) {
                    pendingCut.remove(actualMainPendingSceneID);
                }
                // Only entries with a unique key count as cut scenes here; finishTriggers ignores
                // the returned value.
                if (temp != null && temp.getUniqueKey() != null)
                    return temp;

            }
        } else if (pendingCut.size() > 0) {
            String actualSceneId = null;
            for (Map.Entry<String, Queue<Scene>> entry : pendingCut.entrySet()) {

                actualSceneId = (String) entry.getKey();
                Queue<Scene> value = (Queue<Scene>) entry.getValue();
                if (value != null && value.size() > 0) {
                    Scene temp = value.poll();
                    if (value == null || value.size() == 0) {
                        pendingCut.remove(actualSceneId);
                    }
                    if (temp != null && temp.getUniqueKey() != null)
                        return temp;
                }
            }
        }
        return null;

    }


    /**
     * Returns the next scene to play after a cut finished, without consuming cut scenes;
     * PollPendingCut consumes them on the next finish. A head with a null unique key is removed as
     * it is returned, together with its queue once that is empty, so playScene then finds no queue
     * and loads it directly.
     */
    private static Scene findPendingScene() {

        if (actualMainPendingSceneID != null) {
            if (pendingCut.containsKey(actualMainPendingSceneID)) {
                Scene temp = pendingCut.get(actualMainPendingSceneID).peek();

                if (temp.getUniqueKey() == null) {
                    pendingCut.get(actualMainPendingSceneID).poll();
                    if (pendingCut.get(actualMainPendingSceneID) == null || pendingCut.get(actualMainPendingSceneID).size() == 0) {
                        pendingCut.remove(actualMainPendingSceneID);
                    }
                }

                // Continuing the example, {home: [home]} returns home and removes the entry when
                // home has no unique key.
                return temp;
            }
        } else {
            String actualSceneId = null;

            for (Map.Entry<String, Queue<Scene>> entry : pendingCut.entrySet()) {

                actualSceneId = (String) entry.getKey();
                Queue<Scene> value = (Queue<Scene>) entry.getValue();
                if (value != null && value.size() > 0) {
                    Scene temp = value.peek();
                    if (temp.getUniqueKey() == null) {
                        value.poll();
                        if (value == null || value.size() == 0) {
                            pendingCut.remove(actualSceneId);
                        }
                    }
                    temp = findSceneInFilm(temp.getId());

                    return temp;
                }

            }
        }

        return null;
    }

    /**
     * Lookup by id in the current film; unknown ids give null.
     */
    private static Scene findSceneInFilm(String sceneId) {
        Scene realScene = entireFilm.getScenes().get(sceneId);
        if (realScene != null) {
            return realScene;
        }
        return null;
    }

    /**
     * Fired by a cut scene's finish trigger. It drops the finished head, then plays whatever comes
     * next, passing the trigger as the transition. It does not check the trigger gate.
     */
    private static BroadcastReceiver finishTriggers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PollPendingCut();
            String extras = null;
            if (intent.getExtras() != null)
                extras = intent.getExtras().getString("extras", null);
            playScene(findPendingScene(), extras, intent.getAction());
        }
    };

    /**
     * Accepts the deep link either as a Uri, as sent by Build, or as a String, as sent by
     * firstSceneLoaded, under the "deeplink" extra.
     */
    private static BroadcastReceiver deeplink = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "deeplink" + intent.getAction());
            if (intent.getExtras().get("deeplink") instanceof android.net.Uri) {
                if (intent.getExtras().getParcelable("deeplink") != null) {
                    Log.d(TAG, "deeplink received " + intent.getExtras().getParcelable("deeplink"));
                    deepLinkManager((Uri) intent.getExtras().getParcelable("deeplink"));
                }
            } else if (intent.getExtras().get("deeplink") instanceof String) {
                if (intent.getExtras().getString("deeplink") != null) {
                    Log.d(TAG, "deeplink received " + intent.getExtras().getString("deeplink"));
                    deepLinkManager(Uri.parse(intent.getExtras().getString("deeplink")));
                }
            }
        }
    };

    /**
     * After login, replays the first pending deep link as a String and unregisters itself, so it
     * fires at most once per start request. The pending list is left as it is.
     */
    private static BroadcastReceiver firstSceneLoaded = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: firstSceneLoaded");
            if (FXCoreApplication.getInstance().getPendingDeepLinks() != null && FXCoreApplication.getInstance().getPendingDeepLinks().size() > 0) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                Intent intent1 = new Intent("FXDeepLinkNotification");
                intent1.putExtra("deeplink", FXCoreApplication.getInstance().getPendingDeepLinks().get(0));
                LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intent1);
            }
        }
    };


    /**
     * Lets scene activities report that they closed, so the stack and the active transitions
     * follow the visible scene.
     */
    private static BroadcastReceiver sceneClosed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive: SceneClosed");
            onSceneClosed();
        }
    };


    /**
     * Pops the top scene, unless it is the only one, and registers the transitions of the new top.
     * For example, [A, B, C] becomes [A, B] with B's triggers active; [A] stays [A] and A's
     * triggers are registered again. scenesStack is kept.
     */
    private static void onSceneClosed() {
        unregisterTransitions();

        if (stack.size() > 1) {

            stack.remove(stack.size() - 1);

            FXCoreApplication.getInstance().removeFromStack();
            FXCoreApplication.getInstance().setActivityStackSize(stack.size());

        }
        sceneTransitions.clear();
        if (stack.size() > 0) {
            findAndRegisterSceneTransitions2(stack.get(stack.size() - 1).first, false, false);
        }

    }

    /**
     * LocalBroadcastManager.unregisterReceiver drops every filter of genericTransition at once, so
     * no trigger action reaches it until transitions are registered again; finishTriggers and the
     * deep-link, login and scene-closed receivers are not affected.
     */
    private static void unregisterTransitions() {
        Log.d(TAG, "unregisterTransitions: ");
        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).unregisterReceiver(genericTransition);
        registeredTransitions.clear();
        sceneTransitions.clear();
    }

    /**
     * No binding is offered; the service is used only through start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }



    /**
     * The service stops when the user removes the task, but the static state stays in the process
     * as long as the process lives.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    private void setTransitionsAvailable() {
    }


    /**
     * Routes a deep link three ways. A first path segment of "scene" or "scenes" becomes a
     * broadcast for the last segment; for example, a path of /scene/home gives the action ending
     * in ".Scene.home". A "handler" query parameter becomes a broadcast named after it. Anything
     * else goes to DeepLinkManager. The full link is passed as "extras".
     */
    private static void deepLinkManager(Uri deeplink) {
        if (deeplink.getPathSegments() != null && deeplink.getPathSegments().size() > 0 && (deeplink.getPathSegments().get(0).equalsIgnoreCase("scene") || deeplink.getPathSegments().get(0).equalsIgnoreCase("scenes"))) {    //check if the first path segment is "scene" or "scenes"
            // open specific scene id
            String str = "com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.Scene." + deeplink.getLastPathSegment();
            Intent intentScene = new Intent(str);
            Log.d(TAG, "deepLinkManager: intent:" + intentScene.toString());

            intentScene.putExtra("extras", deeplink.toString());
            // In this class only genericTransition can pick this up, and only if some registered
            // transition uses this action as its trigger.
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intentScene);

        } else if (deeplink != null && deeplink.getQueryParameter("handler") != null) {    //check if the deeplink names a handler
            // forward to the named handler
            String intentFilter = "com.dalnenia.nunchee.fx.core.FXDeepLinkNotification." + deeplink.getQueryParameter("handler");
            Intent intentScene = new Intent(intentFilter);
            intentScene.putExtra("extras", deeplink.toString());
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(intentScene);

        } else {
            // Links that match neither pattern are handed over as strings.
            DeepLinkManager.defineDeepLinkTransitions(deeplink.toString());
        }
    }
}
