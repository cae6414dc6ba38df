/*
 * Starts at home, fires the media-list-selected broadcast to move to the watch scene, and checks
 * that tapping "Vestuario" in the playlist selector makes it the fragment's selected item while
 * its title stays visible.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch scene plays the item chosen in its playlist selector. */
@RunWith(RobolectricTestRunner.class)
public class WatchPlaylistTest extends WithBackend {

    @Test
    public void theSelectedItemFollowsTheSelector() {
        AppRun.startAtHome();
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXModuleViewControllerMediaListSelected");
        Activity watch = AppRun.followNextActivity(60_000);
        WatchPlaylistViewFragment fragment = AppRun.shown(watch, WatchPlaylistViewFragment.class);
        assertNotNull(fragment);
        // The items arrive asynchronously, so the tap waits until the text exists.
        AppRun.await(() -> AppRun.findText(watch.getWindow().getDecorView(), "Vestuario"), 20_000, "the playlist's items");
        AppRun.tap(watch, "Vestuario");
        AppRun.settle(1000);
        // The selection is checked by item id, not by the title shown.
        assertEquals("5c0000000000000000000002", fragment.getSelectedItem().getId());
        assertTrue(AppRun.visibleTexts(watch).contains("Vestuario"));
    }
}
