/*
 * Follows the web sign-in from the start scene: two taps open the SSO flow, and the first
 * ACTION_VIEW intent must carry the sign-in page URL. The return link is then delivered twice
 * through returnFromPage, which checks that the manifest routes the link to the running activity
 * and hands it over as a new intent. A token the backend never issued must raise a NuncheeDialog
 * with the backend's message and leave no user. An issued token must lead to a policy dialog whose
 * acceptance moves to another activity with a logged-in user. find is the depth-first text search
 * both dialog checks use.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.utils.Utilities.NuncheeDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

/** The external web sign-in; the page opens in a custom tab and its return link's one-time token logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WebSsoTest extends WithBackend {

    @Test
    public void theReturnLinksOneTimeTokenLogsTheUserIn() throws Exception {
        // The account must exist on the backend before issueOneTimeToken can give a token for it
        // further down.
        AccountFlowsTest.register("rita@example.org", "secreta7");
        Activity scene = AppRun.start();
        AppRun.clickText(scene, "Iniciar sesion");
        AppRun.clickText(scene, "Con mi empresa");
        // Drains started activities until one has ACTION_VIEW, dropping other intents started
        // along the way; an empty queue returns null, so await keeps polling.
        Intent tab = AppRun.await(() -> {
            Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
            while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
                next = shadowOf(AppRun.app()).getNextStartedActivity();
            }
            return next;
        }, 10_000, "the sign-in page");
        assertEquals("https://sso.example.org/login", tab.getDataString());

        // A token the backend never issued is refused: the SSO screen shows the backend's message.
        returnFromPage(scene, "never-issued");
        SSOFragment sso = AppRun.shown(scene, SSOFragment.class);
        // The error dialog is looked up in the SSO fragment's child fragment manager under
        // NuncheeDialog.TAG, not in the activity's.
        NuncheeDialog error = AppRun.await(() -> (NuncheeDialog) sso.getChildFragmentManager().findFragmentByTag(NuncheeDialog.TAG), 30_000, "the error");
        assertNotNull(find(error.requireDialog().getWindow().getDecorView(), "Unknown one-time token"));
        // A refused token must leave no stored user.
        assertNull(UserData.getUser());

        returnFromPage(scene, AppRun.backend.issueOneTimeToken("rita@example.org"));
        // getLatestDialog keeps returning the error dialog until a new one shows, so the wait
        // accepts only a different dialog.
        Dialog policy = AppRun.await(() -> ShadowDialog.getLatestDialog() != error.getDialog() ? ShadowDialog.getLatestDialog() : null, 30_000, "the policy dialog");
        View accept = find(policy.getWindow().getDecorView(), "Aceptar");
        // The click listener may sit on a container rather than on the TextView, so this climbs to
        // the nearest ancestor with a listener and stops at the root if none has one.
        while (!accept.hasOnClickListeners() && accept.getParent() instanceof View) {
            accept = (View) accept.getParent();
        }
        accept.performClick();
        // A different activity instance shows the flow has left the sign-in scene.
        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals(UserData.Role.User, UserData.getUser().getRole());
        assertEquals("rita@example.org", UserProfile.getProfile().getData().get("email"));
    }

    /** The page redirects to the app's return link; the system hands it to the activity whose filter takes it. */
    private static void returnFromPage(Activity scene, String token) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("liga1play-sso://app/sso?token=" + token));
        // BROWSABLE is added because a link coming from a browser page carries it, and the
        // activity's intent filter must accept such links.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving against the manifest's filters and comparing class names proves the system
        // would route the link to the running scene's activity.
        ResolveInfo info = AppRun.app().getPackageManager().resolveActivity(link, 0);
        assertNotNull(info);
        assertEquals(scene.getClass().getName(), info.activityInfo.name);
        // singleTask: the running activity gets the link.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(scene, link);
        // Gives the token exchange with the backend and the resulting UI time to run before the
        // caller checks.
        AppRun.settle(2000);
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, spans included, and requires an exact
        // match, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the loop condition skips the loop for leaf views; the first
        // match in pre-order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
