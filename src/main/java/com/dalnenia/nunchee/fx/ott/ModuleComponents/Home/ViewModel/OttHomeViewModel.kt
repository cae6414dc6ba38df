/*
 * Loads the playlists of an OTT home screen in pages and turns their details into row data for the
 * screen. fetchPlaylists checks connectivity and starts getPlaylists, which requests the first
 * batch of configured playlists. It sends top and carousel playlists to their own LiveData and,
 * once every request of the batch has answered, posts the rest as a PlaylistHolder through
 * playlist. The configured playlists not yet loaded stay in the playlists queue, and
 * getNextPlaylists takes each further page from its front and posts it through playlistsToAdd.
 * Every request goes through getSinglePlaylistDetail, and formData picks the layout and shapes the
 * responses into cell-type pairs, with or without section headers.
 */
package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.ViewModel

import android.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.NetworkCallback.RetrofitLiveDataCallback
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsItem
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.SectionModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.NetworkConnection
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.ott.Adapters.FXCollapsiblePlaylistAdapter
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.NewsPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Remote.OttRemoteInstance
import com.dalnenia.nunchee.fx.ott.components.common.playlist.PlaylistCellType
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.PlaylistType
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistItem
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistViewData

/**
 * Each response is observed with the fragment passed into the call as lifecycle owner.
 */
class OttHomeViewModel : ViewModel() {

    /**
     * Queue of configured playlists still to load: getPlaylists refills it after the first batch,
     * sorted by order, and getNextPlaylists removes each fully loaded page from its front.
     */
    var playlists: ArrayList<FXOTTPlaylistItem> = ArrayList()

    /**
     * Raised at the start of the initial load and lowered when its whole batch has answered;
     * getNextPlaylists does not touch it.
     */
    var isLoading = MutableLiveData<Boolean>()
    /**
     * Set only by fetchPlaylists when the network check fails, in which case no request is made.
     */
    var noInternetConnection = MutableLiveData<Boolean>()

    /**
     * Backs playlist and holds the first page as shaped by formData.
     */
    private val initialPlaylist = MutableLiveData<PlaylistHolder>()
    private val mutableTopPlaylistLiveData = MutableLiveData<TopPlaylistViewData>()
    /**
     * Row data of each further page, taken from formData for that page.
     */
    var playlistsToAdd = MutableLiveData<ArrayList<Any>>()
    /**
     * Set to true when any request of a further page returns an error.
     */
    var errorLoadMore = MutableLiveData<Boolean>()
    /**
     * Detail of a Legacy playlist whose cell type is Carrousel; getPlaylists also uses it to keep
     * that playlist out of the queue.
     */
    var carouselData = MutableLiveData<OTTPlaylistDetailModel>()
    var viewpager = MutableLiveData<Boolean>()

    internal val playlist: LiveData<PlaylistHolder>
        get() = initialPlaylist

    val topPlaylistLiveData: LiveData<TopPlaylistViewData>
        get() = mutableTopPlaylistLiveData

    fun fetchPlaylists(configuration: FXOTTConfiguration?, fragment: Fragment) {
        if (!NetworkConnection(FXCoreApplication.getInstance()).isNetworkOnline)
            noInternetConnection.value = false
        else {
            isLoading.value = true
            getPlaylists(configuration, fragment)
        }
    }

    /**
     * Requires a non-null configuration with a non-null playlists list, because both are unwrapped
     * with !!. Example: eight configured playlists with the lazy loader on and no
     * initialPlaylistToLoad give a batch of three. If index 0 is a Top cell type and indexes 1 and
     * 2 are standard, the holder is built from two responses and the queue holds the five
     * playlists from index 3 on. With a batch size of zero no request is made, so nothing ever
     * completes the load.
     */
    private fun getPlaylists(configuration: FXOTTConfiguration?, fragment: Fragment) {
        val listPlaylist = configuration?.playlists
        // Collects this batch's successful regular responses; it is only used as a list and never
        // observed.
        val resposnePlaylist =
            MutableLiveData<ArrayList<Pair<FXOTTPlaylistItem, FXResponse<OTTPlaylistDetailModel>>>>()
        resposnePlaylist.value = arrayListOf()

        var responseIndex = 0
        // With the lazy loader off, every configured playlist is in the first batch.
        val numberOfPlaylistToLoad: Int =
            if (configuration!!.isEnableLazyLoader) configuration.initialPlaylistToLoad
                ?: 3 else listPlaylist!!.size
        listPlaylist!!.let {
            numberOfPlaylistToLoad.let { intValue ->
                val playlistsToLoad = if (intValue > it.size) it.size else intValue
                // Only the first playlistsToLoad entries, in configuration order, are requested.
                it.forEachIndexed { index, map ->
                    if (index < playlistsToLoad) {
                        getSinglePlaylistDetail(
                            map._id,
                            configuration
                        ).observe(fragment, Observer {
                            // Every answer is counted, failed ones included, so the batch
                            // completes even when some requests fail. A failed playlist is missing
                            // from the response list, so it stays in the queue and is requested
                            // again on a later page.
                            responseIndex++
                            if (it?.data !=  null && it.error == null){
                                val playlistType = PlaylistType.fromCellType(map.cellType)
                                // A cell type that maps to no PlaylistType is still shown as a
                                // regular row; the when below then falls through to its empty else
                                // branch.
                                if (playlistType == null)
                                    resposnePlaylist.value?.add(Pair(map, it))
                                when (playlistType) {
                                    is PlaylistType.Top -> {
                                        handleTopPlaylist(it.data!!, playlistType)
                                    }
                                    is PlaylistType.Legacy -> {
                                        // Legacy carousels go to carouselData instead of the rows;
                                        // every other legacy cell type stays a regular row.
                                        if(playlistType.playlistCellType == PlaylistCellType.Carrousel)
                                            handleTopPlaylist(it.data!!, playlistType)
                                        else
                                            resposnePlaylist.value?.add(Pair(map, it))
                                    }
                                    // A Standard playlist is a regular row, as on the next pages.
                                    is PlaylistType.Standard -> {
                                        resposnePlaylist.value?.add(Pair(map, it))
                                    }
                                    else -> {
                                    }
                                }
                            }

                            // Runs once, on the last answer of the batch.
                            if (responseIndex == playlistsToLoad) {
                                // At most one special playlist is excluded: the carousel when
                                // carouselData is set, otherwise the top playlist if there is one.
                                playlists.clear()
                                // Remaining playlists: not the carousel/top one and not already loaded
                                playlists.addAll(configuration.playlists?.filter {
                                    (if(carouselData.value!=null) carouselData.value?.get_id() == it._id
                                    else mutableTopPlaylistLiveData.value != null &&
                                            mutableTopPlaylistLiveData.value?.playlistId == it._id).not()
                                }
                                    ?.filter { resposnePlaylist.value?.find {
                                        fxposnePlalist -> fxposnePlalist.first._id == it._id } == null }
                                    ?.sortedBy { it.order }!!)
                                resposnePlaylist.value?.let {
                                        dataList ->
                                    if (dataList.size > 1){
                                        // Answers can arrive in any order, so the rows are put
                                        // back into configured order before they are shaped.
                                        dataList.sortBy { it.first.order }
                                    }
                                }
                                initialPlaylist.value =
                                    formData(resposnePlaylist.value, configuration)
                                isLoading.value = false
                            }
                        })

                    }

                }
            }

        }

    }

    /**
     * Legacy carousels are passed on unchanged, while Top playlists are converted into
     * TopPlaylistViewData; Standard needs nothing here.
     */
    private fun handleTopPlaylist(
        topPlaylistModel: OTTPlaylistDetailModel,
        playlistType: PlaylistType
    ) {
        when (playlistType) {
            is PlaylistType.Legacy -> {
                carouselData.value = topPlaylistModel
            }
            is PlaylistType.Top -> {
                val gson = Gson()
                // The Gson round trip serializes the items and reads them back as typed
                // OTTPlaylistItemModel objects, whatever type the detail model gives them.
                val data = gson.fromJson<List<OTTPlaylistItemModel>>(
                    gson.toJson(topPlaylistModel.items),
                    object : TypeToken<List<OTTPlaylistItemModel>>() {}.type
                )

                val topPlaylistItemList = ArrayList<TopPlaylistItem>(data.size)

                data.forEach {
                    topPlaylistItemList.add(
                        TopPlaylistItem(
                            it.get_id(), NuncheeText(it.title as HashMap<String, String>), it.description,
                            it.images.toList(), it.videos.toList(), it.get_model(), it.isDisplayDetail
                        )
                    )
                }

                // The playlist id lets getPlaylists keep this playlist out of the queue.
                mutableTopPlaylistLiveData.value = TopPlaylistViewData(
                    topPlaylistModel.get_id(), playlistType.cellType, topPlaylistItemList.toList()
                )
            }

            is PlaylistType.Standard -> {

            }
        }
    }

    /**
     * Example: with five playlists queued and nextPlaylistToLoad 3, the first three are requested.
     * Once all three succeed they are removed, leaving two, and the next call is clamped to those
     * two. An empty queue requests nothing and posts nothing.
     */
    fun getNextPlaylists(configuration: FXOTTConfiguration?, fragment: Fragment) {
        // This is the same list as playlists, not a copy, so the clear below shortens the queue
        // itself.
        val allPlaylists = playlists
        val resposnePlaylist =
            MutableLiveData<ArrayList<Pair<FXOTTPlaylistItem, FXResponse<OTTPlaylistDetailModel>>>>()
        resposnePlaylist.value = arrayListOf()

        var responseIndex = 0

        configuration!!.let {
            val nextPlaylistToLoad = if (it.isEnableLazyLoader) it.nextPlaylistToLoad
                ?: 3 else allPlaylists.size
            nextPlaylistToLoad.let { intValue ->
                val playlistsToLoad = if (intValue > allPlaylists.size) allPlaylists.size else intValue
                allPlaylists.forEachIndexed { index, map ->
                    if (index < playlistsToLoad) {
                        getSinglePlaylistDetail(
                            map._id,
                            configuration
                        ).observe(fragment, Observer {
                            if (it?.data != null && it.error == null) {
                                resposnePlaylist.value?.add(Pair(map, it))
                                // Only successes are counted, so one failure means the page never
                                // completes. Nothing is posted to playlistsToAdd, the queue is not
                                // trimmed, and a later call requests the same playlists again.
                                responseIndex++
                                if (responseIndex == playlistsToLoad) {
                                    // Removes exactly the entries just requested, which are the
                                    // front of the queue as long as the queue was not changed
                                    // while the requests were open.
                                    playlists.subList(0, playlistsToLoad)
                                        .clear()
                                    resposnePlaylist.value?.let {
                                            dataList ->
                                        if (dataList.size > 1){
                                            dataList.sortBy { it.first.order }
                                        }
                                    }
                                    // Only the rows are used; the layout chosen by formData is
                                    // ignored for further pages.
                                    playlistsToAdd.value =
                                        formData(resposnePlaylist.value, configuration).data
                                }
                            } else if (it?.error != null) {
                                errorLoadMore.value = true
                            }
                        })

                    }

                }
            }

        }

    }

    /**
     * Builds a new remote instance on each call and returns its callback without an observer;
     * callers attach their own. The configured sortFields go to the first sort argument when
     * isSortDesc is false and to the second when it is true. The other argument, or both when
     * configuration is null, gets the string built from null.
     */
    fun getSinglePlaylistDetail(
        id: String,
        configuration: FXOTTConfiguration?
    ): RetrofitLiveDataCallback<OTTPlaylistDetailModel> = OttRemoteInstance().ottApiInstance.getPlaylistDetails(
        id, setFilters(configuration), Utilities
            .generateStringFromArrayList(
                if (configuration?.isSortDesc == false) configuration.sortFields?.toCollection(
                    ArrayList()
                ) else null
            ),
        Utilities.generateStringFromArrayList(
            if (configuration?.isSortDesc == true) configuration.sortFields?.toCollection(
                ArrayList()
            ) else null
        ),
        Utilities.generateStringFromArrayList(null), true
    )

    /**
     * String values are stored as they are, ArrayList values are joined with
     * generateStringFromArrayList, and values of any other type are dropped. A null configuration
     * or missing extraFilters gives an empty map.
     */
    private fun setFilters(config: FXOTTConfiguration?): FilterHashMap {
        val hashMap = FilterHashMap()
        config?.let { ottConfig ->
            ottConfig.extraFilters?.let { extraFilters ->
                extraFilters.forEach {
                    when (val valueFrom = it.value.getValueFrom(1)) {
                        is String -> {
                            hashMap[it.key] = valueFrom
                        }
                        is ArrayList<*> -> {
                            hashMap[it.key] = Utilities.generateStringFromArrayList(valueFrom as ArrayList<String>)
                        }
                    }
                }
            }

        }
        return hashMap
    }

    /**
     * A null configuration or no responses give an empty holder with layout Other. Example: a
     * single configured playlist with cell type vsquare gives VerticalList and keeps its cell
     * type. isViewpager with four playlists gives ViewPager, in which horizontal cell types are
     * shown as vbackdrop.
     */
    private fun formData(
        initialData: ArrayList<Pair<FXOTTPlaylistItem, FXResponse<OTTPlaylistDetailModel>>>?,
        configuration: FXOTTConfiguration?
    ): PlaylistHolder {
        return if (configuration != null && !initialData.isNullOrEmpty()) {
            // Checks all configured playlists, not only those in this batch.
            val hasVerticalPlaylist = hasVerticalPlaylist(configuration)
            val isHeadersEnabled = configuration.isViewpager
            val isUsingViewPager = isHeadersEnabled || hasVerticalPlaylist

            if (!isUsingViewPager){
                // Section headers are used only when no view pager is involved.
                if (configuration.isUseSections) PlaylistHolder(formDataWithSections(initialData), playlistLayout = PlaylistLayout.Other) else PlaylistHolder(formDataWithoutSections(initialData, false), playlistLayout = PlaylistLayout.Other)
            } else {
                val layout = if(hasVerticalPlaylist){
                    if (configuration.playlists?.size == 1) PlaylistLayout.VerticalList else PlaylistLayout.ViewPager
                }else PlaylistLayout.ViewPager
                PlaylistHolder(formDataWithoutSections(initialData, layout == PlaylistLayout.ViewPager), layout)
            }

        } else PlaylistHolder(ArrayList(), playlistLayout = PlaylistLayout.Other)
    }

    /**
     * Matches four vertical cell types, ignoring case; a single matching configured playlist is
     * enough.
     */
    private fun hasVerticalPlaylist(configuration: FXOTTConfiguration): Boolean {
        return configuration.playlists!!.any {
            it.cellType.equals("vbackdrop", true) or
                    it.cellType.equals("vmediumh", true) or
                    it.cellType.equals("vmediumh_custom", true) or
                    it.cellType.equals("vsquare", true)
        }
    }

    /**
     * Yields one Pair of cell type and PaginatedPlaylistData per playlist; responses without data
     * or without items are dropped.
     */
    private fun formDataWithoutSections(
        initialData: ArrayList<Pair<FXOTTPlaylistItem, FXResponse<OTTPlaylistDetailModel>>>,
        viewPager: Boolean
    ): ArrayList<Any> {
        val data = ArrayList<Any>()
        initialData.forEach {
            it.second.data?.let { playlist ->
                if (playlist.items.isNotEmpty()) {
                    val cellType = if (FXCollapsiblePlaylistAdapter.isHorizontal(it.first.cellType) and viewPager) {
                        "vbackdrop"
                    } else {
                        it.first.cellType
                    }
                    data.add(Pair(cellType, buildPaginatedPlaylistData(playlist, it.first)))
                }
            }
        }
        return data

    }

    /**
     * Example: a horizontal playlist A with ten items followed by a non-horizontal playlist B with
     * three gives six entries. They are A's section with numberOfElements 1, one pair holding all
     * of A, B's section with 3, and then one pair for each item of B.
     */
    private fun formDataWithSections(
        initialData: ArrayList<Pair<FXOTTPlaylistItem, FXResponse<OTTPlaylistDetailModel>>>
    ): ArrayList<Any> {
        val data = ArrayList<Any>()
        initialData.forEachIndexed { index, ottPlaylist ->
            ottPlaylist.second.data?.let { playlist ->
                if (playlist.items.isNotEmpty()) {
                    val section = SectionModel()
                    // The index is the position among the responses, so a skipped empty playlist
                    // leaves a gap in the section indexes.
                    section.index = index
                    section.title = playlist.title
                    section.backgroundColor = playlist.color

                    val playlistModel = buildPaginatedPlaylistData(playlist, ottPlaylist.first)

                    if (FXCollapsiblePlaylistAdapter.isHorizontal(ottPlaylist.first.cellType)) {
                        section.numberOfElements = 1
                        data.add(section)
                        data.add(Pair(ottPlaylist.first.cellType, playlistModel))
                    } else {
                        section.numberOfElements = playlist.items.size
                        data.add(section)
                        playlistModel.items.forEach {
                            data.add(Pair(ottPlaylist.first.cellType, it))
                        }
                    }
                }
            }
        }
        return data
    }

    /**
     * Needs a non-null id and pagination, both unwrapped with !!, and a title that is a HashMap at
     * runtime. Details whose childrens list contains news become a NewsPlaylist of FXNewsItem; all
     * others become an OttPlaylist that also carries the configured playlist item.
     */
    private fun buildPaginatedPlaylistData(playlistDetail: OTTPlaylistDetailModel, playlistConfig: FXOTTPlaylistItem): PaginatedPlaylistData<*> {
        val gson = Gson()
        val playlistId = playlistDetail.get_id()!!
        val pagination = playlistDetail.pagination!!
        val title = NuncheeText(playlistDetail.title as HashMap<String, String>)
        return if (playlistDetail.childrens?.contains("news") == true) {
            val data = gson.fromJson<List<FXNewsItem>>(
                gson.toJson(playlistDetail.items),
                object : TypeToken<List<FXNewsItem>>() {}.type
            )
            NewsPlaylist(pagination, playlistId, "", title, data)

        } else {
            val data = gson.fromJson<List<OTTPlaylistItemModel>>(
                gson.toJson(playlistDetail.items),
                object : TypeToken<List<OTTPlaylistItemModel>>() {}.type
            )
            OttPlaylist(
                pagination,
                playlistId,
                "",
                title,
                playlistConfig,
                data
            )
        }
    }


}
