// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.util

interface ResultCallback<T> {
    fun onResult(result: T?, error: Exception?)
}
