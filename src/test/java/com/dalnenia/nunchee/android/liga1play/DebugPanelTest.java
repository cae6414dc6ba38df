/*
 * Checks that the debug panel shows the app's API key, app code and secret, and that saving it
 * applies an edited version and restarts the app from a freshly downloaded film. The cached film
 * is first rewritten so that its first scene is the tutorial. After Save, the test expects the
 * Director service to start and the first activity to show onboarding, and this works only if the
 * film was fetched again rather than read from the cache.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.database.CinematicsDB;
import com.dalnenia.nunchee.fx.core.views.FXNuncheeDebugPanelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug panel edits the app's credentials, reloads the film and restarts the Director. */
@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest extends WithBackend {

    @Test
    public void savingTheCredentialsReloadsTheFilmAndRestartsTheDirector() {
        AppRun.start();
        // A stale cached film whose first scene is the tutorial: only a fresh download plays onboarding.
        CinematicsDB.newFilm(CinematicsDB.getFilm().replace("\"firstSceneId\":\"onboarding\"", "\"firstSceneId\":\"tutorial\""));

        // setup drives the panel through create, start and resume, so its fields are filled from
        // the current configuration before they are read.
        Activity panel = Robolectric.buildActivity(FXNuncheeDebugPanelActivity.class).setup().get();
        TextView apiKey = panel.findViewById(R.id.apiKey);
        // The view with id versionName holds the app code, and the one with id version is the
        // field edited below.
        TextView code = panel.findViewById(R.id.versionName);
        TextView secret = panel.findViewById(R.id.appSecret);
        TextView version = panel.findViewById(R.id.version);
        assertEquals("standin-api-key", apiKey.getText().toString());
        assertEquals("liga1play", code.getText().toString());
        assertEquals("standin-app-secret", secret.getText().toString());

        // Only the version is changed, so the API key assertion after Save checks that the
        // untouched fields keep their values.
        version.setText("9.9.9");
        AppRun.tap(panel, "Save");
        assertEquals("9.9.9", FXCoreApplication.getInstance().getVersionName());
        assertEquals("standin-api-key", FXCoreApplication.getInstance().getApiKey());

        // Saving must start the Director as a service, and the first activity it then starts is
        // followed.
        assertEquals(Director.class, AppRun.startNextService(60_000).getClass());
        Activity first = AppRun.followNextActivity(60_000);
        assertTrue(first instanceof RootSceneCompatActivity);
        assertNotNull(AppRun.shown(first, OnboardingFragment.class));
        assertTrue(CinematicsDB.getFilm().contains("\"firstSceneId\":\"onboarding\""));
    }
}
