/*
 * Turns a list of sort field names into one comma-separated value.
 */
package com.dalnenia.nunchee.fx.core.utils

/**
 * ["name", "date"] becomes "name,date", and an empty list gives an empty string.
 */
fun List<String>.formattedSortFields(): String = this.joinToString(separator = ",")
