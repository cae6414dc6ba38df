/*
 * Removes the reminder for a playlist item through ReminderContract, wrapped in an RxJava Single.
 */
package com.dalnenia.nunchee.fx.playlists.usecase

import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.events.ReminderContract

import io.reactivex.Single

import javax.inject.Inject

class RemoveReminderUseCase @Inject constructor(private val reminderUtil: ReminderContract) {

    fun removeReminder(item: EventPlaylistItemViewDataModel): Single<Boolean> {

        // Only the item's id is passed on, and the removal runs at subscription.
        return Single.fromCallable { reminderUtil.removeReminder(item.id) }
    }
}
