/*
 * Shows playlist items as cards, each with a thumbnail, a title, a description and an optional
 * call-to-action button. setListItems replaces the backing list and refreshes every row.
 * onBindViewHolder hands each item, together with the adapter-wide imageType, appearance, listener
 * and analytics, to TopViewHolder.bind. Because bind reads imageType and appearance each time it
 * runs, changing them affects only rows bound afterwards. Tapping the button first logs an
 * analytics event and then notifies the listener.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAppearance
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.applyBackgroundTint
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load

class TopPlaylistAdapter(
        private val imageLoader: ImageLoader,
        private val listener: OnPlaylistListener?,
        private val fxAnalytics: FxAnalytics) : RecyclerView.Adapter<TopPlaylistAdapter.TopViewHolder>() {

    /**
     * Owned by the adapter: setListItems copies the caller's elements in, so later edits to the
     * caller's list are not seen until the next call.
     */
    private var items = ArrayList<OttPlaylistItemViewDataModel>()

    /**
     * When null, bind skips the title and description styling and the whole button block, so the
     * button keeps whatever state the layout or an earlier bind left it in.
     */
    var appearance: TopPlaylistAppearance? = null

    /**
     * Passed to Utilities to pick the aspect-ratio resource and placeholder drawable; the value
     * "mediumH" also hides the description.
     */
    var imageType = "mediumV"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.playlist_top_item, parent, false)
        return TopViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopViewHolder, position: Int) {
        holder.bind(items[position], imageLoader, imageType, listener, appearance, fxAnalytics)
    }

    override fun getItemCount() = items.size

    /**
     * Clears before adding, so the list always mirrors the latest call; notifyDataSetChanged
     * rebinds every visible row.
     */
    fun setListItems(items: ArrayList<OttPlaylistItemViewDataModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class TopViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val thumbnailIV: FXAspectRatioImageView = view.findViewById(R.id.thumbnailIV)
        private val thumbnailTitleTV: NuncheeTextView = view.findViewById(R.id.thumbnailTitleTV)
        private val thumbnailDescriptionTV: NuncheeTextView = view.findViewById(R.id.thumbnailDescriptionTV)
        private val thumbnailDetailBT: Button = view.findViewById(R.id.thumbnailDetailBT)

        fun bind(model: OttPlaylistItemViewDataModel,
                 imageLoader: ImageLoader,
                 imageType: String,
                 listener: OnPlaylistListener?,
                 appearance: TopPlaylistAppearance?,
                 fxAnalytics: FxAnalytics) = with(itemView) {

            // The aspect ratio is read from a resource chosen by imageType, resolving references,
            // and applied before any image is loaded.
            val ar = TypedValue()
            resources.getValue(Utilities.getAspectRatio(imageType), ar, true)
            thumbnailIV.setAspectRatio(ar.float)

            // This load runs on every bind; the second load below runs only when the model has an
            // images collection.
            imageLoader.load(thumbnailIV, emptyList(), imageType, Utilities.getDrawable(imageType), true)
            model.images?.let {
                imageLoader.load(thumbnailIV, it.toList(), imageType, Utilities.getDrawable(imageType), true)
            }

            appearance?.titleStyle?.let { titleStyle ->
                titleStyle.textColor?.let { thumbnailTitleTV.setTextColor(it.colorInt.toInt()) }
                titleStyle.textStyle?.let {
                    NuncheeThemes.applyStyle(thumbnailTitleTV, it.fontType, it.fontSizes)
                }
            }

            // Rows are recycled, so the else branch clears text left over from a previous item.
            if (model.title.isNotNullOrEmpty()) {
                thumbnailTitleTV.setText(LocalizedString.getLocalizedString(model.title as HashMap<String, String>).trim())
            } else {
                thumbnailTitleTV.text = ""
            }

            appearance?.descriptionStyle?.let { descriptionStyle ->
                descriptionStyle.textColor?.let { thumbnailDescriptionTV.setTextColor(it.colorInt.toInt()) }
                descriptionStyle.textStyle?.let {
                    NuncheeThemes.applyStyle(thumbnailDescriptionTV, it.fontType, it.fontSizes)
                }
            }

            // Only plainDescription is checked; a description without it leaves the field cleared.
            if (model.description?.plainDescription != null) {
                thumbnailDescriptionTV.setText(LocalizedString.getLocalizedString(model.description?.plainDescription as HashMap<String, String>).trim())
            } else {
                thumbnailDescriptionTV.text = ""
            }

            // Visibility is decided from the text now in the view, not from the model, because the
            // title and description are set from the model when it has them and cleared otherwise.
            val hasDescription = !thumbnailDescriptionTV.text.isNullOrBlank()

            // Example: with imageType "mediumV" and a description of only spaces, hasDescription
            // is false, so the view is GONE.
            if (imageType != "mediumH" && hasDescription) {
                thumbnailDescriptionTV.visibility = View.VISIBLE
            } else {
                thumbnailDescriptionTV.visibility = View.GONE
            }

            // Button content follows a fixed priority: customButton first, then displayDetail,
            // then a non-empty videos list, otherwise the button is hidden. For example, an item
            // with displayDetail true and two videos shows "see more", not "play".
            if (appearance?.useCustomButton == true) {
                // Sets a default tint and picks a text colour from it; applyButtonAppearance calls
                // below can override both.
                val buttonBackgroundColor = Utilities.getColor(20001)
                applyBackgroundTint(thumbnailDetailBT, buttonBackgroundColor)
                thumbnailDetailBT.setTextColor(NuncheeThemes.getTextColorByColor(buttonBackgroundColor))

                if (model.customButton != null) {
                    thumbnailDetailBT.text = LocalizedString.getLocalizedString(model.customButton!!.text)
                    thumbnailDetailBT.visibility = View.VISIBLE
                    // A null tag means createCallToActionParams adds no cta_type entry for custom
                    // buttons.
                    thumbnailDetailBT.tag = null
                    // Styling prefers the see-more appearance and falls back to the play
                    // appearance only when see-more is absent.
                    val seeMoreButtonAppearance = appearance.seeMoreButton
                    if (seeMoreButtonAppearance != null) {
                        applyButtonAppearance(seeMoreButtonAppearance)
                    } else {
                        val playButtonAppearance = appearance.playButton
                        if (playButtonAppearance != null) {
                            applyButtonAppearance(playButtonAppearance)
                        }
                    }
                } else if (model.displayDetail) {
                    thumbnailDetailBT.text = resources.getText(R.string.action_see_more)
                    thumbnailDetailBT.visibility = View.VISIBLE
                    val seeMoreButtonAppearance = appearance.seeMoreButton
                    if (seeMoreButtonAppearance != null) {
                        applyButtonAppearance(seeMoreButtonAppearance)
                        // Text from the appearance, when present, replaces the string resource set
                        // above.
                        seeMoreButtonAppearance.text?.let { thumbnailDetailBT.text = LocalizedString.getLocalizedString(it) }
                        thumbnailDetailBT.tag = "see_more"
                    }
                } else if (model.videos.isNotEmpty()) {
                    thumbnailDetailBT.text = resources.getText(R.string.play_video_button)
                    thumbnailDetailBT.visibility = View.VISIBLE
                    val playButtonAppearance = appearance.playButton
                    if (playButtonAppearance != null) {
                        applyButtonAppearance(playButtonAppearance)
                        playButtonAppearance.text?.let { thumbnailDetailBT.text = LocalizedString.getLocalizedString(it) }
                    }
                    // Unlike the see-more branch, this tag is set whether or not a play appearance
                    // exists.
                    thumbnailDetailBT.tag = "play"
                } else {
                    thumbnailDetailBT.visibility = View.GONE
                }

                // The listener is replaced on every bind so the click always uses the model
                // currently bound to this row, even after the button has been hidden.
                thumbnailDetailBT.setOnClickListener {
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PLAYLIST_LIST_CALL_TO_ACTION.label, createCallToActionParams(model,it))
                    listener?.onItemClick(model)
                }
            }
        }

        /**
         * Each part of the style is optional and applied independently; the background comes from
         * colorHex, while the text colour comes from colorInt.
         */
        private fun applyButtonAppearance(appearance: NuncheeStyleText) {
            appearance.color?.let {
                applyBackgroundTint(thumbnailDetailBT, Utilities.getColor(it.colorHex))
            }

            appearance.textColor?.let {
                thumbnailDetailBT.setTextColor(it.colorInt.toInt())
            }

            appearance.textStyle?.let {
                NuncheeThemes.applyStyle(thumbnailDetailBT, it.fontType, it.fontSizes)
            }
        }

        /**
         * ott_id is always present; cta_type comes from the button's tag and is omitted when the
         * tag is null; ott_name uses the title localized with the "original" argument rather than
         * the displayed language.
         */
        private fun createCallToActionParams(model: OttPlaylistItemViewDataModel, view: View): HashMap<String, String>{
            val params = hashMapOf<String, String>()
            params["ott_id"] = model.id
            view.tag?.let {
                params["cta_type"] = view.tag.toString()
            }
            if (model.title.isNotNullOrEmpty()) {
                params["ott_name"] = LocalizedString.getLocalizedString(model.title as HashMap<String, String>, "original")
            }
            return params
        }
    }
}
