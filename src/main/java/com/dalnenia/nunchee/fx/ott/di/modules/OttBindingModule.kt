/*
 * Dagger module that generates per-fragment-scoped Android injectors for the OTT home fragment and
 * the full detail screen. It also binds OttPlaylistMapper as the implementation supplied wherever
 * a PaginatedPlaylistMapper from OTT playlist item models to OttPlaylist is requested.
 */
package com.dalnenia.nunchee.fx.ott.di.modules

import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ContentDetailsVariants.FullDetail
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Views.OttHomeViewFragment
import com.dalnenia.nunchee.fx.ott.components.common.playlist.usecase.OttPlaylistMapper
import com.dalnenia.nunchee.fx.ott.components.common.playlist.usecase.PaginatedPlaylistMapper
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OttBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideOttHomeViewFragment(): OttHomeViewFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFullDetail(): FullDetail

    @Binds
    abstract fun bindOttPlaylistMapper(ottPlaylistMapper: OttPlaylistMapper): PaginatedPlaylistMapper<OTTPlaylistItemModel, OttPlaylist>
}
