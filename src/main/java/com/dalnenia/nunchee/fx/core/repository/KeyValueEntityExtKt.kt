package com.dalnenia.nunchee.fx.core.repository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sets a value in the map of the [T]
 * If no value exists yet, starts from the default value
 * Then sets the key in the map and saves it back to the repository
 *
 * @param key key to set in the key-value pairs of [T]
 * @param value the value to set for the given key
 * @param defaultEntity the default value of [T]
 */
fun <T : KeyValueEntity> FxRepository<T>.updateEntry(
    key: String,
    value: Any,
    defaultEntity: T
): Completable =
    getValueIfExists()
        .isEmpty
        .flatMap { it -> if (it) Single.just(defaultEntity) else this.getValue() }
        .flatMapCompletable {
            // Mutates in place, so defaultEntity itself gains the key; a shared default instance
            // accumulates entries across calls.
            it.keyValueMap()[key] = value
            this.save(it)
        }
