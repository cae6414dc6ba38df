package com.dalnenia.nunchee.fx.core.EventsHandler

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginResponse
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.utils.FXGson

/**
 * In-app broadcast of a finished login.
 */
object SessionHandler {

    /**
     * Sends the login success transition; the login reply, when given, goes as JSON in "extras".
     */
    @JvmStatic
    @JvmOverloads
    fun dispatchLoginSuccess(context: Context?, loginResponse: LoginResponse? = null) {
        if (context == null) return
        val intent = Intent(TransitionsIntents.LOGIN_SUCCESS_TRANSITION)
        if (loginResponse != null) {
            intent.putExtra(TransitionsIntents.EXTRAS, FXGson.gson.toJson(loginResponse))
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
