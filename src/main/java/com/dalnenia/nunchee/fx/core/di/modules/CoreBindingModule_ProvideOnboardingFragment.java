/*
 * Lets OnboardingFragment be injected by putting its subcomponent factory into the class-keyed
 * injector map; each injection makes a new subcomponent.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.components.login.onboarding.OnboardingFragment;
import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated from CoreBindingModule.provideOnboardingFragment: binds the OnboardingFragment injector factory by class key.
 */
@dagger.Module(subcomponents = CoreBindingModule_ProvideOnboardingFragment.OnboardingFragmentSubcomponent.class)
public abstract class CoreBindingModule_ProvideOnboardingFragment {
  private CoreBindingModule_ProvideOnboardingFragment() {
  }

  /**
   * Only OnboardingFragment itself matches this key, not a subclass, and a duplicate key is a
   * build error.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {
    }
  }
}
