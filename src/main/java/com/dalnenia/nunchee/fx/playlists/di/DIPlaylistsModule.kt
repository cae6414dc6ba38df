/*
 * Dagger module with no bindings of its own; it only includes PlaylistsBindingModule.
 */
package com.dalnenia.nunchee.fx.playlists.di

import dagger.Module

@Module(includes = [PlaylistsBindingModule::class])
class DIPlaylistsModule {

}
