/*
 * Sets up the app when it starts. Each setting comes from a system property if one is set, and
 * from its string resource otherwise. onCreate pushes the connection values into the base
 * application and the stored Environment, then builds the Dagger graph, starts the core services
 * and the customer-io manager, and registers the screen modules. When a Matomo URL is configured,
 * it also attaches a Matomo tracker. createAppConfiguration turns the same settings, plus the base
 * class's getters, into the AppConfiguration that inject hands to the component factory.
 */
package com.dalnenia.nunchee.android.liga1play;

import com.dalnenia.fx_android_carrier_billing.CarrierBillingModule;
import com.dalnenia.nunchee.fx.events.EventsModule;
import com.dalnenia.nunchee.jwplayer.JWPlayerModule;
import com.dalnenia.nunchee.valsafen.ValsaFenModule;
import com.norvino.nunchee.fx.tables.TablesModule;
import com.fx.exoplayer.ExoPlayerModule;
import com.dalnenia.nunchee.fx.cinematics.Director;
import com.dalnenia.nunchee.fx.commerce.FXCommerceModule;
import com.dalnenia.nunchee.fx.core.CoreModule.CoreModule;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FxCustomerIoManager;
import com.dalnenia.nunchee.fx.core.database.Environment;
import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.SegmentConfiguration;
import com.dalnenia.nunchee.fx.core.remote.HttpConfiguration;
import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials;
import com.dalnenia.nunchee.fx.ott.Module.OTTModule;
import com.dalnenia.nunchee.fx.playlists.PlaylistModule;
import com.dalnenia.nunchee.fx.sportsdetails.SportDetailsModule;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.TrackerBuilder;

/**
 * The app's Application. Its settings (base URL, credentials, environment, analytics keys) are
 * string resources in res/values/start.xml; a system property "liga1play.NAME" overrides the
 * setting NAME, so a test can point the app at its own backend before onCreate runs.
 */
public class liga1playApplication extends FXCoreApplication {

    /**
     * Prefix of the override properties read by setting. For example, the property
     * liga1play.base_url replaces R.string.start_base_url.
     */
    private static final String SETTING_PROPERTY_PREFIX = "liga1play.";

    @Override
    public void onCreate() {
        super.onCreate();
        setVersionName(BuildConfig.VERSION_NAME);
        // Runs before buildDaggerComponents and startCoreServices. createAppConfiguration reads
        // these values back through getBaseUrl, getApiKey, getAppCode and getAppSecret.
        applyEnvironment();
        buildDaggerComponents();
        startCoreServices();
        // The site id and API key both pass through setting, so a system property can override
        // either one. The manager is built and not kept.
        new FxCustomerIoManager(this)
                .init(setting("customerio_site_id", R.string.start_customerio_site_id),
                        setting("customerio_api_key", R.string.start_customerio_api_key))
                .build();
        registerScreenModules();
        // An empty URL, whether it comes from the resource or from an override, means no Matomo
        // tracker is attached at all.
        String matomoUrl = setting("matomo_url", R.string.shell_matomo_url);
        if (!matomoUrl.isEmpty()) {
            // The site id is parsed only when a URL is present, and it must be a decimal int: "3"
            // gives site 3. Non-numeric text makes Integer.parseInt throw NumberFormatException
            // from onCreate.
            setMatomoTracker(TrackerBuilder.createDefault(matomoUrl,
                    Integer.parseInt(setting("matomo_site_id", R.string.shell_matomo_site_id))).build(Matomo.getInstance(this)));
        }
    }

    /**
     * Applies the configured connection settings. Environment keeps them as the default row and
     * applies instead the current row the debug panel stored, as long as the defaults are unchanged.
     */
    private void applyEnvironment() {
        // Every field comes through setting, so an override also reaches the default row that
        // saveDefault stores.
        Environment environment = new Environment();
        environment.setBaseUrl(setting("base_url", R.string.start_base_url));
        environment.setApiKey(setting("api_key", R.string.start_api_key));
        environment.setAppCode(setting("app_code", R.string.start_app_code));
        environment.setAppSecret(setting("app_secret", R.string.start_app_secret));
        setBaseUrl(environment.getBaseUrl());
        setApiKey(environment.getApiKey());
        setAppCredentials(environment.getAppCode(), environment.getAppSecret());
        // Stores the same values that were just applied to the application.
        environment.saveDefault(this);
    }

    /**
     * Creating a screen module registers it, so the scenes can build the screens it names.
     */
    private void registerScreenModules() {
        // Each module is created only for its side effect, and the instances are discarded.
        new CoreModule();
        new OTTModule();
        new PlaylistModule();
        new FXCommerceModule();
        new SportDetailsModule();
        new ExoPlayerModule();
        new EventsModule();
        new TablesModule();
        new CarrierBillingModule();
        new JWPlayerModule();
        new ValsaFenModule();
    }

    @Override
    protected AppConfiguration createAppConfiguration() {
        // An empty write key gives an AnalyticsConfiguration with no Segment configuration, rather
        // than one holding an empty key.
        String segmentWriteKey = setting("segment_write_key", R.string.start_segment_write_key);
        // The environment setting must match a HttpConfiguration.Environment constant name
        // exactly, or valueOf throws IllegalArgumentException. collect_crash_logs is true only for
        // "true" in any letter case; any other text gives false.
        return new AppConfiguration(
                BuildConfig.DEBUG,
                getLanguage(),
                getExtraParameterToRequest(),
                getVersionName(),
                new HttpConfiguration(
                        new AppCredentials(getApiKey(), getAppCode(), getAppSecret()),
                        getBaseUrl(),
                        HttpConfiguration.Environment.valueOf(setting("environment", R.string.start_environment)),
                        HttpConfiguration.wsUrl,
                        null),
                new AnalyticsConfiguration(segmentWriteKey.isEmpty() ? null : new SegmentConfiguration(segmentWriteKey, true)),
                Boolean.parseBoolean(setting("collect_crash_logs", R.string.start_collect_crash_logs)));
    }

    @Override
    protected void inject(AppConfiguration configuration) {
        // Binds this application as the Context and the given configuration as instances in the
        // graph, then fills this application's @Inject members from it.
        Daggerliga1playApplicationComponent.factory().component(this, configuration).inject(this);
    }

    @Override
    public Class<?> getDirectorReference() {
        // This is the same service class that liga1playSplashActivity returns from serviceClass.
        return Director.class;
    }

    /**
     * A property that is set wins over the resource, whatever its value. With no property,
     * setting("api_key", R.string.start_api_key) returns that resource string.
     */
    private String setting(String name, int resourceId) {
        String value = System.getProperty(SETTING_PROPERTY_PREFIX + name);
        return value != null ? value : getString(resourceId);
    }
}
