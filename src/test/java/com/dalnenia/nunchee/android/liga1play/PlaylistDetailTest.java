package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C4: see more on a playlist of the home tab, or a playlist link, opens its grid. */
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

    /** A link to the OTT playlist "Series" shows its contents as cells with their titles. */
    @Test
    public void aSeriesLinkShowsItsItemsWithTheirTitles() {
        UserProfile.setProfile(new HashMap<>()); // a visitor's profile, which the playlists read
        AppRun.start();
        DeepLinkTest.directorRuns();
        Activity detail = DeepLinkTest.open("liga1play://app/playlist/500000000000000000000006");
        AppRun.await(() -> AppRun.visibleTexts(detail).containsAll(List.of("Series", "Vestuario", "Documental del campeonato"))
                ? true : null, 20_000, "the playlist's items");
    }
}
