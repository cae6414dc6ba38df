/*
 * Shows a vertical list of sections, each either a playlist or a stats block, by choosing one of
 * seven view types per section and binding it to a holder that wraps a custom view. Sections stay
 * sorted by their order when they are added through addItem. getItemViewType maps a playlist from
 * its content type and, for OTT, its cell type, and onBindViewHolder repeats that mapping to cast
 * the holder and the model. Listeners, the image loader and the logger reach a holder once, when
 * it is created, while margin and appearance are applied on every bind. Later updates to event
 * items and stats tables go to a laid out holder found through the RecyclerView, or else wait for
 * that section's next bind.
 */
package com.dalnenia.nunchee.fx.core.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.adapters.stats.TournamentSelectorAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.Section
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.components.common.listener.OnTeamPlaylistListener
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAppearance
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAutoscrollConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.TeamPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCLayout
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCLayoutMode
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCMode
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.convertTeamsPlaylistToTeamModelList
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.playlists.EventPlaylistAppearance
import com.dalnenia.nunchee.fx.core.views.playlists.EventPlaylistView
import com.dalnenia.nunchee.fx.core.views.playlists.OttPlaylistView
import com.dalnenia.nunchee.fx.core.views.playlists.TeamPlaylistView
import com.dalnenia.nunchee.fx.core.views.playlists.TopPlaylistView
import com.dalnenia.nunchee.fx.core.views.playlists.WSCPlaylistView
import com.dalnenia.nunchee.fx.core.views.stats.StatsView

/**
 * useAnimations reaches only event playlists. applyMargin gives the section at position 0 a top
 * margin of the toolbar height. emptyText reaches only stats views.
 */
class NestedSectionAdapter(
        private val useAnimations: Boolean,
        private val imageLoader: ImageLoader,
        private val logger: Logger,
        private val fxAnalytics: FxAnalytics,
        private val applyMargin: Boolean,
        private val emptyText: NuncheeText?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed on every stats bind, so a new value reaches a stats holder only when that holder is
     * next bound.
     */
    var onTournamentListener: TournamentSelectorAdapter.TournamentListener? = null
    /**
     * Kept in ascending order when it is filled only through addItem. Indexes here are the adapter
     * positions used by all lookups below.
     */
    private var items: MutableList<Section> = arrayListOf()
    // Tables that came while their stats section was not bound, by section order, until its next bind
    private val unboundStatsTables = HashMap<Int?, List<TableModel>>()
    /**
     * Read in onCreateViewHolder and handed to event, OTT, top and WSC holders as they are
     * created, so a holder made before this is set keeps the value it was given.
     */
    var onPlaylistItemClickListener: OnPlaylistListener? = null
    /**
     * Handed to team holders only when they are created, in the same way as the playlist listener.
     */
    var onTeamPlaylistListener: OnTeamPlaylistListener? = null
    /**
     * Read on every top playlist bind, so a change shows once that section is bound again.
     */
    var topPlaylistAppearance: TopPlaylistAppearance? = null
    var topPlaylistAutoscrollConfiguration: TopPlaylistAutoscrollConfiguration? = null

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val EVENT_PLAYLIST = 1
        private const val OTT_PLAYLIST = 2
        private const val TOP_PLAYLIST = 3
        private const val NEWS_PLAYLIST = 4
        private const val STATS = 5
        private const val TEAM_PLAYLIST = 6
        private const val WSC_PLAYLIST = 7
    }

    /**
     * Base for all holders. Shares the first-position margin rule that each bindSection applies
     * before filling its view.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun checkMargin(applyMargin: Boolean) {
            // Holders are recycled between positions, so the else branch resets the margin on a
            // holder that once sat at position 0. When applyMargin is false, margins are left
            // untouched.
            if (applyMargin && adapterPosition == 0) {
                val context: Context = itemView.context
                // The dimension is in pixels, and toInt truncates any fraction.
                val margin = context.resources.getDimension(R.dimen.toolbar_height).toInt()
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, margin, 0, 0)
            } else if (applyMargin) {
                (itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
            }
        }
    }

    /**EVENT PLAYLIST HOLDER**/
    class EventPlaylistViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Set up once in init and then refilled on every bindSection.
         */
        private val mainFrame: EventPlaylistView = view.findViewById(R.id.mainView)

        /**
         * Called once, from onCreateViewHolder, before the first bind.
         */
        fun init(onPlaylistListener: OnPlaylistListener?, imageLoader: ImageLoader, logger: Logger) {
            mainFrame.setupView(imageLoader, onPlaylistListener, logger)
        }

        fun bindSection(model: PlaylistViewDataModel<EventPlaylistItemViewDataModel>,
                        useAnimations: Boolean,
                        onPlaylistListener: OnPlaylistListener?,
                        applyMargin: Boolean) {
            checkMargin(applyMargin)
            // A fresh drawable is tinted on each bind. If getDrawable returns null, the tint is
            // skipped and a null icon is passed along with the title.
            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.section_title_indicator)
            icon?.setTint(Utilities.getColor(20002))
            // The title is set only when the model has one.
            model.title?.let { media ->
                mainFrame.setPlaylistTitle(LocalizedString.getLocalizedString(media), icon)
            }
            mainFrame.setPlaylistId(model._id)

            // Set again on every bind so the click reports the model now bound to this holder. The
            // cast widens the item type to what the listener takes.
            mainFrame.setWatchMoreListener {
                onPlaylistListener?.onSeeMoreButtonClick(ContentType.EVENT, model as PlaylistViewDataModel<PlaylistItemViewDataModel>)
            }
            // itemsCount is null when model.items is null, while setItems below gets an empty list
            // in that case.
            val appearance = EventPlaylistAppearance(
                span = model.listSpan,
                itemsCount = model.items?.size,
                dateFormat = model.dateFormat,
                useAnimations = useAnimations,
                itemBackgroundColor = model.itemBackgroundColor?.colorInt,
                itemTitleTextColor = model.itemTitleTextColor?.colorInt,
                finishedTextColor = model.finishedTextColor?.colorInt,
                showSeeMoreButton = model.showSeeMoreButton,
                forceShowDate = model.forceShowDate
            )
            mainFrame.applyAppearance(appearance)
            mainFrame.setItems(model.items ?: arrayListOf(), model.listSpan)
        }

        /**
         * Passes one changed item to the view; used by updateEventPlaylistItems and
         * updateEventItem when this holder is laid out.
         */
        fun updateItem(item: EventPlaylistItemViewDataModel) {
            mainFrame.updateSingleItem(item)
        }

        /**
         * Copies the list into a mutable one before handing it to the view.
         */
        fun addItems(items: List<EventPlaylistItemViewDataModel>) {
            mainFrame.updateItems(items.toMutableList())
        }
    }

    /**NEWS PLAYLIST HOLDER**/
    class NewsPlaylistViewHolder(view: View) : BaseViewHolder(view) {
        val mainView: FrameLayout = view.findViewById(R.id.mainView)

        /**
         * Only the margin rule is applied; the model is not read.
         */
        fun bindSection(model: Section, applyMargin: Boolean) {
            checkMargin(applyMargin)
        }
    }

    /**OTT PLAYLIST HOLDER**/
    class OttPlaylistViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Set up once in init and refilled on every bind.
         */
        private val mainView: OttPlaylistView = view.findViewById(R.id.mainView)

        fun init(onPlaylistListener: OnPlaylistListener?, imageLoader: ImageLoader, logger: Logger) {
            mainView.setupView(
                imageLoader = imageLoader,
                onPlaylistListener = onPlaylistListener,
                logger = logger
            )
        }

        fun bindSection(model: PlaylistViewDataModel<OttPlaylistItemViewDataModel>,
                        onPlaylistListener: OnPlaylistListener?,
                        applyMargin: Boolean) {
            checkMargin(applyMargin)
            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.section_title_indicator)
            icon?.setTint(Utilities.getColor(20002))
            model.title?.let { media ->
                mainView.setPlaylistTitle(LocalizedString.getLocalizedString(media), icon)
            }
            // Item title visibility and image type are set before the items so they apply to the
            // new list.
            mainView.showItemTitle(model.showItemTitle)
            mainView.setImageType(model.imageType)
            mainView.setItems(model.items ?: arrayListOf())
            // Reports ContentType.EVENT with the bound model, the same type the event holder
            // reports.
            mainView.setSeeMoreButtonListener {
                onPlaylistListener?.onSeeMoreButtonClick(ContentType.EVENT, model as PlaylistViewDataModel<PlaylistItemViewDataModel>)
            }
        }
    }

    /**TOP PLAYLIST HOLDER**/
    class TopPlaylistViewHolder(view: View) : BaseViewHolder(view) {
        private val mainView: TopPlaylistView = view.findViewById(R.id.mainView)

        /**
         * Unlike the other playlist holders, this one receives fxAnalytics instead of the logger.
         */
        fun init(onPlaylistListener: OnPlaylistListener?,
                 imageLoader: ImageLoader,
                 fxAnalytics: FxAnalytics) {
            mainView.setupView(imageLoader, onPlaylistListener, fxAnalytics)
        }

        /**
         * No title or icon is set for this section; appearance and autoscroll come from the
         * adapter fields rather than the model.
         */
        fun bindSection(model: PlaylistViewDataModel<OttPlaylistItemViewDataModel>,
                        appearance: TopPlaylistAppearance?,
                        autoscrollConfiguration: TopPlaylistAutoscrollConfiguration?,
                        applyMargin: Boolean) {
            checkMargin(applyMargin)
            mainView.applyAppearance(appearance)
            mainView.setImageType(model.imageType)
            // The autoscroll configuration is assigned before setItems, so the new items are set
            // with it already in place.
            mainView.autoscrollConfiguration = autoscrollConfiguration
            mainView.setItems(model.items ?: arrayListOf())
        }
    }

    /* TEAM PLAYLIST HOLDER */
    class TeamPlaylistViewHolder(
            view: View,
            private val imageLoader: ImageLoader,
            private val logger: Logger
    ) : BaseViewHolder(view) {

        /**
         * Set up once in init with the image loader and logger given to the constructor.
         */
        private val mainFrame: TeamPlaylistView = view.findViewById(R.id.mainView)

        fun init(onTeamPlaylistListener: OnTeamPlaylistListener?) {
            mainFrame.setupView(onTeamPlaylistListener, imageLoader, logger)
        }

        fun bindSection(model: PlaylistViewDataModel<TeamPlaylistItemViewDataModel>, applyMargin: Boolean) {
            checkMargin(applyMargin)
            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.section_title_indicator)
            icon?.setTint(Utilities.getColor(20002))
            model.title?.let { media ->
                mainFrame.setPlaylistTitle(LocalizedString.getLocalizedString(media), icon)
            }
            // Only the item title color from the model is applied here.
            mainFrame.applyAppearance(model.itemTitleTextColor?.colorInt)
            // The playlist items are converted into team models before display, and a null list
            // becomes an empty one.
            mainFrame.setItems((model.items ?: arrayListOf()).convertTeamsPlaylistToTeamModelList())
        }
    }

    /**WSC PLAYLIST HOLDER**/
    class WSCPlaylistViewHolder(
            view: View,
            private val onPlaylistListener: OnPlaylistListener?
    ) : BaseViewHolder(view) {
        /**
         * Configured through with-calls on every bind and finished by build.
         */
        val mainView: WSCPlaylistView = view.findViewById(R.id.mainView)

        /**
         * checkMargin is not called here, so this holder never gets the first-position margin.
         * Missing layout settings fall back to ROW, STORIES and CIRCLE.
         */
        fun bindSection(model: PlaylistViewDataModel<OttPlaylistItemViewDataModel>) {
            // The view model is requested from the listener on every bind, and it is null when
            // there is no listener.
            mainView.withViewModel(onPlaylistListener?.onViewModel())
            mainView.withIsHiddenTitle(model.hiddenTitleView)
            mainView.withTitle(model.title)
            mainView.withLayoutMode(model.wscModel?.layoutMode ?: WSCLayoutMode.ROW)
            mainView.withMode(model.wscResponse?.dataSource?.mode ?: WSCMode.STORIES)
            mainView.withLayoutType(model.wscModel?.layout ?: WSCLayout.CIRCLE)
            mainView.withGridLayout(model.wscModel?.gridLayout)
            mainView.withMaxDisplayItems(model.wscModel?.maxDisplayItemsInGrid)
            mainView.withVideoAsset(model.wscResponse?.allowedBy?.assetVideo)
            mainView.withLabel(model.wscResponse?.dataSource?.label)
            mainView.setSeeMoreButtonListener {
                onPlaylistListener?.onSeeMoreButtonClick(ContentType.EVENT, model as PlaylistViewDataModel<PlaylistItemViewDataModel>)
            }
            // Called last so the view is built from all the values set above.
            mainView.build()
        }
    }

    /**STATS HOLDER**/
    class StatsViewHolder(view: View) : BaseViewHolder(view) {
        val mainView: StatsView = view.findViewById(R.id.mainView)

        /**
         * The empty text is set once per holder and is not changed on bind.
         */
        fun init(imageLoader: ImageLoader, emptyText: NuncheeText?) {
            mainView.setupView(imageLoader)
            mainView.setEmptyView(emptyText)
        }

        /**
         * Replaces the model, tournament listener, title and tournament list on each bind. Pages
         * tables are not part of the model and arrive through updatePagesTables.
         */
        fun bindSection(model: StatsViewDataModel, applyMargin: Boolean, listener: TournamentSelectorAdapter.TournamentListener?) {
            checkMargin(applyMargin)
            mainView.statsModel = model
            mainView.setTournamentListener(listener)
            val icon = ContextCompat.getDrawable(itemView.context, R.drawable.section_title_indicator)
            icon?.setTint(Utilities.getColor(20002))
            mainView.setStatsTitle(LocalizedString.getLocalizedString(model.title), icon)
            mainView.setTournaments(model.tournamentsList ?: arrayListOf())
        }

        /**
         * Reached directly from updateStatsPages, or from onBindViewHolder when tables were held
         * back.
         */
        fun updatePagesTables(tables: List<TableModel>) {
            mainView.setPagesTables(tables)
        }

        fun showPagesProgressIndicator(show: Boolean) {
            mainView.showPagesTableProgressIndicator(show)
        }
    }

    /**
     * Each layout is inflated with attachToRoot false, and the RecyclerView adds the view itself.
     * The else branch covers STATS and any other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EVENT_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_event_playlist_item, parent, false)
                EventPlaylistViewHolder(view).apply {
                    init(onPlaylistItemClickListener, imageLoader, logger)
                }
            }
            OTT_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_ott_playlist_item, parent, false)
                OttPlaylistViewHolder(view).apply {
                    init(onPlaylistItemClickListener, imageLoader, logger)
                }
            }
            TOP_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_top_playlist_item, parent, false)
                TopPlaylistViewHolder(view).apply {
                    init(onPlaylistItemClickListener, imageLoader, fxAnalytics)
                }
            }
            NEWS_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_news_playlist_item, parent, false)
                NewsPlaylistViewHolder(view)
            }
            TEAM_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_team_playlist_item, parent, false)
                TeamPlaylistViewHolder(view, imageLoader, logger).apply {
                    init(onTeamPlaylistListener)
                }
            }
            WSC_PLAYLIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_wsc_playlist_item, parent, false)
                WSCPlaylistViewHolder(view, onPlaylistItemClickListener)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_stats_item, parent, false)
                StatsViewHolder(view).apply {
                    init(imageLoader, emptyText)
                }
            }
        }
    }

    /**
     * Example: a Playlist whose content type maps to OTT and whose cellType is "carousel" gives
     * TOP_PLAYLIST. Any other OTT cell type except "wsc" gives OTT_PLAYLIST, and every
     * non-Playlist section gives STATS.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is Section.Playlist) {
            when (ContentType.create(item.section.contentType)) {
                ContentType.EVENT -> EVENT_PLAYLIST
                ContentType.OTT -> when (item.section.cellType) {
                    "carousel" -> TOP_PLAYLIST
                    "wsc" -> WSC_PLAYLIST
                    else -> OTT_PLAYLIST
                }
                ContentType.TEAM -> TEAM_PLAYLIST
                ContentType.NEWS -> NEWS_PLAYLIST
            }
        } else STATS
    }

    /**
     * The holder casts rely on getItemViewType returning the same type for this position as when
     * the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Section.Playlist -> {
                // The type is derived again to pick the holder class and the model cast for this
                // playlist.
                when (getItemViewType(position)) {
                    WSC_PLAYLIST -> {
                        (holder as WSCPlaylistViewHolder).bindSection(
                            item.section as PlaylistViewDataModel<OttPlaylistItemViewDataModel>
                        )
                    }
                    EVENT_PLAYLIST -> {
                        (holder as EventPlaylistViewHolder).bindSection(
                            model = item.section as PlaylistViewDataModel<EventPlaylistItemViewDataModel>,
                            useAnimations = useAnimations,
                            onPlaylistListener = onPlaylistItemClickListener,
                            applyMargin = applyMargin
                        )
                    }
                    OTT_PLAYLIST -> {
                        (holder as OttPlaylistViewHolder).bindSection(
                            model = item.section as PlaylistViewDataModel<OttPlaylistItemViewDataModel>,
                            onPlaylistListener = onPlaylistItemClickListener,
                            applyMargin = applyMargin
                        )
                    }
                    NEWS_PLAYLIST -> {
                        (holder as NewsPlaylistViewHolder).bindSection(item, applyMargin)
                    }
                    TOP_PLAYLIST -> {
                        (holder as TopPlaylistViewHolder).bindSection(
                            model = item.section as PlaylistViewDataModel<OttPlaylistItemViewDataModel>,
                            appearance = topPlaylistAppearance,
                            autoscrollConfiguration = topPlaylistAutoscrollConfiguration,
                            applyMargin = applyMargin
                        )
                    }
                    TEAM_PLAYLIST -> {
                        (holder as TeamPlaylistViewHolder).bindSection(
                            item.section as PlaylistViewDataModel<TeamPlaylistItemViewDataModel>,
                            applyMargin
                        )
                    }
                }
            }
            is Section.Stats -> (holder as StatsViewHolder).apply {
                // The section is bound before any held tables are applied, so the tables go onto
                // the new model's view.
                bindSection(item.section, applyMargin, onTournamentListener)
                // remove takes the held tables out, so they are applied only once. The progress
                // indicator is hidden before they are shown.
                unboundStatsTables.remove(item.section.order)?.let { tables ->
                    showPagesProgressIndicator(false)
                    updatePagesTables(tables)
                }
            }
        }
    }

    /**
     * Counts every section, playlists and stats alike.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Throws for a position outside the list, as any list index does.
     */
    fun getItem(position: Int) = items[position]

    /**
     * Held tables are dropped too, so they cannot reach a later section with the same order.
     */
    fun clearItems() {
        items.clear()
        unboundStatsTables.clear()
        notifyDataSetChanged()
    }

    /**
     * Because the comparison is strict, a section whose order equals an existing one goes after
     * it.
     */
    fun addItem(sectionToInsert: Section) {
        val order = sectionToInsert.order
        // The new section goes just before the first one with a larger order, otherwise at
        // the end; an empty list gives index 0. Example: orders [1, 3, 5] with order 4 gives index
        // 2, and order 6 gives index 3.
        val index = items.indexOfFirst { order < it.order }.let { if (it < 0) items.size else it }
        items.add(index, sectionToInsert)
        // Only the inserted position is announced; the sections after it shift by one.
        notifyItemInserted(index)
        // The section that was first is now at 1 but still has the toolbar margin. Rebinding it
        // lets checkMargin reset its margin to 0.
        if (applyMargin && index == 0 && items.size > 1) notifyItemChanged(1)
    }

    /**
     * Finds the playlist by _id and replaces the stored section with the one passed in.
     */
    fun updateEventPlaylistItems(section: Section.Playlist, recyclerView: RecyclerView) {
        val index = items.indexOfFirst {
            it is Section.Playlist && it.section._id == section.section._id
        }
        if (index >= 0) {
            items[index] = section
            // findViewHolderForAdapterPosition returns null when that position has no laid out
            // holder, for example off screen. The new section then waits for its next bind, which
            // the change asks for.
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
            val holder = viewHolder as? EventPlaylistViewHolder
            // A laid out holder that is not an event holder is also treated as not found, and the
            // change is announced for that position.
            if (holder == null) notifyItemChanged(index)
            // Each item of the new section goes to the laid out holder one at a time. When there
            // is no holder, the loop has no effect.
            section.section.items?.map { item ->
                holder?.updateItem(item as EventPlaylistItemViewDataModel)
            }
        }
    }

    /**
     * Matches the playlist by _id, and does nothing when no playlist has that id.
     */
    fun updateEventItem(playlistId: String, itemToUpdate: EventPlaylistItemViewDataModel, recyclerView: RecyclerView) {
        val index = items.indexOfFirst {
            it is Section.Playlist && it.section._id == playlistId
        }
        if (index >= 0) {
            if (items[index] is Section.Playlist) {
                // The update reaches a laid out EventPlaylistViewHolder at this position. A playlist
                // that is not laid out shows the item, already in its section's list, at its next
                // bind, which the change asks for.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
                (viewHolder as? EventPlaylistViewHolder)?.updateItem(itemToUpdate) ?: notifyItemChanged(index)
            }
        }
    }

    /**
     * Matches stats sections by order, and a null order matches a stats section whose order is
     * null. The first match wins.
     */
    fun updateStatsPages(sectionOrder: Int?, tables: List<TableModel>, recyclerView: RecyclerView) {
        val index = items.indexOfFirst {
            it is Section.Stats && it.section.order == sectionOrder
        }
        if (index >= 0) {
            if (items[index] is Section.Stats) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
                // A null holder means the section is not laid out (off screen, or pushed off by a
                // section above it): the tables wait for its next bind, which the change asks for.
                if (viewHolder != null) (viewHolder as StatsViewHolder).updatePagesTables(tables)
                else {
                    // A later call for the same order replaces the held tables, so only the newest
                    // ones are shown at bind.
                    unboundStatsTables[sectionOrder] = tables
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Hides or shows the pages progress of the first stats section with this order. It does
     * nothing if that section is missing or not laid out.
     */
    fun showStatsPagesTablesProgressIndicator(show: Boolean, sectionOrder: Int?, recyclerView: RecyclerView) {
        val index = items.indexOfFirst {
            it is Section.Stats && it.section.order == sectionOrder
        }
        if (index >= 0) {
            if (items[index] is Section.Stats) {
                // A section that is not laid out gets its tables, and so loses its progress, at its next bind.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
                (viewHolder as? StatsViewHolder)?.showPagesProgressIndicator(show)
            }
        }
    }
}
