// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.api.event.player.theolive

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType

interface EnterBadNetworkModeEvent : Event

object TheoLiveEventTypes {
    @JvmField
    val ENTERBADNETWORKMODE = EventType<EnterBadNetworkModeEvent>("enterbadnetworkmode")
}
