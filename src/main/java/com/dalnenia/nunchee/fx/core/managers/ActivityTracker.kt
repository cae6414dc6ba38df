/*
 * Contract for tracking active app usage against a limit, emitting booleans.
 */
package com.dalnenia.nunchee.fx.core.managers

import io.reactivex.Observable

interface ActivityTracker {

    fun trackActiveAppUsage(limit: Int) : Observable<Boolean>

}
