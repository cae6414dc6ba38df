/*
 * Registers Dagger Android injectors for the director, two scene activities and three scenery
 * fragments. For each annotated method, Dagger generates a subcomponent for its return type. The
 * activities get the PerActivity scope and the fragments get PerFragment, so scoped bindings live
 * as long as that activity or fragment. The director's injector has no scope annotation.
 */
package com.dalnenia.nunchee.fx.cinematics.di.modules

import com.dalnenia.nunchee.fx.cinematics.Director
import com.dalnenia.nunchee.fx.cinematics.RootSceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.cinematics.fragment.BottomNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.SimpleNavigationSceneryFragment
import com.dalnenia.nunchee.fx.cinematics.tv.scene.TvBrowseSceneFragment
import com.dalnenia.nunchee.fx.core.di.scopes.PerActivity
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CinematicsBindingModule {

  @ContributesAndroidInjector
  abstract fun contributeDirector(): Director

  @PerActivity
  @ContributesAndroidInjector()
  abstract fun provideRootSceneCompatActivity(): RootSceneCompatActivity


  @PerActivity
  @ContributesAndroidInjector()
  abstract fun provideSceneCompatActivity(): SceneCompatActivity


  @PerFragment
  @ContributesAndroidInjector()
  abstract fun provideBottomNavigationSceneryFragment(): BottomNavigationSceneryFragment


  @PerFragment
  @ContributesAndroidInjector()
  abstract fun provideTabTagNavigationSceneryFragment(): SimpleNavigationSceneryFragment


  @PerFragment
  @ContributesAndroidInjector()
  abstract fun provideTvBrowseSceneFragment(): TvBrowseSceneFragment

}
