package com.dalnenia.nunchee.fx.core.provider

import io.reactivex.Single

/**
 * Emits our public ip address as a single after making a remote call.
 *
 */
interface PublicIPProvider {
    /**
     * Each subscription ends in exactly one address string or one error.
     */
    fun getMyPublicIP(): Single<String>
}
