package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The update dialogs of the remote config and the in-app review prompt, both on the home scene. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndReviewTest extends WithBackend {

    private static final String STORE = "https://store.example.org/app";

    @After
    public void resetConfigAndClock() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void mandatoryUpdateBlocksAndSuggestedUpdateCanBeDismissed() throws Exception {
        start();
        PreferencesTest.signedIn("fan14@example.org");
        versionInfo("2.0.0", "2.0.0"); // the app is 1.13.1
        AppRun.toScene("home");
        AppRun.settle(3000);
        AlertDialog mandatory = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(mandatory.isShowing());

        mandatory.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        mandatory.onBackPressed();
        assertTrue("the mandatory update stays in front", mandatory.isShowing());

        versionInfo("1.0.0", "1.13.2");
        AppRun.toScene("home");
        AlertDialog suggested = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(suggested != mandatory && suggested.isShowing());
        suggested.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.settle(500);
        assertFalse(suggested.isShowing());
    }

    /** A version with a suffix, which the app can't compare, asks for no update and the home opens. */
    @Test
    public void aVersionWithASuffixAsksForNoUpdate() {
        start();
        versionInfo("2.0.0-beta", "2.0.0-beta");
        Activity home = AppRun.toScene("home");
        AppRun.await(() -> AppRun.shown(home, PlaylistListFragment.class), 10_000, "the home playlists");
        AppRun.settle(3000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reviewIsAskedOnceAfterTheFilmsUsageLimit() throws Exception {
        start();
        String token = PreferencesTest.signedIn("fan14b@example.org");
        rollout(token); // the backend puts the user in the review rollout
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity home = reopen();
        AppRun.await(() -> AppRun.shown(home, PlaylistListFragment.class), 10_000, "the home playlists");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppRun.app());

        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        AppRun.settle(1000);
        assertFalse("not asked before the film's limit of 3 minutes", preferences.getBoolean("appRated", false));

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        AppRun.await(() -> preferences.getBoolean("appRated", false) ? true : null, 10_000, "the review prompt");
        // The Play in-app review flow was requested once (the library refuses it here: no Play Store).
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").stream().filter(l -> l.msg.contains("requestInAppReview")).count());
    }

    // ------------------------------------------------------------------ helpers

    /** The remote config's version info for this app, set through the config's defaults. */
    private static void versionInfo(String minVersion, String suggestedVersion) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("liga1play_app_version_info",
                "{\"android\":{\"minVersion\":\"" + minVersion + "\",\"suggestedVersion\":\"" + suggestedVersion
                        + "\",\"store_url\":\"" + STORE + "\"}}"));
    }

    /** Flags the user's profile on the backend and in the app as the login stores it. */
    private static void rollout(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend.baseUrl() + "auth/users/profile").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"shouldShowRatingsPrompt\":true}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("shouldShowRatingsPrompt", true);
        UserProfile.setProfile(profile);
    }

    /** Starts the app with its promotional and team cuts already seen. */
    private static void start() {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("promoSeen", true);
        seen.put("favoriteTeam", "5a0000000000000000000001");
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        AppRun.start();
    }

    /**
     * Opens the app again from the launcher: with the stored session the Director starts on the home scene; returns once
     * the app, having read the user's rollout, counts the usage time.
     */
    private static Activity reopen() {
        Activity home = AppRun.start();
        AppRun.await(() -> ShadowLog.getLogsForTag("UserReview").stream().anyMatch(l -> l.msg.startsWith("Counting")) ? true : null,
                20_000, "the usage count");
        return home;
    }
}
