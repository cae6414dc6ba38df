/*
 * Dagger module that declares a subcomponent for FXCinematicsLoadingDialog and puts that
 * subcomponent's factory into the map used by Android injection.
 */
package com.dalnenia.nunchee.fx.core.di.modules;

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment;
import com.dalnenia.nunchee.fx.core.views.FXCinematicsLoadingDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the Android injector factory for FXCinematicsLoadingDialog.
 */

@Module(subcomponents = CoreBindingModule_ProvideFXCinematicsLoadingDialog.FXCinematicsLoadingDialogSubcomponent.class)

public abstract class CoreBindingModule_ProvideFXCinematicsLoadingDialog {

    /**
     * The private constructor keeps the module from being instantiated; Dagger only reads its
     * annotations.
     */
    private CoreBindingModule_ProvideFXCinematicsLoadingDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(FXCinematicsLoadingDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FXCinematicsLoadingDialogSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface FXCinematicsLoadingDialogSubcomponent extends AndroidInjector<FXCinematicsLoadingDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FXCinematicsLoadingDialog> {
        }
    }

}
