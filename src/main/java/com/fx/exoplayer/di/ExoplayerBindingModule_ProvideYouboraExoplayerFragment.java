/*
 * Gives YouboraExoplayerFragment its own dagger.android subcomponent, scoped with PerFragment. The
 * abstract @Binds method exposes the subcomponent's Factory as an AndroidInjector.Factory in the
 * class-keyed map, which is how the injector finds it for this fragment class.
 */
package com.fx.exoplayer.di;

import com.fx.exoplayer.Fragments.YouboraExoplayerFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ExoplayerBindingModule_ProvideYouboraExoplayerFragment.YouboraExoplayerFragmentSubcomponent.class
)
public abstract class ExoplayerBindingModule_ProvideYouboraExoplayerFragment {
  private ExoplayerBindingModule_ProvideYouboraExoplayerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(YouboraExoplayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YouboraExoplayerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface YouboraExoplayerFragmentSubcomponent extends AndroidInjector<YouboraExoplayerFragment> {
    /**
     * The Factory is declared public here, while the other fragment modules leave it
     * package-private.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<YouboraExoplayerFragment> {
    }
  }
}
