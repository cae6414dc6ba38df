/*
 * Deletes every injected repository's data one after another; Completable.concat stops at the
 * first error and skips the rest.
 */
package com.dalnenia.nunchee.fx.core.repository

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepositoryManager @Inject constructor(private val repositories: Set<@JvmSuppressWildcards FxRepository<*>>) {

    fun clearAll(): Completable = Completable.concat(repositories.map { it.delete() })

}
