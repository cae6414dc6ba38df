package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.dalnenia.nunchee.fx.cinematics.DeepLinkingActivity;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity;
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashActivity;
import com.dalnenia.nunchee.fx.playlists.fragment.PlaylistDetailFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A VIEW link reaches its scene through the Director's deep links, on the running app or through the splash. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends WithBackend {

    @Test
    public void aSceneLinkAndAContentLinkReachTheirScene() {
        UserProfile.setProfile(new HashMap<>()); // a visitor's profile, which the playlists read
        AppRun.start();
        directorRuns();

        Activity tables = open("liga1play://app/scenes/tables");
        assertEquals(SceneCompatActivity.class, tables.getClass());
        assertNotNull(AppRun.shown(tables, SimpleNavigationSceneryFragment.class));
        assertTrue(tables.getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"tables\""));

        // A content link is matched by DeepLinkManager's patterns; the link travels as the scene's extras.
        Activity table = open("liga1play://app/tables/5f0000000000000000000001");
        assertTrue(table.getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"tables\""));
        assertEquals("liga1play://app/tables/5f0000000000000000000001", table.getIntent().getStringExtra("extras"));

        // A playlist link opens the playlist's detail: its title and its contents as cells with their titles.
        Activity playlist = open("liga1play://app/playlist/500000000000000000000006");
        assertNotNull(AppRun.shown(playlist, PlaylistDetailFragment.class));
        AppRun.await(() -> AppRun.visibleTexts(playlist).containsAll(List.of("Series", "Vestuario", "Documental del campeonato"))
                ? true : null, 20_000, "the playlist's items");
    }

    /** A match link opens a finished match's detail with its stats. */
    @Test
    public void aMatchLinkOpensAFinishedMatch() {
        AppRun.start();
        directorRuns();
        Activity match = open("liga1play://app/events/5e0000000000000000000002/details");
        assertNotNull(AppRun.shown(match, FootballDetailFragment.class));
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(match);
            return t.contains("Union Costa") ? t : null;
        }, 20_000, "the match header");
        assertTrue(texts.toString(), texts.containsAll(List.of("Finalizado", "Remates")));
    }

    /** A link opened while the app isn't running starts it through the splash and reaches its scene. */
    @Test
    public void aColdLinkStartsTheAppThroughTheSplash() throws Exception {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("promoSeen", true);
        seen.put("favoriteTeam", "5a0000000000000000000001");
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        PreferencesTest.signedIn("cold@example.org");

        Activity splash = open("liga1play://app/scenes/tables");
        assertTrue(splash instanceof DynamicNuncheeSplashActivity);
        AppRun.startNextService(60_000);
        assertNotNull(AppRun.shown(AppRun.followNextActivity(60_000), BottomNavigationSceneryFragment.class));
        Activity tables = AppRun.followNextActivity(60_000);
        assertTrue(tables.getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"tables\""));
    }

    /** Opens the link as the system does: the activity whose VIEW filter takes it; returns the activity it starts. */
    static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = AppRun.app().getPackageManager().resolveActivity(view, 0);
        assertNotNull("an activity takes " + link, info);
        assertEquals(DeepLinkingActivity.class.getName(), info.activityInfo.name);
        view.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Activity linking = Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get();
        AppRun.settle(500);
        assertTrue(linking.isFinishing());
        return AppRun.followNextActivity(60_000);
    }

    /** The host's list of running services holds the Director (Robolectric does not keep that list). */
    static void directorRuns() {
        ActivityManager.RunningServiceInfo director = new ActivityManager.RunningServiceInfo();
        director.service = new ComponentName(AppRun.app(), Director.class);
        ActivityManager manager = (ActivityManager) AppRun.app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(director));
    }
}
