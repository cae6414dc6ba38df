package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.EditText;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginReferrerFragment;
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.LoginSecondFragment;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An install that came from a carrier's store link signs its phone number in from the legacy login screen; an unknown link a guest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ReferrerLoginTest.InstalledFromStoreApp.class)
public class ReferrerLoginTest {

    private static final String PHONE = "51987654321";
    private static final String STORE_SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    private static String referrer;

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
        // The carrier vouches for the number (PIN sent and validated); its token travels in the store link.
        call("GET", "auth/users/tcb/pin?service=" + PHONE, null);
        String pin = AppRun.backend.lastPin(PHONE);
        String token = call("POST", "auth/users/tcb/pinValidation", "{\"service\":\"" + PHONE + "\",\"pin\":\"" + pin + "\"}").get("token").getAsString();
        referrer = "utm_source=carrier&token=" + token;
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void installReferrerSignsThePhoneNumberIn() {
        Activity scene = toLoginScene();
        LoginReferrerFragment login = AppRun.shown(scene, LoginReferrerFragment.class);
        assertNotNull(login);
        login.requireView().findViewById(R.id.component_login_anonymous).performClick();
        // Without the referrer the button would sign in a guest; the referrer's number signs in a user.
        assertEquals(UserData.Role.User, AppRun.await(UserData::getUser, 30_000, "the referrer's user").getRole());
    }

    /** A token the backend does not know: its answer's error makes the button sign a guest in. */
    @Test
    public void unknownReferrerSignsAGuestIn() {
        String known = referrer;
        referrer = "utm_source=carrier&token=unknown-token"; // read when the app asks the store, during the start
        try {
            Activity scene = toLoginScene();
            AppRun.shown(scene, LoginReferrerFragment.class).requireView().findViewById(R.id.component_login_anonymous).performClick();
            assertEquals(UserData.Role.Guest, AppRun.await(UserData::getUser, 30_000, "the guest").getRole());
        } finally {
            referrer = known;
        }
    }

    /** The login scene's legacy form signs a registered user in with e-mail and password. */
    @Test
    public void legacyLoginFormSignsAUserIn() throws Exception {
        call("POST", "auth/users/register/user", "{\"user\":{\"username\":\"luz@example.org\",\"password\":\"secreta1\"}}");
        Activity scene = toLoginScene();
        scene.findViewById(R.id.component_login_regular_initSesion).performClick();
        AppRun.settle(500);
        LoginSecondFragment form = AppRun.shown(scene, LoginSecondFragment.class);
        assertNotNull(form);
        ((EditText) form.requireView().findViewById(R.id.component_login_regular_user_input)).setText("luz@example.org");
        ((EditText) form.requireView().findViewById(R.id.component_login_regular_pass_input)).setText("secreta1");
        form.requireView().findViewById(R.id.component_login_regular_loginButton).performClick();
        assertEquals(UserData.Role.User, AppRun.await(UserData::getUser, 30_000, "the signed-in user").getRole());
    }

    private static Activity toLoginScene() {
        // The app asked the store for the referrer while it was created; that binding is not the splash's service.
        assertEquals(STORE_SERVICE, shadowOf(AppRun.app()).getNextStartedService().getComponent().getClassName());
        AppRun.start();
        return AppRun.toScene("login");
    }

    /** The app as installed from the store: the store's install referrer service answers with the link's referrer. */
    public static class InstalledFromStoreApp extends liga1playApplication {
        @Override
        public void onCreate() {
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            store.versionCode = 80837300;
            store.applicationInfo = new ApplicationInfo();
            store.applicationInfo.packageName = store.packageName;
            shadowOf(getPackageManager()).installPackage(store);
            ComponentName service = new ComponentName(store.packageName, STORE_SERVICE);
            shadowOf(getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
            shadowOf(this).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
                @Override
                public Bundle c(Bundle request) {
                    Bundle details = new Bundle();
                    details.putString("install_referrer", referrer);
                    return details;
                }
            });
            super.onCreate();
        }
    }

    private static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8)));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
