package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module

import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * Configuration of the notification preferences scene (its indications): the notification types
 * offered, the profile key where the choice is saved and the look of the screen.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
class SelectNotificationConfiguration(
    var baseSettings: Array<SelectNotificationsBaseSettings>? = null,
    var preferenceKey: String? = null,
    var titleText: HashMap<String, String>? = null,
    var isUseBackgroundImage: Boolean = false,
    var backgroundImage: FXImageModel? = null,
    var backgroundColor: String? = null,
    var textColor: NuncheeHexColor? = null,
    var checkTintColor: String? = null,
    var button: SelectNotificationButtonConfiguration? = null
) : Parcelable
