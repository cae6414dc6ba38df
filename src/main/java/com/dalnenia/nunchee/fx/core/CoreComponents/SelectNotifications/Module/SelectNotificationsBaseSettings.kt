package com.dalnenia.nunchee.fx.core.CoreComponents.SelectNotifications.Module

import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One notification type the user can switch on or off: id, localized title, icon, its current
 * state and the state it has before the user chooses.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
class SelectNotificationsBaseSettings(
    var _id: String? = null,
    var title: HashMap<String, String>? = null,
    var icon: FXImageModel? = null,
    @SerializedName("state") var isState: Boolean = false,
    @SerializedName("defaultState") var isDefaultState: Boolean = false
) : Parcelable
