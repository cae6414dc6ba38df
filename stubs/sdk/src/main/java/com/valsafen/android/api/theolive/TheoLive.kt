// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.api.theolive

import com.valsafen.android.api.source.TypedSource

class SessionId(val internal: String, val external: String?)

class THEOLiveConfig(val baseLiveUrl: String, val sessionId: SessionId, val userId: String?) {
    class Builder(private val baseLiveUrl: String) {
        fun build() = THEOLiveConfig(baseLiveUrl, SessionId(java.util.UUID.randomUUID().toString(), null), null)
    }
}

/** A live channel; its src is the channel id. */
class TheoLiveSource(src: String) : TypedSource(src, HashMap())

interface TheoLive
