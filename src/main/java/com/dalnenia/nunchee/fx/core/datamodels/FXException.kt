/*
 * Wraps an FXError so it can be thrown as an ordinary Exception.
 */
package com.dalnenia.nunchee.fx.core.datamodels

data class FXException(val fxError: FXError) : Exception()
