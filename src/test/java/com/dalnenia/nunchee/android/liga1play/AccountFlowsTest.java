package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.View.RegisterComponentFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment;
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment;
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment;
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.components.login.onboarding.WhatsNewFragment;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The core account flows, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowsTest extends WithBackend {

    /** The hub shows what's new and the login actions; logging in without an account leaves it. */
    @Test
    public void onboardingHubLogsInWithoutAccount() {
        Activity scene = AppRun.start();
        assertNotNull(AppRun.shown(scene, OnboardingFragment.class));
        assertNotNull(AppRun.shown(scene, WhatsNewFragment.class));
        assertNotNull(AppRun.shown(scene, OnboardingActionsFragment.class));
        List<String> texts = AppRun.visibleTexts(scene);
        assertTrue(texts.toString(), texts.containsAll(List.of("Todo el futbol", "Entrar sin cuenta", "Iniciar sesion", "Ingreso empresas")));

        AppRun.tap(scene, "Entrar sin cuenta");
        assertEquals(UserData.Role.Guest, AppRun.await(UserData::getUser, 30_000, "the anonymous user").getRole());
        // The film asks for the policy: accepting it completes the login and the film leaves the hub.
        AppRun.tap(policyDialog().getWindow().getDecorView(), "Aceptar");
        assertTrue(AppRun.followNextActivity(30_000) != scene);
    }

    /** E-mail login refuses a wrong password, accepts the right one and caches the user. */
    @Test
    public void emailLoginRefusesAWrongPasswordAndAcceptsTheRightOne() throws Exception {
        register("ana@example.org", "secreta1");
        Activity scene = toEmailLogin();

        fillLogin(scene, "ana@example.org", "otra-clave");
        assertNull(UserData.getUser());
        assertNotNull(AppRun.shown(scene, StandardLoginFragment.class));
        // The error dialog can't be cancelled: its button must take the tap and close it.
        Dialog error = AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null, 10_000, "the error dialog");
        AppRun.tap(error.getWindow().getDecorView(), scene.getString(R.string.retry));
        assertFalse(error.isShowing());

        fillLogin(scene, "ana@example.org", "secreta1");
        AppRun.tap(policyDialog().getWindow().getDecorView(), "Aceptar");
        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals(UserData.Role.User, UserData.getUser().getRole());
        assertEquals("ana@example.org", UserProfile.getProfile().getData().get("email"));
        // The accepted policy reached the backend's profile.
        assertEquals(true, login("ana@example.org", "secreta1").getAsJsonObject("profile").get("isPolicyAccepted").getAsBoolean());
    }

    /** A user registers with the form the film configures; the backend holds the new user; the team and push cuts follow. */
    @Test
    public void registerByEmailCreatesTheUser() throws Exception {
        Activity hub = AppRun.start();
        Activity scene = openRegister(hub);
        assertNotNull(AppRun.shown(scene, RegisterComponentFragment.class));
        fillRegister(scene, "Luis", "Rojas", "luis@example.org", "clave99", "clave99");

        // The register transition's team cut: its title and button, and a tournament opens its teams.
        Activity teams = AppRun.followNextActivity(30_000);
        assertNotNull(AppRun.shown(teams, SelectTeamFragment.class));
        assertTrue(AppRun.visibleTexts(teams).containsAll(List.of("Elige tus equipos", "Siguiente")));
        AppRun.await(() -> AppRun.findText(teams.getWindow().getDecorView(), "Liga 1"), 10_000, "the tournaments");
        AppRun.tap(teams, "Liga 1");
        AppRun.await(() -> AppRun.findText(teams.getWindow().getDecorView(), "Alianza Norte"), 10_000, "the tournament's teams");
        AppRun.tap(teams, "Alianza Norte");
        AppRun.tap(teams, "Siguiente");
        // Then the push cut with its notification types.
        Activity push = AppRun.followNextActivity(30_000);
        assertTrue(AppRun.visibleTexts(push).containsAll(List.of("Que quieres recibir", "Noticias", "Guardar")));

        assertEquals(UserData.Role.User, UserData.getUser().getRole());
        JsonObject user = login("luis@example.org", "clave99");
        assertEquals("Luis", user.getAsJsonObject("profile").getAsJsonObject("name").get("first").getAsString());
        assertEquals("5a0000000000000000000001", user.getAsJsonObject("profile").getAsJsonObject("favoriteTeam").get("_id").getAsString());
    }

    /** Passwords that differ keep the form and reach no backend; Back then closes the register scene only. */
    @Test
    public void registerWithDifferentPasswordsDoesNotReachTheBackend() throws Exception {
        Activity hub = AppRun.start();
        Activity scene = openRegister(hub);
        fillRegister(scene, "Marta", "Paz", "marta@example.org", "clave99", "clave98");
        AppRun.settle(2000);
        assertNull(UserData.getUser());
        assertNotNull(AppRun.shown(scene, RegisterComponentFragment.class));
        assertFalse(PreferencesTest.canLogIn("marta@example.org", "clave99"));

        // The hub's sign-in options stay pushed under the register scene: Back closes the scene, not them.
        scene.onBackPressed();
        AppRun.settle(500);
        assertTrue(scene.isFinishing());
        assertTrue(AppRun.visibleTexts(hub).contains("Con mi correo"));
    }

    /** A password shorter than the film's minLength keeps the form with its message and reaches no backend. */
    @Test
    public void registerWithATooShortPasswordDoesNotReachTheBackend() throws Exception {
        Activity hub = AppRun.start();
        Activity scene = openRegister(hub);
        fillRegister(scene, "Rosa", "Diaz", "rosa@example.org", "abc", "abc");
        assertTrue(AppRun.visibleTexts(scene).contains(scene.getString(R.string.fragment_register_pass_error) + " 4 - 20"));
        AppRun.settle(2000);
        // The backend would refuse it too, with an error dialog: neither a dialog nor a user.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(UserData.getUser());
    }

    /** Back from the e-mail login returns through the sign-in options to the hub's actions. */
    @Test
    public void backReturnsThroughTheHubsInnerScreens() throws Exception {
        forgetEarlierTestsReceivers();
        Activity hub = toEmailLogin();
        hub.onBackPressed();
        AppRun.settle(500);
        assertNull(AppRun.shown(hub, StandardLoginFragment.class));
        assertTrue(AppRun.visibleTexts(hub).contains("Con mi correo"));

        hub.onBackPressed();
        AppRun.settle(500);
        assertTrue(AppRun.visibleTexts(hub).toString(), AppRun.visibleTexts(hub).containsAll(List.of("Todo el futbol", "Entrar sin cuenta")));
        assertFalse(hub.isFinishing());
    }

    /** Forgot password from the login form; the backend records the request; the confirmation returns to the form. */
    @Test
    public void forgotPasswordSendsTheRecoveryAndConfirms() throws Exception {
        register("eva@example.org", "secreta5");
        Activity scene = toEmailLogin();
        AppRun.tap(scene, "Olvide mi contrasena");
        assertNotNull(AppRun.shown(scene, StandardForgotPasswordFragment.class));
        ((EditText) scene.findViewById(R.id.userTIET)).setText("eva@example.org");
        AppRun.tap(scene, "Enviar");

        AppRun.await(() -> AppRun.backend.recoveryRequests().toString().contains("eva@example.org") ? true : null, 30_000, "the recovery request");
        AppRun.await(() -> AppRun.shown(scene, ResetPasswordConfirmationFragment.class), 10_000, "the confirmation");
        assertTrue(AppRun.visibleTexts(scene).contains("Te enviamos un correo con las instrucciones"));
        AppRun.tap(scene, "Aceptar");
        assertNotNull(AppRun.shown(scene, StandardLoginFragment.class));
    }

    /** A logout clears the session and the film returns to the hub. */
    @Test
    public void logoutClearsTheSession() {
        Activity hub = AppRun.start();
        AppRun.tap(hub, "Entrar sin cuenta");
        AppRun.tap(policyDialog().getWindow().getDecorView(), "Aceptar");
        AppRun.followNextActivity(30_000);
        assertNotNull(UserData.getUser());

        // As the profile's logout does: the logout trigger.
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXCoreLogoutNotification");
        AppRun.await(() -> UserData.getUser() == null ? true : null, 30_000, "the session teardown");
        assertNotNull(AppRun.shown(AppRun.followNextActivity(30_000), OnboardingFragment.class));
    }

    /** Sign-in through a provider (Firebase): the signed-in account's token logs the user in. */
    @Test
    public void providerSignInLogsInTheProvidersUser() throws Exception {
        AppRun.post("auth/users/provider/register", "{\"provider\":\"apple.com\",\"accessToken\":\"apple-id-1\",\"user\":{\"username\":\"sol@example.org\"}}");
        Activity scene = AppRun.start();
        AppRun.tap(scene, "Iniciar sesion");

        // The stand-in answers "not signed in": the sign-in error shows and nobody logs in.
        AppRun.tap(scene, "Con Apple");
        assertNull(UserData.getUser());

        FirebaseAuth.getInstance().setSignInAccount("apple-id-1");
        AppRun.tap(scene, "Con Apple");
        AppRun.tap(policyDialog().getWindow().getDecorView(), "Aceptar");
        assertTrue(AppRun.followNextActivity(30_000) != scene);
        assertEquals("sol@example.org", UserProfile.getProfile().getData().get("email"));
    }

    // ---------------------------------------------------------------- steps

    private static final String[] FIELDS = {"profile.name.first", "profile.name.last", "profile.email", "password", "passwordConfirm"};

    /** From the start: the hub's sign-in, then the sign-in options' e-mail button. */
    static Activity toEmailLogin() {
        Activity scene = AppRun.start();
        AppRun.tap(scene, "Iniciar sesion");
        AppRun.tap(scene, "Con mi correo");
        assertNotNull(AppRun.shown(scene, StandardLoginFragment.class));
        return scene;
    }

    /**
     * The hubs of this class's earlier tests are never destroyed, so they stay registered in
     * LocalBroadcastManager's static instance and would take the back broadcast too: start a new one.
     */
    private static void forgetEarlierTestsReceivers() throws Exception {
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Fills the film's register form, checks its policy box and taps its button. */
    private static void fillRegister(Activity scene, String... values) {
        for (int i = 0; i < values.length; i++) {
            NuncheeEditTextView field = scene.getWindow().getDecorView().findViewWithTag(FIELDS[i] + i);
            field.getTextView().setText(values[i]);
        }
        ((CheckBox) scene.getWindow().getDecorView().findViewWithTag("profile.isPolicyAccepted5")).setChecked(true);
        AppRun.tap(scene, "Registrarme");
    }

    static void fillLogin(Activity scene, String user, String password) {
        ((EditText) scene.findViewById(R.id.userTIET)).setText(user);
        ((EditText) scene.findViewById(R.id.passwordTIET)).setText(password);
        AppRun.tap(scene.findViewById(R.id.loginNBT), "Iniciar sesion");
        AppRun.settle(2000);
    }

    /** The shown policy dialog (an earlier error dialog may still be the latest one for a moment). */
    static Dialog policyDialog() {
        return AppRun.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppRun.findText(dialog.getWindow().getDecorView(), "Aceptar") != null ? dialog : null;
        }, 30_000, "the policy dialog");
    }

    // ---------------------------------------------------------------- backend calls a test makes itself

    static void register(String username, String password) throws Exception {
        AppRun.post("auth/users/register/user", credentials(username, password));
    }

    private static JsonObject login(String username, String password) throws Exception {
        return AppRun.post("auth/users/login/user", credentials(username, password)).getAsJsonObject("user");
    }

    private static String credentials(String username, String password) {
        return "{\"user\":{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}}";
    }

    // ---------------------------------------------------------------- taps

    /** The hub's way to the register scene: Iniciar sesion, then Crear cuenta. */
    private static Activity openRegister(Activity hub) {
        AppRun.tap(hub, "Iniciar sesion");
        AppRun.tap(hub, "Crear cuenta");
        return AppRun.followNextActivity(30_000);
    }
}
