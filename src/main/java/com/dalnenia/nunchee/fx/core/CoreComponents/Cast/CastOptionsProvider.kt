/*
 * Supplies the Google Cast framework's options: the receiver application id comes from the
 * app_id_cast string resource.
 */
package com.dalnenia.nunchee.fx.core.CoreComponents.Cast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.dalnenia.nunchee.fx.core.R

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val appId = context.getString(R.string.app_id_cast)
        return CastOptions.Builder()
            .setReceiverApplicationId(appId)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the framework's default Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
