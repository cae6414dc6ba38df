// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.event

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.event.EventType
import java.util.Date

open class TimedEvent<E : Event>(val type: EventType<E>, val date: Date) : Event

class ChannelEvent(val channelId: String) : Event
