package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.Services.FXMessagingService;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import com.segment.analytics.Analytics;
import io.customer.sdk.CustomerIO;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Tracker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** X1: with the analytics settings given, the trackers start with the app and get its events and push token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsTest.WithInternet.class)
public class AnalyticsTest {

    /** The app as a device runs it: the manifest's INTERNET permission is granted before it starts (Segment checks it). */
    public static class WithInternet extends liga1playApplication {
        @Override
        public void onCreate() {
            Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
        System.setProperty("liga1play.matomo_url", "http://127.0.0.1:9/matomo.php");
        System.setProperty("liga1play.segment_write_key", "standin-write-key");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("liga1play.matomo_url");
        System.clearProperty("liga1play.segment_write_key");
        AppRun.stopBackend();
    }

    @Test
    public void theTrackersStartWithTheAppAndGetItsEvents() {
        Activity hub = AppRun.start();
        assertNotNull(FXCoreApplication.getInstance().getFirebaseAnalytics());
        Tracker matomo = FXCoreApplication.getInstance().getMatomoTracker();
        assertNotNull(matomo);

        // The application-loaded event reaches Matomo.
        assertNotNull(hit(matomo, "e_n", FXAnalytics.LABEL_APPLICATION_LOADED));

        // Segment starts with the write key given; a user logs in without an account.
        AppRun.clickText(hub, "Entrar sin cuenta");
        Dialog policy = AppRun.await(ShadowDialog::getLatestDialog, 30_000, "the policy dialog");
        AppRun.tap(policy.getWindow().getDecorView(), "Aceptar");
        AppRun.followNextActivity(30_000);
        // The next start checks the stored token at the splash and names the user to Segment.
        AppRun.start();
        assertEquals(UserData.getUser().getUserId(), AppRun.await(
                () -> Analytics.with(FXCoreApplication.getInstance()).getAnalyticsContext().traits().userId(), 30_000, "Segment's user"));

        // A labelled user action: a drawer menu item.
        Activity tables = AppRun.toScene("tables");
        PhoneNavigationTest.navigationButton(tables).performClick();
        AppRun.settle(500);
        PhoneNavigationTest.tap(tables, "Torneos");
        assertNotNull(hit(matomo, "e_a", FxAnalytics.LabelEvent.GENERAL_MENU_ITEM_OPEN.getLabel()));

        // Customer.io runs from the start and gets the device's new push token.
        FXMessagingService messaging = Robolectric.buildService(FXMessagingService.class).create().get();
        messaging.onNewToken("push-token-1");
        assertEquals("push-token-1", CustomerIO.instance().getRegisteredDeviceToken());
    }

    private static Map<String, String> hit(Tracker tracker, String key, String value) {
        List<Map<String, String>> hits = tracker.getTrackedHits();
        for (Map<String, String> hit : hits) {
            if (value.equals(hit.get(key))) {
                return hit;
            }
        }
        return null;
    }
}
