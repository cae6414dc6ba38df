/*
 * Fetches one page of a playlist's items. Sort parameters are computed from the configuration at
 * call time. The user profile is then loaded, and its values fill in the request filters. After
 * that the playlist API is called, and its response is unwrapped to its data.
 */
package com.dalnenia.nunchee.fx.playlists.usecase

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI
import com.dalnenia.nunchee.fx.core.repository.getValue
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.formattedSortFields
import com.dalnenia.nunchee.fx.playlists.model.BasePlaylistConfiguration

import io.reactivex.Single

import javax.inject.Inject

class PaginatedPlaylistUseCase @Inject constructor(
    private val userProfileRepository: FxRepository<UserProfile>,
    private val playlistAPI: PlaylistAPI
) {

    fun getPlaylistItems(
        playlistId: String,
        configuration: BasePlaylistConfiguration,
        pagination: FXPagination?,
        filters: HashMap<String, NuncheeFilter>?,
        itemsPerPage: Int?
    ): Single<PlaylistDataModel<PlaylistItemModel>> {
        // At most one of sortBy and sortByDesc is non-null, chosen by sortDesc; both stay null
        // when sortFields is null.
        val sortBy =  configuration.sortFields?.let {
            if (!configuration.sortDesc) it.toList().formattedSortFields() else null
        }
        val sortByDesc =  configuration.sortFields?.let {
            if (configuration.sortDesc) it.toList().formattedSortFields() else null
        }

        // The filters depend on the profile, so the API call is chained inside flatMap and runs
        // only after the profile arrives.
        return userProfileRepository.getValue().flatMap { userProfile ->
            val filterMap = buildFilters(filters, userProfile)

            // A null pagination or next sends no page value, and a null itemsPerPage falls back to
            // 10 items per page.
            playlistAPI.getPlaylistDetails(
                playlistId,
                filterMap,
                sortBy,
                sortByDesc,
                null,
                true,
                pagination?.next?.toInt(),
                itemsPerPage ?: 10
            ).map { it.data }
        }
    }

    /**
     * Build FilterHashMap from filters and user profile
     */
    private fun buildFilters(filters: HashMap<String, NuncheeFilter>?, userProfile: UserProfile): FilterHashMap {
        val filterMap = FilterHashMap()

        // Each filter's value is resolved against the user profile; values that are neither a
        // String nor a List are dropped.
        filters?.forEach { (key, value) ->
            val filterVal = value.getValueFrom(userProfile)
            if (filterVal is String) {
                // Only filterTeams goes in through putWithoutPrefixKey; every other String value
                // uses put.
                if (key.equals("filterTeams")) {
                    filterMap.putWithoutPrefixKey(key, filterVal)
                } else {
                    filterMap.put(key, filterVal)
                }
            } else if (filterVal is List<*>) {
                // List values are formatted with formattedSortFields, the same helper used for the
                // sort parameters.
                filterMap.put(key, (filterVal as List<String>).formattedSortFields())
            }
        }

        return filterMap
    }
}
