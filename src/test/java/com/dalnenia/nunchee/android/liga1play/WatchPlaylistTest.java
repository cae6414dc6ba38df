package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.playlists.fragment.WatchPlaylistViewFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C5: the watch scene plays the item chosen in its playlist selector. */
@RunWith(RobolectricTestRunner.class)
public class WatchPlaylistTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void theSelectedItemFollowsTheSelector() {
        AppRun.startAtHome();
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXModuleViewControllerMediaListSelected");
        Activity watch = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        WatchPlaylistViewFragment fragment = AppRun.shown(watch, WatchPlaylistViewFragment.class);
        assertNotNull(fragment);
        tap(watch, "Vestuario");
        AppRun.settle(1000);
        assertEquals("5c0000000000000000000002", fragment.getSelectedItem().getId());
        assertTrue(AppRun.visibleTexts(watch).contains("Vestuario"));
    }

    /** Clicks the nearest clickable view around the shown text, as a finger on a list cell or tab does. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no shown " + text + " in " + AppRun.visibleTexts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(1000);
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
