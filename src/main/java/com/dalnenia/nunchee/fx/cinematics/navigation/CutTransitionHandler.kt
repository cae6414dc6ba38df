/*
 * Keeps one hook per cut scene id and asks it whether that cut is valid, with the answer delivered
 * through a callback. Because the class is a Dagger singleton, every injection point shares the
 * same map. Registering an id again replaces the earlier hook, and no hook is ever removed. An id
 * with no hook gets false at once.
 */
package com.dalnenia.nunchee.fx.cinematics.navigation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CutTransitionHandler @Inject constructor(){
    interface CutTransitionHook {
        fun verifyCutValidity(callback: (Boolean) -> Unit)
    }

    private val cutHooks = mutableMapOf<String, CutTransitionHook>()

    fun register(cutSceneId: String, cutTransitionHook: CutTransitionHook) {
        cutHooks[cutSceneId] = cutTransitionHook
    }

    fun isCutTransitionRegistered(id: String) =
        cutHooks.containsKey(id)

    fun verifyValidity(id: String, callback: (Boolean) -> Unit) {
        if (isCutTransitionRegistered(id)) {
            cutHooks.getValue(id).verifyCutValidity(callback)
        } else {
            callback(false)
        }
    }


}
