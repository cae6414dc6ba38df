/*
 * Runs the app under Robolectric against the backend from WithBackend. It registers a user, logs
 * that user in three more times, and then saves the first login's tokens and profile as the
 * device's stored session. It then launches the app and waits for a dialog on the splash. Finally
 * it presses the dialog's neutral button and checks that the Director service starts and that the
 * stored user is gone.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.google.gson.JsonObject;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored session the backend closed for the session limit (40199) is torn down at the splash. */
@RunWith(RobolectricTestRunner.class)
public class SessionLimitTest extends WithBackend {

    @Test
    public void aSessionClosedByTheLimitIsShownAndClearedAtTheSplash() throws Exception {
        String user = "{\"user\":{\"username\":\"limit@example.org\",\"password\":\"limite1\"}}";
        JsonObject first = AppRun.post("auth/users/register/user", user);
        // The backend keeps three sessions per user: three more logins close the first one.
        for (int i = 0; i < 3; i++) {
            AppRun.post("auth/users/login/user", user);
        }
        // The first response's tokens belong to the session that the later logins closed, so the
        // app starts with a session the backend no longer holds.
        UserData.addUser(new UserData(first.get("accessToken").getAsString(), "3600",
                first.get("refreshToken").getAsString(), "Bearer", "u1", "user"));
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("email", "limit@example.org");
        UserProfile.setProfile(profile);

        Activity splash = AppRun.launch();
        // The token check answers 40199: the splash tells the user before it logs out.
        DialogFragment dialog = AppRun.await(() -> dialog(splash), 60_000, "the session limit dialog");
        // The neutral button is the dialog's only press here, and it lets the splash go on to its
        // logout.
        dialog.requireView().findViewById(R.id.nunchee_dialog_neutralButton).performClick();
        assertEquals(Director.class, AppRun.startNextService(60_000).getClass());
        // The lambda gives null while a user is still stored and true once UserData is empty, so
        // the wait ends only after the teardown.
        AppRun.await(() -> UserData.getUser() == null ? true : null, 30_000, "the session teardown");
    }

    /**
     * Returns the first added DialogFragment among the activity's support fragments, or null while
     * none is added yet, which lets await keep polling.
     */
    private static DialogFragment dialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }
}
