// Stand-in for the Blaze SDK's delegate types (renamed outside SDK, not served): only the members the app and its SDK files call.
package com.ixsafen.blazesdk.core.delegates

import com.ixsafen.blazesdk.core.models.BlazeResult

enum class BlazePlayerType { STORIES, MOMENTS }

/** What a widget does after the app's item-click handler ran. */
enum class BlazeWidgetItemClickHandlerState { HANDLED_BY_APP, SDK_SHOULD_HANDLE }

interface BlazePlayerSourceDelegate {
    fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<*>) {}
    fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) {}
}

/** Widget events; the stand-in widgets report their data load here. */
interface BlazeWidgetDelegate : BlazePlayerSourceDelegate
