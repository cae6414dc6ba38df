/*
 * Drives the preference scenes through the UI under Robolectric and checks what each save leaves
 * in the user's profile on the backend at AppRun.backend.baseUrl(). Each test starts the app
 * (AppRun.start or enterWithoutAccount), gets a session, opens a scene with AppRun.toScene or
 * follows the app into its next activity, taps rows with clickRow, then polls profile(token) with
 * AppRun.await until the saved field appears. signedIn and profile reach the backend over plain
 * HTTP through call, so the tests read back what the server stored rather than what the app holds
 * locally.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.core.CoreComponents.SelectTeam.Fragments.SelectTeamFragment;
import com.dalnenia.nunchee.fx.core.components.profile.view.ProfileViewComponent;
import com.dalnenia.nunchee.fx.core.components.promotional.PromotionalViewFragment;
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The preference screens save what the user picks into the profile on the backend. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest extends WithBackend {

    @Test
    public void teamSelectorSavesTheFavouriteTeam() throws Exception {
        AppRun.start();
        String token = signedIn("fan8@example.org");
        Activity activity = AppRun.toScene("teamselector");
        // Two waits: the fragment being shown does not yet mean that the "Liga 1" row is in the
        // view tree.
        AppRun.await(() -> AppRun.shown(activity, SelectTeamFragment.class), 10_000, "the team selector");
        AppRun.await(() -> findText(activity, "Liga 1"), 10_000, "the tournaments");

        // Picking the tournament brings up its teams, which are waited for before one is tapped;
        // "Siguiente" then submits the choice.
        clickRow(activity, "Liga 1");
        AppRun.await(() -> findText(activity, "Sporting Sur"), 10_000, "the teams of the tournament");
        clickRow(activity, "Sporting Sur");
        clickRow(activity, "Siguiente");

        // The ternary turns false into null, which every await in this file treats as "not yet";
        // any non-null value ends the wait and is returned.
        AppRun.await(() -> profile(token).has("favoriteTeam") ? true : null, 10_000, "the saved favourite team");
        assertEquals("5a0000000000000000000002", profile(token).getAsJsonObject("favoriteTeam").get("_id").getAsString());
        // The screen closing is awaited on its own, because the profile can already hold the team
        // while the app has not yet handled the save's answer.
        AppRun.await(() -> activity.isFinishing() ? true : null, 10_000, "the screen closed by the save's answer");
    }

    /** A visitor (entered without an account) opens the preferences' link, switches news on and saves. */
    @Test
    public void notificationPreferencesAreSaved() throws Exception {
        enterWithoutAccount();
        // The token is read from UserData because the visitor's session is the one the app created
        // while entering, not one made by signedIn.
        String token = UserData.getUser().getAccessToken();
        Activity activity = AppRun.toScene("push");
        AppRun.await(() -> findText(activity, "Noticias"), 10_000, "the notification types");

        clickRow(activity, "Noticias");
        clickRow(activity, "Guardar");

        // The await hands back the array itself once the profile has it, so the asserts below work
        // on the saved list.
        JsonArray saved = AppRun.await(() -> profile(token).has("notificationTypes")
                ? profile(token).getAsJsonArray("notificationTypes") : null, 10_000, "the saved notification types");
        // The save stores all three types, not only the tapped one; the entries at index 2 and
        // index 0 must both be on.
        assertEquals(3, saved.size());
        assertTrue(saved.get(2).getAsJsonObject().get("state").getAsBoolean());
        assertTrue(saved.get(0).getAsJsonObject().get("state").getAsBoolean());
        AppRun.await(() -> activity.isFinishing() ? true : null, 10_000, "the screen closed by the save's answer");
    }

    /** The preferences' link followed before anyone has logged in (no stored profile) lists the types. */
    @Test
    public void notificationPreferencesOpenBeforeAnyLogin() {
        AppRun.start();
        // No signedIn before this scene, so no profile is stored; the assert follows toScene
        // without a wait, so the texts must already be shown when it returns.
        Activity activity = AppRun.toScene("push");
        assertTrue(AppRun.visibleTexts(activity).containsAll(java.util.List.of("Goles", "Inicio de partido", "Noticias", "Guardar")));
    }

    @Test
    public void tournamentSelectorSavesTheFollowedTournaments() throws Exception {
        AppRun.start();
        String token = signedIn("fan10@example.org");
        Activity activity = AppRun.toScene("tournaments");
        AppRun.await(() -> findText(activity, "L1"), 10_000, "the tournaments");

        clickRow(activity, "L1");
        clickRow(activity, "Guardar");

        JsonArray saved = AppRun.await(() -> profile(token).has("followedTournaments")
                ? profile(token).getAsJsonArray("followedTournaments") : null, 10_000, "the saved tournaments");
        // Only the first saved entry is checked, against the id of the tapped tournament.
        assertEquals("5b0000000000000000000001", saved.get(0).getAsJsonObject().get("_id").getAsString());
        AppRun.await(() -> activity.isFinishing() ? true : null, 10_000, "the screen closed by the save's answer");
    }

    /** After a login the film's pick-a-team cut plays; a tapped team is saved and ends the cut into the next one. */
    @Test
    public void pickATeamSetsTheFavouriteTeam() throws Exception {
        AppRun.start();
        String token = signedIn("fan11@example.org");
        // Firing the login-success notification makes the app play its next cut, which
        // followNextActivity then catches.
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXCoreLoginSuccessNotification");
        Activity activity = AppRun.followNextActivity(30_000);
        RecyclerView sections = activity.findViewById(com.dalnenia.nunchee.fx.core.R.id.playlistsContentRecycler);
        // Waiting for exactly two sections keeps findViewHolderForAdapterPosition(1) below from
        // running before that section exists.
        AppRun.await(() -> sections.getAdapter().getItemCount() == 2 ? true : null, 10_000, "the lives and top picks");
        sections.scrollToPosition(1); // the top picks, below the live match
        // scrollToPosition only asks for a layout; the settle lets it happen so the holder at
        // position 1 is bound.
        AppRun.settle(1000);
        View topPicks = sections.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(AppRun.findText(topPicks, "Equipos destacados"));

        clickRow(AppRun.findText(topPicks, "Alianza Norte"));

        JsonObject team = AppRun.await(() -> profile(token).has("favoriteTeam")
                ? profile(token).getAsJsonObject("favoriteTeam") : null, 10_000, "the saved favourite team");
        assertEquals("5a0000000000000000000001", team.get("_id").getAsString());
        // getLatestDialog returns null until a dialog is created, so it can be passed to await as
        // it is.
        Dialog steps = AppRun.await(ShadowDialog::getLatestDialog, 10_000, "the steps dialog");
        AppRun.await(() -> AppRun.findText(steps.getWindow().getDecorView(), "Preparando tu inicio"), 10_000, "the steps");
        // The steps dialog leads into a new activity, whose shown fragment must be the promotional
        // one.
        assertNotNull(AppRun.shown(AppRun.followNextActivity(30_000), PromotionalViewFragment.class));
    }

    @Test
    public void pickATeamCanBeTurnedOff() throws Exception {
        AppRun.start();
        String token = signedIn("fan11b@example.org");
        Activity activity = AppRun.toScene("pickteam");
        AppRun.await(() -> findText(activity, "Omitir"), 10_000, "the skip button");

        clickRow(activity, "Omitir");
        // "Omitir" opens a dialog in its own window, so the opt-out is searched in the dialog's
        // decor view rather than the activity's.
        View dontShow = AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No mostrar de nuevo");
        assertNotNull(dontShow);
        clickRow(dontShow);

        AppRun.await(() -> profile(token).has("favoriteTeam_doNotShowPickTeam") ? true : null, 10_000, "the saved opt-out");
        assertTrue(profile(token).get("favoriteTeam_doNotShowPickTeam").getAsBoolean());
    }

    /** The profile's save when the server can't be reached: its progress goes away and the failure is shown. */
    @Test
    public void aProfileSaveWithoutNetworkShowsTheFailure() throws Exception {
        AppRun.start();
        signedIn("fan13@example.org");
        Activity activity = AppRun.toScene("profile");
        AppRun.await(() -> findText(activity, "fan13@example.org"), 10_000, "the e-mail row");
        clickRow(activity, "Editar perfil");
        // Stopping the backend only after the edit form is open makes the save the request that
        // fails.
        AppRun.stopBackend(); // the connection is lost
        try {
            clickRow(activity, "Guardar cambios");
            AppRun.await(() -> findText(activity, "Something went wrong. Please try again."), 10_000, "the failure's message");
            // Besides the message, the progress dialog must be dismissed on the failure.
            assertFalse(AppRun.shown(activity, ProfileViewComponent.class).getProgressDialog().isShowing());
        } finally {
            // Restarted in finally so a failed assert still leaves the backend running for the
            // tests after this one.
            AppRun.startBackend();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** From the start, the hub's "Entrar sin cuenta" and the policy it asks for; returns the scene the film goes on to. */
    static Activity enterWithoutAccount() {
        Activity hub = AppRun.start();
        AppRun.tap(hub, "Entrar sin cuenta");
        // The check that the latest dialog is showing skips a dialog that is null or already
        // dismissed; the await returns the "Aceptar" view inside it.
        View policy = AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? AppRun.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aceptar") : null, 30_000, "the policy dialog");
        clickRow(policy);
        return AppRun.followNextActivity(30_000);
    }

    /** Registers a user on the backend stand-in and stores its session the way the app's login does. */
    static String signedIn(String email) throws Exception {
        // The e-mail goes into the JSON by concatenation, unescaped, so it must contain no quote
        // or backslash.
        JsonObject body = JsonParser.parseString("{\"user\":{\"username\":\"" + email
                + "\",\"password\":\"secret1\",\"profile\":{\"email\":\"" + email + "\"}},\"app\":{\"version\":\"9.9.9\"}}").getAsJsonObject();
        // HTTP Basic credentials: the app's client id and secret joined by a colon, UTF-8 encoded,
        // then Base64.
        String basic = "Basic " + Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8));
        JsonObject data = call("POST", "auth/users/register/user", basic, body.toString()).getAsJsonObject("data");
        JsonObject user = data.getAsJsonObject("user");
        // The session is built from the register answer's access token, expiry and refresh token,
        // with type "Bearer", the new user's _id and role "user", so the app sees a signed-in user
        // without its login screen.
        UserData.addUser(new UserData(data.get("accessToken").getAsString(), data.get("expiresIn").getAsString(),
                data.get("refreshToken").getAsString(), "Bearer", user.get("_id").getAsString(), "user"));
        // An empty branding list is set so no branding orders apply to this user.
        BrandingManager.INSTANCE.setUserBranding(new ArrayList<>()); // the login's branding check, no orders
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("email", email);
        // The local profile holds only the e-mail; the profile rows shown on screen are checked
        // against it.
        UserProfile.setProfile(profile);
        return data.get("accessToken").getAsString();
    }

    /** Whether the backend stand-in accepts the e-mail and password. */
    static boolean canLogIn(String email, String password) throws Exception {
        String body = "{\"user\":{\"username\":\"" + email + "\",\"password\":\"" + password + "\"},\"app\":{\"version\":\"9.9.9\"}}";
        String basic = "Basic " + Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8));
        // A refused login still yields parsed JSON because call reads the error stream for
        // statuses of 400 and up; the result is whether "data" is an object.
        return call("POST", "auth/users/login/user", basic, body).get("data").isJsonObject();
    }

    /** The user's profile as the backend stand-in keeps it. */
    static JsonObject profile(String token) {
        try {
            return call("GET", "auth/users/profile", "Bearer " + token, null).getAsJsonObject("data");
        } catch (Exception e) {
            // The checked exception is wrapped so profile can be called inside the await lambdas,
            // which declare none.
            throw new AssertionError(e);
        }
    }

    private static JsonObject call(String method, String path, String auth, String body) throws Exception {
        // The path is appended straight to the base URL, so it is given without a leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", auth);
        c.setRequestProperty("Content-Type", "application/json");
        // A null body means no output stream is opened, as for the GET of the profile.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Statuses of 400 and up are read from the error stream, so error answers are parsed as
        // JSON the same way as successes.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Clicks the list row (the clickable parent) that shows the given text. */
    static void clickRow(Activity activity, String text) {
        View view = findText(activity, text);
        // On failure the message lists all visible texts, which shows what the screen held
        // instead.
        assertNotNull("no shown row " + text + " in " + AppRun.visibleTexts(activity), view);
        clickRow(view);
    }

    static void clickRow(View view) {
        // Climbs from the text view to the first ancestor with a click listener, stopping when the
        // parent is no longer a View; if none has one, the topmost view is clicked. For a label
        // inside a row layout that has the listener, the row layout gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Every click is followed by a one-second settle so the tap's effects run before the next
        // step.
        AppRun.settle(1000);
    }

    static View findText(Activity activity, String text) {
        // Searches only the activity's window; dialogs have their own windows and are searched
        // through their decor views.
        return AppRun.findText(activity.getWindow().getDecorView(), text);
    }
}
