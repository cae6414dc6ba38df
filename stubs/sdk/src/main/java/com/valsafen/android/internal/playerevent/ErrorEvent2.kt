// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.playerevent

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.event.Event
import java.util.Date

class ErrorEvent2(val date: Date, val error: ValsaFenException) : Event
