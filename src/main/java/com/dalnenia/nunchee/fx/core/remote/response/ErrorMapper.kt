/*
 * Turns an error response into an FXError by parsing the error body's JSON, and gives null when
 * there is no body or it is malformed.
 */
package com.dalnenia.nunchee.fx.core.remote.response

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dalnenia.nunchee.fx.core.datamodels.FXError
import okhttp3.ResponseBody
import retrofit2.Response

fun mapFxError(response: Response<*>):FXError?{
    return response.errorBody()?.let{
        mapFxError(it)
    }
}

fun mapFxError(body:ResponseBody):FXError?{
    return mapFxError(body.string())
}

fun mapFxError(bodyString:String):FXError?{
    // Reads the top-level "error" object; a syntax error yields null instead of throwing.
    return try {
        (Gson().fromJson(bodyString, FxErrorWrapper::class.java))?.error
    } catch (e: JsonSyntaxException) {
        null
    }
}
