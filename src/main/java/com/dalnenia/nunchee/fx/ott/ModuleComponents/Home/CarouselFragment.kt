/*
 * Renders a single carousel item that it reads back from the arguments newInstance fills.
 * onViewCreated binds the title, the short description and the backdrop, and sets up the play
 * button from the item's videos. It also turns a tap on the page into a local broadcast carrying
 * the item id and actor id, with the action chosen by the type argument. The binding is held only
 * from onCreateView to onDestroyView.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXVideoSelectionDialogFragment
import com.dalnenia.nunchee.fx.ott.contentdetails.R
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemOttCarrouselBinding

/**
 * One page of the OTT home's featured carousel: the item's backdrop, title and description. A tap
 * opens the item (content detail, or news detail for a news carousel); the play button plays its
 * video, or lets the user choose one when it has several.
 */
class CarouselFragment : Fragment() {

    private var _binding: ItemOttCarrouselBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ItemOttCarrouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Without an item, the view stays as inflated: no text, no image and no click handlers.
        val item = args.getParcelable<OTTPlaylistItemModel>(ITEM) ?: return
        val actorId = args.getString(ACTOR_ID)
        val type = args.getString(TYPE)

        @Suppress("UNCHECKED_CAST")
        val title = Utilities.getStringFromHash(item.title as HashMap<String, String>?)
        binding.itemOttCarouselTitle.text = title
        // A missing description or short description shows an empty string.
        binding.itemOttCarouselDescription.text = item.description?.shortDescription?.let {
            LocalizedString.getLocalizedString(it)
        } ?: ""
        val image = Utilities.findImage(item.images, "backdrop", true)
        Utilities.loadImage(requireContext(), binding.itemOttCarouselImage, image?._id, R.drawable.square1x1, image?.type)

        val videos = item.videos ?: emptyArray()
        // The button is hidden when there are no videos, so a tap can only reach the listener with
        // one or more videos.
        binding.itemOttCarouselPlay.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
        binding.itemOttCarouselPlay.setOnClickListener {
            // Several videos open the chooser dialog, titled with the item's title; exactly one
            // video plays at once.
            if (videos.size > 1) {
                FXVideoSelectionDialogFragment.newInstance(videos, title).show(childFragmentManager, "BSDialog")
            } else if (videos.size == 1) {
                EventsHandler.dispatchVideoPlayRequest(context, videos[0].id)
            }
        }
        binding.itemOttCarouselTouch.setOnClickListener {
            // Only the exact type "news" sends the news action; any other type, including a
            // missing one, opens the content detail.
            val action = if (type == TYPE_NEWS) "com.dalnenia.nunchee.fx.news.FXNewsListItemSelected"
            else "com.dalnenia.nunchee.fx.ott.ContentSelected"
            val intent = Intent(action).apply {
                putExtra("extras", item._id)
                putExtra("actorSender", actorId)
            }
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ITEM = "item"
        private const val ACTOR_ID = "actorID"
        private const val POSITION = "position"
        private const val TYPE = "type"
        /**
         * The type value that switches taps to the news action.
         */
        private const val TYPE_NEWS = "news"

        fun newInstance(item: OTTPlaylistItemModel, actorId: String, position: Int, type: String) =
            CarouselFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ITEM, item)
                    putString(ACTOR_ID, actorId)
                    putInt(POSITION, position)
                    putString(TYPE, type)
                }
            }
    }
}
