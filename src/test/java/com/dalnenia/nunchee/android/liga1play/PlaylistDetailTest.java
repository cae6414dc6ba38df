package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C4: see more on a playlist of the home tab opens its grid. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest extends WithBackend {

    @Test
    public void seeMoreOpensThePlaylistGrid() {
        Activity home = AppRun.startAtHome();
        AppRun.settle(3000);
        View title = AppRun.findText(home.getWindow().getDecorView(), "Destacados");
        assertNotNull(AppRun.visibleTexts(home).toString(), title);
        ((View) title.getParent()).findViewById(com.dalnenia.nunchee.fx.core.R.id.showMoreBtn).performClick();
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(detail, PlaylistDetailFragment.class));
        assertTrue(AppRun.visibleTexts(detail).contains("Vestuario"));
    }
}
