/*
 * Adds THEOlive channel playback on top of the base integration. setSource first drops any
 * previous channel. A source whose first entry is a TheoLiveSource installs the publication HTTP
 * interceptor and starts a LiveChannelLoader, whose result then goes to the base setSource; any
 * other source goes straight to the base. releaseChannel cancels the loader and removes the
 * interceptor, and destroy calls it before the base teardown. Activity resume and pause reach
 * analytics as visibility changes.
 */
package com.valsafen.android.internal.theolive

import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.api.theolive.TheoLiveSource
import com.valsafen.android.internal.integration.RoutableIntegration
import com.valsafen.android.internal.analytics.Analytics2
import com.valsafen.android.internal.analytics.VisibilityState
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.publication.LiveChannelLoader
import com.valsafen.android.internal.publication.PublicationLoader
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener

internal class TheoLiveIntegration constructor(private val valsaFen: PlayerAdapter2) : IntegrationBase(IntegrationSettings()), RoutableIntegration, LifeCycleListener {
    private var channelLoader: LiveChannelLoader? = null
    val publicationService: PublicationLoader
    private val analytics: Analytics2
    private var isSetup = false
    private var config: THEOLiveConfig

    init {
        // Falls back to a config built from the default live base URL when the player config has
        // none. It must be set first because analytics and the publication loader both receive it.
        config = valsaFen.config.theoLiveConfiguration ?: THEOLiveConfig.Builder(baseLiveUrl = LiveDefaults.baseLiveUrl()).build()
        analytics = Analytics2(valsaFen, config)
        publicationService = PublicationLoader(valsaFen, config)
    }

    override fun getType(): IntegrationType {
        return IntegrationType.THEO_LIVE
    }

    override fun setSource(descr: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        // Only the first source is examined; a null description or source list routes to the base
        // path.
        val typedSource = descr?.sources?.get(0)
        releaseChannel()
        if (typedSource !is TheoLiveSource) {
            super.setSource(descr, config, callback)
        } else {
            valsaFen.network.addHTTPInterceptor(publicationService.theoInterceptor)
            // The loader's result, possibly null, replaces the original description, so the base
            // integration receives the resolved source rather than the TheoLiveSource.
            loadChannel(typedSource.src) { super.setSource(it, config, callback) }
        }
    }

    override fun getBackingPlayer(): ContentPlayer {
        return this.currentPlayer()
    }

    override fun setBackingPlayer(player: ContentPlayer) {
        this.swapPlayer(player)
    }

    /**
     * Reads false, and writes are dropped, while no channel loader exists; a value set before
     * loadChannel is not kept.
     */
    var badNetworkMode: Boolean
        get() = channelLoader?.badNetworkMode ?: false
        set(value) {
            channelLoader?.badNetworkMode = value
        }

    override fun setup() {
        if (isSetup) {
            return
        }
        isSetup = true
    }

    /**
     * The loader is stored only after load() returns, replacing any earlier reference.
     */
    internal fun loadChannel(channel: String, handler: (SourceDescription?) -> Unit) {
        val d = LiveChannelLoader(valsaFen, publicationService, channel, analytics) { handler(it) }
        d.load()
        channelLoader = d
    }

    override fun destroy(force: Boolean, callback: ResultCallback<Void>?) {
        releaseChannel()
        super.destroy(force, callback)
    }

    internal fun releaseChannel() {
        channelLoader?.cancel()
        channelLoader = null
        valsaFen.network.removeHTTPInterceptor(publicationService.theoInterceptor)
    }

    override fun onTPVActivityResume() {
        analytics.onVisibilityChange(VisibilityState.VISIBLE)
    }

    override fun onTPVActivityPause() {
        analytics.onVisibilityChange(VisibilityState.HIDDEN)
    }
}
