package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A1: the onboarding hub shows the what's new pager and the login actions; anonymous login leaves it. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void theHubShowsWhatsNewAndTheActionsAndLogsInWithoutAccount() {
        Activity scene = AppRun.start();
        assertNotNull(AppRun.shown(scene, OnboardingFragment.class));
        assertNotNull(AppRun.shown(scene, WhatsNewFragment.class));
        assertNotNull(AppRun.shown(scene, OnboardingActionsFragment.class));
        List<String> texts = AppRun.visibleTexts(scene);
        assertTrue(texts.toString(), texts.contains("Todo el futbol"));
        assertTrue(texts.toString(), texts.contains("Iniciar sesion"));
        assertTrue(texts.toString(), texts.contains("Entrar sin cuenta"));

        tap(scene.getWindow().getDecorView(), "Entrar sin cuenta");
        AppRun.await(UserData::getUser, 30_000, "the anonymous user");
        // The film asks for the policy: the dialog's button accepts it and the login completes.
        Dialog policy = AppRun.await(ShadowDialog::getLatestDialog, 10_000, "the policy dialog");
        assertTrue(policy.isShowing());
        tap(policy.getWindow().getDecorView(), "Aceptar");
        Activity next = AppRun.followNextActivity(30_000);
        assertTrue(next.getClass().getName(), next != scene);
    }

    /** Taps a shown text as a finger does: the click goes to the nearest view that listens for clicks. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no shown " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(500);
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
