package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics;
import io.customer.sdk.CustomerIO;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Tracker;
import org.robolectric.RobolectricTestRunner;

/** X1: with the analytics settings given, the trackers start with the app and get its scenes, events and user. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
        System.setProperty("liga1play.matomo_url", "http://127.0.0.1:9/matomo.php");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("liga1play.matomo_url");
        AppRun.stopBackend();
    }

    @Test
    public void theTrackersStartWithTheAppAndGetItsScenesEventsAndUser() {
        Activity onboarding = AppRun.start();
        assertNotNull(FXCoreApplication.getInstance().getFirebaseAnalytics());
        Tracker matomo = FXCoreApplication.getInstance().getMatomoTracker();
        assertNotNull(matomo);

        // The film's first scene and the application-loaded event reach Matomo.
        AppRun.await(() -> hit(matomo, "url", "onboarding"), 10_000, "the onboarding screen hit");
        assertNotNull(hit(matomo, "e_n", FXAnalytics.LABEL_APPLICATION_LOADED));

        // Logging in identifies the user to Customer.io.
        AppRun.clickText(onboarding, "Entrar sin cuenta");
        String user = AppRun.await(() -> CustomerIO.instance().getIdentifier(), 20_000, "the identified user");
        assertTrue(user.length() > 0);

        // A labelled user action.
        AppRun.clickText(onboarding, "Iniciar sesion");
        assertNotNull(hit(matomo, "e_a", FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_EMAIL.getLabel()));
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
