// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.publication

import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.internal.analytics.Analytics2
import com.valsafen.android.internal.theolive.PlayerAdapter2
import com.valsafen.android.internal.theolive.model.Publication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Picks a live endpoint of the publication, by weight, and hands its source back. */
internal class SourceHandler(
    private val player: PlayerAdapter2,
    private val publicationService: PublicationLoader,
    private val publication: Publication,
    private val analytics: Analytics2,
    private val onSourceReady: (SourceDescription?) -> Unit,
    private val scope: CoroutineScope
) {
    var badNetworkMode: Boolean = false

    fun load() {
        scope.launch {
            val candidates = publication.sources.orEmpty().toMutableList()
            var chosen: SourceDescription? = null
            while (chosen == null && candidates.isNotEmpty()) {
                val endpoint = candidates.selectWeighted()
                if (publicationService.isEndpointLive(endpoint)) {
                    chosen = SourceDescription.Builder(TypedSource.Builder(endpoint.src).build()).build()
                }
            }
            withContext(Dispatchers.Main) { onSourceReady(chosen) }
        }
    }

    fun destroy() {}
}
