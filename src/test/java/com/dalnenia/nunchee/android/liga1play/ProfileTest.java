package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.core.components.profile.view.ProfileViewComponent;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile shows its configured rows, edits a field, changes the password and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends WithBackend {

    @Test
    public void profileEditsTheNameChangesThePasswordAndLogsOut() throws Exception {
        AppRun.start();
        String token = PreferencesTest.signedIn("fan12@example.org");
        Activity activity = AppRun.toScene("profile");
        AppRun.await(() -> PreferencesTest.findText(activity, "fan12@example.org"), 10_000, "the e-mail row");

        PreferencesTest.clickRow(activity, "Editar perfil");
        type(activity, "profile.name.first", "Ana");
        PreferencesTest.clickRow(activity, "Guardar cambios");
        AppRun.await(() -> PreferencesTest.profile(token).has("name") ? true : null, 10_000, "the saved name");
        assertEquals("Ana", PreferencesTest.profile(token).getAsJsonObject("name").get("first").getAsString());
        // The answer puts the rows back, the new name among them (the form shows it too, so its Edit button is waited for).
        AppRun.await(() -> AppRun.visibleTexts(activity).containsAll(List.of("Ana", "Editar perfil")) ? true : null, 10_000, "the name row");

        changePassword(activity, "secret1", "secret2");
        AppRun.await(() -> PreferencesTest.findText(activity, "Your password was changed."), 10_000, "the change's message");
        assertTrue(PreferencesTest.canLogIn("fan12@example.org", "secret2"));
        assertTrue(!PreferencesTest.canLogIn("fan12@example.org", "secret1"));

        // The edit rows fill more than the screen: the user scrolls down to the last one.
        RecyclerView rows = activity.findViewById(com.dalnenia.nunchee.fx.core.R.id.profileRecyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.settle(500);
        PreferencesTest.clickRow(activity, "Cancelar");
        PreferencesTest.clickRow(activity, "Cerrar sesion");
        AppRun.await(() -> UserData.getUser() == null ? true : null, 30_000, "the session teardown");
    }

    /** A refused password change (a wrong current password) shows its message and takes its progress away. */
    @Test
    public void aWrongCurrentPasswordShowsItsMessage() throws Exception {
        AppRun.start();
        PreferencesTest.signedIn("fan12c@example.org");
        Activity activity = AppRun.toScene("profile");
        AppRun.await(() -> PreferencesTest.findText(activity, "fan12c@example.org"), 10_000, "the e-mail row");

        changePassword(activity, "wrong1", "secret2");
        AppRun.await(() -> PreferencesTest.findText(activity, "The current password is wrong"), 10_000, "the refusal's message");
        assertFalse(AppRun.shown(activity, ProfileViewComponent.class).getProgressDialog().isShowing());
        assertTrue(PreferencesTest.canLogIn("fan12c@example.org", "secret1"));
    }

    /** After a rotation the profile is built again from its saved state and shows its rows. */
    @Test
    public void theProfileRowsComeBackAfterARotation() throws Exception {
        AppRun.start();
        PreferencesTest.signedIn("fan12d@example.org");
        Activity activity = AppRun.toScene("profile");
        AppRun.await(() -> PreferencesTest.findText(activity, "fan12d@example.org"), 10_000, "the e-mail row");

        Activity again = AppRun.recreate(activity);
        AppRun.await(() -> PreferencesTest.findText(again, "fan12d@example.org"), 10_000, "the e-mail row after a rotation");
    }

    /** The home's Perfil tab shows the same configured rows. */
    @Test
    public void homeProfileTabShowsTheRows() throws Exception {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("promoSeen", true); // the promotional and team cuts before home already seen
        seen.put("favoriteTeam", "5a0000000000000000000001");
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        AppRun.start();
        PreferencesTest.signedIn("fan12b@example.org");
        Activity home = AppRun.toScene("home");
        OttHomeTest.tab(home, "Perfil");
        AppRun.await(() -> PreferencesTest.findText(home, "fan12b@example.org"), 10_000, "the e-mail row");
        assertTrue(AppRun.visibleTexts(home).containsAll(List.of("Correo", "Editar perfil")));
        RecyclerView rows = home.findViewById(com.dalnenia.nunchee.fx.core.R.id.profileRecyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        AppRun.settle(500);
        assertNotNull(PreferencesTest.findText(home, "Cerrar sesion"));
    }

    /** The profile's edit form: the current password, the new one twice, then Cambiar contrasena. */
    private static void changePassword(Activity activity, String current, String next) {
        PreferencesTest.clickRow(activity, "Editar perfil");
        type(activity, "password.current", current);
        type(activity, "password.new", next);
        type(activity, "password.new2", next);
        PreferencesTest.clickRow(activity, "Cambiar contrasena");
    }

    private static void type(Activity activity, String field, String text) {
        NuncheeEditTextView view = activity.getWindow().getDecorView().findViewWithTag(field);
        assertNotNull("no field " + field, view);
        view.getTextView().setText(text);
    }
}
