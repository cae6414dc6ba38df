package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * The save button of the notification preferences: background and text color ("#RRGGBB") and its
 * localized text (language code to text).
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
class SelectNotificationButtonConfiguration(
    var backgroundColor: String? = null,
    var text: HashMap<String, String>? = null,
    var textColor: String? = null
) : Parcelable
