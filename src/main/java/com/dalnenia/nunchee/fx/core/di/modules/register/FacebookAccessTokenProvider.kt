/*
 * Returns the current Facebook access token when invoked, throwing if none is set.
 */
package com.dalnenia.nunchee.fx.core.di.modules.register

import com.facebook.AccessToken

internal object FacebookAccessTokenProvider : () -> AccessToken {
    override fun invoke(): AccessToken = AccessToken.getCurrentAccessToken()!!
}
