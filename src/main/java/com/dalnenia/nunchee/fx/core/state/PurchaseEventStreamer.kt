/*
 * Read side of purchase events, exposed as an RxJava Observable.
 */
package com.dalnenia.nunchee.fx.core.state

import io.reactivex.Observable

interface PurchaseEventStreamer {

    fun getEventStream(): Observable<PurchaseEvent>
}
