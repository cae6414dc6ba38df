/*
 * Reports the playback of ValsaFenFragment's player to Youbora. In onViewCreated a Youbora Plugin
 * is built from the player configuration's account code, the stored user profile and the video
 * model, and attached to the view's player through a PlayerAdapter. The YouboraPlayerViewModel is
 * then bound, and each public IP it publishes is written into the plugin's options. onStart and
 * onStop open and close the report.
 */
package com.dalnenia.nunchee.valsafen.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel
import com.npaw.youbora.lib6.adapter.PlayerAdapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin

/**
 * ValsaFenFragment that reports playback of the same player to Youbora.
 */
class YouboraValsaFenFragment : ValsaFenFragment() {

    /**
     * Both are lateinit and set in onViewCreated, which runs before onStart and onStop use the
     * plugin.
     */
    private lateinit var youboraPlayerViewModel: YouboraPlayerViewModel
    private lateinit var youboraPlugin: Plugin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Goes first so that valsaFenView and its player exist before initYouboraPlugin wraps that
        // player.
        super.onViewCreated(view, savedInstanceState)
        // The plugin must exist before bindYouboraViewModel, whose IP observer writes its options.
        initYouboraPlugin()
        bindYouboraViewModel()
    }

    private fun initYouboraPlugin() {
        val options = Options()
        val profile = UserProfile.getProfile()
        val email = profile?.data?.get("email")
        options.accountCode = jwPlayerConfiguration.youboraAccountCode
        // With an email the username is its text and userType is "Registered"; without one both
        // are "Anonymous".
        options.username = email?.toString() ?: "Anonymous"
        options.userType = if (email != null) "Registered" else "Anonymous"
        options.httpSecure = true
        options.parseHls = true
        options.contentThroughput = null
        options.contentId = videoJsonModel.assetId
        options.contentResource = videoJsonModel.url
        options.contentTitle = videoJsonModel.assetTitle
        options.appName = FXCoreApplication.getInstance().appCode
        // The version name is set only when this safe-call chain yields one; otherwise the option
        // keeps its default.
        FXCoreApplication.getInstance().packageManager
            ?.getPackageInfo(FXCoreApplication.getAppContext().packageName, 0)
            ?.versionName?.let { options.appReleaseVersion = it }
        options.deviceOsName = "APP-Android"
        youboraPlugin = Plugin(options, requireContext())
        youboraPlugin.activity = activity
        youboraPlugin.adapter = PlayerAdapter(valsaFenView.player)
    }

    private fun bindYouboraViewModel() {
        youboraPlayerViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(YouboraPlayerViewModel::class.java)
        // Bound to the view lifecycle, so updates stop when the view is destroyed. The options are
        // read, changed and set back so that the plugin receives them through its setter.
        youboraPlayerViewModel.publicIP.observe(viewLifecycleOwner) { networkIP ->
            val options = youboraPlugin.options
            options.networkIP = networkIP
            youboraPlugin.options = options
        }
        youboraPlayerViewModel.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, and is paired with fireStop
        // in onStop.
        youboraPlugin.fireInit()
    }

    override fun onStop() {
        super.onStop()
        youboraPlugin.fireStop()
    }

    companion object {
        /**
         * Uses the parent's argument builder, so this fragment gets the same arguments a plain
         * ValsaFenFragment would.
         */
        fun newInstance(jwPlayerConfiguration: JWPlayerConfiguration, videoModel: VideoAsset): YouboraValsaFenFragment =
            YouboraValsaFenFragment().apply { arguments = ValsaFenFragment.arguments(jwPlayerConfiguration, videoModel) }
    }
}
