package com.dalnenia.nunchee.fx.core.components.promotional.config

import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import kotlinx.parcelize.Parcelize

/**
 * Configuration class for PromotionalView visual customization.
 * 
 * @param backgroundImage Background image configuration for the promotional view
 * @param logoImage Main logo image to be displayed
 * @param footerImage Footer image configuration
 * @param loadingLogoImage Loading logo image
 * @param welcomeTitleText Welcome title text
 * @param welcomeMessageText Welcome message text
 * @param loadingMessageText Loading message text
 * @param textColor Color for the text elements in the promotional view
 * @param autoCloseOnCutMode Whether to automatically close on cut mode
 * @param showInBranding Names of the brandings in which the promotional view is shown
 *
 */
@Parcelize
data class PromotionalViewConfig(
    val backgroundImage: FXImageModel?,
    val logoImage: FXImageModel?,
    val footerImage: FXImageModel?,
    val loadingLogoImage: String?,
    val welcomeTitleText: NuncheeText?,
    val welcomeMessageText: NuncheeText?,
    val loadingMessageText: NuncheeText?,
    val textColor: String?,
    val autoCloseOnCutMode: Boolean = true,
    val showInBranding: List<String>?
) : Parcelable
