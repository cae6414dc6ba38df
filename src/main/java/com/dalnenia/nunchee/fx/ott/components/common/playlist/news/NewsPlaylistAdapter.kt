/*
 * Feeds news items into a paginated RecyclerView list. PaginatedAdapter owns the item list, the
 * paging and the click callbacks, and asks this class to create and fill each news card. Each bind
 * sets the title, the background image, a date chosen from the item's availability, publish or
 * create fields, and whether the play icon shows.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.news

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.utils.DateFormatter
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView
import com.dalnenia.nunchee.fx.ott.components.common.adapter.PaginatedAdapter
import com.dalnenia.nunchee.fx.ott.contentdetails.R

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class NewsPlaylistAdapter(
    recyclerView: RecyclerView,
    playlistItems: List<NewsModel>,
    onNextPageListener: PaginatedAdapter.OnNextPageListener<NewsModel>,
    onRetryNextPageListener: PaginatedAdapter.OnRetryNextPageListener,
    onItemClickListener: PaginatedAdapter.OnItemClickListener<NewsModel>
) : PaginatedAdapter<NewsModel>(
    playlistItems,
    recyclerView,
    onNextPageListener,
    onRetryNextPageListener,
    onItemClickListener
) {

    /**
     * Created on first use. The formatter ignores the DateTimeFormatter it is passed, always
     * parses with the dd-MMMM-yyyy pattern and turns the date into words using the view's context.
     */
    private val dateFormatter: DateFormatter by lazy {
        DateFormatter { context: Context, date: String, _: DateTimeFormatter? ->
            Utilities.parseDateToWords(date, DateTimeFormat.forPattern("dd-MMMM-yyyy"), context)
        }
    }

    override fun onCreateCustomViewHolder(inflateFn: (layoutId: Int) -> View): RecyclerView.ViewHolder =
        NewsItemHolder(inflateFn(R.layout.news_card_ott_v))

    override fun onBindCustomViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: NewsModel
    ) {
        // The cast holds because every custom holder comes from onCreateCustomViewHolder.
        val holder = viewHolder as NewsItemHolder

        bindTitle(holder.titleTV, item.title)
        bindBackground(holder.backgroundImage, item.images)
        bindDate(holder.dateTV, item)

        bindPlayVisibility(holder.playIV, item.videosList.size)
    }

    private fun bindTitle(titleTextView: TextView, title: Map<*, *>?) {
        // A null or empty title map hides the view, and the else branch makes it visible again on
        // a recycled holder.
        if (title.isNullOrEmpty())
            titleTextView.visibility = View.GONE
        else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = LocalizedString.getLocalizedString(title as HashMap<String, String>)
        }
    }

    private fun bindBackground(backgroundView: FXAspectRatioImageView, images: Array<FXImageModel>?) {
        // With null images or no backdrop, empty id and type are passed
        // along with the backdrop16x9 drawable.
        if (images != null) {
            val backgroundImageModel = Utilities.findImage(images, "backdrop", false)

            Utilities.loadImage(
                backgroundView,
                backgroundImageModel?._id ?: "",
                R.drawable.backdrop16x9,
                backgroundImageModel?.type ?: ""
            )
        } else {
            Utilities.loadImage(backgroundView, "", R.drawable.backdrop16x9, "")
        }
    }

    private fun bindDate(dateTV: TextView, item: NewsModel) {
        val fromAvailablePeriod = "from"
        // An availability map with a from key wins. Otherwise publishDate is used, then
        // createDate, and finally an empty string. Example: available = {from: A} shows A even
        // when publishDate is set; with no available map, a null publishDate and createDate B, B
        // is shown.
        val publish =
            if (item.available != null && item.available.containsKey(fromAvailablePeriod)) item.available[fromAvailablePeriod]!! as String
            else item.publishDate
        val finalDate = publish ?: item.createDate ?: ""
        val context = dateTV.context
        dateTV.text = dateFormatter.dateFormatter(context, finalDate, null)
    }

    private fun bindPlayVisibility(playView: View, videoListSize: Int) {
        // One or more attached videos show the play icon, and an empty list hides it.
        playView.visibility = if(videoListSize > 0) View.VISIBLE else View.GONE
    }
}
