/*
 * Shows an OTT home screen made of a looping featured carousel, a top playlist strip and a child
 * fragment that holds the playlists, all filled from OttHomeViewModel LiveData. onCreate reads the
 * configuration from the arguments. onViewCreated then styles the view, binds the observers,
 * starts the first fetch and registers a local refresh receiver. Playlist data picks either a
 * paged ViewPager fragment or a collapsible list fragment; the collapsible one is kept so
 * load-more results, errors, retries and bottom-reached calls can reach it. Item clicks become
 * local broadcasts, a video dialog or a play request, while two Rx timers auto-advance the top
 * playlist (onResume to onPause) and the carousel (until the view is destroyed).
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views

import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.dalnenia.nunchee.fx.cinematics.Model.Set
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.fragment.ToolbarOwner
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.EventsHandler.EventsHandler
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.FXGson
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements.FXOTTCollapsiblePlaylistFragment
import com.dalnenia.nunchee.fx.core.views.FXVideoSelectionDialogFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.BottomReached
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.CarouselFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.NewsPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.RetryLoadMore
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel.OttHomeViewModel
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel.PlaylistHolder
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel.PlaylistLayout
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PaginatedPlaylistHolder
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.OnPlaylistItemClicked
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.PlaylistItem
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistViewData
import com.dalnenia.nunchee.fx.ott.components.common.viewpager.PlaylistsViewPagerFragment
import com.dalnenia.nunchee.fx.ott.contentdetails.R
import com.dalnenia.nunchee.fx.ott.contentdetails.databinding.FragmentOttHomeBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The fragment is its own listener for bottom-reached, retry, toolbar ownership and playlist
 * clicks, so it passes itself to the view model fetches, the top playlist view and the collapsible
 * fragment.
 */
class OttHomeViewFragment : NuncheeFragment(),
    BottomReached,
    RetryLoadMore,
    ToolbarOwner,
    OnPlaylistItemClicked
{

    var serializedExtras: String? = null
    // Sent as actorSender in click broadcasts and handed to the child fragments; the ViewPager
    // branch of startPlaylistFragment and setCarouselAdapter require it to be non-null through !!.
    var actorId: String? = null

    // Last carousel model received from the view model, cached so setPageIndicatorDots and
    // setCarouselAdapter can rebuild the carousel each time the playlist fragment is replaced.
    private var carousel: OTTPlaylistDetailModel? = null

    // Wrapped in SingleShotEvent so each refresh removes the collapsible fragment once, even if
    // the observer is attached again later.
    private val eventRefreshLiveData = MutableLiveData<SingleShotEvent<Unit>>()
    @Inject
    lateinit var imageLoader: ImageLoader

    // Set in onCreate from the arguments newInstance writes. setView, the timers and the data
    // fetches all read it, so the fragment must be created through newInstance.
    private lateinit var configuration: FXOTTConfiguration

    // Timer of the top playlist view; it only lives between onResume and onPause and is kept
    // outside compositeDisposable.
    private var autoScrollDisposable: Disposable? = null
    // Carousel timer, also added to compositeDisposable so onDestroyView stops it before the
    // binding is cleared.
    private var carouselAutoScrollDisposable: Disposable? = null

    private var _binding :FragmentOttHomeBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // because _binding is null.
    private val binding get() = _binding!!

    private val compositeDisposable = CompositeDisposable()
    // Set only when the playlist layout is not ViewPager; view-model results, retries and
    // bottom-reached calls go through it and do nothing while it is null.
    private var fxottCollapsiblePlaylistFragment: FXOTTCollapsiblePlaylistFragment? = null

    // Last answer given by willOwnToolbar; setupToolbarLayout shows the toolbar only when this is
    // true, so the toolbar stays hidden unless willOwnToolbar ran before setView.
    private var willOwnToolbar: Boolean = false

    var intentFilter :String? = null
    var finishTrigger :String? = null

    // Must be set by initViewModel before getFreshData, onRetryPressed or onBottomIsReached touch
    // it.
    private lateinit var viewModel: OttHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serializedExtras = it.getString(SERIALIZED_EXTRAS)
            actorId = it.getString(ACTOR_ID)
            configuration = it.getParcelable<FXOTTConfiguration>(CONFIGURATION)!!
            intentFilter = it.getString(INTENT_FILTER)
            finishTrigger = it.getString(FINISH_TRIGGER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOttHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setView()
        // initViewModel must run before getFreshData, whose fetch goes through viewModel and whose
        // results reach the screen only through the observers bound here.
        this.initViewModel()
        this.getFreshData()
        this.setBroadcastReceivers()

        // Bound to the fragment itself rather than viewLifecycleOwner; on each refresh event the
        // current collapsible fragment is removed and its reference cleared, so later load-more
        // results are not sent to it.
        eventRefreshLiveData.observeSingleShotEvent(
            this
        ) {
            fxottCollapsiblePlaylistFragment?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
                fxottCollapsiblePlaylistFragment = null
            }
        }
    }

    //region Top Playlist Auto Scroll
    override fun onResume() {
        super.onResume()
        // Restarts the top playlist timer that onPause stopped.
        setTopPlaylistAutoScrollIfNeeded()
    }

    private fun setTopPlaylistAutoScrollIfNeeded() {
        // Disposed first so at most one timer runs, since this is called from both onResume and
        // loadTopPlaylist.
        autoScrollDisposable?.dispose()
        if(configuration.isCarrouselAutoscrollEnabled) {
            // A time of zero or less leaves auto scroll off even when it is enabled.
            if(configuration.carrouselAutoscrollTime> 0) {
                autoScrollDisposable = binding.topPlaylistV.enableAutoScroll(
                    configuration.carrouselAutoscrollTime)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        clearTopPlaylistAutoScrollIfSet()
    }

    private fun clearTopPlaylistAutoScrollIfSet() {
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
    }
    //endregion

    override fun eventRefreshFragment() {
        // Fetch first, then emit the event whose observer removes the old collapsible fragment.
        this.getFreshData()
        eventRefreshLiveData.value = SingleShotEvent(Unit)
    }

    override fun willOwnToolbar(set: Set): Boolean {
        // Stored for setupToolbarLayout, which reads it when setView runs in onViewCreated.
        willOwnToolbar = set.sceneryTransparentNavBar
        return willOwnToolbar
    }

    private fun setView() {
        // With a transparent nav bar the header scrolls away with the content, collapsing fully
        // before it leaves the screen.
        if(configuration.isTransparentNavBar) {
            val params = binding.ottHomeHeaderCTL.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }

        // Both the empty icon and the empty text are optional; when absent, the empty-state views
        // are left unchanged.
        configuration.emptyIcon?.let {
            Utilities.loadImage(activity!!, binding.viewEmptyState.emptyStateIcon, it.get_id(),
                0, it.getType(), it.getMode() )
        }

        configuration.emptyText?.let {
            binding.viewEmptyState.emptyState.text = LocalizedString.getLocalizedString(it,
                FXCoreApplication.getInstance().getLanguage())
            binding.viewEmptyState.emptyState.setTextColor(NuncheeThemes.getTextColorByNuncheeColor(20005))
        }

        view?.setBackgroundColor(NuncheeThemes.getColor(20005))
        binding.fragmentOttHomeCoordinatorLayout.setBackgroundColor(NuncheeThemes.getColor(20005))

        setupToolbarLayout()
    }

    private fun setupToolbarLayout() {
        val color = Utilities.getColor(20001)
        binding.ottHomeHeaderCTL.setContentScrimColor(color)
        binding.ottHomeHeaderCTL.setStatusBarScrimColor(color)

        // view!! holds because setView is called only from onViewCreated.
        val layout = view!!.findViewById<AppBarLayout>(R.id.homeTB)
        val toolbar = layout.findViewById<Toolbar>(R.id.toolbar)

        // When the fragment does not own the toolbar, the layout is GONE and setupToolbar is never
        // called.
        if (willOwnToolbar) {
            if (activity is SceneCompatActivity) {
                (activity as SceneCompatActivity).setupToolbar(toolbar)
            }
            layout.visibility = View.VISIBLE
        } else {
            layout.visibility = View.GONE
        }
    }

    private fun setBroadcastReceivers() {
        // A configured custom action takes the place of the default one: the early return means
        // only one of the two filters gets registered, both for the same refreshTournament
        // receiver.
        val refreshIntentName = configuration.refreshIntentName
        if (refreshIntentName != null) {
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .registerReceiver(refreshTournament, IntentFilter(refreshIntentName))
                return
            }
        }
        // Fall back to the default refresh action when no custom one could be registered
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(refreshTournament,
                    IntentFilter("com.dalnenia.nunchee.fx.core.FXModuleViewControlerShouldRefreshbackView"))
        }
    }

    //region Init ViewModel

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model outlives a rotation and each recreated
        // view observes it again.
        viewModel = ViewModelProviders.of(this).get(OttHomeViewModel::class.java)

        // Observers use viewLifecycleOwner so they go away with the view and are added again on
        // the next onViewCreated without piling up.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            when {
                isLoading -> {
                    TransitionsIntents.startLoading()
                }
                !isLoading -> {
                    TransitionsIntents.stopLoading()
                }
            }
        }

        viewModel.noInternetConnection.observe(viewLifecycleOwner) { noInternetConnection ->
            if (!noInternetConnection)
                activity?.let { Utilities.dialogNoInternet(it.supportFragmentManager) }
        }

        // New pages go only to a collapsible fragment; with the ViewPager layout the reference is
        // null and the list is not delivered.
        viewModel.playlistsToAdd.observe(viewLifecycleOwner) { list ->
            fxottCollapsiblePlaylistFragment?.addMoreData(list)
        }

        viewModel.errorLoadMore.observe(viewLifecycleOwner) { hasError ->
            if(hasError) {
                fxottCollapsiblePlaylistFragment?.showError()
            }
        }

        // Dots are built before the adapter because the adapter's page listener indexes the dot
        // views.
        viewModel.carouselData.observe(viewLifecycleOwner) { data ->
            carousel = data
            setPageIndicatorDots()
            setCarouselAdapter()
        }

        // Every non-null playlist value rebuilds the child fragment through loadPlaylistData.
        viewModel.playlist.nonNullObserve(
            viewLifecycleOwner) { data ->
            loadPlaylistData(data)
        }

        viewModel.topPlaylistLiveData.nonNullObserve(viewLifecycleOwner) {
            loadTopPlaylist(it)
        }
    }
    //endregion

    private fun loadTopPlaylist(viewData: TopPlaylistViewData) {
        // The timer is set up again after each build, so it always drives the freshly built view.
        binding.topPlaylistV.build(viewData, this, imageLoader)
        setTopPlaylistAutoScrollIfNeeded()
    }

    override fun onPlaylistItemClicked(playlistItem: PlaylistItem) {
        // A null desiredTransition means the click does nothing.
        playlistItem.desiredTransition?.let {
            when (it) {
                PlaylistItem.ClickTransition.News -> {
                    requestNewsTransition(playlistItem)
                }
                PlaylistItem.ClickTransition.Details -> {
                    requestDetailsTransition(playlistItem)
                }
                PlaylistItem.ClickTransition.VideoSelector -> {
                    requestVideoSelectorTransition(playlistItem)
                }
                PlaylistItem.ClickTransition.PlayVideo -> {
                    requestPlayVideo(playlistItem)
                }
                else -> {}
            }
        }
    }

    override fun onPlayPlaylistItemClicked(playlistItem: PlaylistItem) {
        // The play button only opens the selector dialog or plays directly; any other transition
        // just logs.
        when(playlistItem.desiredVideoTransition) {
            PlaylistItem.ClickTransition.VideoSelector -> {
                requestVideoSelectorTransition(playlistItem)
            }
            PlaylistItem.ClickTransition.PlayVideo -> {
                requestPlayVideo(playlistItem)
            }
            else -> {
                println("no action taken for play action")
            }
        }
    }

    override fun onShowMorePlaylistItemClicked(playlistItem: PlaylistItem) {
        // Show more only opens news or details; any other value just logs.
        when(playlistItem.desiredShowMoreTransition) {
            PlaylistItem.ClickTransition.News -> {
                requestNewsTransition(playlistItem)
            }
            PlaylistItem.ClickTransition.Details -> {
                requestDetailsTransition(playlistItem)
            }
            else -> {
                println("no action taken for show more action")
            }
        }
    }

    private fun requestPlayVideo(playlistItem: PlaylistItem) {
        // Plays the first video only; first() throws when the item has no videos, so the list must
        // be non-empty.
        EventsHandler.dispatchVideoPlayRequest(context, playlistItem.videos.first().id)
    }

    private fun requestVideoSelectorTransition(playlistItem: PlaylistItem) {
        // Offers all of the item's videos in a dialog titled with the localized item title and
        // hosted by childFragmentManager.
        val dialog = FXVideoSelectionDialogFragment.newInstance(
            playlistItem.videos.toTypedArray(),
            LocalizedString.getLocalizedString(playlistItem.title))
        dialog.show(childFragmentManager, "BSDialog")
    }

    private fun requestDetailsTransition(playlistItem: PlaylistItem) {
        // Sends the item id and this fragment's actorId in a local broadcast; whichever receiver
        // listens for this action does the navigation.
        val intent = Intent("com.dalnenia.nunchee.fx.ott.ContentSelected").apply {
            putExtra("extras", playlistItem.id)
            putExtra("actorSender", actorId )
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun requestNewsTransition(playlistItem: PlaylistItem) {
        // Same payload as requestDetailsTransition, under the news action.
        val intent = Intent("com.dalnenia.nunchee.fx.news.FXNewsListItemSelected").apply {
            putExtra("extras", playlistItem.id)
            putExtra("actorSender", actorId)
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    companion object {
        /**
         * Carousel type handed to each CarouselFragment; news is picked when the carousel's
         * childrens contain this value.
         */
        private const val CAROUSEL_TYPE_NEWS = "news"
        private const val CAROUSEL_TYPE_DEFAULT = "content"

        fun newInstance(serializedExtras: String?,
                        actorId: String?,
                        configuration: FxBaseModuleConfiguration?,
                        intentFilter: String?,
                        finishTrigger: String?): OttHomeViewFragment {

            // The values go in the arguments, which a fragment recreated after a rotation or a
            // process restore gets back; onCreate reads them.
            return OttHomeViewFragment().apply {
                arguments = Bundle().apply {
                    putString(SERIALIZED_EXTRAS, serializedExtras)
                    putString(ACTOR_ID, actorId)
                    // The module's base configuration is converted through FXGson into
                    // FXOTTConfiguration so it can be stored as a parcelable.
                    putParcelable(CONFIGURATION, FXGson.parseTo(configuration?.baseConfig, FXOTTConfiguration::class.java))
                    putString(INTENT_FILTER, intentFilter)
                    putString(FINISH_TRIGGER, finishTrigger)
                }
            }
        }
    }

    private fun getFreshData() {
        // The fragment passes itself; results come back through the LiveData observers set up in
        // initViewModel.
        this.viewModel.fetchPlaylists(configuration, this)
    }

    private fun loadPlaylistData(data: PlaylistHolder) {
        // An empty result only shows the empty state; any playlist fragment already shown stays in
        // place.
        if (data.data.isEmpty()) {
            this.updateEmptyStateVisibility(true)
        } else {
            startPlaylistFragment(data)
        }
    }

    private fun startPlaylistFragment(data: PlaylistHolder) {
        // For the ViewPager layout, each entry is a Pair of a cell type code and its paginated
        // data, turned into a PaginatedPlaylistHolder; an unknown code fails on !!, and data other
        // than OttPlaylist or NewsPlaylist throws.
        val fragment = if (data.playlistLayout == PlaylistLayout.ViewPager) {
            val paginatedHolders = data
                .data
                .map {
                    @Suppress("UNCHECKED_CAST")
                    val pair = it as Pair<String, PaginatedPlaylistData<*>>
                    if (pair.second is OttPlaylist) {
                        val type = PlaylistCellType.fromCellTypeCode(pair.first)!!
                        PaginatedPlaylistHolder(
                            type,
                            pair.second as OttPlaylist
                        )
                    } else if (pair.second is NewsPlaylist) {
                        val type = PlaylistCellType.fromCellTypeCode(pair.first)!!
                        PaginatedPlaylistHolder(
                            type,
                            pair.second as NewsPlaylist
                        )
                    } else {
                        throw IllegalStateException("unexpected paginated playlist type")
                    }
                }
            PlaylistsViewPagerFragment.newInstance(configuration, paginatedHolders, actorId!!)
        } else {
            val collapsibleFragment = FXOTTCollapsiblePlaylistFragment.newInstance(
                data.data,
                configuration,
                actorId,
                this,
                this,
                data.playlistLayout
            )

            // Kept so load-more data, load errors, retries and bottom-reached calls can reach the
            // collapsible fragment.
            fxottCollapsiblePlaylistFragment = collapsibleFragment
            collapsibleFragment!!
        }

        replacePlaylistFragment(fragment)

        // The carousel is rebuilt from the cached carousel each time the playlist fragment
        // changes, and the empty state is hidden because there is data.
        setPageIndicatorDots()
        setCarouselAdapter()
        this.updateEmptyStateVisibility(false)
    }

    private fun replacePlaylistFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the swap happen even after state is saved, at the cost of
        // the change being lost if the activity is restored.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_ott_home_playlist, fragment)
            .commitAllowingStateLoss()
    }

    private fun updateEmptyStateVisibility(visible : Boolean) {
        val visibilityFlag = if (visible) View.VISIBLE else View.GONE
        binding.viewEmptyState.emptyStateCl.visibility = visibilityFlag
    }

    private fun setCarouselAdapter() {
        // The carousel is shown only when it has at least one item; otherwise its holder is
        // hidden.
        if(binding.featuredContentVP != null &&
            carousel != null &&
            carousel?.items!!.isNotEmpty()) {
            // Keeps up to three pages on each side of the current one alive.
            binding.featuredContentVP.offscreenPageLimit = 3
            val type = if (carousel?.childrens != null &&
                carousel!!.childrens!!.count() > 0 &&
                carousel!!.childrens!!.contains(CAROUSEL_TYPE_NEWS))
                CAROUSEL_TYPE_NEWS else
                CAROUSEL_TYPE_DEFAULT

            try {
                // Items are parsed into a new mutable list, so adding the wrap copies leaves
                // carousel.items untouched.
                val copyItems = FXGson.parseTo(
                    carousel?.items, arrayOf<OTTPlaylistItemModel>().javaClass)
                    .toMutableList()

                // Example with items A, B, C: appending gives A, B, C, A, and the next line gives
                // C, A, B, C, A, five pages with the real items at positions 1 to 3.
                copyItems.add(copyItems[0])
                // Prepend the original last item; with the first item appended the carousel can wrap around
                copyItems.add(0, copyItems[copyItems.size -2])

                val carouselAdapter = CarouselPageAdapter(
                    childFragmentManager, copyItems, actorId!!, type)

                // Listeners are cleared first because this runs on every carousel update and
                // playlist rebuild; otherwise old listeners, each with its own position, would
                // stay attached.
                binding.featuredContentVP.clearOnPageChangeListeners()
                binding.featuredContentVP.adapter = carouselAdapter
                // Position 1 is the first real item. It is set before the listener is added, so
                // onPageSelected does not fire for it, and the first dot that setPageIndicatorDots
                // marks as selected stays correct.
                var currentPosition = 1
                binding.featuredContentVP.setCurrentItem(currentPosition, false)
                binding.featuredContentVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        // Once a swipe settles on a copy, the pager jumps without animation to the
                        // real item it duplicates: with C, A, B, C, A, position 4 goes to 1 and
                        // position 0 goes to 3.
                        if (state == ViewPager.SCROLL_STATE_IDLE) {
                            if (currentPosition == carouselAdapter.count - 1) {
                                binding.featuredContentVP.setCurrentItem(1, false)
                            } else if (currentPosition == 0) {
                                binding.featuredContentVP.setCurrentItem(carouselAdapter.count - 2, false)
                            }
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    // Both drawables are created once per listener and shared by all dots; the
                    // selected one is tinted with the dark color of palette 20002.
                    val unselectedIndicator = ContextCompat.getDrawable(
                        requireContext(), R.drawable.circle_page_not_selected)
                    val selectedIndicator = ContextCompat.getDrawable(
                        requireContext(), R.drawable.circle_page_selected)?.apply {
                        val color = NuncheeThemes.getColorPalette(20002).colorDark
                        this.setColorFilter(color!!, PorterDuff.Mode.SRC_IN)
                    }

                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                        // Maps a page to its dot: with five pages, 0 maps to dot 2, 4 maps to dot
                        // 0, and any other page p maps to p-1.
                        val indicatorCount = when (position) {
                            0 -> {
                                carouselAdapter.count-3
                            }
                            carouselAdapter.count-1 -> {
                                0
                            }
                            else -> {
                                position-1
                            }
                        }

                        // Every dot is reset first, then the one for this page is marked.
                        for (i in 0 until binding.viewPagerIndicatorsHolderLL.childCount) {
                            val child: ImageView = binding.viewPagerIndicatorsHolderLL.getChildAt(i)
                                    as ImageView
                            child.setImageDrawable(unselectedIndicator)
                        }

                        val child = binding.viewPagerIndicatorsHolderLL.getChildAt(indicatorCount) as ImageView
                        child.setImageDrawable(selectedIndicator)
                    }
                })
                binding.featuredContentHolderRL.visibility = View.VISIBLE
                setupCarouselAutoScroll()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            binding.featuredContentHolderRL.visibility = View.GONE
        }
    }

    private fun setupCarouselAutoScroll() {
        if(configuration.isCarrouselAutoscrollEnabled) {
            if(configuration.carrouselAutoscrollTime> 0) {
                // Disposing and removing the previous timer keeps ticks from stacking up when the
                // carousel is rebuilt.
                carouselAutoScrollDisposable?.let {
                    it.dispose()
                    this.compositeDisposable.remove(it)
                }

                // The first tick comes after one period and then every period seconds; ticks are
                // handled on the main thread because they move the ViewPager.
                carouselAutoScrollDisposable = Observable
                    .interval(configuration.carrouselAutoscrollTime,
                        configuration.carrouselAutoscrollTime, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        val nextItem = binding.featuredContentVP.currentItem + 1
                        // Never moves past the last page; landing on the trailing copy lets the
                        // page listener jump back to position 1.
                        if(nextItem < binding.featuredContentVP.adapter!!.count) {
                            binding.featuredContentVP.setCurrentItem(nextItem,true)
                        }
                    }

                carouselAutoScrollDisposable?.let {
                    compositeDisposable.add(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing before _binding is nulled stops the carousel ticks that read binding, and clear
        // keeps the composite usable for the next view.
        compositeDisposable.clear()
        _binding = null
    }

    private fun setPageIndicatorDots() {
        // One dot per real item rather than per page, so the wrap copies get no dot.
        if(carousel != null && carousel!!.items!!.isNotEmpty()) {
            // Without an activity, no dots are built.
            val mActivity: FragmentActivity = activity ?: return

            // Old dots are removed so repeated calls do not add duplicates.
            binding.viewPagerIndicatorsHolderLL.removeAllViews()
            carousel?.items!!.forEachIndexed { i, _ ->
                val id = "TAG"+i

                val vPageIndicator = ImageView(activity)
                vPageIndicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.circle_page_not_selected
                    )
                )
                vPageIndicator.tag = id

                // Dots are 7dp on phones and 10dp on tablets; the side margins of 5 are raw
                // pixels.
                val params: LinearLayout.LayoutParams = if (Utilities.isTablet(mActivity)) {
                    LinearLayout.LayoutParams(Utilities.convertDpToPixel(10f).toInt(), Utilities.convertDpToPixel(10f).toInt())
                } else {
                    LinearLayout.LayoutParams(Utilities.convertDpToPixel(7f).toInt(), Utilities.convertDpToPixel(7f).toInt())
                }
                params.setMargins(5, 0, 5, 0)
                binding.viewPagerIndicatorsHolderLL.addView(vPageIndicator, params)
            }

            // The first dot starts selected, matching the carousel's start at page 1, and is then
            // tinted with color 20002.
            var selectedIndicator = binding
                .viewPagerIndicatorsHolderLL
                .findViewWithTag<ImageView>("TAG0") as ImageView

            selectedIndicator.setImageDrawable(
                ContextCompat.getDrawable(mActivity, R.drawable.circle_page_selected)
            )

            selectedIndicator = binding
                .viewPagerIndicatorsHolderLL
                .findViewWithTag<ImageView>("TAG0") as ImageView

            selectedIndicator.drawable
                .setColorFilter(
                    Utilities.getColor(20002),
                    PorterDuff.Mode.SRC_IN)
        }
    }

    //region RetryLoadMore Implementation
    override fun onRetryPressed() {
        // Runs only after at least one playlist has loaded; the retry row is removed before the
        // loader shows.
        if (viewModel.playlists.size > 0) {
            fxottCollapsiblePlaylistFragment?.removeRetry()
            fxottCollapsiblePlaylistFragment?.showGetMorePlaylistsLoader()
            viewModel.getNextPlaylists(configuration, this)
        }
    }
    //endregion

    //region BottomReached Implementation
    override fun onBottomIsReached() {
        Log.d(javaClass.simpleName, "BottomReached")
        // Same guard as onRetryPressed, but without removing a retry row.
        if (viewModel.playlists.size > 0) {
            fxottCollapsiblePlaylistFragment?.showGetMorePlaylistsLoader()
            viewModel.getNextPlaylists(configuration, this)
        }
    }
    //endregion

    private class CarouselPageAdapter internal constructor(fm: FragmentManager,
                                                           private val items: List<OTTPlaylistItemModel>,
                                                           internal var actorID: String,
                                                           private val type: String ) : FragmentStatePagerAdapter(fm) {

        /**
         * Each page is a new CarouselFragment given its item, its position and the news or content
         * type.
         */
        override fun getItem(position: Int): Fragment {
            return CarouselFragment.newInstance(items[position], actorID, position, type)
        }

        override fun getCount(): Int { return items.size }

        /**
         * The title is just the position number.
         */
        override fun getPageTitle(position: Int): CharSequence { return """$position""" }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the ViewPager drop and recreate every page when the adapter
            // reports a change.
            return PagerAdapter.POSITION_NONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Receivers are unregistered only when the fragment itself is destroyed, not when its view
        // is.
        context?.let {
            LocalBroadcastManager.getInstance(it).apply {
                unregisterReceiver(refresh)
                unregisterReceiver(refreshTournament)
            }
        }
    }
}
