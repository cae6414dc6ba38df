package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (key) with the FragmentSubcomponent Factory (value).
 * The FragmentSubcomponent Factory comes from the @Module(subcomponents = ...) below
 * By doing so we are making any component that includes this module aware of this
 * binding, and if it receives a request for injecting a Fragment, it will know that it needs to delegate this to the
 * Factory specified here.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideSsoOptionsFragment.SSOFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideSsoOptionsFragment {


  /**
   * The module name says SsoOptions, but the key is SSOFragment. Injection looks up the fragment's
   * runtime class, so a subclass of SSOFragment would not match this entry. The class is abstract
   * with a private constructor and is used only for its annotations.
   */
  private CoreBindingModule_ProvideSsoOptionsFragment() {}

  /**
   * Adds the subcomponent factory to the injector map, keyed by the Fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SSOFragmentSubcomponent.Factory builder);

  /**
   * This is the Subcomponent for injecting the SSOFragment class.
   * It is scoped with @PerFragment, so scoped dependencies are shared for as long as this component lives.
   */
  @PerFragment
  @Subcomponent
  public interface SSOFragmentSubcomponent extends AndroidInjector<SSOFragment> {

    /**
     * This is a Factory for the SSOFragmentSubcomponent
     * It is used to create Subcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOFragment> {}

  }
}
