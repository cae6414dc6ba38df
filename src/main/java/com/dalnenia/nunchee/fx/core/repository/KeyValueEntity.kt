package com.dalnenia.nunchee.fx.core.repository

/**
 * An entity whose content is a map of key-value pairs, written through [updateEntry].
 */
interface KeyValueEntity {

    fun keyValueMap(): MutableMap<Any, Any>
}
