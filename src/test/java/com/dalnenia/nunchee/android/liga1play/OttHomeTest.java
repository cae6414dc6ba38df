package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment;
import java.util.HashMap;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1: the OTT home tab shows the playlists of the backend. */
@RunWith(RobolectricTestRunner.class)
public class OttHomeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void ottHomeShowsTheBackendsPlaylists() {
        Activity home = home();
        tab(home, "Series");
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(home, OttHomeViewFragment.class));
        assertTrue(AppRun.visibleTexts(home).contains("La final"));
    }

    /** From the start to the home scene, its promotional and team cuts already seen. */
    private static Activity home() {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("promoSeen", true);
        seen.put("favoriteTeam", "5a0000000000000000000001");
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        // The playlists read the stored profile (for filters); a visitor's profile is an empty one.
        UserProfile.setProfile(new HashMap<>());
        AppRun.start();
        return AppRun.toScene("home");
    }

    /** Taps the bottom navigation item with the given title. */
    private static void tab(Activity activity, String title) {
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
