/*
 * Wraps CinematicsDB.getFilm() in a Maybe, so the read runs on subscription and a null result
 * completes empty.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics

import com.dalnenia.nunchee.fx.core.database.CinematicsDB
import io.reactivex.Maybe
import javax.inject.Inject

class GetCinematicsFilmUseCase @Inject constructor() {

    fun getCinematicsFilmOnce(): Maybe<String> {
        return Maybe.fromCallable {
            CinematicsDB.getFilm()
        }
    }
}
