/*
 * Sets one key in the stored FXUserOptions map, starting from a new FXUserOptions when none
 * exists, and then saves the result.
 */
package com.dalnenia.nunchee.fx.core.repository

import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import io.reactivex.Completable
import io.reactivex.Single

@SuppressWarnings("Deprecation")
@Deprecated(
    message = "You must use the new KeyValueEntity extension",
)
fun FxRepository<FXUserOptions>.updateWithUserOption(key: String, value: Any): Completable =
    getValueIfExists()
            .isEmpty
            .flatMap { it -> if (it) Single.just(FXUserOptions()) else this.getValue() }
            .doOnSuccess { userOptions ->
                // FXUserOptions may carry a null map
                if (userOptions.userOptionsHash == null)
                    userOptions.setUserOptions(HashMap<Any, Any>())
                // A key already present is overwritten, and value is stored as given, with no type
                // check.
                userOptions.userOptionsHash?.put(key, value)
            }
            .flatMapCompletable { this.save(it) }
