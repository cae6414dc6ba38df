/*
 * Gives MyTeamsFragment its injector. The module registers a fragment-scoped subcomponent and maps
 * its factory under MyTeamsFragment.class, the key dagger.android uses to pick a factory for the
 * fragment being injected.
 */
package com.dalnenia.nunchee.fx.sportsdetails.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyTeamsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the fragment's injector factory, backed by its own fragment-scoped subcomponent.
 */
@dagger.Module(subcomponents = SportDetailsBindingModule_ProvideMyTeamsFragment.MyTeamsFragmentSubcomponent.class)
public abstract class SportDetailsBindingModule_ProvideMyTeamsFragment {
    @Binds
    @IntoMap
    @ClassKey(MyTeamsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyTeamsFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface MyTeamsFragmentSubcomponent extends AndroidInjector<MyTeamsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyTeamsFragment> {}
    }

    /**
     * The private constructor keeps the module from being instantiated; Dagger needs no instance
     * because every binding here is abstract.
     */
    private SportDetailsBindingModule_ProvideMyTeamsFragment() {}
}
