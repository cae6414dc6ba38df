/*
 * Launches the app and follows it from the splash to the Director service and then to the activity
 * it opens. It checks that this activity is a root scene showing a visible OnboardingFragment and
 * the "Entrar sin cuenta" text.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher, through the film download and the Director, to the film's first scene. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithBackend {

    @Test
    public void launcherReachesTheFilmsFirstScene() {
        assertTrue(AppRun.launch() instanceof liga1playSplashActivity);
        // Waits up to 60 s for the next started service and compares the class of that instance.
        assertEquals(Director.class, AppRun.startNextService(60_000).getClass());

        // The stand-in's film starts with the root scene "onboarding", one Onboarding actor.
        Activity scene = AppRun.followNextActivity(60_000);
        assertTrue(scene instanceof RootSceneCompatActivity);
        // The flag is ORed over every fragment, so one visible OnboardingFragment anywhere in the
        // list is enough, whatever the list order.
        boolean onboardingShown = false;
        for (Fragment fragment : ((FragmentActivity) scene).getSupportFragmentManager().getFragments()) {
            onboardingShown |= fragment instanceof OnboardingFragment && fragment.isVisible();
        }
        assertTrue(onboardingShown);
        assertTrue(AppRun.visibleTexts(scene).contains("Entrar sin cuenta"));
    }
}
