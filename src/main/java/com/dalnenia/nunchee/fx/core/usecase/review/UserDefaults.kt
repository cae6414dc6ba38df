/*
 * Holds the preferences key shared by the rating check and save use cases.
 */
package com.dalnenia.nunchee.fx.core.usecase.review

object UserDefaults {
    const val appRatingKey = "appRated"
}
