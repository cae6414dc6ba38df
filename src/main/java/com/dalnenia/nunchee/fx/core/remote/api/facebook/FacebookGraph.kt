package com.dalnenia.nunchee.fx.core.remote.api.facebook

import io.reactivex.Single
import org.json.JSONObject

/**
 * Reads the signed-in Facebook user ("me") with the given fields.
 */
interface FacebookGraph {

    fun newMe(fields: Array<String>): Single<JSONObject>
}
