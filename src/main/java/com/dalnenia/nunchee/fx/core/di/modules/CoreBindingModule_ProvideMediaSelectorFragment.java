package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.core.views.MediaSelectorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoreBindingModule_ProvideMediaSelectorFragment.MediaSelectorFragmentSubcomponent.class)

public abstract class CoreBindingModule_ProvideMediaSelectorFragment {


    private CoreBindingModule_ProvideMediaSelectorFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MediaSelectorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaSelectorFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface MediaSelectorFragmentSubcomponent extends AndroidInjector<MediaSelectorFragment> {
        /**
         * Dagger generates this factory, which creates one subcomponent for each injected
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MediaSelectorFragment> {
        }
    }
}
