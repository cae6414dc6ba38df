package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C3: the home tab lists the backend's playlists in sections. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistListTest extends WithBackend {

    @Test
    public void homeListsThePlaylists() {
        Activity home = AppRun.startAtHome();
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(home, PlaylistListFragment.class));
        assertTrue(AppRun.visibleTexts(home).contains("Destacados"));
        assertTrue(AppRun.visibleTexts(home).contains("La final"));
        // The film's carousel row heads the feed with its playlist's items.
        androidx.viewpager2.widget.ViewPager2 carousel = home.findViewById(com.dalnenia.nunchee.fx.core.R.id.topPlaylistViewPager);
        assertEquals(2, carousel.getAdapter().getItemCount());
        assertNotNull(AppRun.findText(carousel, "Documental del campeonato"));
        scrollFeedToEnd(home);
        assertTrue(AppRun.visibleTexts(home).toString(), AppRun.visibleTexts(home).contains("Partidos"));
    }

    /** Scrolls the home feed to its last section, as a thumb does. */
    private static void scrollFeedToEnd(Activity activity) {
        androidx.recyclerview.widget.RecyclerView feed = activity.getWindow().getDecorView().findViewById(com.dalnenia.nunchee.fx.playlists.R.id.contentRecycler);
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        AppRun.settle(1000);
    }
}
