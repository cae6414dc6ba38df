/*
 * Records that the rating prompt happened by storing true under appRatingKey, which makes
 * CheckIfAppAskedForRatingUseCase report true afterwards. The write runs on subscription.
 */
package com.dalnenia.nunchee.fx.core.usecase.review

import android.content.SharedPreferences
import com.dalnenia.nunchee.fx.core.usecase.review.UserDefaults.appRatingKey

import io.reactivex.Single

import javax.inject.Inject

class SaveAppAskedForRatingUseCase @Inject constructor(private val sharedPreferences: SharedPreferences) {
    fun save(): Single<Boolean> {
        return Single.fromCallable {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so true is emitted without waiting for disk.
            sharedPreferences.edit().putBoolean(appRatingKey, true).apply()
            true
        }
    }
}
