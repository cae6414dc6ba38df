/*
 * Hosts a playlist selector and a video player as child fragments, plus an indicator view for the
 * current item. newInstance converts the module configuration with Gson and packs it into the
 * arguments with the actor id and license, and onCreate reads them back. setView places the
 * selector. notifySelectedItem, from WatchPlaylistListener, creates the player on its first call
 * and updates that same player afterwards. If the parent fragment implements
 * NavigationSceneryListener, progress and navigator visibility are handed to it. Otherwise the
 * fragment shows loading itself and refreshes on its own events.
 */
package com.dalnenia.nunchee.fx.playlists.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.fx.exoplayer.Fragments.ExoVideoPlayerFragment
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.cinematics.fragment.FitsContent
import com.dalnenia.nunchee.fx.cinematics.fragment.NavigationSceneryListener
import com.dalnenia.nunchee.fx.cinematics.fragment.WatchPlaylistListener
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.PlaylistInterfaceAdapter
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import com.dalnenia.nunchee.fx.playlists.R
import com.dalnenia.nunchee.fx.playlists.databinding.FragmentWatchPlaylistViewBinding
import com.dalnenia.nunchee.fx.playlists.model.WatchPlaylistConfiguration
import com.dalnenia.nunchee.valsafen.view.TheoVideoPlayerFragment
import javax.inject.Inject

/**
 * Shows a playlist selector and plays the selected item in an ExoPlayer or ValsaFen fragment,
 * with an indicator for the selected item.
 **/

class WatchPlaylistViewFragment : NuncheeFragment(), FitsContent, WatchPlaylistListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {
        private const val LICENSE = "license"
        private const val TAG = "WatchPlaylistViewFragment"

        @JvmStatic
        fun newInstance(actorId: String?, configuration: FxBaseModuleConfiguration?, license: String?): WatchPlaylistViewFragment {
            val fragment = WatchPlaylistViewFragment()
            val gson = GsonBuilder()
                    .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                    .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
                    .registerTypeAdapter(PlaylistViewDataModel::class.java, PlaylistInterfaceAdapter()).create()
            // Serializes baseConfig to JSON and reads it back as WatchPlaylistConfiguration, which
            // converts it into the Parcelable type the Bundle needs. The registered adapters
            // handle the color, style and playlist interface fields during that round trip.
            val config = gson.fromJson(gson.toJson(configuration?.baseConfig), WatchPlaylistConfiguration::class.java)

            val bundle = Bundle()
            // These keys must match the ones read in onCreate. The actor id is stored with
            // putSerializable and read back with getString, which works because the value is a
            // String.
            bundle.putSerializable("actorID", actorId)
            bundle.putParcelable("configuration", config)
            bundle.putString(LICENSE, license)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreate from the arguments, so it is available to every later lifecycle method.
     */
    private lateinit var configuration: WatchPlaylistConfiguration
    private lateinit var actorId: String
    private var layoutParamsDefault: ViewGroup.LayoutParams? = null
    private var navigationSceneryListener: NavigationSceneryListener? = null
    /**
     * The item the indicator currently shows. notifySelectedItem compares against it to skip
     * reselecting the same item, and refreshData clears it.
     */
    private var selectedPlaylistItem: PlaylistItemViewDataModel? = null
    /**
     * Created once in setView and kept across view recreation, so the same selector instance is
     * put back into its container each time.
     */
    private var playlistSelectorFragment: PlaylistSelectorFragment? = null
    /**
     * Null until the first selection. Its concrete type decides which updatePlaylistItem call
     * takes effect later.
     */
    private var videoPlayerFragment: Fragment? = null
    private var license: String? = null

    private var _binding: FragmentWatchPlaylistViewBinding? = null
    private val binding: FragmentWatchPlaylistViewBinding
        get() {
            // Valid only from onCreateView until onDestroyView; access outside that throws
            // NullPointerException.
            return _binding!!
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There are no defaults here, so the fragment cannot start without the arguments written
        // by newInstance.
        val params = arguments ?: throw IllegalStateException("you should pass the required values through the arguments")

        configuration = params.getParcelable<Parcelable>("configuration") as WatchPlaylistConfiguration
        // Throws if newInstance received a null actorId.
        actorId = params.getString("actorID")!!
        license = params.getString(LICENSE)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWatchPlaylistViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
    }

    override fun applyToolbarMargin(apply: Boolean) {
        applyToolbarMargin = apply
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the parent implements it. A null listener means the
        // fragment runs standalone, which changes eventRefreshFragment, showProgress and
        // fullScreenPlayer.
        if (parentFragment is NavigationSceneryListener) {
            navigationSceneryListener = parentFragment as NavigationSceneryListener
        }
    }

    override fun eventRefreshFragment() {
        if (navigationSceneryListener == null) { // only refresh on its own when not hosted by a navigation scenery
            this.refreshData()
        }
    }

    /**
     * Clears the selection and hides the indicator but keeps the video player, so the next
     * selection updates the existing player rather than creating a new one.
     */
    override fun refreshData() {
        selectedPlaylistItem = null
        playlistSelectorFragment?.refresh()
        binding.selectedItem.root.visibility = View.INVISIBLE
    }

    override fun getSelectedItem(): PlaylistItemViewDataModel? {
        return selectedPlaylistItem
    }

    /**
     * Shows the indicator again and rewrites its content without animation. Does nothing when no
     * item is selected.
     */
    override fun reloadSelectedItem() {
        selectedPlaylistItem?.apply {
            binding.selectedItem.root.visibility = View.VISIBLE
            updateSelector(this)
        }
    }

    override fun notifySelectedItem(item: PlaylistItemViewDataModel) {
        // The first selection creates the player, and the choice of ExoPlayer or ValsaFen is
        // then fixed. Later selections with a different id only update that player, and
        // reselecting the item already shown does nothing.
        if (videoPlayerFragment == null) {
            // animateSelection records the item in selectedPlaylistItem, which the else-if branch
            // compares against on later calls.
            animateSelection(item)

            videoPlayerFragment = if (configuration.videoPlayerIndications.isUseExoplayer) {
                ExoVideoPlayerFragment.newInstance(actorId, configuration.videoPlayerIndications, item, license)
            } else {
                TheoVideoPlayerFragment.newInstance(actorId, configuration.videoPlayerIndications, item, license)
            }
            // Both child containers use the same TAG, so the tag does not tell the selector and
            // the player apart.
            replaceFragment(videoPlayerFragment, R.id.videoPlayerFl)
        } else if (item.id != (if (selectedPlaylistItem == null) "" else selectedPlaylistItem?.id)) {
            animateSelection(item)

            (videoPlayerFragment as? TheoVideoPlayerFragment)?.updatePlaylistItem(item)
            (videoPlayerFragment as? ExoVideoPlayerFragment)?.updatePlaylistItem(item)
        }
    }

    override fun showProgress(show: Boolean) {
        // Standalone, loading is shown through the global TransitionsIntents calls. When hosted,
        // the host decides.
        if (navigationSceneryListener == null) {
            if (show)
                TransitionsIntents.startLoading()
            else
                TransitionsIntents.stopLoading()
        } else {
            navigationSceneryListener?.showProgress(show)
        }
    }

    override fun fullScreenPlayer(fullScreen: Boolean) {
        if (fullScreen) {
            // Saves the current layout params before replacing them, so leaving full screen can
            // restore the player's original size.
            layoutParamsDefault = binding.videoPlayerFl.layoutParams
            navigationSceneryListener?.navigatorVisibility(false)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            binding.videoPlayerFl.layoutParams = params
        } else {
            navigationSceneryListener?.navigatorVisibility(true)
            // When full screen was never entered, layoutParamsDefault is null and a fixed-height,
            // full-width LayoutParams is used instead.
            binding.videoPlayerFl.layoutParams = layoutParamsDefault ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 525)
        }
    }

    private fun setView() {
        // Edits the existing LayoutParams in place, which requires the player container's parent
        // to be a LinearLayout. applyToolbarMargin has to be set before onViewCreated to take
        // effect here.
        if (applyToolbarMargin) {
            val params = binding.videoPlayerFl.layoutParams
            (params as LinearLayout.LayoutParams).setMargins(0, resources.getDimension(R.dimen.toolbar_height).toInt(), 0, 0)
        }

        val overlayColor = NuncheeThemes.getColor(20005)
        binding.selectedItem.indicatorOverlayV.setBackgroundColor(overlayColor)

        if (playlistSelectorFragment == null) {
            val playlist = configuration.playlist
            playlistSelectorFragment = PlaylistSelectorFragment.newInstance(actorId, playlist, configuration.playlistIndications)
        }

        replaceFragment(playlistSelectorFragment, R.id.playlistFl)
        // Uses the configured selector color if present, otherwise a theme color. The same color
        // tints the circle and the line indicator.
        val selectorColor = configuration.playlistIndications.selectorColor.let {
            if (it != null) it.colorInt else NuncheeThemes.getColor(20001)
        }!!
        binding.selectedItem.circleIndicatorV.backgroundTintList = ColorStateList.valueOf(selectorColor)
        binding.selectedItem.lineIndicatorV.setBackgroundColor(selectorColor)
        // The name text color is derived from the overlay color by NuncheeThemes, so the text
        // stays in contrast with the overlay behind it.
        binding.selectedItem.nameTV.setTextColor(NuncheeThemes.getTextColorByColor(overlayColor))
    }

    private fun replaceFragment(fragment: Fragment?, container: Int) {
        // A null fragment is ignored. The replace swaps out whatever the container held, and
        // commit runs asynchronously.
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(container, fragment, TAG).commit()
        }
    }

    /**
     * Records the selection and shows the indicator at once. The alpha animation fades from 1 to 0
     * over 200 ms and then reverses back to 1, 400 ms in all.
     */
    private fun animateSelection(item: PlaylistItemViewDataModel) {
        selectedPlaylistItem = item
        binding.selectedItem.root.visibility = View.VISIBLE

        val alphaAnim = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // New title and thumbnail are written only when the whole animation ends,
                    // after the views have faded back in, not at the fully transparent midpoint.
                    updateSelector(item)
                }

            })
        }
        binding.selectedItem.nameTV.startAnimation(alphaAnim)
        binding.selectedItem.circleIndicatorV.startAnimation(alphaAnim)
        // The line indicator is animated only when showSelectorLine is set. Otherwise it is
        // hidden, and other code here never makes it visible again.
        if (configuration.playlistIndications.showSelectorLine)
            binding.selectedItem.lineIndicatorV.startAnimation(alphaAnim)
        else
            binding.selectedItem.lineIndicatorV.visibility = View.INVISIBLE

        binding.selectedItem.thumbnailIV.startAnimation(alphaAnim)

        binding.selectedItem.nameTV.tag = item.id
    }

    private fun updateSelector(item: PlaylistItemViewDataModel) {
        // The title map is turned into a single string by LocalizedString for display.
        binding.selectedItem.nameTV.text = LocalizedString.getLocalizedString(item.title as HashMap<String, String>)

        // Only OTT items update the thumbnail. For any other item type, the thumbnail from the
        // previous selection stays in place.
        if (item is OttPlaylistItemViewDataModel) {
            val selectorImageType = configuration.playlistIndications.selectorImageType

            val typedValue = TypedValue()
            // When no selectorImageType is configured, "clip" is used for the aspect ratio, the
            // image type and the placeholder drawable alike. The aspect ratio resource is read as
            // a float into typedValue and applied to the thumbnail before the image loads.
            context?.resources?.getValue(Utilities.getAspectRatio(selectorImageType ?: "clip"), typedValue, true)
            binding.selectedItem.thumbnailIV.setAspectRatio(typedValue.float)
            imageLoader.load(
                    binding.selectedItem.thumbnailIV,
                    item.images.orEmpty(),
                    selectorImageType ?: "clip",
                    Utilities.getDrawable(selectorImageType ?: "clip")
            )
        }
    }
}
