/*
 * Holds one widget delegate object that only writes debug log lines under the "WSC" tag: one when
 * a widget's data load finishes and one when a player appears.
 */
package com.dalnenia.nunchee.fx.core.wsc

import android.util.Log
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * The app's delegates for the WSC widgets.
 */
object Delegates {
    private const val TAG = "WSC"

    /** Logs the widgets' loads and the players they open. */
    val widgetDelegate: BlazeWidgetDelegate = object : BlazeWidgetDelegate {
        override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<*>) {
            // The result is logged through its string form, and a null sourceId prints as "null".
            Log.d(TAG, "$playerType widget $sourceId loaded $itemsCount items: $result")
        }

        override fun onPlayerDidAppear(playerType: BlazePlayerType, sourceId: String?) {
            Log.d(TAG, "$playerType player of $sourceId opened")
        }
    }
}
