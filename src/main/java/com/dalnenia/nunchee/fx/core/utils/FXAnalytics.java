/*
 * Sends analytics to up to three backends: Firebase Analytics, the Facebook AppEventsLogger and a
 * Matomo tracker, all taken from FXCoreApplication. trackScene records screen views. Firebase
 * receives the view at once, while Matomo receives it only after the current user has been loaded
 * asynchronously, so the user id, role and language can be attached as custom dimensions. The
 * trackAppEvent overloads and trackAppEventWithBundle fan one event out to every backend that is
 * available. Firebase and Facebook failures are caught and printed so that they cannot stop the
 * Matomo step. The use case and scheduler are looked up lazily and cached in static fields.
 */
package com.dalnenia.nunchee.fx.core.utils;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.reactive.RxSchedulerExtKt;
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

public class FXAnalytics {

    /**
     * Bundle keys shared by the Firebase and Facebook event parameters.
     */
    public static final String LABEL_KEY = "label";
    public static final String VALUE_KEY = "value";
    public static final String ACTION_KEY = "action";
    public static final String CATEGORY_KEY = "category";

    public static final String ACTION_LOGIN = "Login";
    public static final String ACTION_LOGIN_ERROR = "LoginError";
    public static final String ACTION_FOOTBALL = "Football";
    public static final String ACTION_FORGOT_PASSWORD_ERROR = "ForgotPasswordError";
    public static final String ACTION_FORGOT_PASSWORD = "ForgotPassword";
    public static final String ACTION_FAILED_VALIDATION = "FailedValidation";
    public static final String ACTION_SUCCESSFUL_VALIDATION = "SuccessfulValidation";
    public static final String ACTION_FAILED_SUBSCRIPTION = "FailedSubscription";
    public static final String ACTION_SUCCESSFUL_SUBSCRIPTION = "SuccessfulSubscription";
    public static final String ACTION_CONTENT = "Content";
    public static final String ACTION_DISPLAY_PAGE = "DisplayPage";
    public static final String ACTION_ERROR = "Error";
    public static final String ACTION_PLAYER = "Player";
    public static final String ACTION_PLAY = "Play";
    public static final String ACTION_NEWS = "News";
    public static final String ACTION_LIFECYCLE = "LifeCycle";
    public static final String ACTION_PUSH_NOTIFICATIONS = "PushNotifications";
    public static final String ACTION_TEAM = "Team";
    public static final String ACTION_FAILED_REFERRER = "FailedReferrer";
    public static final String ACTION_INSTALL_REFERRER = "InstallReferrer";
    public static final String ACTION_CARRIER_BILLING_LOGIN = "Login TerraCarrierBilling";
    public static final String ACTION_CARRIER_BILLING_PIN = "PIN TerraCarrierBilling";
    public static final String ACTION_CARRIER_BILLING_LOGIN_ERROR = "Login Error TerraCarrierBilling";

    public static final String CATEGORY_VIDEO_PLAYER = "VideoPlayer";
    public static final String CATEGORY_CONTENT_VIEW = "ContentView";
    public static final String CATEGORY_CARRIER_BILLING_TERRA = "CarrierBillingTerra";
    public static final String CATEGORY_VIEW_PAGER = "ViewPager";
    public static final String CATEGORY_SYSTEM = "System";


    private static CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Filled on first use by the getters below, so the class can be loaded before the application
     * has set these up.
     */
    private static GetUserUseCase userUseCase;
    private static RxScheduler scheduler;


    /**
     * Unlike the constants above, these labels are mutable statics.
     */
    public static String LABEL_REGISTER_SUCCESS = "RegisterSuccess";
    public static String LABEL_REGISTER_FAILED = "RegisterFail";
    public static String LABEL_APPLICATION_LOADED = "ApplicationLoaded";


    /**
     * Fetches the use case from the application on first call and returns the cached reference
     * afterwards.
     */
    public static GetUserUseCase getUserUseCase() {
        if (userUseCase == null) userUseCase = FXCoreApplication.getInstance().getUserUseCase();
        return userUseCase;
    }

    public static RxScheduler getScheduler() {
        if (scheduler == null) scheduler = FXCoreApplication.getInstance().getScheduler();
        return scheduler;
    }

    /**
     * Firebase always gets the screen. Matomo tracking is skipped entirely when the application
     * has no Matomo tracker.
     */
    public static void trackScene(Activity activity, String screenTitle) {
        FXCoreApplication.getInstance().getFirebaseAnalytics().setCurrentScreen(activity, screenTitle, null);
        if (FXCoreApplication.getInstance().getMatomoTracker() == null)
            return;

        // Dimension 1 carries the app version from the configuration. Dimensions 2 and 3 are
        // filled in later by trackWithMatomo.
        TrackHelper.Screen matomoScreen = TrackHelper.track().screen(screenTitle)
                .dimension(1, FXCoreApplication.getInstance().getAppConfiguration().getVersion());
        // getUserInfoOnce yields a Maybe run on the shared scheduler. The Matomo hit is sent from
        // its callback, not synchronously, so it may reach Matomo after this method has returned.
        RxSchedulerExtKt.applyScheduler(getUserUseCase().getUserInfoOnce(), getScheduler())
                .subscribe(new MaybeObserver<Pair<UserData, UserProfile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Pair<UserData, UserProfile> dataProfilePair) {
                        trackWithMatomo(matomoScreen, dataProfilePair.getFirst(), dataProfilePair.getSecond());
                    }

                    // A failed user lookup still records the screen, but without user id, role or
                    // language.
                    @Override
                    public void onError(Throwable e) {
                        trackWithMatomo(matomoScreen, null, null);
                    }

                    // If the Maybe completes empty, no callback sends anything, so this screen
                    // view never reaches Matomo.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Re-checks the tracker because it is read again when the asynchronous user lookup finishes.
     */
    private static void trackWithMatomo(TrackHelper.Screen matomoScreen, UserData data, UserProfile profile) {
        Tracker matomoTracker = FXCoreApplication.getInstance().getMatomoTracker();
        if (matomoTracker == null) return;
        TrackHelper.Screen matomoScreenWithUser = null;
        // With user data, dimension 3 is the role and the tracker's user id is set. Without it,
        // both are cleared, so an earlier user id does not carry over to this hit.
        if (data != null) {
            matomoScreenWithUser = matomoScreen.dimension(3, data.getUserRole());
            matomoTracker.setUserId(data.getUserId());
        } else {
            matomoScreenWithUser = matomoScreen.dimension(3, null);
            matomoTracker.setUserId(null);
        }
        // Dimension 2 is the profile's "language" entry cast to String. with() is what actually
        // sends the screen hit.
        if (profile != null)
            matomoScreenWithUser.dimension(2, (String) profile.keyValueMap().get("language"))
                    .with(matomoTracker);
        else matomoScreenWithUser.dimension(2, null).with(matomoTracker);
    }

    /**
     * Convenience overloads that pass null for the missing value and/or bundle.
     */
    public static void trackAppEvent(String category, String action, String label) {
        trackAppEvent(category, action, label, null, null);
    }

    public static void trackAppEvent(String category, String action, String label, Long value) {
        trackAppEvent(category, action, label, value, null);
    }

    public static void trackAppEvent(String category, String action, String label, Bundle bundle) {
        trackAppEvent(category, action, label, null, bundle);
    }

    /**
     * Each backend is tried in turn. Firebase and Facebook errors are only printed, so one failing
     * backend does not prevent the others from running.
     */
    public static void trackAppEvent(String category, String action, String label, Long value, Bundle bundle) {
        FXCoreApplication instance = FXCoreApplication.getInstance();
        if(instance != null) {
            try {
                logFirebaseEvent(instance.getFirebaseAnalytics(), category, action, label, value);
            } catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                if (instance.getFbAnalyticsTracker() != null)
                    sendFbTrackEvent(instance.getFbAnalyticsTracker(), category, action, label, value, bundle);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //MATOMO
        Tracker matomoTracker = FXCoreApplication.getInstance().getMatomoTracker();
        if (matomoTracker == null) return;
        // The label becomes the Matomo event name. For example, ("VideoPlayer", "Play", "intro",
        // 5L) sends category VideoPlayer, action Play, name intro and value 5.0.
        TrackHelper.EventBuilder matomoEvent = TrackHelper.track().event(category, action).name(label);
        if ( value != null) {
            matomoEvent.value(value.floatValue());
        }
        matomoEvent.with(matomoTracker);
    }

    /**
     * Differs from trackAppEvent in that the caller's bundle also goes to Firebase, and the
     * numeric value is not added to the Firebase event.
     */
    public static void trackAppEventWithBundle(String category, String action, String label, Long value, Bundle bundle) {

        FXCoreApplication instance = FXCoreApplication.getInstance();
        if(instance != null) {
            try {
                // The bundle is modified in place here. Facebook is then given the same object, so
                // its event also carries the action key added in this step.
                logFirebaseEventWithBundle(instance.getFirebaseAnalytics(), category, label, action, bundle);
            } catch (Exception ex){
                ex.printStackTrace();
            }
            try {
                if (instance.getFbAnalyticsTracker() != null)
                    sendFbTrackEvent(instance.getFbAnalyticsTracker(), category, action, label, value, bundle);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        //MATOMO
        Tracker matomoTracker = FXCoreApplication.getInstance().getMatomoTracker();
        if (matomoTracker == null) return;
        TrackHelper.EventBuilder matomoEvent = TrackHelper.track().event(category, action).name(label);
        if ( value != null) {
            matomoEvent.value(value.floatValue());
        }
        matomoEvent.with(matomoTracker);
    }

    /**
     * A null bundle is replaced with a new one. Otherwise the caller's bundle receives the value,
     * category and label keys directly.
     */
    private static void sendFbTrackEvent(AppEventsLogger analyticsTracker, String category, String action, String label, Long value, Bundle additionalParam) {

        if(additionalParam == null){
            additionalParam = new Bundle();
        }
        if (value != null) additionalParam.putLong(VALUE_KEY, (long) value);
        additionalParam.putString(CATEGORY_KEY, category);
        additionalParam.putString(LABEL_KEY, label);
        // The Facebook event name has no separator. For example, action "Login" is logged as
        // "androidLogin".
        analyticsTracker.logEvent("android"+action, additionalParam);
    }

    /**
     * Builds a fresh bundle, so caller parameters are never sent to Firebase by this path.
     */
    private static void logFirebaseEvent(FirebaseAnalytics firebaseAnalytics, String category, String action, String label, Long value) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_KEY, category);
        bundle.putString(LABEL_KEY, label);
        bundle.putString(ACTION_KEY, action);
        if (value != null) bundle.putLong(VALUE_KEY, (long) value);
        // Firebase names get an underscore. For example, action "Login" becomes "android_Login".
        firebaseAnalytics.logEvent("android_" + action, bundle);
    }

    /**
     * Writes category, label and action into the caller's bundle, or into a new one when it is
     * null, then logs it under "android_" plus the action.
     */
    private static void logFirebaseEventWithBundle(FirebaseAnalytics firebaseAnalytics, String category, String label, String action, Bundle additionalParam) {
        if(additionalParam == null){
            additionalParam = new Bundle();
        }
        additionalParam.putString(CATEGORY_KEY, category);
        additionalParam.putString(LABEL_KEY, label);
        additionalParam.putString(ACTION_KEY, action);
        firebaseAnalytics.logEvent("android_" + action, additionalParam);
    }

}
