/*
 * Shows a dialog that cannot be cancelled, with a team's image and a series of step texts, one
 * every DELAY milliseconds, then tells the listener, passing isFromTopPick. onCreate loads the
 * image and starts the timer. Each tick runs on the Timer's thread and posts its work to the main
 * looper, so views and the shared counter are only touched on the UI thread.
 */
package com.dalnenia.nunchee.fx.core.components.login.pick_team.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.databinding.DialogChosenTeamBinding
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import java.util.Timer
import java.util.TimerTask

class ChosenTeamDialog(
    context: Context,
    private val imageLoader: ImageLoader,
    private val steps: List<NuncheeText>,
    private val team: TeamModel,
    private val listener: ChosenTeamDialogListener,
    private val isFromTopPick: Boolean
) : Dialog(context) {

    private lateinit var binding: DialogChosenTeamBinding

    interface ChosenTeamDialogListener {
        fun onStepsFinished(isTeam: Boolean)
    }

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogChosenTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(ColorDrawable(0))

        imageLoader.load(binding.teamIconIv, team.image.orEmpty(), R.drawable.square1x1)

        // The first tick has no delay. With 3 steps, the texts appear at 0, 2 and 4 s and the
        // listener is called at 6 s. An empty list finishes at once.
        timer.schedule(task, 0, DELAY)
    }

    /**
     * These initializers run at construction, before onCreate, even though they appear after it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val timer = Timer()

    // Shows each step in turn on the main thread, then notifies the listener once all were shown
    private val task = object : TimerTask() {
        // Indexes the next step to show, and is read and changed only inside the posted
        // main-thread blocks.
        private var counter = 0
        override fun run() {
            handler.post {
                if (counter == steps.size) {
                    // Stops further ticks, so the listener is called once.
                    timer.cancel()
                    listener.onStepsFinished(isFromTopPick)
                } else {
                    // The post-increment shows the current step and then advances the counter.
                    binding.textProgressTv.text = steps[counter++].getText(FXCoreApplication.getInstance().language)
                }
            }
        }
    }

    private companion object {
        /**
         * Milliseconds between ticks.
         */
        const val DELAY = 2000L
    }
}
