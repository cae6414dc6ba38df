/*
 * Fetches one page of a playlist from the OTT API and returns it as a paginated playlist of the
 * caller's chosen type. The user profile is read first, because the request filters are built from
 * the configuration's extra filters resolved against that profile. The detail response is then
 * passed to the injected mapper together with the cell type and playlist config. Sort fields go to
 * either sortBy or sortDesc, chosen by isSortDesc, and never to both.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.usecase

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.core.repository.value
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.formattedSortFields
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData

import io.reactivex.Single

import javax.inject.Inject

/**
 * V is the item type and T is the playlist type; the injected mapper alone decides which concrete
 * T is produced.
 */
class GetPlaylistUseCase<V,T: PaginatedPlaylistData<V>> @Inject constructor(
    private val userProfileRepository: FxRepository<UserProfile>,
    private val ottApi: OttAPI,
    internal val paginatedPlaylistMapper: PaginatedPlaylistMapper<V,T>
) {

    fun getPlaylistItems(
        playlistId: String,
        cellType: String,
        playlistConfig: FXOTTPlaylistItem,
        configuration: FXOTTConfiguration,
        pagination: FXPagination?
    ): Single<T> {
        // Ascending case: the sort fields are formatted here only when isSortDesc is false, so
        // sortDesc below stays null.
        val sortBy = if (configuration.sortFields != null && configuration.isSortDesc.not())
            configuration.sortFields?.toList()?.formattedSortFields()
        else null

        val sortDesc = if (configuration.sortFields != null && configuration.isSortDesc)
            configuration.sortFields?.toList()?.formattedSortFields()
        else null

        // The request waits for the profile value; limit is true only when pagination is given,
        // and skip is pagination.next as an Int, e.g. next "20" gives skip 20, while null
        // pagination sends no skip.
        return userProfileRepository.value
            .flatMap { userProfile ->
                ottApi.getPlaylistDetails(
                    id = playlistId,
                    filters = buildFilters(configuration, userProfile),
                    sortBy = sortBy,
                    sortDesc = sortDesc,
                    fields = null,
                    limit = pagination != null,
                    skip = pagination?.next?.toInt()
                ).map { response ->
                    paginatedPlaylistMapper.from(cellType,playlistConfig, response.data)
                }
            }
    }

    private fun buildFilters(configuration: FXOTTConfiguration, userProfile: UserProfile): FilterHashMap {
        val filtersMap = FilterHashMap()

        // Each filter value is resolved against the profile; a String is stored as is, a List is
        // stringified element by element and joined with formattedSortFields, and any other result
        // adds no entry.
        configuration.extraFilters?.forEach { (key, value) ->
            when (val fieldValue = value.getValueFrom(userProfile)) {
                is String -> filtersMap[key.toString()] = fieldValue
                is List<*> -> filtersMap[key.toString()] = fieldValue.map { it.toString() }.formattedSortFields()
            }
        }
        // With no extraFilters the map is returned empty.
        return filtersMap
    }

}
