package com.dalnenia.nunchee.fx.core.di.scopes

import javax.inject.Scope

/** One instance per activity subcomponent. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
