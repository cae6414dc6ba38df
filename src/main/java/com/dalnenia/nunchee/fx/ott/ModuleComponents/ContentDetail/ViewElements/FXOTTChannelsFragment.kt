/*
 * Shows the providers given to newInstance in a horizontal list, reading them back from the
 * fragment arguments once the view exists. newInstance stores the providers, an optional
 * configuration and an actor id in the arguments bundle. onViewCreated reads the providers and
 * hands them to ChannelsAdapter, which binds each one's name and square image and opens its url on
 * a tap. The view binding exists only between onCreateView and onDestroyView.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTContentDetailProviderModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.ott.contentdetails.R
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.FragmentOttChannelsBinding
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.ItemOttContentDetailChannelBinding

/**
 * The content detail's bottom sheet: the providers (channels) that carry the content, each with
 * its logo and name. A tap opens the provider's link.
 */
class FXOTTChannelsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws a NullPointerException through the !! below.
     */
    private var _binding: FragmentOttChannelsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOttChannelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was built without newInstance. A missing array
        // gives an empty list, and any entry that is not an OTTContentDetailProviderModel is
        // dropped, so the adapter only sees that type.
        val providers = requireArguments().getParcelableArray(PROVIDERS)
            ?.filterIsInstance<OTTContentDetailProviderModel>() ?: emptyList()
        binding.fragmentOttChannelsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fragmentOttChannelsRecyclerView.adapter = ChannelsAdapter(providers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // released here and recreated by the next onCreateView.
        _binding = null
    }

    private class ChannelViewHolder(val binding: ItemOttContentDetailChannelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so the click handler below can call the fragment's startActivity.
     */
    private inner class ChannelsAdapter(private val providers: List<OTTContentDetailProviderModel>) :
        RecyclerView.Adapter<ChannelViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChannelViewHolder(
            ItemOttContentDetailChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun getItemCount() = providers.size

        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            val provider = providers[position]
            holder.binding.itemOttContentDetailChannelName.text = Utilities.getStringFromHash(provider.name)
            // Looks for the provider's square image; when none is found, image is null and
            // loadImage gets a null id and type together with the square1x1 drawable.
            val image = Utilities.findImage(provider.images, "square", true)
            Utilities.loadImage(holder.itemView.context, holder.binding.itemOttContentDetailChannelImage,
                image?._id, R.drawable.square1x1, image?.type)
            holder.binding.itemOttContentDetailChannelContainer.setOnClickListener {
                // A provider whose url is null ignores taps; otherwise the url is parsed and sent
                // as an ACTION_VIEW intent to whichever app handles it.
                provider.url?.let { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }

    companion object {
        /**
         * Keys of the arguments bundle, shared by newInstance and onViewCreated.
         */
        private const val PROVIDERS = "providers"
        private const val CONFIGURATION = "configuration"
        private const val ACTOR_ID = "actorID"

        @JvmStatic
        fun newInstance(
            providers: Array<OTTContentDetailProviderModel>,
            configuration: FXOTTConfiguration?,
            actorId: String?
        ) = FXOTTChannelsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArray(PROVIDERS, providers)
                putParcelable(CONFIGURATION, configuration)
                putString(ACTOR_ID, actorId)
            }
        }
    }
}
