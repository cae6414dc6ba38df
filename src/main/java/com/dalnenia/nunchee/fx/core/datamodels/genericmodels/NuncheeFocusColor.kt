/*
 * Serializable pair of nullable color strings, one for focus.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import java.io.Serializable

data class NuncheeFocusColor(
    val focusColor: String?,
    val color: String?
) : Serializable
