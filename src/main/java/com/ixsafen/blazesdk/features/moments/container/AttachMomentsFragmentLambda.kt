/*
 * Prepares moments from the container's id, data source, cache policy and read-status ordering,
 * passing false as the fifth argument. For non-empty content it then puts a MomentsFragment into
 * the given view under the container's tag and records it in container.momentsFragment. Errors are
 * re-tagged as container playback failures that keep their message. The callback is optional, so
 * the result may go nowhere.
 */
package com.ixsafen.blazesdk.features.moments.container

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.ixsafen.blazesdk.ErrorCode2
import com.ixsafen.blazesdk.ErrorSource
import com.ixsafen.blazesdk.MomentsFragment
import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * @suppress
 */
class AttachMomentsFragmentLambda(
    private val container: BlazeMomentsPlayerContainer,
    private val fragmentManager: FragmentManager,
    private val callback: ((BlazeResult<Unit>) -> Unit)?,
    private val fragmentContainerView: FragmentContainerView,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = BlazeMomentsPlayerContainer.internalPrepareMoments(
            container.containerId,
            container.dataSource,
            container.cachePolicyLevel,
            container.shouldOrderMomentsByReadStatus,
            false,
        )
        // A successful but empty result still reports success and leaves container.momentsFragment
        // as it was.
        if (result is BlazeResult.Success) {
            if (result.value.isNotEmpty()) {
                // Reuse an already attached fragment, otherwise create and attach a new one.
                val existing = fragmentManager.findFragmentByTag(container.fragmentTag) as? MomentsFragment
                if (existing == null) {
                    container.momentsFragment = MomentsFragment().apply {
                        arguments = bundleOf("moment_fragment_args" to container.momentsArgs)
                    }
                    // replace swaps out whatever fragment the view holds; commit schedules the
                    // change asynchronously, so the fragment may not be attached yet when the
                    // success callback runs.
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(
                        fragmentContainerView.id,
                        container.momentsFragment!!,
                        container.fragmentTag,
                    )
                    transaction.commit()
                } else {
                    container.momentsFragment = existing
                }
            }
            callback?.invoke(BlazeResult.Success(Unit))
        }
        if (result is BlazeResult.Error) {
            callback?.invoke(
                BlazeResult.Error(
                    ErrorSource.CONTAINER,
                    ErrorCode2.FAILED_PLAYING_CONTENT_CONTAINER,
                    result.message,
                )
            )
        }
    }
}
