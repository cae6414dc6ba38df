/*
 * Drives the app under Robolectric against the backend from WithBackend. It opens player scenes
 * through PlayerScenes and waits on them with AppRun's polling helpers, then checks the stream the
 * ExoPlayer holds, the requested orientation, the next scene asked for and the cast callbacks' log
 * tags. The timed tests swap RxJava's computation scheduler for a TestScheduler, so the sneak-peek
 * and countdown delays advance only when the test moves the clock, and they reset the plugins in
 * finally. No frame is drawn here, so renderFirstFrame sends the first-frame event to the player's
 * listeners by reflection, and each timed test does this before it moves the clock.
 */
package com.dalnenia.nunchee.android.liga1play;

import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.FREE;
import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.LIVE;
import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.PAID;
import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.WITH_PREVIEW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistSelectorFragment;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;
import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment;
import com.fx.exoplayer.Fragments.FXExoplayerFragment;
import com.fx.exoplayer.Fragments.YouboraExoplayerFragment;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.SessionManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ExoPlayer scene (and its Youbora variant) and inline player, the sneak peek and 4043 paywall, the next video, the cast button. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerTest extends WithBackend {

    /**
     * With the FREE item, the scene must hold the Youbora variant, stream that item's media.mp4
     * from the backend's assets, request landscape and show the cast button.
     */
    @Test
    public void aSelectedVideoPlaysFullScreenInTheExoPlayerWithItsCastButton() {
        AppRun.start();
        Activity scene = PlayerScenes.play(FREE);
        FXExoplayerFragment player = exo(scene);
        assertTrue(player instanceof YouboraExoplayerFragment);
        assertTrue(stream(player).endsWith("assets/videos/" + FREE + "/media.mp4"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, scene.getRequestedOrientation());
        assertEquals(View.VISIBLE, scene.findViewById(com.fx.exoplayer.R.id.chromecastMRB).getVisibility());
    }

    /** Cast devices the user picks on the player's cast button (none is found here but a test's): each session reaches the player. */
    @Test
    public void aCastSessionsFailureStartAndEndReachThePlayer() {
        AppRun.start();
        exo(PlayerScenes.play(FREE));
        CastContext cast = CastContext.getSharedInstance();
        assertEquals(CastState.NO_DEVICES_AVAILABLE, cast.getCastState());
        // Going by the tags expected below, the false call gives a session that fails to start and
        // the true call one that starts. Ending it then adds the last two tags.
        SessionManager.connectTestDevice("Sala", false);
        SessionManager.connectTestDevice("Sala", true);
        assertEquals(CastState.CONNECTED, cast.getCastState());
        cast.getSessionManager().endCurrentSession(true);
        // Keeps only the session callbacks' tags and strips their shared prefix. It appends '?' to
        // any entry whose message lacks the FREE id, so a callback that doesn't carry the playing
        // item fails the list comparison. For example, the tag chromecast_on_session_started with
        // FREE in its message becomes "started".
        List<String> heard = ShadowLog.getLogs().stream().filter(l -> l.tag.startsWith("chromecast_on_session_"))
                .map(l -> l.tag.substring("chromecast_on_session_".length()) + (l.msg.contains(FREE) ? "" : "?")).collect(Collectors.toList());
        assertEquals(List.of("starting", "start_failed", "starting", "started", "ending", "ended"), heard);
    }

    @Test
    public void theWatchPlaylistsInlineExoPlayerFollowsTheSelectionToThePaywall() {
        // The profile is stored before the app starts, so it is already in place when the watch
        // scene loads.
        PlayerScenes.storeProfile();
        AppRun.start();
        Activity watch = AppRun.toScene("watch");
        assertNotNull(AppRun.await(() -> AppRun.shown(watch, ExoVideoPlayerFragment.class), 30_000, "the inline player"));
        assertTrue(stream(exo(watch)).endsWith("assets/videos/" + FREE + "/media.mp4"));
        // A paid item without preview: the inline player asks for the paywall (4043).
        selectorRow(watch, "Documental del campeonato").performClick();
        // Gives the selection time to reach the inline player and the paywall request before the
        // title and next scene are read.
        AppRun.settle(1000);
        assertTrue(AppRun.visibleTexts(watch).contains("Documental del campeonato"));
        assertEquals("paywall", PlayerScenes.nextSceneId());
        // Full screen from the player's button; Back leaves full screen first, in the scene.
        watch.findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();
        AppRun.settle(300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, watch.getRequestedOrientation());
        // Back must only undo full screen here: the orientation returns to portrait and the
        // activity is not finishing.
        watch.onBackPressed();
        AppRun.settle(300);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, watch.getRequestedOrientation());
        assertFalse(watch.isFinishing());
    }

    @Test
    public void aPaidVideoPlaysItsSneakPeekThenThePaywallThenEnds() throws Exception {
        // Every computation scheduler RxJava hands out becomes this clock, so the preview's timers
        // move only through advanceTimeBy.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            AppRun.start();
            Activity scene = PlayerScenes.play(WITH_PREVIEW);
            FXExoplayerFragment player = exo(scene);
            assertTrue(stream(player).endsWith(WITH_PREVIEW + "/preview.m3u8"));
            renderFirstFrame(player.getMPlayer());
            // At 44 seconds no activity has been started yet. One more second (45 in total) brings
            // the paywall, so the preview's cutoff falls in the 45th second.
            clock.advanceTimeBy(44, TimeUnit.SECONDS);
            AppRun.settle(500);
            assertNull(shadowOf(AppRun.app()).peekNextStartedActivity());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            AppRun.settle(500);
            assertEquals("paywall", PlayerScenes.nextSceneId());
            // Fifteen seconds more (60 in total) and no FXExoplayerFragment is left in the scene.
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            AppRun.settle(500);
            assertNull(AppRun.shown(scene, FXExoplayerFragment.class));
        } finally {
            // Runs even when an assertion fails, so later tests get RxJava's default schedulers
            // back and not the frozen clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aPaidVideoWithoutPreviewGoesToThePaywall() {
        AppRun.start();
        // There is no preview stream, so the paywall is requested just from opening the scene,
        // without a first frame or any clock.
        PlayerScenes.play(PAID);
        assertEquals("paywall", PlayerScenes.nextSceneId());
    }

    @Test
    public void theEndOfALiveMatchCountsDownToTheNextVideo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            AppRun.start();
            Activity scene = PlayerScenes.play(LIVE);
            FXExoplayerFragment player = exo(scene);
            // No next video yet: the overlay stays hidden until the countdown.
            assertFalse(scene.findViewById(com.fx.exoplayer.R.id.closeBtn).isShown());
            renderFirstFrame(player.getMPlayer());
            // awaitCountdown is handed the test clock, so the countdown can only advance through
            // it. The overlay then reads two seconds.
            PlayerScenes.awaitCountdown(scene, clock);
            assertTrue(AppRun.visibleTexts(scene).contains("Next video in 2 seconds"));
            // Two more seconds end the countdown. The player then switches to the FREE item's
            // media.mp4, which is polled for up to 30 seconds.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            AppRun.await(() -> stream(player).endsWith(FREE + "/media.mp4") ? true : null, 30_000, "the next video");
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theInlineSneakPeekEndsByRemovingItsPlayer() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            PlayerScenes.storeProfile();
            AppRun.start();
            Activity watch = AppRun.toScene("watch");
            AppRun.await(() -> AppRun.shown(watch, ExoVideoPlayerFragment.class), 30_000, "the inline player");
            selectorRow(watch, "Vestuario").performClick();
            // Waits for a fragment whose current item is the preview stream, because the scene
            // showed the free stream before the tap.
            FXExoplayerFragment preview = AppRun.await(() -> {
                FXExoplayerFragment player = AppRun.shown(watch, FXExoplayerFragment.class);
                return player != null && stream(player).endsWith(WITH_PREVIEW + "/preview.m3u8") ? player : null;
            }, 30_000, "the preview");
            renderFirstFrame(preview.getMPlayer());
            // After 60 seconds of test time the sneak peek's player fragment must be gone from the
            // watch scene.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            AppRun.settle(500);
            assertNull(AppRun.shown(watch, FXExoplayerFragment.class));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aWebAndAnEmbeddedVideoPlayInTheirWebViewFromATap() {
        AppRun.start();
        // Each id opens a scene whose player frame holds a WebView in place of ExoPlayer. The
        // check reads the HTML last passed to loadDataWithBaseURL.
        WebView youtube = webView(PlayerScenes.play("5d0000000000000000000005"));
        assertTrue(shadowOf(youtube).getLastLoadDataWithBaseURL().data.contains("https://www.youtube.com/embed/standin0005?"));
        WebView embed = webView(PlayerScenes.play("5d0000000000000000000006"));
        assertTrue(shadowOf(embed).getLastLoadDataWithBaseURL().data.contains("<iframe src=\"https://player.example.org/e/6\""));
    }

    private static WebView webView(Activity scene) {
        // Returns null until the frame's first child is a WebView that is shown, which keeps
        // AppRun.await polling. A WebView in another position or not yet shown is not accepted.
        return AppRun.await(() -> {
            android.widget.FrameLayout frame = scene.findViewById(com.fx.exoplayer.R.id.videoPlayerFL);
            return frame != null && frame.getChildCount() > 0 && frame.getChildAt(0) instanceof WebView && frame.getChildAt(0).isShown()
                    ? (WebView) frame.getChildAt(0) : null;
        }, 30_000, "the web view");
    }

    private static FXExoplayerFragment exo(Activity scene) {
        // Waits up to 30 seconds. The Youbora variant is matched by this type, as the first test's
        // instanceof check shows.
        return AppRun.await(() -> AppRun.shown(scene, FXExoplayerFragment.class), 30_000, "the Exo player");
    }

    /** The selector's row showing the title (its frame has no height yet under Robolectric: each row is laid out as a phone would). */
    private static View selectorRow(Activity watch, String title) {
        RecyclerView list = recyclerView(AppRun.shown(watch, PlaylistSelectorFragment.class).requireView());
        // Each position is scrolled to and the list laid out at a fixed 1080 by 1200, so that
        // row's view holder exists before it is read. Rows without a nameTV TextView are skipped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1200);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && row.itemView.findViewById(com.dalnenia.nunchee.fx.playlists.R.id.nameTV) instanceof TextView
                    && title.contentEquals(((TextView) row.itemView.findViewById(com.dalnenia.nunchee.fx.playlists.R.id.nameTV)).getText())) {
                return row.itemView;
            }
        }
        // Reaching the end without a matching title fails the test and names the title in the
        // message.
        throw new AssertionError("no selector row " + title);
    }

    private static RecyclerView recyclerView(View view) {
        // Depth-first: returns the view itself if it is a RecyclerView, otherwise the first one
        // found among its children in order, or null when there is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String stream(FXExoplayerFragment player) {
        // Reads the URI of the player's current media item. Callers compare it by suffix, so the
        // tests don't depend on the backend's base URL.
        return player.getMPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** What the device's video output reports once the first frame shows (nothing renders under Robolectric). */
    @SuppressWarnings("unchecked")
    private static void renderFirstFrame(ExoPlayer player) throws Exception {
        // Reads ExoPlayer's private listeners field on the runtime class and fires
        // EVENT_RENDERED_FIRST_FRAME to each registered Player.Listener. The settle afterwards
        // lets the app's reactions run.
        Field listeners = player.getClass().getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((ListenerSet<Player.Listener>) listeners.get(player))
                .sendEvent(Player.EVENT_RENDERED_FIRST_FRAME, Player.Listener::onRenderedFirstFrame);
        AppRun.settle(500);
    }
}
