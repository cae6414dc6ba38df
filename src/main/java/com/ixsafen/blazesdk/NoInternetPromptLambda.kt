/*
 * Handles connectivity changes by prompting about a missing connection, but only when disconnected
 * and while the fragment still has a context.
 */
package com.ixsafen.blazesdk

internal class NoInternetPromptLambda(private val fragment: BlazeFragment) : (Boolean) -> Unit {
    override fun invoke(isInternetConnected: Boolean) {
        if (!isInternetConnected) {
            this@NoInternetPromptLambda.fragment.context?.let { it1 ->
                it1.promptNoInternetConnection()
            }
        }
    }
}
