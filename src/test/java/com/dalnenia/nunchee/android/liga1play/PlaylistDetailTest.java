package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C4: see more on a playlist of the home tab opens its grid. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void seeMoreOpensThePlaylistGrid() {
        Activity home = AppRun.startAtHome();
        AppRun.settle(3000);
        View title = find(home.getWindow().getDecorView(), "Destacados");
        assertNotNull(AppRun.visibleTexts(home).toString(), title);
        ((View) title.getParent()).findViewById(com.dalnenia.nunchee.fx.core.R.id.showMoreBtn).performClick();
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(detail, PlaylistDetailFragment.class));
        assertTrue(AppRun.visibleTexts(detail).contains("Vestuario"));
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
