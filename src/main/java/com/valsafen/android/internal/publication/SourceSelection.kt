package com.valsafen.android.internal.publication

import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality
import com.valsafen.android.internal.theolive.model.WeightedSource

/**
 * Qualities with bandwidth under 800,000 count as bad-network-only.
 */
fun VideoQuality.isBadNetworkOnly() = bandwidth < 800_000

// Removes and returns a random entry, chosen with probability proportional to its weight.
fun MutableList<WeightedSource>.selectWeighted(): WeightedSource {
    val sum = this.map { it.weight }.sum()
    var position = Math.random() * sum
    var i = 0
    while (position > 0) {
        position -= this[i].weight
        i += 1
    }
    // The loop stops one past the entry that brought position to zero or below. Weights [1, 3]
    // with position 2.5 give i = 2, removing index 1.
    return this.removeAt(i - 1)
}
