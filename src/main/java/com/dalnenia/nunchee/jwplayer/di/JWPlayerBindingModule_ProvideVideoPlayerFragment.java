/*
 * Binds a VideoPlayerFragment injector into a map keyed by class. Dagger's Android injection looks
 * up the fragment's class in that map and uses the subcomponent factory to build one injector for
 * each fragment.
 */
package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.view.VideoPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = JWPlayerBindingModule_ProvideVideoPlayerFragment.VideoPlayerFragmentSubcomponent.class
)
public abstract class JWPlayerBindingModule_ProvideVideoPlayerFragment {
  private JWPlayerBindingModule_ProvideVideoPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerFragmentSubcomponent.Factory builder);

  /**
   * With PerFragment scope, bindings in that scope get one instance per subcomponent, and that
   * instance is shared within one fragment's injection.
   */
  @PerFragment
  @Subcomponent
  public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerFragment> {}
  }
}
