/*
 * Implements ReminderContract by passing each call to ReminderUtil together with the application
 * context from FXCoreApplication.
 */
package com.dalnenia.nunchee.fx.events

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel

import javax.inject.Inject

class ReminderContractImpl @Inject constructor(
    private val reminderUtil: ReminderUtil
) : ReminderContract {

    override fun addReminder(event: EventPlaylistItemViewDataModel): Boolean {
       return reminderUtil.addEvent(FXCoreApplication.getAppContext(),event)
    }

    override fun removeReminder(eventId: String): Boolean {
        val context = FXCoreApplication.getAppContext()
        // Removal looks up the stored event first, because ReminderUtil.removeEvent takes that
        // event alongside its id, and the lookup result is passed on as it is.
        val activeEvent = reminderUtil.getEvent(context, eventId)
        return reminderUtil.removeEvent(context,eventId,activeEvent)
    }

    override fun eventExists(eventId: String): Boolean {
        return reminderUtil.eventExist(FXCoreApplication.getAppContext(),eventId)
    }
}
