/*
 * Picks the text to show the user when a request fails. A backend-supplied user message carried by
 * an FxHttpException wins. Otherwise the caller's default is used, given either as a NuncheeText
 * or as a plain string. When no default is passed, the string falls back to the snackbar_error
 * resource. The JvmOverloads annotation gives Java callers the two- and three-argument forms.
 */
@file:JvmName("ResponseErrorHelpers")

package com.dalnenia.nunchee.fx.core.utils

import android.content.Context
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException

/**
 * Localizes the NuncheeText default up front, so the caller's text is resolved even when the
 * exception's own message ends up being used.
 */
fun resolveUserMessage(
    context: Context,
    throwable: Throwable,
    defaultNuncheeText: NuncheeText
): String =
    resolveUserMessage(
        context,
        throwable,
        getLocalizedString(defaultNuncheeText)
    )

@JvmOverloads
fun resolveUserMessage(
    context: Context,
    throwable: Throwable,
    defaultMessage: String = context.getString(R.string.snackbar_error)
): String {
    // Any other throwable, or an FxHttpException whose userMessage is null, yields the default
    // unchanged.
    return if (throwable is FxHttpException && throwable.fxError.userMessage != null) {
        getLocalizedString(throwable.fxError.userMessage)
    } else defaultMessage
}
