/*
 * Two scenarios over the THEO-based player fragments. The first stores a profile, opens the
 * "watchtheo" scene and checks that the inline player is the Youbora variant playing the FREE
 * media file. The second replaces RxJava's computation scheduler with a TestScheduler so the
 * next-video countdown runs on virtual time. It opens the live scene, dispatches a first-playing
 * event, checks the countdown text and full-screen height, then advances two seconds until the
 * source switches to the FREE file. The theo and source helpers share the fragment lookup and the
 * read of its first source URL.
 */
package com.dalnenia.nunchee.android.liga1play;

import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.FREE;
import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.LIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment;
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment;
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment;
import com.valsafen.android.api.event.player.FirstPlayingEvent;
import com.valsafen.android.api.event.player.PlayerEventTypes;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The THEO-based players (the watch playlist's default inline player, the full-screen scene), Youbora, the next video. */
@RunWith(RobolectricTestRunner.class)
public class TheoPlayerTest extends WithBackend {

    @Test
    public void theWatchPlaylistsDefaultInlinePlayerPlaysTheSelectedItemWithYoubora() {
        // The profile is stored before the start so it is already in place when the app starts.
        PlayerScenes.storeProfile();
        AppRun.start();
        Activity watch = AppRun.toScene("watchtheo");
        // Up to 30 000 ms for the inline player fragment to show; theo() below then finds the
        // THEO-based fragment it hosts.
        assertNotNull(AppRun.await(() -> AppRun.shown(watch, TheoVideoPlayerFragment.class), 30_000, "the inline player"));
        ValsaFenFragment theo = theo(watch);
        // instanceof tests the concrete subclass, so a plain ValsaFenFragment without Youbora
        // fails here.
        assertTrue(theo instanceof YouboraValsaFenFragment);
        // endsWith, since the full URL begins with the backend's base address.
        assertTrue(source(theo).endsWith("assets/videos/" + FREE + "/media.mp4"));
    }

    @Test
    public void theFullScreenPlayerCountsDownFromALiveMatchToTheNextVideo() {
        TestScheduler clock = new TestScheduler();
        // The handler only affects schedulers requested after it is set, so it must precede the
        // start; timers created earlier would keep real time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The plugin setting is global to the process; the finally block restores the defaults
        // even when an assertion fails, so later tests get real schedulers.
        try {
            AppRun.start();
            Activity scene = PlayerScenes.toScene("valsafen", LIVE);
            ValsaFenFragment theo = theo(scene);
            assertTrue(source(theo).endsWith("assets/videos/" + LIVE + "/live.m3u8"));
            // What the engine reports once the stream shows its first picture.
            theo.getValsaFenView().getPlayer().dispatchEvent(PlayerEventTypes.FIRSTPLAYING, new FirstPlayingEvent());
            PlayerScenes.awaitCountdown(scene, clock);
            assertTrue(AppRun.visibleTexts(scene).contains("Next video in 2 seconds"));
            // Full screen: the player's view is as tall as the window.
            assertEquals(scene.getWindow().getDecorView().getHeight(), theo.getValsaFenView().getHeight());
            // Two seconds of virtual time match the "2 seconds" shown, so the countdown completes
            // without any real waiting.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            // The false branch maps to null because await keeps waiting until its supplier returns
            // non-null.
            AppRun.await(() -> source(theo).endsWith(FREE + "/media.mp4") ? true : null, 30_000, "the next video");
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private static ValsaFenFragment theo(Activity scene) {
        return AppRun.await(() -> AppRun.shown(scene, ValsaFenFragment.class), 30_000, "the THEO-based player");
    }

    private static String source(ValsaFenFragment theo) {
        // Only the first entry of the source list is read; a source with no entries throws
        // IndexOutOfBoundsException.
        return theo.getValsaFenView().getPlayer().getSource().getSources().get(0).getSrc();
    }
}
