/*
 * Lets dagger.android inject FootballDetailFragment. The module declares a subcomponent for that
 * fragment and adds the subcomponent's factory to a map keyed by the fragment's class, where the
 * injector looks it up at injection time.
 */
package com.dalnenia.nunchee.fx.sportsdetails.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the fragment's injector factory, backed by its own fragment-scoped subcomponent.
 */
@dagger.Module(subcomponents = SportDetailsBindingModule_ProvideFootballDetailFragment.FootballDetailFragmentSubcomponent.class)
public abstract class SportDetailsBindingModule_ProvideFootballDetailFragment {
    /**
     * Adds the factory under the FootballDetailFragment class key; two entries with the same key
     * in one component fail Dagger's graph check.
     */
    @Binds
    @IntoMap
    @ClassKey(FootballDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FootballDetailFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface FootballDetailFragmentSubcomponent extends AndroidInjector<FootballDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FootballDetailFragment> {}
    }

    private SportDetailsBindingModule_ProvideFootballDetailFragment() {}
}
