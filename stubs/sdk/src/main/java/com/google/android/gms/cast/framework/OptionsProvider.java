// Stand-in for the Google Cast framework (play-services-cast-framework needs Google Play services, not here): only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** The app's cast options; CastContext makes the class the manifest names (OPTIONS_PROVIDER_CLASS_NAME_KEY). */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
