/*
 * Exposes the ReminderContract's eventExists check for an event id as an RxJava Single.
 */
package com.dalnenia.nunchee.fx.playlists.usecase

import com.dalnenia.nunchee.fx.events.ReminderContract

import io.reactivex.Single

import javax.inject.Inject

class CheckIfReminderExistsUseCase @Inject constructor(private val reminderUtil: ReminderContract) {

    fun ifExists(eventId: String): Single<Boolean> {
        // Nothing is checked until subscription, so the result reflects the reminder state at that
        // moment.
        return Single.fromCallable {
            reminderUtil.eventExists(eventId)
        }
    }
}
