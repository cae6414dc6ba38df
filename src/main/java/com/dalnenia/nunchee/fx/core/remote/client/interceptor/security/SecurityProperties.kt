package com.dalnenia.nunchee.fx.core.remote.client.interceptor.security

import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Flags shared by the requests: forceBasicAppAuthentication makes the next request use the app's
 * Basic credentials instead of the user token; refreshingToken is set while a token refresh runs.
 */
@Singleton
class SecurityProperties @Inject constructor() {

    val forceBasicAppAuthentication = AtomicBoolean(false)

    val refreshingToken = AtomicBoolean(false)
}
