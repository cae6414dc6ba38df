/*
 * Serves the first stored row through a BehaviorSubject cache: get() loads it on first subscribe,
 * save() inserts and then re-reads and emits, and delete() clears storage and replaces the
 * subject.
 */
package com.dalnenia.nunchee.fx.core.repository

import com.dalnenia.nunchee.fx.core.database.FxDbTransactions
import com.dalnenia.nunchee.fx.core.reactive.asCompletable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FxLocalRepository<T>(private val fxDbTransactions: FxDbTransactions<T>) :
        FxRepository<T> {

    private var subject: BehaviorSubject<T> = BehaviorSubject.create()

    override fun get(): Observable<T> {
        return Observable.defer {
            // If the table is empty, nothing is emitted, and subscribers wait until a later save()
            // emits a row.
            if (!subject.hasValue()) {
                emitValue()
            }
            subject.hide()
        }
    }

    override fun save(model: T): Completable {
        return asCompletable { fxDbTransactions.insert(model) }.andThen(asCompletable { emitValue() })
    }

    override fun getValueIfExists(): Maybe<T> =
            Maybe.fromCallable { subject.value ?: selectFirstOrNull() }

    override fun delete(): Completable = asCompletable {
        fxDbTransactions.delete()
        resetSubject()
    }

    private fun resetSubject() {
        val oldSubject = this.subject
        val newSubject: BehaviorSubject<T> = BehaviorSubject.create()
        this.subject = newSubject
        // The subject is swapped before the old one completes, so existing subscribers end and
        // later get() calls start fresh, without seeing the deleted value.
        oldSubject.onComplete()
    }

    private fun emitValue(): T? {
        val value = selectFirstOrNull()
        if (value != null) {
            subject.onNext(value)
        }
        return value
    }

    private fun selectFirstOrNull(): T? = fxDbTransactions.select().firstOrNull()
}
