/*
 * Drives the OTT home tab and a tabbed playlists scene through the running app, and checks what
 * they show from the backend's answers. The home test selects the Series tab with tab(), then
 * waits until the playlist container holds four rows and the top playlist shows its title. It then
 * scrolls until the next playlist's row appears and the count reaches six. A second test opens a
 * scene with tabs and checks their titles, and a third rebuilds the activity and checks the Series
 * tab again. tab() is also used by PhoneNavigationTest; it finds the bottom navigation through
 * findNav's depth-first walk of the view tree.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;
import com.dalnenia.nunchee.fx.ott.contentdetails.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The OTT home tab shows the top playlist and the rows of the backend, more rows as it scrolls; tabbed playlists. */
@RunWith(RobolectricTestRunner.class)
public class OttHomeTest extends WithBackend {

    @Test
    public void ottHomeShowsTheBackendsPlaylists() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        assertNotNull(AppRun.shown(home, OttHomeViewFragment.class));
        // The top playlist, and the first playlists the film loads, each row under its section title (the matches among them):
        // they come in their own answers.
        RecyclerView rows = AppRun.await(() -> {
            RecyclerView r = home.findViewById(R.id.fragment_ott_playlist_container);
            View top = home.findViewById(R.id.topPlaylistV);
            // Both conditions are checked in one poll because the top playlist and the rows come
            // in separate answers. Four is the adapter's size after the first load, before
            // scrolling adds more.
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 4
                    && top != null && AppRun.findText(top, "La final") != null ? r : null;
        }, 20_000, "the top playlist and the first rows");
        assertTrue(AppRun.visibleTexts(home).contains("Partidos"));
        // Position 1 is brought into view so the matches row's card title can be found among the
        // visible texts.
        rows.scrollToPosition(1);
        AppRun.await(() -> AppRun.visibleTexts(home).contains("Alianza Norte vs Sporting Sur") ? true : null, 20_000, "the matches row");

        // Scrolling to the bottom loads the film's next playlist.
        rows.scrollBy(0, 10_000);
        // Each poll scrolls again to the current last position, because the adapter grows when the
        // next playlist arrives and the bottom moves.
        AppRun.await(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return AppRun.visibleTexts(home).contains("Vestuario") ? true : null;
        }, 20_000, "the next playlist's row");
        // Six rows means two more than the four of the first load, added by the next playlist.
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void tabbedPlaylistsShowOneTabEach() {
        AppRun.start();
        Activity scene = AppRun.toScene("otttabs");
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(scene);
            return t.contains("Documentales") ? t : null;
        }, 20_000, "the tabs");
        // Finding the tab layout's id shows the scene built its tabbed layout, not only views that
        // happen to carry these texts.
        assertNotNull(scene.findViewById(R.id.playlistsSectionTL));
        assertTrue(texts.toString(), texts.containsAll(List.of("Series", "Documentales", "Vestuario")));
    }

    /** After a rotation the Series tab is built again from its saved state and shows its top playlist. */
    @Test
    public void theSeriesTabComesBackAfterARotation() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        // findText's result is passed straight to await, so the wait ends once a view with the
        // title exists inside the top playlist view.
        AppRun.await(() -> AppRun.findText(home.findViewById(R.id.topPlaylistV), "La final"), 20_000, "the top playlist");

        // The tab is tapped again on the activity recreate returns, since the rebuilt activity has
        // its own views.
        Activity again = AppRun.recreate(home);
        tab(again, "Series");
        AppRun.await(() -> AppRun.findText(again.findViewById(R.id.topPlaylistV), "La final"), 20_000, "the top playlist after a rotation");
    }

    /** Taps the bottom navigation item with the given title. */
    static void tab(Activity activity, String title) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = findNav(activity.getWindow().getDecorView());
        assertNotNull(nav);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            // contentEquals compares the whole menu title, a CharSequence, so only an exact title
            // selects the item.
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) {
                // The click goes to the item's view, found in the bar by the menu item's id, as a
                // tap on it would.
                nav.findViewById(nav.getMenu().getItem(i).getItemId()).performClick();
                // The one-second settle gives the tab's fragment time to appear before the caller
                // inspects it.
                AppRun.settle(1000);
                return;
            }
        }
        // Failing with the asked title when no item matches reports a missing tab here, rather
        // than as a later null.
        throw new AssertionError("no tab " + title);
    }

    /**
     * Depth-first search that returns the first BottomNavigationView met, or null when the subtree
     * holds none.
     */
    private static com.google.android.material.bottomnavigation.BottomNavigationView findNav(View view) {
        if (view instanceof com.google.android.material.bottomnavigation.BottomNavigationView) {
            return (com.google.android.material.bottomnavigation.BottomNavigationView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.google.android.material.bottomnavigation.BottomNavigationView found = findNav(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
