/*
 * Dagger module with no bindings of its own that pulls in ExoplayerBindingModule.
 */
package com.fx.exoplayer.di;

import dagger.Module;

@Module(includes = {ExoplayerBindingModule.class})
public class DIExoplayerModule {

}
