/*
 * Declares adding, removing and checking reminders for events, with each call reporting its
 * outcome as a Boolean.
 */
package com.dalnenia.nunchee.fx.events

import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel

interface ReminderContract {

    fun addReminder(event: EventPlaylistItemViewDataModel): Boolean
    fun removeReminder(eventId: String): Boolean
    fun eventExists(eventId: String): Boolean

}
