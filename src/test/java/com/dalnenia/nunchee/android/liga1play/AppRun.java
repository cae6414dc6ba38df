package com.dalnenia.nunchee.android.liga1play;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import androidx.fragment.app.Fragment;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import standin.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way the host starts it: the backend stand-in, then the launcher activity, the
 * service the splash starts and the activities that service starts, each built by Robolectric.
 * The backend must be started (startBackend) before Robolectric creates the Application, which
 * reads the base URL setting in onCreate.
 */
final class AppRun {

    static Backend backend;

    private AppRun() {
    }

    /** Starts the backend stand-in on a free port and points the app's base URL setting at it. */
    static Backend startBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("liga1play.base_url", backend.baseUrl());
        }
        return backend;
    }

    static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity the manifest declares as launcher. */
    static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Starts the app from the launcher: splash, film download, Director; returns the first scene's activity. */
    static Activity start() {
        launch();
        startNextService(60_000);
        return followNextActivity(60_000);
    }

    /** From the start to the home scene, its promotional and team cuts already seen. */
    static Activity startAtHome() {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("promoSeen", true);
        seen.put("favoriteTeam", "5a0000000000000000000001");
        FXUserOptions.addUserOptions(new FXUserOptions(seen));
        // The playlists read the stored profile (for filters); a visitor's profile is an empty one.
        UserProfile.setProfile(new HashMap<>());
        start();
        return toScene("home");
    }

    /** Sends a trigger as the app's modules do: a local broadcast that the Director's cues listen to. */
    static void fire(String trigger) {
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent(trigger));
        settle(500);
    }

    /** Fires the film's deep link trigger of a scene and follows the activity the Director starts for it. */
    static Activity toScene(String sceneId) {
        fire("com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.Scene." + sceneId);
        return followNextActivity(60_000);
    }

    /** The first visible fragment of the given type in the activity, child fragments included, or null. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        return shown(((FragmentActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Taps a shown text as a finger does: the click goes to the nearest view that listens for clicks. */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            throw new AssertionError("no shown " + text + " in " + texts);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(1000);
    }

    /** POSTs with the app's credentials, as the app does before a user logs in, and returns the response's data. */
    static JsonObject post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8)));
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        org.junit.Assert.assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Clicks the shown TextView (or the clickable view around it) with the given text and lets the app run for a moment. */
    static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with the text " + text + " in " + visibleTexts(activity));
        }
        // The listener often sits on the row or button around the text.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(500);
    }

    /** The first shown TextView with the given text under view, or null. */
    static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the next service an app component starts (the splash starts the Director once the
     * film is downloaded and the token checked), then creates it and delivers its start command.
     */
    /** Builds the activity again from the state it saves, as the system does after a rotation. */
    static Activity recreate(Activity activity) {
        Bundle state = new Bundle();
        ShadowInstrumentation.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Activity again = Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
        settle(2000);
        return again;
    }

    static Service startNextService(long timeoutMillis) {
        ShadowApplication shadowApp = shadowOf(app());
        Intent intent = await(shadowApp::getNextStartedService, timeoutMillis, "a started service");
        return Robolectric.buildService(serviceClass(intent), intent).create().startCommand(0, 1).get();
    }

    /** Waits for the next activity an app component starts and builds it up to resumed and visible. */
    static Activity followNextActivity(long timeoutMillis) {
        ShadowApplication shadowApp = shadowOf(app());
        // Intents without a component (the system's permission request) are not the app's screens.
        Intent intent = await(() -> {
            Intent next = shadowApp.getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowApp.getNextStartedActivity();
            }
            return next;
        }, timeoutMillis, "a started activity");
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        settle(2000);
        return activity;
    }

    /**
     * Runs the main looper while background threads (network, database) work: polls until the
     * supplier gives a value, advancing the looper clock by 100 ms at each round. The timeout is an idle
     * machine's: a busy one (CI beside other builds) gets three times as long.
     */
    static <T> T await(Supplier<T> supplier, long timeoutMillis, String what) {
        long end = System.currentTimeMillis() + 3 * timeoutMillis;
        while (true) {
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /**
     * Scrolls the list one item further at each round, as a thumb goes through it, until the supplier gives a
     * value: the sections come in their own answers, each at the place the list gives it on arrival.
     */
    static <T> T scrollUntil(RecyclerView list, Supplier<T> supplier, String what) {
        int[] next = {0};
        return await(() -> {
            T value = supplier.get();
            if (value == null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return value;
        }, 20_000, what);
    }

    /** Lets the main looper and background threads run for about the given time of the looper clock. */
    static void settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            step();
        }
    }

    private static void step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the shown TextViews (buttons included) of the activity's window, in view order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics mode). */
    static File savePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        return (Class<? extends Activity>) loadClass(intent);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        return (Class<? extends Service>) loadClass(intent);
    }

    private static Class<?> loadClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
