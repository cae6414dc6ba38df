package com.dalnenia.nunchee.fx.core.provider

import java.util.Date

/**
 * The current date, replaceable in tests.
 */
interface DateProvider {

    fun now(): Date
}
