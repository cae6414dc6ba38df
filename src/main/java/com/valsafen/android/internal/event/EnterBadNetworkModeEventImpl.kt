/*
 * Event for entering bad network mode, of type ENTERBADNETWORKMODE, timestamped with the Date
 * taken when it is created.
 */
package com.valsafen.android.internal.event

import com.valsafen.android.api.event.player.theolive.EnterBadNetworkModeEvent
import com.valsafen.android.api.event.player.theolive.TheoLiveEventTypes
import java.util.Date

internal class EnterBadNetworkModeEventImpl : TimedEvent<EnterBadNetworkModeEvent>(TheoLiveEventTypes.ENTERBADNETWORKMODE, Date()), EnterBadNetworkModeEvent {

}
