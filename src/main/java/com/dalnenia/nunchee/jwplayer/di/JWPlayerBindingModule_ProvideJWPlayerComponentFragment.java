/*
 * Lets Dagger Android inject JWPlayerComponentFragment: the module declares a fragment
 * subcomponent and binds its factory into the injector-factory map, keyed by the fragment class,
 * where the fragment's injection looks it up.
 */
package com.dalnenia.nunchee.jwplayer.di;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = JWPlayerBindingModule_ProvideJWPlayerComponentFragment.JWPlayerComponentFragmentSubcomponent.class
)
public abstract class JWPlayerBindingModule_ProvideJWPlayerComponentFragment {
  /**
   * Never instantiated; Dagger uses only the abstract binding.
   */
  private JWPlayerBindingModule_ProvideJWPlayerComponentFragment() {}

  /**
   * Adds this subcomponent's factory to the map under JWPlayerComponentFragment's class, so injecting
   * that fragment looks the factory up to build its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(JWPlayerComponentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JWPlayerComponentFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected fragment, so PerFragment bindings are shared only
   * within that fragment.
   */
  @PerFragment
  @Subcomponent
  public interface JWPlayerComponentFragmentSubcomponent extends AndroidInjector<JWPlayerComponentFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JWPlayerComponentFragment> {}
  }
}
