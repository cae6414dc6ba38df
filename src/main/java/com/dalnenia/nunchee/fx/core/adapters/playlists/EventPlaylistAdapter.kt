/*
 * Displays a list of sports events in a RecyclerView, giving each row one of four layouts: live,
 * finished, future or a loading placeholder. getItemViewType turns each item's statusCategory into
 * a type constant, and onCreateViewHolder inflates a small or big layout for it depending on
 * isGrid(). onBindViewHolder sends each row to the matching holder's bindView, and every event
 * holder first calls the shared bindBase for the card colour, title and teams. The public colour,
 * date and animation fields are read at bind or attach time, so changing them only affects rows
 * bound or attached afterwards. Row clicks go to listener.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventsStatusModel
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.applyBackgroundTint
import com.dalnenia.nunchee.fx.core.utils.applyProgressBarColor
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import org.joda.time.format.DateTimeFormat

/**
 * The context is used only once, at construction, to load the live indicator animation.
 */
class EventPlaylistAdapter(context: Context, layoutManager: LinearLayoutManager, paginatedListener: PaginatedListener?) :
    PaginatedPlaylistAdapter<EventPlaylistItemViewDataModel>(layoutManager, paginatedListener) {

    /**
     * View type 0 is kept for the loading placeholder, so these constants start at 1.
     */
    companion object {
        const val FINISHED_TYPE = 1
        const val LIVE_TYPE = 2
        const val FUTURE_TYPE = 3
    }

    var imageLoader: ImageLoader? = null
    var listener: OnPlaylistListener? = null
    var useAnimations: Boolean = false
    /**
     * A Joda-Time pattern, applied to future start dates and, when forceShowDate is set, to
     * finished rows.
     */
    var dateFormat: String = "dd MMM HH:mm"
    /**
     * When true, a finished row's status text is replaced by its formatted start date.
     */
    var forceShowDate = false
    @ColorInt var backgroundColor = Utilities.getColorWithAlpha(20005, 0.7f)
    /**
     * Both derived colours are computed once from the initial backgroundColor, so assigning
     * backgroundColor later does not update them.
     */
    @ColorInt var titleTextColor = Utilities.getColorWithAlpha(NuncheeThemes.getTextColorByColor(backgroundColor), 0.6f)
    @ColorInt var finishedTextColor = Utilities.getColorWithAlpha(NuncheeThemes.getTextColorByColor(backgroundColor), 0.9f)
    /**
     * A single Animation instance is shared by every live row that is attached while useAnimations
     * is true.
     */
    private val indicatorAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.live_indicator_anim)

    // View type 0 is the loading placeholder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The placeholder always uses the big loading layout, even in grid mode, and any unknown
        // type falls back to the future layout.
        val resource = when (viewType) {
            FINISHED_TYPE -> if (isGrid()) R.layout.small_event_finished_item else R.layout.big_event_finished_item
            LIVE_TYPE -> if (isGrid()) R.layout.small_event_live_item else R.layout.big_event_live_item
            0 -> R.layout.big_event_loading_item
            else -> if (isGrid()) R.layout.small_event_future_item else R.layout.big_event_future_item
        }
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        // This mapping must stay in step with the layout choice above, or a holder would look up
        // views its layout does not contain.
        return when (viewType) {
            FINISHED_TYPE -> FinishedEventViewHolder(view)
            LIVE_TYPE -> LiveEventViewHolder(view)
            0 -> LoadingViewHolder(view)
            else -> FutureEventViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // While isLoading, the last getItemsToCompleteRow() positions become placeholders.
            // With 10 items and a value of 1, only position 9 returns 0. Any statusCategory other
            // than "live" or "finished" counts as a future event.
            isLoading.and(position >= itemCount - getItemsToCompleteRow()) -> 0
            else -> when (items[position].statusCategory) {
                "live" -> LIVE_TYPE
                "finished" -> FINISHED_TYPE
                else -> FUTURE_TYPE
            }
        }

    /**
     * Each holder type gets different colour and date arguments, and then all event rows share the
     * same click wiring.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder -> {
                val data = items[position]
                when (holder) {
                    is LiveEventViewHolder -> {
                        holder.bindView(data, imageLoader, backgroundColor, titleTextColor)
                    }
                    is FutureEventViewHolder -> {
                        holder.bindView(data, imageLoader, dateFormat, backgroundColor, titleTextColor)
                        // The listener is set again on every bind, so it always reports the data
                        // from the latest bind of this recycled view.
                        holder.itemView.findViewById<AppCompatImageView>(R.id.reminder).setOnClickListener {
                            listener?.onReminderButtonClick(playlistId, data)
                        }
                    }
                    is FinishedEventViewHolder -> {
                        holder.bindView(data, imageLoader, backgroundColor, finishedTextColor, titleTextColor, if (forceShowDate) dateFormat else null)
                    }
                }
                // These lambdas capture the bind-time position and look up items[position] only
                // when clicked, not at bind.
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(items[position])
                }
                // The optional call skips layouts that have no actionLl view.
                holder.itemView.findViewById<LinearLayout>(R.id.actionLl)?.setOnClickListener {
                    listener?.onItemMainActionClick(items[position])
                }
            }
            is LoadingViewHolder -> {
                // The shimmer starts on each bind. Nothing in this adapter stops it.
                holder.bind()
            }
            else -> {}
        }

    }

    /**
     * Live rows start the indicator animation each time they are attached, because attaching can
     * happen without a rebind when a row scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LiveEventViewHolder) {
            val indicatorIv = holder.itemView.findViewById<AppCompatImageView>(R.id.liveIndicatorIv)
            if (useAnimations) {
                indicatorIv.startAnimation(indicatorAnimation)
            }
        }
    }

    /**
     * The count is items.size, so a placeholder slot is one of the entries in items.
     */
    override fun getItemCount() = items.size

    /**
     * Future rows show the start date in words and a reminder toggle icon.
     */
    class FutureEventViewHolder(view: View) : EventViewHolder(view) {
        private val startDateTv = view.findViewById<NuncheeTextView>(R.id.startDateTv)
        private val reminderIv = view.findViewById<AppCompatImageView>(R.id.reminder)
        fun bindView(data: EventPlaylistItemViewDataModel, imageLoader: ImageLoader?, dateFormat: String, @ColorInt backgroundColor: Int, @ColorInt titleTextColor: Int) {
            bindBase(data, imageLoader, backgroundColor, titleTextColor)
            // Utilities.parseDateToWords formats startDate with the given pattern in the view's
            // context.
            startDateTv.text = Utilities.parseDateToWords(data.startDate, DateTimeFormat.forPattern(dateFormat), startDateTv.context)
            // The icon shows the current state: the remove icon when a reminder exists, the add
            // icon otherwise.
            reminderIv.setImageResource(if (data.hasReminder) R.drawable.ic_remove_reminder else R.drawable.ic_add_reminder)
        }
    }

    /**
     * The holder for the loading placeholder row.
     */
    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val shimmerFl = view.findViewById<ShimmerFrameLayout>(R.id.shimmerFL)

        fun bind() {
            shimmerFl.startShimmer()
        }
    }

    /**
     * Finished rows show the final score and offer the action button only when the event has
     * videos.
     */
    class FinishedEventViewHolder(view: View) : EventViewHolder(view) {
        private val teamScoreATv = view.findViewById<NuncheeTextView>(R.id.teamScoreATv)
        private val teamScoreBTv = view.findViewById<NuncheeTextView>(R.id.teamScoreBTv)
        private val isFinishedTv = view.findViewById<NuncheeTextView>(R.id.finishedTv)
        private val watchVodC = view.findViewById<LinearLayout>(R.id.actionLl)
        fun bindView(data: EventPlaylistItemViewDataModel, imageLoader: ImageLoader?, @ColorInt backgroundColor: Int, @ColorInt statusTextColor: Int, @ColorInt titleTextColor: Int, dateFormat: String? ) {
            // If dateFormat is null, finishedTv keeps the text it already has.
            if (dateFormat != null) {
                isFinishedTv.text = Utilities.parseDateToWords(data.startDate,
                        DateTimeFormat.forPattern(dateFormat),
                        isFinishedTv.context)
            }
            bindBase(data, imageLoader, backgroundColor, titleTextColor)
            // The action colour comes from Utilities.getColor and is used for the action button
            // tint.
            val actionColor = Utilities.getColor(20001)
            teamScoreATv.text = data.homeScore.toString()
            teamScoreBTv.text = data.awayScore.toString()
            isFinishedTv.setTextColor(statusTextColor)
            applyBackgroundTint(watchVodC, actionColor)
            // isVisible = false sets GONE, so the action button takes no space when there are no
            // videos.
            watchVodC.isVisible = !data.videos.isNullOrEmpty()
        }
    }

    /**
     * Live rows show the indicator, score, progress bar and watch action. Each optional part is
     * explicitly reset on bind, so a recycled row does not keep the previous event's state.
     */
    class LiveEventViewHolder(view: View) : EventViewHolder(view) {
        private val staticIndicatorIv = view.findViewById<ImageView>(R.id.staticIndicatorIv)
        private val liveIndicatorIv = view.findViewById<ImageView>(R.id.liveIndicatorIv)
        private val isLiveTv = view.findViewById<NuncheeTextView>(R.id.liveTv)
        private val watchNowC = view.findViewById<LinearLayout>(R.id.actionLl)
        private val teamScoreATv = view.findViewById<NuncheeTextView>(R.id.teamScoreATv)
        private val teamScoreBTv = view.findViewById<NuncheeTextView>(R.id.teamScoreBTv)
        private val progress = view.findViewById<ProgressBar>(R.id.progress)

        fun bindView(data: EventPlaylistItemViewDataModel, imageLoader: ImageLoader?, @ColorInt backgroundColor: Int, @ColorInt titleTextColor: Int) {
            bindBase(data, imageLoader, backgroundColor, titleTextColor)
            val actionColor = Utilities.getColor(20001)
            // The drawable is null if loading it fails, and then both indicator images receive
            // null.
            val drawable = ContextCompat.getDrawable(isLiveTv.context,R.drawable.playlist_live_indicator_shape)?.apply {
                setTint(actionColor)
            }
            // A null showIndicator counts as shown. Only an explicit false hides the indicator
            // views.
            if (data.showIndicator != false) {
                liveIndicatorIv.isInvisible = false
                isLiveTv.isInvisible = false
                staticIndicatorIv.isInvisible = false
                staticIndicatorIv.setImageDrawable(drawable)
                liveIndicatorIv.setImageDrawable(drawable)
                isLiveTv.setTextColor(actionColor)
                isLiveTv.isAllCaps = true
            } else {
                liveIndicatorIv.isInvisible = true
                isLiveTv.isInvisible = true
                staticIndicatorIv.isInvisible = true
            }
            applyBackgroundTint(watchNowC, actionColor)
            teamScoreATv.text = data.homeScore.toString()
            teamScoreBTv.text = data.awayScore.toString()
            // The bar is made visible first, then hidden only when showProgress is exactly false.
            // With null or true, data.progress is applied.
            progress.isInvisible = false
            if (data.showProgress != null && !data.showProgress!!) {
                progress.isInvisible = true
            } else {
                progress.progress = data.progress
            }
            // Scores follow the same rule as progress: reset to visible, then hidden only when
            // showScore is false.
            teamScoreATv.isInvisible = false
            teamScoreBTv.isInvisible = false
            if (data.showScore != null && !data.showScore!!) {
                teamScoreATv.isInvisible = true
                teamScoreBTv.isInvisible = true
            }

            applyProgressBarColor(progress, actionColor)
            // Unlike finished rows, isInvisible keeps the button's space when there are no videos,
            // so the live layout keeps its size.
            watchNowC.isInvisible = data.videos.isNullOrEmpty()
        }
    }

    /**
     * The shared base binds the card background, title and both teams. Subclasses call bindBase
     * from their own bindView.
     */
    abstract class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cardCv = view.findViewById<CardView>(R.id.card)
        private val titleTv = view.findViewById<NuncheeTextView>(R.id.titleTv)
        private val teamIconAIv = view.findViewById<ImageView>(R.id.teamIconAIv)
        private val teamNameATv = view.findViewById<NuncheeTextView>(R.id.teamNameATv)
        private val vsTv = view.findViewById<NuncheeTextView>(R.id.vs)
        private val teamIconBIv = view.findViewById<ImageView>(R.id.teamIconBIv)
        private val teamNameBTv = view.findViewById<NuncheeTextView>(R.id.teamNameBTv)
        fun bindBase(data: EventPlaylistItemViewDataModel, imageLoader: ImageLoader?, @ColorInt backgroundColor: Int, @ColorInt titleTextColor: Int) {
            // This colour is applied only to the "vs" separator.
            val dash = Utilities.getColor(20002)
            cardCv.setCardBackgroundColor(backgroundColor)
            titleTv.setTextColor(titleTextColor)

            // The title is made visible again before the null check, because a recycled row may
            // have hidden it.
            titleTv.isInvisible = false
            if (data.title != null)
                titleTv.text = LocalizedString.getLocalizedString(data.title!!)
            else
                titleTv.isInvisible = true
            // When a team is missing, the icon is loaded with an empty image string and the square
            // placeholder, and the name is cleared, so no earlier team remains in a recycled row.
            if (data.homeTeam != null) {
                imageLoader?.load(teamIconAIv, data.homeTeam?.image ?: "", R.drawable.square1x1)
                teamNameATv.text = data.homeTeam?.name
            } else {
                imageLoader?.load(teamIconAIv, "", R.drawable.square1x1)
                teamNameATv.text = ""
            }

            vsTv.setTextColor(dash)

            if (data.awayTeam != null) {
                imageLoader?.load(teamIconBIv, data.awayTeam?.image ?: "", R.drawable.square1x1)
                teamNameBTv.text = data.awayTeam?.name
            } else {
                imageLoader?.load(teamIconBIv, "", R.drawable.square1x1)
                teamNameBTv.text = ""
            }
        }
    }

    /**
     * Builds a model with empty texts, empty lists, zero numbers, false flags and default team and
     * status models.
     */
    override fun getDummyItem(): EventPlaylistItemViewDataModel {
        return EventPlaylistItemViewDataModel("", NuncheeText(""), arrayListOf(), "", false, 0, NuncheeText(""), TeamModel(), TeamModel(), EventsStatusModel(), "","", 0, 0, 0, "", "", "", false)
    }

    /**
     * One placeholder slot per page load, read by getItemViewType to pick the trailing positions.
     */
    override fun getItemsToCompleteRow(): Int = 1
}
