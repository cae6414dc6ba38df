package com.dalnenia.nunchee.fx.core.remote.exception

import com.dalnenia.nunchee.fx.core.datamodels.FXError

/**
 * FX Exception class for HTTP errors with custom error code.
 * It is used by the error interceptor transformers to return a more friendly Exception
 *
 * @property fxError Payload of an error that went wrong
 * @property httpErrorCode HTTP error code of the response
 */
data class FxHttpException(
    val fxError: FXError,
    val httpErrorCode: Int
) : Exception()
