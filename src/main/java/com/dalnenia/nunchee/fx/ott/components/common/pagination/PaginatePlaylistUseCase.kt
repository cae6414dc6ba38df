/*
 * Loads a playlist page by page. Each getNextPlaylistItems call requests the page named by
 * currentPage.next, with filters built from the user profile and sort fields from the OTT
 * configuration. It then stores the response's pagination as currentPage and maps the raw items
 * through playlistMapper. Two calls made before the first responds would both request the same
 * page.
 */
package com.dalnenia.nunchee.fx.ott.components.common.pagination

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.repository.getValue
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap
import com.dalnenia.nunchee.fx.core.utils.formattedSortFields

import io.reactivex.Single

class PaginatePlaylistUseCase<T : Any>(
    private val userProfileRepository: FxRepository<UserProfile>,
    private val ottApi: OttAPI,
    private val fxOttConfiguration: FXOTTConfiguration,
    private val playlistId: String,
    private val playlistMapper: (Array<Any>) -> List<T>,
    startingPagination: FXPagination?
) {
    var currentPage: FXPagination? = startingPagination
        private set

    fun getNextPlaylistItems(): Single<List<T>> {
        // If currentPage or its next value is null, pagination is over, so the method emits an
        // empty list and makes no request.
        val nextPageNumber = currentPage?.next ?: return Single.just(emptyList())
        // The configured sort fields go either to the ascending or to the descending parameter
        val sortFieldsAsc =
            fxOttConfiguration.sortFields?.takeIf { !fxOttConfiguration.isSortDesc }?.toList()
                ?.formattedSortFields()
        val sortFieldsDesc =
            fxOttConfiguration.sortFields?.takeIf { fxOttConfiguration.isSortDesc }?.toList()
                ?.formattedSortFields()

        return userProfileRepository.getValue().flatMap { userProfile ->
            ottApi.playlistDetailsByPageOnce(
                playlistId,
                userProfile.buildFilters(),
                sortFieldsAsc,
                sortFieldsDesc,
                null,
                nextPageNumber.toInt()
            ).map { it.data }
                .doOnSuccess { playlistData -> currentPage = playlistData.pagination }
                .map { playlistData -> playlistMapper(playlistData.items) }
        }
    }

    private fun UserProfile.buildFilters(): FilterHashMap = FilterHashMap().apply {
        fxOttConfiguration.extraFilters?.forEach { (prop, filterRule) ->
            val key = prop.toString()
            // Only String and List rule values become filters. List elements are turned into
            // strings and passed through formattedSortFields. Values of any other type are
            // skipped.
            when (val filterValue = filterRule.getValueFrom(this@buildFilters)) {
                is String -> set(key, filterValue)
                is List<*> -> set(key, filterValue.map { it.toString() }.formattedSortFields())
            }
        }
    }
}
