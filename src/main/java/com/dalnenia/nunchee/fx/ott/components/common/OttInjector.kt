/*
 * Assembles a PaginatePlaylistUseCase for one playlist. It takes the user profile repository from
 * FxRepositoryProvider and creates an OttAPI service from HttpClientHolder's injected client. The
 * caller's configuration, playlist id, starting pagination and mapper are passed through
 * unchanged. Each call builds a new use case, and the object itself holds no state.
 */
package com.dalnenia.nunchee.fx.ott.components.common

import com.dalnenia.nunchee.fx.core.HttpClientHolder
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.remote.api.OttAPI
import com.dalnenia.nunchee.fx.core.repository.FxRepositoryProvider
import com.dalnenia.nunchee.fx.ott.components.common.pagination.PaginatePlaylistUseCase

internal object OttInjector {

    /**
     * T is the element type the mapper produces from a raw Array<Any>; startingPagination may be
     * null and is handed to the use case as given.
     */
    fun <T: Any> injectPaginatePlaylistUseCase(
        fxOttConfiguration: FXOTTConfiguration,
        playlistId: String,
        startingPagination: FXPagination?,
        playlistMapper : (Array<Any>) -> List<T>
    ) : PaginatePlaylistUseCase<T> {
        return PaginatePlaylistUseCase(
            userProfileRepository = FxRepositoryProvider.provideUserProfileRepository(),
            ottApi = HttpClientHolder.injectHttpClient().createService(OttAPI::class.java),
            fxOttConfiguration = fxOttConfiguration,
            playlistId = playlistId,
            playlistMapper = playlistMapper,
            startingPagination = startingPagination
        )
    }

}
