/*
 * Plays one playlist item inline, inside a parent that may implement WatchPlaylistListener. The
 * arguments carry the actor id, configuration, selected item and licence. onViewCreated gets a
 * VideoPlayerViewModel keyed by the actor id, binds its LiveData and the sneak-peek controller,
 * and then requests the selected item's id. Each loaded video replaces the child ValsaFenFragment
 * in videoPlayerFL. Failures, paywalls and screen-limit errors show an in-place message group with
 * an animation instead of leaving the screen. The parent switches items through
 * updatePlaylistItem, which reloads through the same view model, and hears of progress and
 * fullscreen changes.
 */
package com.dalnenia.nunchee.valsafen.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dalnenia.nunchee.fx.cinematics.fragment.WatchPlaylistListener
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.valsafen.R
import com.dalnenia.nunchee.fx.valsafen.databinding.FragmentNewVideoPlayerBinding
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The watch playlist's inline player: loads the selected item's video and plays it in a
 * ValsaFenFragment, showing the paywall and error messages over it.
 */
class TheoVideoPlayerFragment : NuncheeFragment(), ValsaFenFragment.ValsaFenHolder {

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var videoSneakPeekController: VideoSneakPeekController

    private lateinit var configuration: JWPlayerConfiguration
    private lateinit var actorId: String
    /**
     * Replaced by updatePlaylistItem. getSelectedVideoId always reads the current value.
     */
    private lateinit var selectedPlaylistItem: PlaylistItemViewDataModel
    /**
     * Assigned in initViewModel during onViewCreated. Calling updatePlaylistItem before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel
    private var license: String? = null
    private var playerFragment: ValsaFenFragment? = null
    /**
     * Null when the parent is not a WatchPlaylistListener. Loading then falls back to the global
     * loading transition, and isFullScreen does nothing.
     */
    private var watchPlaylistListener: WatchPlaylistListener? = null

    private var _binding: FragmentNewVideoPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the host activity.
        watchPlaylistListener = parentFragment as? WatchPlaylistListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw IllegalStateException. A missing configuration, actor id or item
        // throws NullPointerException through !!, while the licence may be null.
        checkNotNull(arguments) { "you should pass the required values through the arguments" }.run {
            configuration = getParcelable(CONFIGURATION)!!
            actorId = getString(ACTOR_ID)!!
            selectedPlaylistItem = getParcelable(SELECTED_PLAYLIST_ITEM)!!
            license = getString(LICENSE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTV.setTextColor(Color.WHITE)
        binding.textTV.setTextColor(Color.WHITE)
        initViewModel()
        bindVideoSneakPeekController()
        // When the selected item has no usable id, nothing is loaded.
        getSelectedVideoId()?.let {
            videoPlayerViewModel.onViewCreated(it, configuration.isDisableSneakPeek)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoSneakPeekController.dispose()
        _binding = null
    }

    private fun initViewModel() {
        // Keyed by actorId, so each actor has its own VideoPlayerViewModel.
        videoPlayerViewModel = ViewModelProviders.of(this, globalViewModelFactory)[actorId, VideoPlayerViewModel::class.java]

        // With no playlist listener the global loading transition is used. Otherwise the parent
        // shows the progress.
        videoPlayerViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (watchPlaylistListener == null) {
                if (it) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
            } else watchPlaylistListener?.showProgress(it)
        }

        // Here the paywall is an in-place message plus a watchlist-item transition, and this
        // screen stays.
        videoPlayerViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            showPaywall(it)
        }

        videoPlayerViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            // Errors that are not FxHttpException show only the configured error title, with empty
            // text.
            if (it !is FxHttpException) {
                showMessage(LocalizedString.getLocalizedString(configuration.errorTitle), "")
                return@observeSingleShotEvent
            }
            val info = it.fxError.extra?.info
            // Code 4043 with "requiredProducts" is a subscription requirement; anything else is an
            // error message.
            if (it.fxError.code == SUBSCRIPTION_NEEDED && info != null && info.containsKey("requiredProducts")) {
                // getSneakPeekError reads the info map. A null result or null products become an
                // empty list.
                showPaywall(SneakPeekHandler.getSneakPeekError(info)?.requiredProducts ?: emptyList())
            } else {
                showMessage(LocalizedString.getLocalizedString(configuration.errorTitle),
                    LocalizedString.getLocalizedString(it.fxError.userMessage))
            }
        }

        // Each loaded video hides any message, pauses a running animation and swaps the player.
        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.messageGroup.visibility = View.GONE
            if (binding.animationV.isAnimating) binding.animationV.pauseAnimation()
            setPlayer(it)
        }
    }

    /**
     * Used by the load path. The sneak-peek ShowPaywall state shows the same message and
     * transition but tracks PURCHASE_PRODUCTS_VIEW instead of PAYMENT_REQUIRED.
     */
    private fun showPaywall(products: List<String>?) {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PAYMENT_REQUIRED.label, createSimpleVideoIdParams(getSelectedVideoId()))
        showMessage(LocalizedString.getLocalizedString(configuration.subscriptionTitle),
            LocalizedString.getLocalizedString(configuration.subscriptionText))
        TransitionsIntents.sendWatchlistItemProductRequiredTransition(PurchaseProductsExtras(products ?: emptyList()))
    }

    private fun bindVideoSneakPeekController() {
        videoSneakPeekController.sneakPeekStateLiveData.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall -> {
                    showMessage(LocalizedString.getLocalizedString(configuration.subscriptionTitle),
                        LocalizedString.getLocalizedString(configuration.subscriptionText))
                    TransitionsIntents.sendWatchlistItemProductRequiredTransition(PurchaseProductsExtras(it.requiredProducts ?: emptyList()))
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.label, null)
                }
                is com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController.VideoSneakPeekUIState.EndStream -> {
                    // Only the child player is removed. No message is shown when a sneak peek
                    // ends.
                    removePlayer()
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.label,
                        mapOf("video_id" to getSelectedVideoId().orEmpty()))
                }
            }
        }
    }

    override fun onFirstFrameLoaded(videoAsset: VideoAsset) {
        // The sneak peek starts only for VideoSneakPeek assets, once the first frame is on screen.
        if (videoAsset is VideoSneakPeek) {
            videoSneakPeekController.loadVideoSneakPeek(videoAsset)
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.label,
                mapOf("video_id" to getSelectedVideoId().orEmpty()))
        }
    }

    /**
     * Called by the child player on a playback error. It is shown as an untitled message, while
     * the child that reported it stays in videoPlayerFL.
     */
    override fun screenExceededError(message: NuncheeText) {
        showMessage("", LocalizedString.getLocalizedString(message))
    }

    /**
     * playerFragment keeps its reference, and the next setPlayer overwrites it.
     */
    private fun removePlayer() {
        playerFragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
    }

    /**
     * Needs the view, since binding throws once it is gone. The animation is played on every call.
     */
    private fun showMessage(title: String, text: String) {
        binding.apply {
            messageGroup.visibility = View.VISIBLE
            titleTV.text = title
            textTV.text = text
            animationV.playAnimation()
        }
    }

    /**
     * Called only from the videoLiveData observer, which is tied to viewLifecycleOwner, so the
     * view and childFragmentManager are available.
     */
    private fun setPlayer(video: VideoAsset) {
        // The Youbora player is chosen only when it is active and has an account code.
        val fragment = if (configuration.isYouboraActive && !TextUtils.isEmpty(configuration.youboraAccountCode)) {
            YouboraValsaFenFragment.newInstance(configuration, video)
        } else {
            ValsaFenFragment.newInstance(configuration, video)
        }
        playerFragment = fragment
        // replace drops whichever player was there before.
        childFragmentManager.beginTransaction().replace(R.id.videoPlayerFL, fragment).commit()
    }

    /**
     * Reloads the player for the newly selected item.
     */
    fun updatePlaylistItem(item: PlaylistItemViewDataModel) {
        // Stored first because getSelectedVideoId reads it. An item with no usable id starts no
        // reload, so the current player keeps going.
        selectedPlaylistItem = item
        getSelectedVideoId()?.let {
            // Reloads through the same view model, so the videoLiveData observer swaps the player
            // as it does for the first load.
            videoPlayerViewModel.reloadVideo(it, false, configuration.isDisableSneakPeek)
        }
    }

    /**
     * Forwarded to the parent listener, and does nothing without one.
     */
    fun isFullScreen(isFullScreen: Boolean) {
        watchPlaylistListener?.fullScreenPlayer(isFullScreen)
    }

    /**
     * The first video with an id; a 24-hex-digit id is used as it is, anything else is read as a
     * URI whose last path segment is the id.
     */
    private fun getSelectedVideoId(): String? {
        val media = selectedPlaylistItem.videos?.firstOrNull { it.id?.isNotEmpty() == true }?.id ?: return null
        if (Pattern.compile("^[0-9a-fA-F]{24}$").matcher(media).matches()) return media
        return Uri.parse(media).lastPathSegment
    }

    /**
     * Leaves video_id out when it is null, instead of sending it empty.
     */
    private fun createSimpleVideoIdParams(videoId: String?) =
        HashMap<String, String>().apply { videoId?.let { put("video_id", it) } }

    companion object {
        private const val SUBSCRIPTION_NEEDED = 4043
        private const val CONFIGURATION = "configuration"
        private const val ACTOR_ID = "actorID"
        private const val SELECTED_PLAYLIST_ITEM = "selectedPlaylistItem"
        private const val LICENSE = "license"

        @JvmStatic
        fun newInstance(
            actorId: String?,
            configuration: JWPlayerConfiguration?,
            playlistItemSelected: PlaylistItemViewDataModel,
            license: String?
        ): TheoVideoPlayerFragment = TheoVideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ACTOR_ID, actorId)
                putParcelable(CONFIGURATION, configuration)
                putParcelable(SELECTED_PLAYLIST_ITEM, playlistItemSelected)
                putString(LICENSE, license)
            }
        }
    }
}
