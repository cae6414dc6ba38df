/*
 * Wraps the injected ReminderContract's addReminder call for a playlist item in an RxJava Single.
 */
package com.dalnenia.nunchee.fx.playlists.usecase

import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.events.ReminderContract

import io.reactivex.Single

import javax.inject.Inject

class AddReminderUseCase @Inject constructor(private val reminderUtil: ReminderContract) {

    fun addReminder(item: EventPlaylistItemViewDataModel): Single<Boolean> {

        // fromCallable defers the call until subscription and delivers any thrown exception as
        // onError.
        return Single.fromCallable { reminderUtil.addReminder(item) }
    }
}
