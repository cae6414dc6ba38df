/*
 * Result's error case: holds a nullable throwable and no value.
 */
package com.dalnenia.nunchee.fx.core

data class Failure(val error: Throwable?) : Result<Nothing>()
