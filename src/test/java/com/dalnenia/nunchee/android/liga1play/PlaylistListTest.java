package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab lists the backend's playlists in sections. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistListTest extends WithBackend {

    @Test
    public void homeListsThePlaylists() {
        Activity home = AppRun.startAtHome();
        assertNotNull(AppRun.shown(home, PlaylistListFragment.class));
        // Each playlist comes in its own answer: the user scrolls the feed to it.
        androidx.recyclerview.widget.RecyclerView feed = home.findViewById(com.dalnenia.nunchee.fx.playlists.R.id.contentRecycler);
        AppRun.scrollUntil(feed, () -> AppRun.findText(feed, "Destacados"), "the Destacados row");
        assertTrue(AppRun.visibleTexts(home).contains("La final"));
        // The film's carousel row heads the feed with its playlist's items.
        androidx.viewpager2.widget.ViewPager2 carousel = AppRun.scrollUntil(feed,
                () -> home.findViewById(com.dalnenia.nunchee.fx.core.R.id.topPlaylistViewPager), "the carousel");
        assertEquals(2, carousel.getAdapter().getItemCount());
        assertNotNull(AppRun.findText(carousel, "Documental del campeonato"));
        // The matches row (the bottom bar's tab has the same name, so the row's own title is looked for).
        AppRun.scrollUntil(feed, () -> AppRun.findText(feed, "Partidos"), "the matches row");
    }
}
