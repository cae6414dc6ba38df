package com.dalnenia.nunchee.android.liga1play;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import io.reactivex.schedulers.TestScheduler;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** How the player tests reach the player scenes: the triggers the app's lists and links send, with a video id. */
final class PlayerScenes {

    static final String FREE = "5d0000000000000000000001";
    static final String WITH_PREVIEW = "5d0000000000000000000002";
    static final String LIVE = "5d0000000000000000000003";
    static final String PAID = "5d0000000000000000000004";

    private PlayerScenes() {
    }

    /** A viewer's profile, as login stores it: the playlists the watch scene shows are filtered by it. */
    static void storeProfile() {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("email", "viewer@example.org");
        UserProfile.setProfile(profile);
    }

    /** Plays a video as a list does (the media-selected trigger); returns the player scene's activity. */
    static Activity play(String videoId) {
        EventsHandler.dispatchVideoPlayRequest(AppRun.app(), videoId);
        return AppRun.followNextActivity(60_000);
    }

    /** Opens a scene by its link trigger with the video id as the link's extras. */
    static Activity toScene(String sceneId, String videoId) {
        Intent intent = new Intent("com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.Scene." + sceneId);
        intent.putExtra("extras", videoId);
        LocalBroadcastManager.getInstance(AppRun.app()).sendBroadcast(intent);
        return AppRun.followNextActivity(60_000);
    }

    /** The scene the Director starts next (its activity is not built: the scene belongs to another part). */
    static String nextSceneId() {
        Intent next = AppRun.await(() -> {
            Intent i = shadowOf(AppRun.app()).getNextStartedActivity();
            while (i != null && i.getStringExtra(Director.SCENE) == null) {
                i = shadowOf(AppRun.app()).getNextStartedActivity();
            }
            return i;
        }, 60_000, "the next scene");
        return next.getStringExtra(Director.SCENE).replaceAll("(?s)^\\{\"id\":\"([^\"]+)\".*", "$1");
    }

    /**
     * Waits for the next-video card of a live match: the match ends finishesInSeconds after the backend's reply
     * (wall clock); from then the countdown's seconds pass one by one on the test's clock.
     */
    static void awaitCountdown(Activity scene, TestScheduler clock) {
        AppRun.await(() -> {
            if (AppRun.visibleTexts(scene).contains("La final")) {
                return true;
            }
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return null;
        }, 60_000, "the countdown");
    }
}
