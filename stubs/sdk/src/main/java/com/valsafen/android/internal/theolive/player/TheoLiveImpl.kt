// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.theolive.player

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.theolive.TheoLive

class TheoLiveImpl : TheoLive {
    private val listeners = mutableListOf<(Event) -> Unit>()

    fun addListener(listener: (Event) -> Unit) { listeners.add(listener) }

    fun dispatchEvent(event: Event) { listeners.toList().forEach { it(event) } }
}
