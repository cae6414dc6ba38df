/*
 * Reports whether the rating prompt was recorded. It reads appRatingKey when the Single is
 * subscribed and gives false if the key was never saved.
 */
package com.dalnenia.nunchee.fx.core.usecase.review

import android.content.SharedPreferences
import com.dalnenia.nunchee.fx.core.usecase.review.UserDefaults.appRatingKey

import io.reactivex.Single

import javax.inject.Inject

class CheckIfAppAskedForRatingUseCase @Inject constructor(private val sharedPreferences: SharedPreferences){
    fun check(): Single<Boolean>{
        return Single.fromCallable {
            sharedPreferences.getBoolean(appRatingKey, false)
        }
    }
}
