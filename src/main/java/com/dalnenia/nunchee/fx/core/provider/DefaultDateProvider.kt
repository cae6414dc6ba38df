/*
 * Returns a new Date on each call, read from the system clock at that moment.
 */
package com.dalnenia.nunchee.fx.core.provider

import java.util.Date
import javax.inject.Inject

/**
 * The device clock.
 */
class DefaultDateProvider @Inject constructor() : DateProvider {

    override fun now(): Date = Date()
}
