/*
 * Wraps a Facebook Graph "me" request in an RxJava Single. On each subscription it reads the
 * current access token, requests the listed fields and emits the response JSON.
 */
package com.dalnenia.nunchee.fx.core.remote.api.facebook

import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse

import io.reactivex.Single

import org.json.JSONObject

public class FacebookGraphRequester(private val accessTokenFn: () -> AccessToken) : FacebookGraph {
    override fun newMe(fields: Array<String>): Single<JSONObject> {
        // fromCallable defers the blocking executeAndWait until subscription, so the subscriber's
        // scheduler decides which thread waits.
        return Single.fromCallable {
            val request = GraphRequest.newMeRequest(
                accessTokenFn(),
                { _: JSONObject?, _: GraphResponse? -> })

            val parameters = Bundle().apply {
                // Fields are comma-joined, so ["id", "email"] becomes "id,email".
                putString("fields", fields.joinToString(","))
            }

            request.apply {
                this.parameters = parameters
            }

            request.executeAndWait().jsonObject

        }
    }
}
