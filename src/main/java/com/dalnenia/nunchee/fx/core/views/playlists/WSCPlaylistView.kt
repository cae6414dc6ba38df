/*
 * Shows one of four Blaze SDK widgets (stories or moments, each as a row or a grid) under an
 * optional title. Callers set it up through chained with* setters and then call build. build takes
 * themes from layoutType, replaces them with grid themes when the layout mode is GRID, initializes
 * only the widget that matches mode and layoutMode, and hides the other three. Each widget's
 * item-click callback goes to validateAccess. When an asset id is set, validateAccess fetches
 * video details through the view model and plays the widget once the fetch succeeds. The
 * isGettingAccess and isValidated flags persist across clicks, so only one fetch runs at a time
 * and a success is remembered.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import com.ixsafen.blazesdk.presets.BlazeMomentPresetThemes
import com.ixsafen.blazesdk.presets.BlazeStoriesPresetThemes
import com.dalnenia.nunchee.fx.core.databinding.WscPlaylistViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCGridLayout
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCLayout
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCLayoutMode
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCMode
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.video.UIState
import com.dalnenia.nunchee.fx.core.viewmodel.video.WSCViewModel
import com.dalnenia.nunchee.fx.core.wsc.Delegates

/**
 * Custom view that shows a WSC stories or moments widget as a row or a grid.
 */
class WSCPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    companion object {
        const val PLAYLIST_WSC = "wsc";
    }

    /**
     * Inflation attaches the layout to this view, so the first access (forced in init) adds the
     * title, button and all four widgets as children.
     */
    private val binding: WscPlaylistViewBinding by lazy {
        // Inflate using the context of the current view.
        WscPlaylistViewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    /**
     * These child references all resolve through binding, so they are valid as soon as init has
     * run.
     */
    private val titleTextView by lazy {
        binding.titleTv
    }
    private val storyRowWidget by lazy {
        binding.storyRowWidget
    }
    private val storyGridWidget by lazy {
        binding.storyGridWidget
    }
    private val momentsRowWidget by lazy {
        binding.momentsRowWidget
    }
    private val momentsGridWidget by lazy {
        binding.momentsGridWidget
    }

    // Properties for builder pattern
    private var viewModel: WSCViewModel? = null
    /**
     * The title serves as the visible header and as the prefix of every widget title. Each widget
     * branch of build dereferences it with !!, so it must be non-null whenever mode and layoutMode
     * are both set.
     */
    private var title: NuncheeText? = null
    private var isHiddenTitle: Boolean = false
    private var layoutMode: WSCLayoutMode? = null
    private var mode: WSCMode? = null
    /**
     * Supplies the starting themes, which replace the row-circle defaults below.
     */
    private var layoutType: WSCLayout? = null
    private var gridLayout: WSCGridLayout? = null
    private var asset: String? = null
    /**
     * Int.MAX_VALUE places no cap. Null leaves each grid theme's own maxDisplayItemsCount
     * untouched.
     */
    private var maxDisplayItems: Int? = Int.MAX_VALUE
    private var label: String? = null
    /**
     * Stays true while a fetch is in flight. Only an Error result clears it. After a Success,
     * isValidated short-circuits before this flag is read.
     */
    private var isGettingAccess: Boolean = false
    private var isValidated: Boolean = false
    // Widget themes
    private var storyTheme: BlazeStoryTheme = BlazeStoriesPresetThemes.ROW_WIDGET_CIRCLE
    private var momentTheme: BlazeMomentTheme = BlazeMomentPresetThemes.ROW_WIDGET_CIRCLE

    /**
     * Touching binding here runs the lazy inflation during construction, so child views exist
     * before any builder call.
     */
    init {
        // Bind the root view.
        WscPlaylistViewBinding.bind(binding.root)
        // Vertical stacking puts the title row above whichever widget is shown.
        orientation = VERTICAL
    }

    /**
     * Build and configure the WSC playlist view
     */
    fun build() {
        // The title is made visible only for a non-empty text. A null or empty title leaves the
        // view's visibility as the layout defines it.
        title?.let {
            if (!it.isEmpty()) {
                titleTextView.visibility = View.VISIBLE
                titleTextView.text = LocalizedString.getLocalizedString(it)
            }
        }

        // This runs after the title step, so a hidden title wins. It also hides the see-more
        // button, even if setSeeMoreButtonListener showed it before build.
        if (isHiddenTitle) {
            titleTextView.visibility = View.GONE
            binding.showMoreBtn.visibility = View.GONE
        }

        // Set the layouts
        layoutType?.let {
            storyTheme = it.storiesLayout
            momentTheme = it.momentsLayout
        }
        // Grid themes apply only when gridLayout is set and the mode is GRID. For example, with
        // layoutType and gridLayout both set but ROW mode, the layoutType themes stay.
        gridLayout?.let {
            layoutMode?.let { mode ->
                if (mode == WSCLayoutMode.GRID) {
                    storyTheme = it.storiesGridLayout
                    momentTheme = it.momentsGridLayout
                }
            }
        }

        // If mode or layoutMode is null, no widget is initialized and the visibilities stay as
        // they are. The four checks below are mutually exclusive combinations, and any other enum
        // value matches none of them.
        layoutMode?.let { mode ->
            this.mode?.let { type ->
                if(type == WSCMode.STORIES && mode == WSCLayoutMode.ROW){
                    // The widget title is the localized title followed by the current
                    // milliseconds. For example, "Highlights" at 12345 ms gives "Highlights12345",
                    // so each build produces a different title.
                    val timeStamp = System.currentTimeMillis()
                    val timeStampStr = timeStamp.toString()
                    val widgetTitle = "${LocalizedString.getLocalizedString(title!!)}$timeStampStr"
                    // The trailing lambda is the item-click handler. Its returned state decides
                    // whether the SDK opens the tapped item itself.
                    storyRowWidget.initWidget(
                        storyTheme,
                        BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label ?: "")),
                        null,
                        widgetTitle,
                        Delegates.widgetDelegate,
                        true,
                    ) {
                        validateAccess(type)
                    }

                    Utilities.getColor(20004)
                    // These lines set the read and unread item titles of the current story theme
                    // to white. The change applies only on the story-row path.
                    storyTheme.widgetLayout.widgetItemAppearance.title.readStyle.textColor = Color.WHITE
                    storyTheme.widgetLayout.widgetItemAppearance.title.unreadStyle.textColor = Color.WHITE

                    // Exactly one of the four widgets is left visible per branch.
                    storyRowWidget.visibility = View.VISIBLE
                    storyGridWidget.visibility = View.GONE
                    momentsRowWidget.visibility = View.GONE
                    momentsGridWidget.visibility = View.GONE
                }

                if (type == WSCMode.STORIES && mode == WSCLayoutMode.GRID) {
                    val timeStamp = System.currentTimeMillis()
                    val timeStampStr = timeStamp.toString()
                    val widgetTitle = "${LocalizedString.getLocalizedString(title!!)}$timeStampStr"
                    // The item cap is applied only on the grid paths. Row paths keep the theme's
                    // count.
                    maxDisplayItems?.let {
                        storyTheme.widgetLayout.maxDisplayItemsCount = it
                    }
                    storyGridWidget.initWidget(
                        storyTheme, BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label ?: "")),
                        null, widgetTitle, Delegates.widgetDelegate,
                        true,
                    ) {
                        validateAccess(type)
                    }

                    storyGridWidget.visibility = View.VISIBLE
                    storyRowWidget.visibility = View.GONE
                    momentsRowWidget.visibility = View.GONE
                    momentsGridWidget.visibility = View.GONE
                }

                if (type == WSCMode.MOMENTS && mode == WSCLayoutMode.ROW) {
                    val timeStamp = System.currentTimeMillis()
                    val timeStampStr = timeStamp.toString()
                    val widgetTitle = "${LocalizedString.getLocalizedString(title!!)}$timeStampStr"
                    // The moments row overload takes the boolean before the null and the title,
                    // unlike the stories calls.
                    momentsRowWidget.initWidget(
                        momentTheme,
                        BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label ?: "")),
                        true,
                        null,
                        widgetTitle,
                        Delegates.widgetDelegate,
                    ) {
                        validateAccess(type)
                    }

                    momentsRowWidget.visibility = View.VISIBLE
                    storyRowWidget.visibility = View.GONE
                    storyGridWidget.visibility = View.GONE
                    momentsGridWidget.visibility = View.GONE
                }

                if (type == WSCMode.MOMENTS && mode == WSCLayoutMode.GRID) {
                    val timeStamp = System.currentTimeMillis()
                    val timeStampStr = timeStamp.toString()
                    val widgetTitle = "${LocalizedString.getLocalizedString(title!!)}$timeStampStr"
                    maxDisplayItems?.let {
                        momentTheme.widgetLayout.maxDisplayItemsCount = it
                    }
                    // The moments grid overload takes the boolean after the title and before the
                    // delegate.
                    momentsGridWidget.initWidget(
                        momentTheme,
                        BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label ?: "")),
                        null,
                        widgetTitle,
                        true,
                        Delegates.widgetDelegate,
                    ) {
                        validateAccess(type)
                    }

                    momentsGridWidget.visibility = View.VISIBLE
                    storyGridWidget.visibility = View.GONE
                    storyRowWidget.visibility = View.GONE
                    momentsRowWidget.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Returns HANDLED_BY_APP to keep the SDK from opening an item while access is pending, and
     * SDK_SHOULD_HANDLE when there is no usable asset or access is already validated. Trace with
     * asset "a1": the first click sets isGettingAccess, starts a fetch and returns HANDLED_BY_APP.
     * A second click before the reply also returns HANDLED_BY_APP, with no new fetch. After
     * Success, later clicks return SDK_SHOULD_HANDLE.
     */
    private fun validateAccess(type: WSCMode): BlazeWidgetItemClickHandlerState {
        asset?.let { assetId ->
            if (assetId.isNotBlank() && !isValidated) {
                if (isGettingAccess) return BlazeWidgetItemClickHandlerState.HANDLED_BY_APP
                isGettingAccess = true
                // With no view model, no fetch starts, yet isGettingAccess stays true, so later
                // clicks keep returning HANDLED_BY_APP.
                viewModel?.fetchVideoDetail(assetId) { state ->
                    if (state == UIState.Error) {
                        // Clearing the flag lets the next click retry. Results other than Error
                        // and Success leave it set.
                        isGettingAccess = false
                        return@fetchVideoDetail
                    }

                    if (state == UIState.Success) {
                        isValidated = true
                        // play is called on the widget chosen by the same mode and layoutMode that
                        // build used, which is the widget build made visible.
                        when(type) {
                            WSCMode.STORIES -> {
                                layoutMode?.let { mode ->
                                    when(mode) {
                                        WSCLayoutMode.GRID -> {
                                            storyGridWidget.play()
                                        }
                                        WSCLayoutMode.ROW -> {
                                            storyRowWidget.play()
                                        }
                                        else -> { }
                                    }
                                }
                            }
                            WSCMode.MOMENTS -> {
                                layoutMode?.let { mode ->
                                    when(mode) {
                                        WSCLayoutMode.GRID -> {
                                            momentsGridWidget.play()
                                        }
                                        WSCLayoutMode.ROW -> {
                                            momentsRowWidget.play()
                                        }
                                        else -> { }
                                    }
                                }
                            }
                            else -> { }
                        }
                    }
                }
                // The click is reported as handled right away, because the fetch result arrives
                // later through the callback.
                return BlazeWidgetItemClickHandlerState.HANDLED_BY_APP
            }
        }
        return BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE
    }

    /**
     * The as cast to a non-null WSCViewModel throws for null and for any other RxViewModel type.
     */
    fun withViewModel(viewModel: RxViewModel?): WSCPlaylistView {
        this.viewModel = viewModel as WSCViewModel
        return this
    }

    /**
     * Each builder stores its value and returns this for chaining. Values take effect only on the
     * next build.
     */
    fun withIsHiddenTitle(isHiddenTitle: Boolean): WSCPlaylistView {
        this.isHiddenTitle = isHiddenTitle
        return this
    }

    /**
     * A null or blank asset makes every click go straight to the SDK.
     */
    fun withVideoAsset(asset: String?): WSCPlaylistView {
        this.asset = asset
        return this
    }

    fun withTitle(title: NuncheeText?): WSCPlaylistView {
        this.title = title
        return this
    }

    fun withLayoutMode(layoutMode: WSCLayoutMode?): WSCPlaylistView {
        this.layoutMode = layoutMode
        return this
    }

    fun withMode(mode: WSCMode?): WSCPlaylistView {
        this.mode = mode
        return this
    }

    fun withLayoutType(layoutType: WSCLayout?): WSCPlaylistView {
        this.layoutType = layoutType
        return this
    }

    fun withGridLayout(gridLayout: WSCGridLayout?): WSCPlaylistView {
        this.gridLayout = gridLayout
        return this
    }

    /**
     * Pass null to keep the grid theme's own item count.
     */
    fun withMaxDisplayItems(maxDisplayItems: Int?): WSCPlaylistView {
        this.maxDisplayItems = maxDisplayItems
        return this
    }

    /**
     * A null label becomes an empty single label in build.
     */
    fun withLabel(label: String?): WSCPlaylistView {
        this.label = label
        return this
    }

    /**
     * Set click listener for the "See More" button
     * @param listener The click listener to handle see more button clicks
     */
    fun setSeeMoreButtonListener(listener: OnClickListener) {
        // Setting a listener also makes the button visible. A later build with a hidden title
        // hides it again.
        binding.showMoreBtn.setOnClickListener(listener)
        binding.showMoreBtn.visibility = View.VISIBLE
        // The bold regular font style is reapplied on each call.
        NuncheeThemes.applyStyle(binding.showMoreBtn, "FONT_REGULAR_BOLD")

    }
}
