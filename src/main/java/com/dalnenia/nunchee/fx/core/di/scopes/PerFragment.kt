package com.dalnenia.nunchee.fx.core.di.scopes

import javax.inject.Scope

/** One instance per fragment subcomponent. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
