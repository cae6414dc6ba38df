package com.dalnenia.nunchee.fx.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.connectivity.NuncheeConnectivityCallback;
import com.dalnenia.nunchee.fx.core.database.Environment;
import com.dalnenia.nunchee.fx.core.database.Models.Ambiance.Ambiance;
import com.dalnenia.nunchee.fx.core.datamodels.Notifications.NotificationModel;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.NuncheeDaggerApplication;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.remote.client.HttpClient;
import com.dalnenia.nunchee.fx.core.state.AppStateManager;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.utils.logger.Logger;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.matomo.sdk.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Process-wide state of the app: connection settings and credentials, language and profile, the
 * scene and fragment back-stack counters, notifications, pending deep links and the current
 * activity. The app's Application extends it, builds the Dagger graph and starts the Director.
 */
public abstract class FXCoreApplication extends NuncheeDaggerApplication {

    private static final String TAG = "FXCoreApplication";

    private static FXCoreApplication instance;

    private static Ambiance ambiance;

    // Package-visible because FXCoreApplication_MembersInjector writes them directly.
    @Inject
    HttpClient httpClient;
    @Inject
    AppStateManager appStateManager;
    @Inject
    GetUserUseCase getUserUseCase;
    @Inject
    RxScheduler scheduler;
    @Inject
    NuncheeConnectivityCallback connectivityCallback;
    @Inject
    Logger logger;
    @Inject
    FxAnalytics fxAnalytics;

    private AppConfiguration appConfiguration;

    private String baseUrl;
    private String apiKey;
    private String appCode;
    private String appSecret;
    private String versionName;

    private String language;
    private boolean defaultDeviceLanguage = true;
    private UserProfile profile;

    private final Map<String, String> extraParameterToRequest = new HashMap<>();

    private final List<NotificationModel> notifications = new ArrayList<>();
    /**
     * Null unless the app sets one; FXMessagingService then looks up its own icon.
     */
    private Integer notificationsIcon;

    private final List<Pair<String, Integer>> sceneStack = new ArrayList<>();
    private int activityStackSize;
    private int fragmentStackSize;

    private AppCompatActivity currentActivity;
    private List<String> pendingDeepLinks;
    private String installReferrer;

    private Tracker matomoTracker;
    private AppEventsLogger fbAnalyticsTracker;
    private FirebaseAnalytics firebaseAnalytics;

    public static FXCoreApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * Reads the stored ambiance again; called whenever the film stores a new one.
     */
    public static void reloadAmbiance() {
        ambiance = Ambiance.getAmbianceObject();
    }

    /**
     * The ambiance of the stored film, read on first use; null while no film has stored one.
     */
    public static Ambiance getAmbiance() {
        if (ambiance == null) {
            reloadAmbiance();
        }
        return ambiance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The configuration for the Dagger graph, built from the settings held here.
     */
    protected abstract AppConfiguration createAppConfiguration();

    /**
     * Builds the app's Dagger component from the configuration and injects this application.
     */
    protected abstract void inject(AppConfiguration configuration);

    /**
     * The Service that plays the film.
     */
    public abstract Class<?> getDirectorReference();

    /**
     * Builds the configuration and the Dagger graph from the current settings. The legacy HTTP
     * client holder keeps its client until restarted, so it is restarted first and the new graph
     * builds it from the new configuration.
     */
    protected void buildDaggerComponents() {
        HttpClientHolder.INSTANCE.restartHttpClient();
        appConfiguration = createAppConfiguration();
        inject(appConfiguration);
    }

    /**
     * Rebuilds the graph after the debug panel changed the credentials. They are stored as the
     * current environment, so they are applied again on the next start.
     */
    public void reloadDaggerComponents() {
        Environment environment = new Environment();
        environment.setApiKey(apiKey);
        environment.setBaseUrl(baseUrl);
        environment.setAppCode(appCode);
        environment.setAppSecret(appSecret);
        environment.save(this);
        buildDaggerComponents();
    }

    /**
     * Starts what the injected graph provides for the whole process: the logout and expired-login
     * receivers, analytics, connectivity events and the install referrer lookup.
     */
    protected void startCoreServices() {
        appStateManager.startObserving(this);
        fxAnalytics.initialize();
        registerConnectivityCallback();
        readInstallReferrer();
    }

    private void registerConnectivityCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(connectivityCallback);
        } else {
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), connectivityCallback);
        }
    }

    /**
     * Asks the store once for the referrer this install came with; it stays null when the store
     * cannot tell.
     */
    private void readInstallReferrer() {
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        try {
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            installReferrer = referrerClient.getInstallReferrer().getInstallReferrer();
                        } catch (Exception e) {
                            Log.w(TAG, "install referrer: " + e.getMessage());
                        }
                    }
                    referrerClient.endConnection();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "install referrer: " + e.getMessage());
        }
    }

    /**
     * Starts the Director with the film intent. The Director calls startForeground only from API 26
     * up to 33, so only there is it started as a foreground service.
     */
    public void createMovie(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    public boolean isDirectorRunning() {
        return Utilities.isMyServiceRunning(getDirectorReference(), this);
    }

    // region configuration and credentials

    public AppConfiguration getAppConfiguration() {
        return appConfiguration;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppCredentials(String appCode, String appSecret) {
        this.appCode = appCode;
        this.appSecret = appSecret;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Map<String, String> getExtraParameterToRequest() {
        return extraParameterToRequest;
    }

    public boolean getIncludeParametersToRequest() {
        return !extraParameterToRequest.isEmpty();
    }

    // endregion

    // region language and profile

    /**
     * The language chosen for the app, or the device's while none is chosen.
     */
    public String getLanguage() {
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    public void setLanguage(String language) {
        this.language = language;
        this.defaultDeviceLanguage = language == null || language.equals(Locale.getDefault().getLanguage());
    }

    public boolean getDefaultDeviceLanguage() {
        return defaultDeviceLanguage;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    // endregion

    // region notifications

    public List<NotificationModel> getNotifications() {
        return notifications;
    }

    /**
     * Keeps each shown notification once; the grouped push adds its model both before and after
     * cancelling the earlier ones.
     */
    public void addNotification(NotificationModel notification) {
        if (!notifications.contains(notification)) {
            notifications.add(notification);
        }
    }

    public void clearNotifications() {
        notifications.clear();
    }

    public Integer getNotificationsIcon() {
        return notificationsIcon;
    }

    // endregion

    // region scene and fragment stacks

    public void addToStack(String sceneId, int place) {
        sceneStack.add(new Pair<>(sceneId, place));
    }

    public void removeFromStack() {
        if (!sceneStack.isEmpty()) {
            sceneStack.remove(sceneStack.size() - 1);
        }
    }

    /**
     * A root scene starts on a cleared task: no scene and no inner screen of one is left open.
     */
    public void clearStack() {
        sceneStack.clear();
        fragmentStackSize = 0;
    }

    public void setActivityStackSize(int activityStackSize) {
        this.activityStackSize = activityStackSize;
    }

    public void addFragmentToStack() {
        fragmentStackSize++;
    }

    public void removeFragmentToStack() {
        if (fragmentStackSize > 0) {
            fragmentStackSize--;
        }
    }

    public int getStackFragmentSize() {
        return fragmentStackSize;
    }

    public void setFragmentStackSize(int fragmentStackSize) {
        this.fragmentStackSize = fragmentStackSize;
    }

    public AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    // endregion

    public List<String> getPendingDeepLinks() {
        return pendingDeepLinks;
    }

    public void setPendingDeepLinks(List<String> pendingDeepLinks) {
        this.pendingDeepLinks = pendingDeepLinks;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    // region injected services

    public GetUserUseCase getUserUseCase() {
        return getUserUseCase;
    }

    public RxScheduler getScheduler() {
        return scheduler;
    }

    public FxAnalytics getFxAnalytics() {
        return fxAnalytics;
    }

    /**
     * Null while no Matomo site is configured; FXAnalytics then skips Matomo.
     */
    public Tracker getMatomoTracker() {
        return matomoTracker;
    }

    /**
     * Set from the app's Matomo settings; FXAnalytics then sends scenes and events to it.
     */
    protected void setMatomoTracker(Tracker matomoTracker) {
        this.matomoTracker = matomoTracker;
    }

    /**
     * Null while no Facebook app is configured; FXAnalytics then skips Facebook App Events.
     */
    public AppEventsLogger getFbAnalyticsTracker() {
        return fbAnalyticsTracker;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    // endregion
}
