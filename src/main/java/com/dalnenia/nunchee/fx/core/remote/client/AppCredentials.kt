/*
 * Groups three credential strings; AuthorizationInterceptor builds its Basic app header from code
 * and secret.
 */
package com.dalnenia.nunchee.fx.core.remote.client

data class AppCredentials(
    val key: String,
    val code: String,
    val secret: String
)
