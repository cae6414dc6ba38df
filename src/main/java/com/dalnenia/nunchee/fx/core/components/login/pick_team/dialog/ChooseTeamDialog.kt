/*
 * Shows a dialog that cannot be cancelled, listing an event's home and away teams with names and
 * images, and lets the user tick one of them. onCreate fills the views and wires the controls,
 * then teamIsChecked keeps the two checkboxes mutually exclusive and records the pick in
 * chosenTeam. The watch button passes the event and the chosen team to the listener only after a
 * pick exists. The back button dismisses the dialog.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.databinding.DialogChooseTeamBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.utils.BindingAdapters
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import android.widget.ImageView

class ChooseTeamDialog(
    context: Context,
    private val imageLoader: ImageLoader,
    private val listener: ChooseTeamListener,
    private val showTeamsTitle: NuncheeText,
    private val watchButtonConfiguration: ButtonConfiguration,
    private val backButtonConfiguration: ButtonConfiguration,
    private val live: EventPlaylistItemViewDataModel,
) : Dialog(context) {

    /**
     * Null until a checkbox is tapped, and the watch button ignores presses while it stays null.
     */
    private var chosenTeam: TeamModel? = null
    private lateinit var binding: DialogChooseTeamBinding

    interface ChooseTeamListener {
        fun onWatchNowPressed(live: EventPlaylistItemViewDataModel, chosenTeam: TeamModel)
    }

    init {
        // The back key and touches outside cannot close the dialog, so the back button is the only
        // way out.
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogChooseTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Colour value 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        val language = FXCoreApplication.getInstance().language
        binding.titleTv.text = showTeamsTitle.getText(language)

        setTeamView(binding.teamIconAIv, binding.teamNameATv, true)
        setTeamView(binding.teamIconBIv, binding.teamNameBTv, false)

        // True selects the home team (side A) and false selects the away team (side B).
        binding.teamACheckbox.setOnClickListener { teamIsChecked(true) }
        binding.teamBCheckbox.setOnClickListener { teamIsChecked(false) }

        binding.watchButton.setOnClickListener {
            chosenTeam?.let {
                listener.onWatchNowPressed(live, it)
            }
        }
        binding.backButton.setOnClickListener { dismiss() }

        setButtonAppearance(binding.watchButton, watchButtonConfiguration)
        setButtonAppearance(binding.backButton, backButtonConfiguration)
    }

    private fun teamIsChecked(isHomeTeam: Boolean) {
        // Both boxes are set on every tap, so tapping a box that is already checked leaves it
        // checked and never clears the selection.
        binding.teamBCheckbox.isChecked = !isHomeTeam
        binding.teamACheckbox.isChecked = isHomeTeam
        // Once a team is picked, the watch button is shown at full opacity.
        binding.watchButton.alpha = 1f
        // If the event has no team for that side, chosenTeam stays null and the watch button still
        // does nothing.
        chosenTeam = if (isHomeTeam) live.homeTeam else live.awayTeam
    }

    private fun setTeamView(teamIconIv: ImageView, teamNameTv: NuncheeTextView, isHomeTeam: Boolean) {
        // The flag picks which team fills this slot. A missing team leaves the name null and sends
        // an empty image id.
        val homeTeam = if (isHomeTeam) live.homeTeam else live.awayTeam

        setTeamImage(teamIconIv, homeTeam?.image)
        teamNameTv.text = homeTeam?.name
    }

    private fun setTeamImage(icon: ImageView, imageId: String?) {
        // A null image id is passed on as an empty string.
        imageLoader.load(icon, imageId.orEmpty(), R.drawable.square1x1)
    }

    private fun setButtonAppearance(
        button: NuncheeButton,
        config: ButtonConfiguration
    ) {
        // with brings BindingAdapters' extension function into scope for the button.
        with(BindingAdapters) { button.setButtonConfiguration(config) }
        // The label comes from config.text through LocalizedString, and the bold typeface is
        // applied to the button's text view afterwards.
        button.setText(LocalizedString.getLocalizedString(config.text))
        button.textView.setTypeface(null, Typeface.BOLD)
    }
}
