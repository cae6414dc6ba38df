package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import com.android.okhttp.HttpsHandler;
import com.android.okhttp.internal.tls.OkHostnameVerifier;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginClient;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import java.net.URL;
import java.util.function.Predicate;
import javax.net.ssl.HttpsURLConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.FacebookGraph;

/**
 * Google and Facebook sign-in and the register by provider. The SDKs' own screens are the
 * device's: the test hands back their result as the device would, the app carries it on.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest extends WithBackend {

    /**
     * A Facebook app as configured on a device (this app ships no app id): the SDK starts as its init
     * provider starts it, without its own analytics (they would bind the device's advertising id service).
     */
    @Before
    public void configureFacebookApp() {
        FacebookSdk.setApplicationId("1000");
        FacebookSdk.setClientToken("standin-client-token");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        FacebookSdk.sdkInitialize(AppRun.app());
    }

    @After
    public void signOut() {
        AccessToken.setCurrentAccessToken(null);
        FacebookSdk.setFacebookDomain("facebook.com");
        FirebaseAuth.getInstance().setSignInAccount(null);
    }

    /** Google: a failed sign-in shows the error; the account the device hands back logs its user in. */
    @Test
    public void googleSignInLogsTheAccountsUserIn() throws Exception {
        AppRun.post("auth/users/provider/register", "{\"provider\":\"google.com\",\"accessToken\":\"firebase-google-1\",\"user\":{\"username\":\"mar@example.org\"}}");
        Activity scene = AppRun.start();
        tap(scene, "Iniciar sesion");

        tap(scene, "Con Google");
        Intent failed = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED));
        shadowOf(scene).receiveResult(nextStarted(), Activity.RESULT_OK, failed);
        AppRun.settle(1000);
        assertNull(UserData.getUser());
        assertNotNull(dialogText("Sign-in with this provider failed."));

        tap(scene, "Con Google");
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"google-id-1\",\"email\":\"mar@example.org\","
                + "\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"1\",\"grantedScopes\":[]}");
        FirebaseAuth.getInstance().setSignInAccount("firebase-google-1");
        shadowOf(scene).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        click(AppRun.await(() -> dialogText("Aceptar"), 30_000, "the policy dialog"));
        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals("mar@example.org", UserProfile.getProfile().getData().get("email"));
    }

    /** Facebook on the sign-in options: the SDK's token goes through Firebase to the backend, which logs its user in. */
    @Test
    public void facebookLoginLogsTheAccountsUserIn() throws Exception {
        AppRun.post("auth/users/provider/register", "{\"provider\":\"facebook.com\",\"accessToken\":\"firebase-facebook-1\",\"user\":{\"username\":\"leo@example.org\"}}");
        Activity scene = AppRun.start();
        tap(scene, "Iniciar sesion");

        tap(scene, "Con Facebook");
        FirebaseAuth.getInstance().setSignInAccount("firebase-facebook-1");
        facebookAnswers(scene, "fb-token-leo");
        click(AppRun.await(() -> dialogText("Aceptar"), 30_000, "the policy dialog"));
        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals("leo@example.org", UserProfile.getProfile().getData().get("email"));
    }

    /**
     * A Facebook account the backend doesn't know goes to the register form, which leaves out the
     * passwords and fills the fields from the account's profile (Facebook's Graph API "me": the test
     * points the SDK at the stand-in's); registering creates the user under the Facebook token.
     */
    @Test
    public void facebookAccountRegistersByProvider() throws Exception {
        FacebookGraph graph = AppRun.backend.facebookGraph();
        deviceHttps(graph);
        FacebookSdk.setFacebookDomain(graph.domain());
        Activity hub = AppRun.start();
        click(find(hub.getWindow().getDecorView(), v -> v instanceof LoginButton));
        facebookAnswers(hub, "fb-token-ana");

        Activity scene = AppRun.followNextActivity(30_000);
        assertNotNull(AppRun.shown(scene, RegisterComponentFragment.class));
        View form = scene.getWindow().getDecorView();
        assertNull(form.findViewWithTag("password3"));
        assertFalse(((NuncheeEditTextView) form.findViewWithTag("profile.email2")).getTextView().isEnabled()); // the e-mail comes from Facebook
        String[] fields = {"profile.name.first", "profile.name.last", "profile.email"};
        String[] values = {"Ana", "Paz", "ana.paz@example.org"};
        for (int i = 0; i < fields.length; i++) {
            TextView field = ((NuncheeEditTextView) form.findViewWithTag(fields[i] + i)).getTextView();
            assertEquals(values[i], AppRun.await(() -> field.length() > 0 ? field.getText().toString() : null, 10_000, fields[i]));
        }
        ((CheckBox) form.findViewWithTag("profile.isPolicyAccepted3")).setChecked(true);
        tap(scene, "Registrarme");

        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals(UserData.Role.User, UserData.getUser().getRole());
        JsonObject user = AppRun.post("auth/users/provider/login", "{\"provider\":\"facebook\",\"accessToken\":\"fb-token-ana\"}").getAsJsonObject("user");
        assertEquals("Ana", user.getAsJsonObject("profile").getAsJsonObject("name").get("first").getAsString());
    }

    // ---------------------------------------------------------------- the SDKs' screens

    /** The next screen the app started (an SDK's sign-in screen), taken off the queue before the film's next one. */
    private static Intent nextStarted() {
        return AppRun.await(() -> {
            Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(AppRun.app()).getNextStartedActivity();
            }
            return next;
        }, 10_000, "the sign-in screen");
    }

    /** Facebook's login screen answers as after the user agrees: a token with the requested permissions. */
    private static void facebookAnswers(Activity activity, String token) {
        Intent login = nextStarted();
        Bundle extras = login.getBundleExtra("com.facebook.LoginFragment:Request");
        LoginClient.Request request = extras.getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "user-" + token,
                request.getPermissions(), null, null, null, null, null, null);
        Intent result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken));
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, result);
        AppRun.settle(1000);
    }

    /**
     * The device's https connections (Android's own handler and host check; Robolectric leaves the JDK's, on which
     * the Facebook SDK's Graph GET requests fail), trusting the Graph stand-in's certificate. Once per JVM.
     */
    private static void deviceHttps(FacebookGraph graph) {
        HttpsURLConnection.setDefaultSSLSocketFactory(graph.trust());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new HttpsHandler() : null);
    }

    // ---------------------------------------------------------------- views

    private static View dialogText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text(text));
    }

    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text(text));
        assertNotNull("no shown " + text + " in " + AppRun.visibleTexts(activity), view);
        click(view);
    }

    /** Clicks as a finger does: the nearest view that listens for clicks gets it. */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle(500);
    }

    private static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The first shown view that matches, in view order. */
    private static View find(View view, Predicate<View> match) {
        if (!view.isShown() || match.test(view)) {
            return view.isShown() ? view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- backend calls a test makes itself
}
