package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash checks the stored token; one the backend refuses tears the session down. */
@RunWith(RobolectricTestRunner.class)
public class TokenCheckTest extends WithBackend {

    @Test
    public void aRefusedTokenAtTheSplashClearsTheStoredUser() {
        UserData.addUser(new UserData("token-the-backend-never-gave", "3600", "unknown-refresh", "Bearer", "u1", "user"));
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("email", "someone@example.org");
        UserProfile.setProfile(profile);
        assertNotNull(UserData.getUser());

        AppRun.launch();
        // The logout is broadcast, then the Director starts all the same.
        assertEquals(Director.class, AppRun.startNextService(60_000).getClass());
        AppRun.await(() -> UserData.getUser() == null ? true : null, 30_000, "the session teardown");
    }

    /** An expired access token with a good refresh token is refreshed at the splash: the user stays logged in. */
    @Test
    public void anExpiredTokenIsRefreshedAndTheUserStays() throws Exception {
        String token = PreferencesTest.signedIn("fan7@example.org");
        AppRun.backend.advanceClock(2 * 3600 * 1000L); // past the stand-in's hour of access

        AppRun.launch();
        assertEquals(Director.class, AppRun.startNextService(60_000).getClass());
        AppRun.await(() -> UserData.getUser() != null && !token.equals(UserData.getUser().getAccessToken()) ? true : null, 30_000, "the refreshed token");
    }
}
