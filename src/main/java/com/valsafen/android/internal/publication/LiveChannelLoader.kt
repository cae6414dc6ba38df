/*
 * Loads one channel in the background by announcing the channel, fetching its Publication, and
 * then passing it to a SourceHandler that gets the same callbacks and coroutine scope. Because the
 * handler shares this loader's scope, cancel stops both the fetch and any coroutines the handler
 * launched there. If the fetch fails, listeners receive a null source and an error event on the
 * main thread.
 */
package com.valsafen.android.internal.publication

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.event.ChannelEvent
import com.valsafen.android.internal.analytics.Analytics2
import com.valsafen.android.internal.theolive.player.TheoLiveImpl
import com.valsafen.android.internal.theolive.PlayerAdapter2
import com.valsafen.android.internal.playerevent.ErrorEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.concurrent.CancellationException

internal class LiveChannelLoader(
    internal val valsaFen: PlayerAdapter2,
    private val publicationService: PublicationLoader,
    private val channelId: String,
    private val analytics: Analytics2,
    internal val onSourceReady: (SourceDescription?) -> Unit
) {

    /**
     * Null until a Publication has loaded, and assigned from the background coroutine.
     */
    private var sourceHandler: SourceHandler? = null
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private val theoLive = valsaFen.theoLive as TheoLiveImpl

    /**
     * Before the SourceHandler exists, this reads false and ignores writes.
     */
    var badNetworkMode: Boolean
        get() = sourceHandler?.badNetworkMode ?: false
        set(value) {
            sourceHandler?.badNetworkMode = value
        }

    fun load() {
        scope.launch {
            try {
                theoLive.dispatchEvent(ChannelEvent(channelId))
                val publication = publicationService.getPublication(channelId)
                sourceHandler = SourceHandler(valsaFen, publicationService, publication, analytics, onSourceReady, scope).apply { load() }
            } catch (e: Exception) {
                // Cancellation triggered by cancel() is not reported as a channel error.
                if (e !is CancellationException) {
                    withContext(Dispatchers.Main) {
                        onSourceReady(null)
                        valsaFen.dispatchEvent(ErrorEvent2(Date(), ValsaFenException(ErrorCode.THEO_LIVE_CHANNEL_NOT_FOUND, e.message ?: "Error loading channel")))
                    }
                }
            }
        }
    }

    fun cancel() {
        job.cancel()
        sourceHandler?.destroy()
    }
}
