/*
 * Relays purchase acknowledgements as PURCHASED events on a hot stream; subscribers see only
 * events emitted after they subscribe, since a PublishSubject replays nothing.
 */
package com.dalnenia.nunchee.fx.core.state

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PurchaseBroadcaster @Inject constructor() : PurchaseEventStreamer, PurchaseLifecycle {

    private val eventSubject = PublishSubject.create<PurchaseEvent>()
    /**
     * hide() keeps consumers from casting the stream back to the subject and emitting.
     */
    private val eventStream: Observable<PurchaseEvent> = eventSubject.hide()

    override fun getEventStream(): Observable<PurchaseEvent> {
        return eventStream
    }

    override fun onPurchaseAcknowledged() {
        eventSubject.onNext(PurchaseEvent.PURCHASED)
    }
}
