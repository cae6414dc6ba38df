package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1: the OTT home tab shows the playlists of the backend. */
@RunWith(RobolectricTestRunner.class)
public class OttHomeTest extends WithBackend {

    @Test
    public void ottHomeShowsTheBackendsPlaylists() {
        Activity home = AppRun.startAtHome();
        tab(home, "Series");
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(home, OttHomeViewFragment.class));
        assertTrue(AppRun.visibleTexts(home).contains("La final"));
    }

    /** Taps the bottom navigation item with the given title. */
    static void tab(Activity activity, String title) {
        com.google.android.material.bottomnavigation.BottomNavigationView nav = findNav(activity.getWindow().getDecorView());
        assertNotNull(nav);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) {
                nav.findViewById(nav.getMenu().getItem(i).getItemId()).performClick();
                AppRun.settle(1000);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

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
