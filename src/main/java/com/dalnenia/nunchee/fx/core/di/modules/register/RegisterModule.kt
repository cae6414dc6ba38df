package com.dalnenia.nunchee.fx.core.di.modules.register

import com.dalnenia.nunchee.fx.core.di.scopes.PerFragment
import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraph
import com.dalnenia.nunchee.fx.core.remote.api.facebook.FacebookGraphRequester

import dagger.Module
import dagger.Provides

/**
 * Bindings of the register screen: the Facebook Graph reader that prefills the form, reading the
 * SDK's current access token on each request.
 */
@Module
class RegisterModule {

    @Provides
    @PerFragment
    fun provideFacebookGraph(): FacebookGraph = FacebookGraphRequester(FacebookAccessTokenProvider)
}
