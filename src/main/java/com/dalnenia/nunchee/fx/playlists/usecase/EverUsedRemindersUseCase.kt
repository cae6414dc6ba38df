/*
 * Reports whether reminders were used before and marks them as used on every call, backed by
 * SharedPreferences.
 */
package com.dalnenia.nunchee.fx.playlists.usecase

import android.content.SharedPreferences

import javax.inject.Inject

class EverUsedRemindersUseCase @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun check(): Boolean {
        // The flag is read before it is written, so the first call returns false and every later
        // call returns true.
        val ever = sharedPreferences.getBoolean(EVER_USED_REMINDER, false)
        with(sharedPreferences.edit()) {
            putBoolean(EVER_USED_REMINDER, true).apply()
        }
        return ever
    }

    companion object {
        private const val EVER_USED_REMINDER = "used_reminder_previously"
    }
}
