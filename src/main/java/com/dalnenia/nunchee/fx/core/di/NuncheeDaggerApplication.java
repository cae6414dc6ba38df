package com.dalnenia.nunchee.fx.core.di;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Application base that hands the injector set by Dagger to AndroidInjection and
 * AndroidSupportInjection, so activities, fragments and services can inject themselves.
 */
public abstract class NuncheeDaggerApplication extends Application implements HasAndroidInjector {

    /**
     * Package-visible because NuncheeDaggerApplication_MembersInjector writes it directly.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
