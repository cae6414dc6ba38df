package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment;
import com.dalnenia.nunchee.fx.sportsdetails.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Stadium shows the signed-in user's favourite and followed teams, the favourite team's matches and its tournament table. */
@RunWith(RobolectricTestRunner.class)
public class MyStadiumTest extends WithBackend {

    /** Registers a user at the backend stand-in with the given profile and keeps its session as the app does. */
    private static void signedInWith(String profileJson) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend.baseUrl() + "auth/users/register/user").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8)));
        String body = "{\"user\":{\"username\":\"fan@example.org\",\"password\":\"secret1\",\"profile\":" + profileJson + "}}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        JsonObject d = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        JsonObject user = d.getAsJsonObject("user");
        UserData.addUser(new UserData(d.get("accessToken").getAsString(), d.get("expiresIn").getAsString(),
                d.get("refreshToken").getAsString(), "Bearer", user.get("_id").getAsString(), "user"));
        UserProfile.setProfile(new Gson().fromJson(user.get("profile"), HashMap.class));
    }

    @Test
    public void myStadiumShowsTheUsersTeamsAndTheirTable() throws Exception {
        AppRun.start();
        signedInWith("{\"email\":\"fan@example.org\","
                + "\"favoriteTeam\":{\"_id\":\"5a0000000000000000000001\",\"name\":\"Alianza Norte\"},"
                + "\"followingTeams\":[{\"_id\":\"5a0000000000000000000002\",\"name\":\"Sporting Sur\"}]}");
        Activity scene = AppRun.toScene("stadium");
        MyTeamsFragment myTeams = AppRun.await(() -> AppRun.shown(scene, MyTeamsFragment.class), 10_000, "my teams");
        // The favourite team comes first: its matches (the film's team section, filtered by the team), then its
        // tournament's standings, in whichever order they arrive.
        RecyclerView sections = myTeams.requireView().findViewById(R.id.contentRecycler);
        AppRun.await(() -> sections.getAdapter().getItemCount() == 2 ? true : null, 20_000, "the team's sections");
        // The table's section asks for its rows once shown (the matches may push it off screen before they come):
        // the user scrolls to it, waits for the rows, then scrolls up to the matches.
        sections.scrollToPosition(1);
        List<String> texts = AppRun.await(() -> {
            List<String> t = AppRun.visibleTexts(scene);
            return t.contains("Tabla") && t.contains("Pts") ? t : null;
        }, 20_000, "the favourite team's table");
        sections.scrollToPosition(0);
        AppRun.await(() -> AppRun.visibleTexts(scene).contains("Partidos") ? true : null, 20_000, "the team's matches");
        assertTrue(texts.contains("Mis equipos"));
        assertTrue(texts.contains("Sporting Sur"));
        assertTrue(texts.toString(), texts.containsAll(List.of("20", "40"))); // the columns' format: integers
    }

    /** A visitor (entered without an account) who follows no team: the empty selector's picture and text, no loader left; its add button opens the favourite team's pick. */
    @Test
    public void aVisitorWithNoTeamsSeesTheEmptySelector() {
        PreferencesTest.enterWithoutAccount();
        Activity scene = AppRun.toScene("stadium");
        AppRun.await(() -> AppRun.findText(scene.getWindow().getDecorView(), "Aun no sigues ningun equipo") != null
                && AppRun.backend.imageRequests().contains("700000000000000000000034") ? true : null, 20_000, "the empty selector");
        assertFalse(scene.findViewById(R.id.partialProgress).isShown());
        AppRun.tap(scene, "Agregar equipos");
        assertTrue(AppRun.followNextActivity(30_000).getIntent().getStringExtra(Director.SCENE).contains("\"id\":\"pickteam\""));
    }
}
