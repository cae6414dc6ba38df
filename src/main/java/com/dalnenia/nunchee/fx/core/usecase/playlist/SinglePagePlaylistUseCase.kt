/*
 * Loads one page of a playlist's items for the current user. The user profile is read from the
 * repository first, because filter values may have to be resolved against it before the request is
 * built. The section configuration supplies sort fields that go to exactly one of the ascending or
 * descending parameters. The API response is then unwrapped to its data model.
 */
package com.dalnenia.nunchee.fx.core.usecase.playlist

import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeFilter
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistSectionsConfiguration
import com.dalnenia.nunchee.fx.core.remote.api.PlaylistAPI
import com.dalnenia.nunchee.fx.core.repository.getValue
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.formattedSortFields

import io.reactivex.Single

import javax.inject.Inject

class SinglePagePlaylistUseCase @Inject constructor(
    private val userProfileRepository: FxRepository<UserProfile>,
    private val playlistAPI: PlaylistAPI
) {


    fun getPlaylistItems(
        playlistId: String,
        configuration: PlaylistSectionsConfiguration?,
        filters: HashMap<String, NuncheeFilter>?,
        itemsPerPage: Int?
    ): Single<PlaylistDataModel<PlaylistItemModel>> {
        // A null configuration leaves both sort values null. With sortDesc = true, sortAsc is null
        // and sortDesc gets the formatted fields; with false it is the other way round.
        val sortAsc = configuration?.sortFields?.takeUnless { configuration.sortDesc }?.toList()?.formattedSortFields()
        val sortDesc = configuration?.sortFields?.takeIf { configuration.sortDesc }?.toList()?.formattedSortFields()

        // flatMap waits for the profile before issuing the request. An error from the profile
        // lookup ends the chain with no API call. Page is left null, and itemsPerPage falls back
        // to 10.
        return userProfileRepository.getValue().flatMap { profile ->
            playlistAPI.getPlaylistDetails(
                        playlistId,
                        buildFilters(filters, profile),
                        sortBy = sortAsc,
                        sortByDesc = sortDesc,
                        fields = null,
                        paginate = true,
                        page = null,
                        itemsPerPage = itemsPerPage ?: 10
                    )
                        .map { it.data }


            }
    }

    /**
     * Resolves each filter's value from the profile and keeps only String and List results. Any
     * other type or a null value is dropped, and a null filters map yields an empty FilterHashMap.
     */
    private fun buildFilters(filters: HashMap<String, NuncheeFilter>?, userProfile: UserProfile): FilterHashMap {
        val filterSet = FilterHashMap()
        filters?.forEach {
            val value = it.value.getValueFrom(userProfile)
            if (value is String) {
                // Only the "filterTeams" key goes through putWithoutPrefixKey. Other string values
                // use the indexed set.
                if(it.key == "filterTeams"){
                    filterSet.putWithoutPrefixKey(it.key, value)
                }else{
                    filterSet[it.key] = value
                }

            } else if (value is List<*>) {
                // List elements are treated as strings and formatted with the same helper used for
                // sort fields.
                filterSet[it.key] = (value as List<String>).formattedSortFields()
            }
        }
        return filterSet
    }




}
