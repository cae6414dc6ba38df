// Stand-in for the Blaze SDK's moments player container (renamed outside SDK, not served): no
// content service stands behind it, so preparing finds no moment.
package com.ixsafen.blazesdk.features.moments.container

import com.ixsafen.blazesdk.MomentsFragment
import com.ixsafen.blazesdk.StringPairParcelable
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

class BlazeMomentsPlayerContainer(
    val containerId: String,
    val dataSource: BlazeDataSourceType,
    val cachePolicyLevel: CachingLevel = CachingLevel.DEFAULT,
    val shouldOrderMomentsByReadStatus: Boolean = true
) {
    val fragmentTag: String get() = "blaze_moments_container_$containerId"
    val momentsArgs: StringPairParcelable get() = StringPairParcelable(containerId, null)
    var momentsFragment: MomentsFragment? = null

    companion object {
        val preparationCompletionChannel = Channel<Unit>(Channel.CONFLATED)
        val areMomentsCurrentlyPrepared = AtomicBoolean(false)

        /**
         * All five arguments are ignored here: each call marks moments as prepared, signals the
         * conflated channel and returns an empty success, unlike the SDK, which loads moments for
         * the given data source and cache settings.
         */
        suspend fun internalPrepareMoments(
            containerId: String,
            dataSource: BlazeDataSourceType,
            cachePolicyLevel: CachingLevel,
            shouldOrderMomentsByReadStatus: Boolean,
            forceRefresh: Boolean
        ): BlazeResult<List<MomentsModel>> {
            areMomentsCurrentlyPrepared.set(true)
            preparationCompletionChannel.trySend(Unit)
            return BlazeResult.Success(emptyList())
        }
    }
}
