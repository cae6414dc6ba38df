package com.dalnenia.nunchee.fx.core.state

import android.content.Context

/**
 * Something that starts listening to app state changes (login, logout) when the app starts.
 */
interface StateObserver {

    fun startObserving(context: Context)
}
