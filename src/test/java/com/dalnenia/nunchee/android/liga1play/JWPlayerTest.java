/*
 * Opens the JW Player scene through PlayerScenes against the backend. It checks the playlist file
 * the player is configured with, that the fragment stays after the licence refusal, that the
 * player fills the window's height, the cast session log, and the WebView used for web and
 * embedded items. The recreation test nulls JWPlayerComponentFragment's static configuration
 * before recreating, so the rebuilt scene has only its saved state to work from. Web views are
 * found by a depth-first search of the whole window.
 */
package com.dalnenia.nunchee.android.liga1play;

import static com.dalnenia.nunchee.android.liga1play.PlayerScenes.FREE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;
import com.dalnenia.nunchee.jwplayer.view.JWPlayerFragment;
import com.dalnenia.nunchee.jwplayer.view.YouboraJwPlayerFragment;
import com.google.android.gms.cast.framework.SessionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The JW Player scene (its licence check refuses: the player plays nothing) and its cast button, its Youbora variant, web and embedded videos. */
@RunWith(RobolectricTestRunner.class)
public class JWPlayerTest extends WithBackend {

    @Test
    public void theJwSceneSetsUpTheBackendsStreamAndTheRefusedLicenceLeavesItStill() {
        AppRun.start();
        Activity scene = PlayerScenes.toScene("jwplayer", FREE);
        JWPlayerFragment jw = AppRun.await(() -> AppRun.shown(scene, JWPlayerFragment.class), 30_000, "the JW player");
        assertTrue(jw instanceof YouboraJwPlayerFragment);
        // The first playlist entry's file must end in the FREE item's media path, with the
        // backend's base URL before it.
        assertTrue(jw.mPlayer.getConfig().playlist.get(0).file.endsWith("assets/videos/" + FREE + "/media.mp4"));
        // Two seconds let the licence check run and refuse. The fragment must still be shown
        // afterwards.
        AppRun.settle(2000);
        assertNotNull(AppRun.shown(scene, JWPlayerFragment.class));
        // Full screen: the player's view is as tall as the window.
        assertEquals(scene.getWindow().getDecorView().getHeight(), jw.requireView().findViewById(com.dalnenia.nunchee.fx.jwplayer.R.id.playerJWV).getHeight());
        System.out.println("JW " + AppRun.visibleTexts(scene));
        // Its cast button is set up: a cast session reaches the player.
        SessionManager.connectTestDevice("Sala", true);
        assertEquals(1, ShadowLog.getLogsForTag("chromecast_on_session_started").size());
    }

    /** The system builds the player scene again from its saved state in a new process, which holds none of the old one's static fields. */
    @Test
    public void theJwSceneComesBackInANewProcess() {
        AppRun.start();
        Activity scene = PlayerScenes.toScene("jwplayer", FREE);
        AppRun.await(() -> AppRun.shown(scene, JWPlayerFragment.class), 30_000, "the JW player");
        // Clearing the static configuration leaves the recreated scene only its saved state to
        // build from.
        JWPlayerComponentFragment.configuration = null;
        Activity again = AppRun.recreate(scene);
        AppRun.await(() -> AppRun.shown(again, JWPlayerFragment.class), 30_000, "the JW player again");
    }

    @Test
    public void aVideoHostedOnTheWebPlaysInAWebView() {
        AppRun.start();
        WebView web = webView(PlayerScenes.toScene("jwplayer", "5d0000000000000000000005"));
        // The web item goes through loadData with autoplay in its URL, while the embedded item
        // below goes through loadDataWithBaseURL.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("/embed/standin0005?autoplay=1"));
    }

    @Test
    public void anEmbeddedVideoPlaysItsFrameInAWebView() {
        AppRun.start();
        WebView web = webView(PlayerScenes.toScene("jwplayer", "5d0000000000000000000006"));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The HTML is the assertion's message, so a mismatch shows what was loaded.
        assertTrue(html, html.startsWith("<iframe src=\"https://player.example.org/e/6\" width=\"100%\" height=\"100%\""));
    }

    private static WebView webView(Activity scene) {
        // Searches from the decor view, so a WebView anywhere in the window counts. Null keeps
        // AppRun.await polling for up to 30 seconds.
        return AppRun.await(() -> find(scene.getWindow().getDecorView()), 30_000, "the web view");
    }

    private static WebView find(View view) {
        // Depth-first, with children in order: returns the first WebView found, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
