/*
 * Supplies the remote version-info record, or null when none is available.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

interface RemoteConfigRepository {
    fun remoteForceUpdate(): ForceUpdate?
}
