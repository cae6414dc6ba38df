/*
 * Extends the base player fragment with Youbora analytics. Once the view exists, it builds a
 * Plugin from Options filled from the player configuration, the stored user profile and the video
 * model. It then watches a view model for the public IP and writes that IP back into the plugin's
 * options. The plugin follows the fragment's lifecycle, with fireInit on start and fireStop on
 * stop. Because youboraPlugin is lateinit, onViewCreated must create it before onStart touches it.
 * The companion builds instances that carry the configuration and the asset in their arguments.
 */
package com.fx.exoplayer.Fragments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.npaw.youbora.lib6.media3.Media3Adapter
import com.npaw.youbora.lib6.plugin.Options
import com.npaw.youbora.lib6.plugin.Plugin
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.viewmodel.video.YouboraPlayerViewModel


class YouboraExoplayerFragment : FXExoplayerFragment() {

    private lateinit var youboraJWPlayerViewModel: YouboraPlayerViewModel
    private lateinit var youboraPlugin: Plugin


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plugin has to exist before bindViewModel runs, because the IP observer reads and
        // replaces youboraPlugin.options.
        initYouboraPlugin()
        bindViewModel()
    }

    private fun initYouboraPlugin() {
        val options = Options()
        setupYoubouraOptions(options)
        youboraPlugin = Plugin(options, requireContext())
        youboraPlugin.activity = activity
        // The Media3 adapter is attached only if the base fragment already has a player here; with
        // a null player the plugin is left with no adapter.
        mPlayer?.let { mPlayer ->
            youboraPlugin.adapter = Media3Adapter(mPlayer)
        }
    }

    private fun setupYoubouraOptions(options: Options) {
        options.accountCode = jwPlayerConfiguration.youboraAccountCode
        val profile = UserProfile.getProfile()
        options.accountCode = jwPlayerConfiguration.youboraAccountCode
        // Whether an email is present in the profile data decides both the username and userType.
        // A missing profile or missing key yields "Anonymous" for both.
        val containsEmail = profile?.data?.get("email") != null
        if (containsEmail) {
            options.username = profile?.data?.get("email")?.toString()
        } else {
            options.username = "Anonymous"
        }
        options.userType = if (containsEmail) "Registered" else "Anonymous"
        options.httpSecure = true
        options.parseHls = true
        options.contentThroughput = null
        // If mPlayer is null, the duration is left null.
        options.contentDuration = mPlayer?.duration?.toDouble()
        options.contentId = videoJsonModel.assetId
        // The player has only just been prepared and knows no duration yet, so the video's own live
        // flag tells; an asset without one counts as not live.
        options.contentIsLive = (videoJsonModel as? FXVideoJsonModel)?.isLive == true
        options.contentResource = videoJsonModel.url
        options.contentTitle = videoJsonModel.assetTitle
        options.appName = FXCoreApplication.getInstance().appCode
        // The release version is set only when the package manager, the package info and
        // versionName are all non-null; otherwise that option keeps its default.
        FXCoreApplication.getInstance().packageManager?.let {
            it.getPackageInfo(FXCoreApplication.getAppContext().packageName, 0)?.let { packageInfo ->
                packageInfo.versionName?.let { versionName ->
                    options.appReleaseVersion = versionName
                }
            }
        }
        options.deviceOsName = "APP-Android"
    }


    private fun bindViewModel() {
        youboraJWPlayerViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(YouboraPlayerViewModel::class.java)
        // Each emitted IP is copied into the current options, and the options are assigned back so
        // the plugin picks up the change. Values are delivered only while the view lifecycle is
        // active.
        youboraJWPlayerViewModel.publicIP.observe(viewLifecycleOwner) { networkIP ->
            val options = youboraPlugin.options
            options.networkIP = networkIP
            youboraPlugin.options = options
        }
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

    companion object {
        /**
         * Stores the configuration as a Parcelable under "CONFIGURATION_KEY" and the asset as a
         * Serializable under "VIDEO_MODEL_KEY" in the new fragment's arguments.
         */
        fun newInstance(jwPlayerConfiguration: JWPlayerConfiguration, videoModel: VideoAsset): YouboraExoplayerFragment {
            val youboraExoplayerFragment: YouboraExoplayerFragment = YouboraExoplayerFragment()
            val bundle = Bundle()
            bundle.putParcelable("CONFIGURATION_KEY", jwPlayerConfiguration)
            bundle.putSerializable("VIDEO_MODEL_KEY", videoModel)
            youboraExoplayerFragment.arguments = bundle
            return youboraExoplayerFragment
        }
    }
}
