// Stand-in for the Google Cast framework (play-services-cast-framework needs Google Play services, not here): only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's cast context, built as the real one is from the OptionsProvider the manifest names in its
 * meta-data; one for the application (a device's process). No cast device is found here unless a
 * test's own call, SessionManager.connectTestDevice, connects one.
 */
public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final Context application;
    private final CastOptions options;
    private final SessionManager sessionManager = new SessionManager();

    private CastContext(Context application, CastOptions options) {
        this.application = application;
        this.options = options;
    }

    /** The context once created (getSharedInstance(Context)), else null. */
    public static synchronized CastContext getSharedInstance() {
        return instance;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new CastContext(application, optionsProvider(application).getCastOptions(application));
        }
        return instance;
    }

    private static OptionsProvider optionsProvider(Context application) {
        Bundle metaData;
        try {
            metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
        String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
        if (name == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be"
                    + " provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
        }
        try {
            return (OptionsProvider) Class.forName(name, true, application.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return options;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** One of the CastState values. */
    public int getCastState() {
        return sessionManager.castState();
    }
}
