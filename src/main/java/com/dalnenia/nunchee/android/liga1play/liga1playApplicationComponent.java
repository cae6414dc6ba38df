/*
 * Describes the application-wide singleton object graph, assembled from the Android support
 * injection module, the core and feature modules, the binding modules and LocalBindings. The
 * factory takes the Context and AppConfiguration as bound instances, so any module can depend on
 * them without providing them. inject then fills the application's members. liga1playApplication
 * calls factory().component(this, configuration).inject(this) from its own inject.
 */
package com.dalnenia.nunchee.android.liga1play;

import android.content.Context;

import com.fx.exoplayer.di.DIExoplayerModule;
import com.dalnenia.nunchee.fx.cinematics.di.modules.CinematicsBindingModule;
import com.dalnenia.nunchee.fx.commerce.di.DICommerceModule;
import com.dalnenia.nunchee.fx.core.di.AppConfiguration;
import com.dalnenia.nunchee.fx.core.di.modules.DICoreModule;
import com.dalnenia.nunchee.fx.events.di.DIEventsModule;
import com.dalnenia.nunchee.fx.ott.di.modules.OttBindingModule;
import com.dalnenia.nunchee.fx.playlists.di.DIPlaylistsModule;
import com.dalnenia.nunchee.fx.sportsdetails.di.DISportDetailsModule;
import com.dalnenia.nunchee.jwplayer.di.JWPlayerBindingModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application's object graph. Daggerliga1playApplicationComponent implements it; the
 * ValsaFen player and carrier billing injectors it also holds are bound there directly.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        DICoreModule.class,
        DICommerceModule.class,
        DIEventsModule.class,
        DIPlaylistsModule.class,
        DISportDetailsModule.class,
        DIExoplayerModule.class,
        OttBindingModule.class,
        CinematicsBindingModule.class,
        JWPlayerBindingModule.class,
        LocalBindings.class
})
public interface liga1playApplicationComponent {

    // Fills the application's @Inject fields and methods from this graph.
    void inject(liga1playApplication application);

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings. The application passes itself as the Context.
         */
        liga1playApplicationComponent component(@BindsInstance Context context,
                                                @BindsInstance AppConfiguration config);
    }
}
