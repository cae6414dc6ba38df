/*
 * Hosts a JW Player child fragment for the video of a selected playlist item, and shows a
 * title/text message panel with an animation when playback cannot start. Arguments written by
 * newInstance are read in onCreate. onViewCreated then builds a VideoPlayerViewModel keyed by the
 * actor id, subscribes to its loading, subscription, error and video streams and to the sneak-peek
 * controller, and asks the view model to load the video id derived from the playlist item. Video
 * emissions replace the child player; its first-frame callback starts sneak-peek tracking, whose
 * paywall or end states later show the paywall or remove the player.
 */
package com.dalnenia.nunchee.jwplayer.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalnenia.nunchee.fx.cinematics.fragment.WatchPlaylistListener
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.jwplayer.R
import com.dalnenia.nunchee.fx.jwplayer.databinding.FragmentNewVideoPlayerBinding
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject

class VideoPlayerFragment : NuncheeFragment(), JWPlayerFragment.JWPLayerHolder {

    /*
        ANDROID VARIABLES
     */
    private var _binding: FragmentNewVideoPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentNewVideoPlayerBinding
        get() = _binding!!


    /*
        OTHER VARIABLES
     */
    private lateinit var configuration: JWPlayerConfiguration
    /**
     * Used as the key under which the view model is stored in this fragment's ViewModelStore.
     */
    private lateinit var actorId: String
    /**
     * Source of the video id; replaced at runtime by updatePlaylistItem.
     */
    private lateinit var selectedPlaylistItem: PlaylistItemViewDataModel
    /**
     * When null, setJWPlayer falls back to the bundled jwplayer_license string resource.
     */
    private var license: String? = null
    /**
     * Set only when the parent fragment implements WatchPlaylistListener; it decides where loading
     * progress is shown.
     */
    private var watchPlaylistListener: WatchPlaylistListener? = null

    /*
        INJECTED VARIABLES
   */
    @Inject
    lateinit var videoSneakPeekController: VideoSneakPeekController

    /*
        AAC VARIABLES
     */
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * The child player currently committed, kept so removePlayer can take it out; null until the
     * first video arrives.
     */
    private var playerFragment: JWPlayerFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the direct parent fragment is checked, not the hosting activity.
        val fr = parentFragment
        if (fr is WatchPlaylistListener) {
            watchPlaylistListener = fr
        }
    }

    /*
        FRAGMENT LIFECYCLE
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configuration, actor id and playlist item are required, and the !! calls fail if any is
        // missing or was passed as null; the license may be absent.
        val arguments = arguments
            ?: throw IllegalStateException("you should pass the required values through the arguments")
        configuration = arguments.getParcelable(ARGUMENT_CONFIGURATION)!!
        actorId = arguments.getString(ARGUMENT_ACTOR_ID)!!
        selectedPlaylistItem = arguments.getParcelable(ARGUMENT_SELECTED_PLAYLIST_ITEM)!!
        license = arguments.getString(ARGUMENT_LICENSE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentNewVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        // Observers are registered before the load request below so the first loading, error and
        // video emissions are seen.
        initViewModel()
        bindVideoSneakPeekController()
        getSelectedVideoId()?.let {
            // With no usable video id nothing is requested, and the message panel stays hidden.
            videoPlayerViewModel.onViewCreated(it, configuration.isDisableSneakPeek)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is disposed while the binding still exists, before it is cleared.
        videoSneakPeekController.dispose()
        _binding = null
    }

    /*
        CONFIGURE VIEW
    */

    private fun setView() {
        binding.titleTV.setTextColor(Color.WHITE)
        binding.textTV.setTextColor(Color.WHITE)
    }

    /*
        INIT VIEW MODEL
    */
    private fun initViewModel() {
        // Scoped to this fragment, with the actor id as the key, so the same instance survives
        // configuration changes.
        videoPlayerViewModel = ViewModelProviders.of(
            this,
            globalViewModelFactory as ViewModelProvider.Factory
        ).get(
            actorId,
            VideoPlayerViewModel::class.java
        )

        // Without a listener the global loading transition is used; with one, the parent shows the
        // progress instead.
        videoPlayerViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { loading ->
            if (watchPlaylistListener == null) {
                if (loading) {
                    TransitionsIntents.startLoading()
                } else {
                    TransitionsIntents.stopLoading()
                }
            } else {
                watchPlaylistListener?.showProgress(loading)
            }
        }

        // The emitted value is handed straight to PurchaseProductsExtras as the required products
        // for the paywall transition.
        videoPlayerViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(viewLifecycleOwner) {

            //show Subscription required message
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.PAYMENT_REQUIRED.label,
                createSimpleVideoIdParams(getSelectedVideoId())
            )
            val title = LocalizedString.getLocalizedString(configuration.subscriptionTitle)
            val text = LocalizedString.getLocalizedString(configuration.subscriptionText)
            showMessage(title, text)
            TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                PurchaseProductsExtras(
                    it
                ))

        }

        videoPlayerViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { ex ->
            if (ex is FxHttpException) {
                // A SUBSCRIPTION_NEEDED code leads to the paywall only when extra.info contains
                // "requiredProducts". Every other case shows the server's user message under the
                // error title; other throwables show the error title alone.
                when (ex.fxError.code) {
                    SUBSCRIPTION_NEEDED -> {
                        //show Subscription required message
                        val extra = ex.fxError.extra
                        // Both the extra and its info map must be present before the
                        // required-products check; otherwise the generic error path runs.
                        if (extra?.info != null) {
                            if (extra.info!!.containsKey("requiredProducts")) {

                                fxAnalytics.trackAppEvent(
                                    FxAnalytics.LabelEvent.PAYMENT_REQUIRED.label,
                                    createSimpleVideoIdParams(getSelectedVideoId())
                                )
                                val title = LocalizedString.getLocalizedString(configuration.subscriptionTitle)
                                val text = LocalizedString.getLocalizedString(configuration.subscriptionText)
                                showMessage(title, text)

                                // SneakPeekHandler parses the info map; the !! on requiredProducts
                                // below requires that parse to yield an error carrying products.
                                val sneakPeekError = SneakPeekHandler.getSneakPeekError(extra.info!!)
                                val requiredProducts = sneakPeekError?.requiredProducts

                                TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                                    PurchaseProductsExtras(
                                        requiredProducts!!
                                    ))

                            } else {
                                val title = LocalizedString.getLocalizedString(configuration.errorTitle)
                                //show unknown error
                                showMessage(title, LocalizedString.getLocalizedString(ex.fxError.userMessage))
                            }
                        } else {
                            val title = LocalizedString.getLocalizedString(configuration.errorTitle)

                            //show unknown error
                            showMessage(title, LocalizedString.getLocalizedString(ex.fxError.userMessage))
                        }
                    }
                    else -> {
                        //show unknown error
                        val title = LocalizedString.getLocalizedString(configuration.errorTitle)
                        showMessage(title, LocalizedString.getLocalizedString(ex.fxError.userMessage))
                    }
                }
            } else {
                // Throwables that are not FxHttpException show the error title with empty body
                // text.
                showMessage(LocalizedString.getLocalizedString(configuration.errorTitle), "")
            }
        }

        // A loaded video hides the message panel and pauses its animation before the player is
        // swapped in.
        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.messageGroup.visibility = View.GONE
            if (binding.animationV.isAnimating) {
                binding.animationV.pauseAnimation();
            }
            setJWPlayer(it)
        }

        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.messageGroup.visibility = View.GONE
            if (binding.animationV.isAnimating) {
                binding.animationV.pauseAnimation();
            }
            setJWPlayer(it)
        }
    }

    private fun bindVideoSneakPeekController() {
        val sneakPeekStateLiveData = videoSneakPeekController.sneakPeekStateLiveData
        // Only ShowPaywall and EndStream states act; any other state is ignored here.
        sneakPeekStateLiveData.nonNullObserve(viewLifecycleOwner) {
            if (it is VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall) {
                val title = LocalizedString.getLocalizedString(configuration.subscriptionTitle)
                val text = LocalizedString.getLocalizedString(configuration.subscriptionText)
                showMessage(title, text)

                TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                    PurchaseProductsExtras(
                        it.requiredProducts
                    ))
                // Logged with no parameters, unlike the other events that carry the video id.
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.label,
                    null
                )

            } else if (it is VideoSneakPeekController.VideoSneakPeekUIState.EndStream) {
                // The end of a sneak peek removes the player fragment but leaves the message panel
                // unchanged.
                removePlayer()
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.label,
                    mapOf("video_id" to getSelectedVideoId().orEmpty())
                )
            }
        }
    }

    /**
     * Does nothing when no player has been created yet.
     */
    private fun removePlayer() {
        playerFragment?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }
    }

    /**
     * The panel stays visible until the next video emission hides it again.
     */
    private fun showMessage(title: String, text: String) {
        binding.messageGroup.visibility = View.VISIBLE
        binding.titleTV.text = title
        binding.textTV.text = text
        binding.animationV.playAnimation()
    }

    /**
     * Requests the same derived video id again, keeping the sneak-peek setting from the
     * configuration.
     */
    fun retryVideoLoading() {
        getSelectedVideoId()?.let {
            videoPlayerViewModel.reloadVideo(it, isDisableSneakPeek = configuration.isDisableSneakPeek)
        }
    }

    private fun setJWPlayer(video: VideoAsset) {
        // An explicit license argument takes precedence over the string resource.
        val licenseKey = if (license == null) getString(R.string.jwplayer_license) else license!!
        // The Youbora variant is used only when it is active and the account code is non-empty;
        // for example, active with an empty code falls back to the plain JWPlayerFragment.
        playerFragment = if (configuration.isYouboraActive && !TextUtils.isEmpty(configuration.youboraAccountCode)) {
            YouboraJwPlayerFragment.newInstance(
                configuration,
                video,
                licenseKey
            )
        } else {
            JWPlayerFragment.newInstance(configuration, video, licenseKey)
        }
        playerFragment?.let {
            // replace, not add, so each new video swaps out any previous player inside
            // videoPlayerFL.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.videoPlayerFL, it)
                .commit()
        }
    }

    /**
     * Called by the child player through JWPLayerHolder; only VideoSneakPeek assets start
     * sneak-peek timing and the view event.
     */
    override fun onFirstFrameLoaded(videoAsset: VideoAsset) {
        if (videoAsset is VideoSneakPeek) {
            videoSneakPeekController.loadVideoSneakPeek(videoAsset)
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.label,
                mapOf("video_id" to getSelectedVideoId().orEmpty())
            )
        }
    }

    /*
        PUBLIC METHODS
     */
    fun updatePlaylistItem(item: PlaylistItemViewDataModel) {
        // The new item is stored first so getSelectedVideoId reads it when the reload is
        // requested.
        selectedPlaylistItem = item
        getSelectedVideoId()?.let {
            videoPlayerViewModel.reloadVideo(it, isDisableSneakPeek = configuration.isDisableSneakPeek)
        }
    }

    /*
        PRIVATE METHODS
     */
    private fun getSelectedVideoId(): String? {
        return selectedPlaylistItem.videos?.filter {
            !it.id.isNullOrEmpty()
        }?.let {
            if (it.isNotEmpty()) {
                Uri.parse(handleDeeplink(it[0].id)).lastPathSegment
            } else {
                null
            }
        }
    }


    private fun handleDeeplink(media: String?): String? {
        // Matches an id of exactly 24 hexadecimal characters with nothing else around it.
        val pattern = Pattern.compile("^[0-9a-fA-F]{24}$")
        if (media != null) {
            if (pattern.matcher(media).matches()) {
                return generateVideoUrl(media)
            } else {
                try {
                    val uri = Uri.parse(media)
                    // The URL built by Utilities is only logged; the returned value comes from the
                    // local generateVideoUrl.
                    Log.d(
                        "JWPlayer",
                        Utilities.generateVideoUrl(
                            requireActivity(),
                            uri.lastPathSegment!!,
                            ""
                        )
                    )
                    return generateVideoUrl(uri.lastPathSegment!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    private fun generateVideoUrl(videoId: String): String {
        // The application base URL string is joined directly with "assets/videos/" and the id,
        // with no separator added between them.
        return FXCoreApplication.getInstance().baseUrl.toString() + "assets/videos/" + videoId
    }

    /**
     * A null id yields an empty map rather than a map with a null value.
     */
    private fun createSimpleVideoIdParams(videoId: String?): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (videoId != null) {
                put("video_id", videoId)
            }
        }
    }

    companion object {
        private const val ARGUMENT_CONFIGURATION = "configuration"
        private const val ARGUMENT_ACTOR_ID = "actorID"
        private const val ARGUMENT_SELECTED_PLAYLIST_ITEM = "selectedPlaylistItem"
        private const val ARGUMENT_LICENSE = "license"
        /**
         * Compared with fxError.code in the throwable observer to pick the paywall path.
         */
        private const val SUBSCRIPTION_NEEDED = 4043

        /**
         * Lets Java callers use VideoPlayerFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(
            actorId: String?,
            configuration: JWPlayerConfiguration?,
            playlistItemSelected: PlaylistItemViewDataModel,
            license: String?
        ): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    // Stored with putSerializable but read in onCreate with getString, which
                    // returns it because the value is a String.
                    putSerializable(ARGUMENT_ACTOR_ID, actorId)
                    putParcelable(ARGUMENT_CONFIGURATION, configuration)
                    putParcelable(ARGUMENT_SELECTED_PLAYLIST_ITEM, playlistItemSelected)
                    putString(ARGUMENT_LICENSE, license)
                }
            }
        }
    }
}
