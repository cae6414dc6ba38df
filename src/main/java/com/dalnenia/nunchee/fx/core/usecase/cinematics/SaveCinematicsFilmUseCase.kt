/*
 * Stores a film string through CinematicsDB.newFilm on subscription, and turns any thrown
 * exception into the Completable's error.
 */
package com.dalnenia.nunchee.fx.core.usecase.cinematics

import com.dalnenia.nunchee.fx.core.database.CinematicsDB
import io.reactivex.Completable
import javax.inject.Inject

class SaveCinematicsFilmUseCase @Inject constructor() {

    fun saveCinematicsFilm(film: String): Completable {
        return Completable.fromCallable {
            CinematicsDB.newFilm(film)
        }
    }


}
