package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** See more on a playlist of the home tab opens its grid. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest extends WithBackend {

    @Test
    public void seeMoreOpensThePlaylistGrid() {
        Activity home = AppRun.startAtHome();
        // The playlist comes in its own answer: the user scrolls the feed to it.
        RecyclerView feed = home.findViewById(com.dalnenia.nunchee.fx.playlists.R.id.contentRecycler);
        View title = AppRun.scrollUntil(feed, () -> AppRun.findText(feed, "Destacados"), "the Destacados row");
        ((View) title.getParent()).findViewById(com.dalnenia.nunchee.fx.core.R.id.showMoreBtn).performClick();
        Activity detail = AppRun.followNextActivity(60_000);
        assertNotNull(AppRun.shown(detail, PlaylistDetailFragment.class));
        AppRun.await(() -> AppRun.visibleTexts(detail).contains("Vestuario") ? true : null, 20_000, "the playlist's items");
    }
}
