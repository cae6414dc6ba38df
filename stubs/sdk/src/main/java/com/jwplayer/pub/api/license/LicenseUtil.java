// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.api.license;

import android.content.Context;

/** Keeps the key the app sets. No key passes the check here: the vendor's licence service is not reachable, so it refuses. */
public class LicenseUtil {
    private static String licenseKey;

    public void setLicenseKey(Context context, String key) { licenseKey = key; }

    public static boolean isValid() { return false; }
}
