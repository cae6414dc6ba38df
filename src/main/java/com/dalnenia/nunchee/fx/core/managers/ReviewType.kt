/*
 * Enumerates the review types APP_USAGE_LIMIT, PLAY_MEDIA and NONE.
 */
package com.dalnenia.nunchee.fx.core.managers

enum class ReviewType {
    APP_USAGE_LIMIT, PLAY_MEDIA, NONE
}
