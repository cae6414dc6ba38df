/*
 * Builds the playlist view models that a ViewModelProvider asks for. The requested class picks
 * either the OTT or the news view model. Each gets a pagination use case built from the stored
 * configuration and the playlist's id and pagination, plus DefaultRxScheduler. Each use case also
 * gets a mapper that turns a raw Array<Any> page into a typed list by a Gson round trip.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.FXNewsModels.NewsModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTConfiguration
import com.dalnenia.nunchee.fx.core.reactive.DefaultRxScheduler
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData
import com.dalnenia.nunchee.fx.ott.components.common.OttInjector
import com.dalnenia.nunchee.fx.ott.components.common.pagination.PaginatePlaylistUseCase
import com.dalnenia.nunchee.fx.ott.components.common.playlist.news.NewsPlaylistViewModel
import com.dalnenia.nunchee.fx.ott.components.common.playlist.ott.OttPlaylistViewModel

class OttPlaylistViewModelFactory(
    private val fxOttConfiguration: FXOTTConfiguration,
    private val ottPlaylist: PaginatedPlaylistData<*>
) : ViewModelProvider.Factory {
    /**
     * Branches compare classes for exact equality, so a subclass of either view model falls to the
     * else branch and throws IllegalStateException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: PlaylistViewModel<*> = when {
            // The untyped items are written to JSON and read back with a TypeToken, which carries
            // the List<OTTPlaylistItemModel> element type that erasure would otherwise lose.
            modelClass == OttPlaylistViewModel::class.java -> OttPlaylistViewModel(
                injectPaginatePlaylistUseCase { items: Array<Any> ->
                    Gson().let { gson ->
                        gson.fromJson<List<OTTPlaylistItemModel>>(
                            gson.toJson(items),
                            object : TypeToken<List<OTTPlaylistItemModel>>() {}.type
                        )
                    }
                },
                DefaultRxScheduler
            )

            modelClass == NewsPlaylistViewModel::class.java -> {
                NewsPlaylistViewModel(
                    injectPaginatePlaylistUseCase { items: Array<Any> ->
                        Gson().let { gson ->
                            gson.fromJson<List<NewsModel>>(
                                gson.toJson(items),
                                object : TypeToken<List<NewsModel>>() {}.type
                            )
                        }
                    },
                    DefaultRxScheduler
                )
            }

            else -> error("Unsupported viewmodel type")
        }
        // This unchecked cast holds because each branch builds an instance of exactly modelClass.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    /**
     * Each call asks OttInjector for a new use case bound to this factory's configuration and to
     * the playlist's id and pagination; only the mapper differs between view models.
     */
    private fun <T : Any> injectPaginatePlaylistUseCase(mapper: (playlistItems: Array<Any>) -> List<T>): PaginatePlaylistUseCase<T> =
        OttInjector.injectPaginatePlaylistUseCase(
            fxOttConfiguration,
            ottPlaylist.id,
            ottPlaylist.pagination,
            mapper
        )
}
