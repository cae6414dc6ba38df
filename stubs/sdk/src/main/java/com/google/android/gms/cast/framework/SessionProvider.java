// Stand-in for the Google Cast framework (play-services-cast-framework needs Google Play services, not here): only the members the app calls.
package com.google.android.gms.cast.framework;

/** A provider of sessions other than cast ones; the app supplies none (OptionsProvider.getAdditionalSessionProviders). */
public abstract class SessionProvider {
}
