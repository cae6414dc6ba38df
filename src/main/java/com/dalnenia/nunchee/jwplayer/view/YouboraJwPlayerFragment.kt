/*
 * Extends the JW Player fragment with Youbora playback analytics. After the base view is created,
 * it builds a Youbora Plugin from the player configuration, the video asset, the stored user
 * profile and the app package info. It then binds a ViewModel whose public IP result is written
 * into the plugin's options as the network IP. The plugin is started in onStart and stopped in
 * onStop, so it follows the fragment's visible lifetime.
 */
package com.dalnenia.nunchee.jwplayer.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.npaw.youbora.lib6.jwplayer.JWPlayerAdapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel


class YouboraJwPlayerFragment : JWPlayerFragment() {

    private lateinit var youboraJWPlayerViewModel: YouboraPlayerViewModel

    companion object {
        /**
         * The arguments go into the fragment's Bundle so they survive recreation, and the key
         * strings must match whatever code reads them back.
         */
        fun newInstance(
            jwPlayerConfiguration: JWPlayerConfiguration,
            videoModel: VideoAsset,
            license: String
        ): YouboraJwPlayerFragment {
            return YouboraJwPlayerFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable("CONFIGURATION_KEY", jwPlayerConfiguration)
                    putSerializable("VIDEO_MODEL_KEY", videoModel)
                    putString("LICENSE_KEY", license)
                }
                arguments = bundle
            }
        }
    }

    private lateinit var youboraPlugin: Plugin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plugin must exist before bindViewModel runs, because the public IP observer reads
        // youboraPlugin.options and the lateinit property would throw if it were unset.
        initYouboraPlugin()
        bindViewModel()
    }

    private fun initYouboraPlugin() {
        val options = Options()
        setupYoubouraOptions(options)
        youboraPlugin = Plugin(options, requireContext())
        youboraPlugin.activity = this.activity
        // The adapter wraps the base class's mPlayer, so that player must already be set when
        // super.onViewCreated returns.
        youboraPlugin.adapter = object : JWPlayerAdapter(mPlayer) {
            override fun getPlayerVersion(): String {
                return "jwplayer:+"
            }
        }
    }


    private fun setupYoubouraOptions(options: Options) {
        options.accountCode = jwPlayerConfiguration.youboraAccountCode
        val userProfile = UserProfile.getProfile()
        options.accountCode = jwPlayerConfiguration.youboraAccountCode
        // A profile whose data has an email is reported under that email as Registered. A missing
        // profile or a missing email gives Anonymous for both fields.
        options.username =
            userProfile?.data?.get("email")
                ?.toString() ?: "Anonymous"
        options.userType =
            if (userProfile?.data?.get("email") != null) "Registered" else "Anonymous"
        options.isHttpSecure = true
        options.isParseHls = true
        options.contentThroughput = null
        // Duration is read only once, at setup, and a duration of exactly -1.0 marks the content
        // as live.
        options.contentDuration = mPlayer.duration
        options.contentId = videoJsonModel.assetId
        options.contentIsLive = mPlayer.duration == -1.0
        options.contentResource = videoJsonModel.url
        options.contentTitle = videoJsonModel.assetTitle
        options.appName = FXCoreApplication.getInstance().appCode
        var info = FXCoreApplication.getInstance().packageManager?.getPackageInfo(
            FXCoreApplication.getAppContext().getPackageName(), 0
        )
        if (info != null) {
            info.versionName?.let {
                options.appReleaseVersion = it
            }
        }
        options.deviceOsName = "APP-Android"
    }

    private fun bindViewModel() {
        youboraJWPlayerViewModel = ViewModelProviders.of(
            this,
            globalViewModelFactory
        ).get(YouboraPlayerViewModel::class.java)

        youboraJWPlayerViewModel.publicIP.observe(viewLifecycleOwner, Observer {

            // The options are fetched, changed and assigned back, so the plugin receives the
            // updated network IP through its setter.
            val options = youboraPlugin.options
            options.networkIP = it

            youboraPlugin.options = options
        })
        youboraJWPlayerViewModel.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        youboraPlugin.fireInit()
    }

    override fun onStop() {
        super.onStop()
        youboraPlugin.fireStop()
    }

}
