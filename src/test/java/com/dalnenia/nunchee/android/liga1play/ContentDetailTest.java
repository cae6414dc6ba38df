package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail;
import java.util.HashMap;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C2: a content of the OTT home opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void aContentOpensItsDetail() {
        Activity home = home();
        tab(home, "Series");
        AppRun.settle(3000);
        tap(home, "La final");
        Activity detail = AppRun.followNextActivity(60_000);
        AppRun.settle(3000);
        assertNotNull(AppRun.shown(detail, FullDetail.class));
        assertTrue(AppRun.visibleTexts(detail).contains("La final del campeonato, completa."));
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
