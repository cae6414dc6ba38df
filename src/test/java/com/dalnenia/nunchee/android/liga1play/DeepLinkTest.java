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
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S4: a VIEW link opened on the running app reaches its scene through the Director's deep links. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends WithBackend {

    @Test
    public void aSceneLinkAndAContentLinkReachTheirScene() {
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

    /** Opens the link as the system does: the activity whose VIEW filter takes it; returns the scene shown. */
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
