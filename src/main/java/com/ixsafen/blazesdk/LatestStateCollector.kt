/*
 * Suspend function object that collects the player view model's state flow with
 * StateCollectAction.
 */
package com.ixsafen.blazesdk

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LatestStateCollector(
    val viewModel: BlazeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val flow = viewModel.playerViewModel().stateFlow
        val stateCollectAction = StateCollectAction(viewModel, null)
        // collectLatest cancels the action still handling an older state when a newer state
        // arrives.
        flow.collectLatest(stateCollectAction)
    }
}
