// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.theolive

import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.event.Event
import com.valsafen.android.api.network.Network
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.theolive.TheoLive
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.util.ResultCallback

/**
 * Declares player-adapter contracts and a base whose setSource and destroy just store or clear the
 * source and call back with null result and error; currentPlayer throws until swapPlayer.
 */
interface PlayerAdapter {
    val network: Network
    val source: SourceDescription?
}

interface PlayerAdapter2 : PlayerAdapter {
    val theoLive: TheoLive
    val config: ValsaFenConfig
    fun dispatchEvent(event: Event)
}

class IntegrationSettings

object LiveDefaults {
    fun baseLiveUrl(): String = "https://discovery.example"
}

/** Holds the backing player and the current source. */
abstract class IntegrationBase(val settings: IntegrationSettings) {
    private var player: ContentPlayer? = null
    var source: SourceDescription? = null
        private set

    abstract fun getType(): IntegrationType

    abstract fun getBackingPlayer(): ContentPlayer

    abstract fun setBackingPlayer(player: ContentPlayer)

    open fun setup() {}

    open fun setSource(descr: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        source = descr
        callback?.onResult(null, null)
    }

    protected fun currentPlayer(): ContentPlayer = player ?: throw IllegalStateException("no backing player")

    protected fun swapPlayer(player: ContentPlayer) { this.player = player }

    open fun destroy(force: Boolean, callback: ResultCallback<Void>?) {
        source = null
        callback?.onResult(null, null)
    }
}
