/*
 * Shows a modal dialog with a styled title, a required primary button and optional secondary and
 * tertiary buttons over a tinted background. onCreate inflates the layout binding and sizes the
 * window, then setViews fills every view from the constructor's configurations. Every button click
 * first notifies the optional listener, then dismisses the dialog. The tertiary button is styled
 * like the title text, not through a ButtonConfiguration.
 */
package com.dalnenia.nunchee.fx.core.components.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.databinding.DialogGenericBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.applyBackgroundTint

/**
 * Generic Dialog that can be customized to your preferences
 * @property title - The model of the title that will be displayed
 * @property backgroundColor - The background color of the component
 * @property primaryButtonConfiguration - The Primary Button configurations
 * @property secondaryButtonConfiguration - The Secondary Button configurations
 * @property tertiaryButtonConfiguration - The Tertiary Button configurations
 * @property listener - Notified when one of the buttons is pressed
 * @property cancelable - If true the user can dismiss the dialog
 */
class GenericDialog (
    context: Context,
    private val title: NuncheeStyleText,
    private val backgroundColor: NuncheeHexColor,
    private val primaryButtonConfiguration: ButtonConfiguration,
    private val secondaryButtonConfiguration: ButtonConfiguration? = null,
    private val tertiaryButtonConfiguration: NuncheeStyleText? = null,
    private val listener: GenericDialogInterface? = null,
    private val cancelable: Boolean = false
) : Dialog(context) {

    /**
     * Called from the click handlers before dismissal. With a null listener, the buttons only
     * close the dialog.
     */
    interface GenericDialogInterface {
        fun onPrimaryButtonPressed()
        fun onSecondaryButtonPressed()
        fun onTertiaryButtonPressed()
    }

    /**
     * Assigned in onCreate. setViews reads it, so it must run only after inflation.
     */
    private lateinit var binding: DialogGenericBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView. Moving this
        // below it would fail at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGenericBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the default false, neither the back key nor outside taps close the dialog, so only
        // the buttons can dismiss it.
        setCancelable(cancelable)

        // Called after setContentView. It makes the dialog span the full screen width while its
        // height follows the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Clears the default window frame so only the tinted background view shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setViews()
    }

    private fun setViews() {
        applyBackgroundTint(binding.view,
            Utilities.getColor(
                backgroundColor.colorHex
            )
        )
        // The title's text value is resolved through LocalizedString before display, and the same
        // is done for every button label.
        binding.titleTv.text = LocalizedString.getLocalizedString(title.text)
        binding.titleTv.setTextColor(title.textColor.colorInt)
        NuncheeThemes.applyStyle(
            binding.titleTv,
            title.textStyle.fontType,
            title.textStyle.fontSizes
        )
        //Primary button
        binding.primaryButton.applyButtonConfiguration(primaryButtonConfiguration,null)
        // The localized label is set after the configuration is applied, so it is the text that
        // ends up shown.
        binding.primaryButton.setText(LocalizedString.getLocalizedString(primaryButtonConfiguration.text))
        binding.primaryButton.setOnClickListener {
            // The listener runs before dismiss, so callbacks fire while the dialog is still
            // showing.
            listener?.onPrimaryButtonPressed()
            dismiss()
        }
        //SecondaryButton
        if (secondaryButtonConfiguration != null) {
            // Visibility is changed only when a configuration is given. Otherwise the button keeps
            // whatever state the layout defines.
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.applyButtonConfiguration(secondaryButtonConfiguration,null)
            binding.secondaryButton.setText(LocalizedString.getLocalizedString(secondaryButtonConfiguration.text))
            binding.secondaryButton.setOnClickListener {
                listener?.onSecondaryButtonPressed()
                dismiss()
            }
        }
        //TertiaryButton
        if (tertiaryButtonConfiguration != null) {
            binding.tertiaryButton.visibility = View.VISIBLE
            // Takes its text, color and font directly from the NuncheeStyleText, the same way the
            // title does.
            binding.tertiaryButton.text = LocalizedString.getLocalizedString(tertiaryButtonConfiguration.text)
            binding.tertiaryButton.setTextColor(tertiaryButtonConfiguration.textColor.colorInt)
            NuncheeThemes.applyStyle(
                binding.tertiaryButton,
                tertiaryButtonConfiguration.textStyle.fontType,
                tertiaryButtonConfiguration.textStyle.fontSizes
            )
            binding.tertiaryButton.setOnClickListener {
                listener?.onTertiaryButtonPressed()
                dismiss()
            }
        }
    }
}
