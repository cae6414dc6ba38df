/*
 * Shows a progress indicator and asks DownloadFilmUseCase for the film, using this device's
 * platform and the app's API key. A response without an error and with data is saved through
 * CinematicsDB. Success, an error response and a failed call all end in startMovie, which gives
 * the application an Intent for the Director class and finishes this activity. The single
 * subscription is kept in compositeDisposable and cleared in onDestroy.
 */
package com.dalnenia.nunchee.fx.core.views

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.database.CinematicsDB
import com.dalnenia.nunchee.fx.core.databinding.ActivityNuncheeSplashActivityBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.di.activity.NuncheeCompatActivity
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.usecase.cinematics.DownloadFilmUseCase

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The plain core splash: downloads the film, stores it and starts the Director. A failed download
 * starts the Director on the film stored before, as the Director itself does.
 */
class FXNuncheeSplashActivity : NuncheeCompatActivity() {

    /**
     * Set by FXNuncheeSplashActivity_MembersInjector. It must be set before onCreate reaches the
     * download call, or reading this lateinit property throws.
     */
    @Inject
    lateinit var downloadFilmUseCase: DownloadFilmUseCase

    @Inject
    lateinit var scheduler: RxScheduler

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNuncheeSplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progress.visibility = View.VISIBLE

        downloadFilmUseCase.downloadFilm(
            DeviceModel(this).platform,
            FXCoreApplication.getInstance().getApiKey()
        ).applyScheduler(scheduler)
            .subscribe({ response ->
                if (response.error == null && response.data != null) {
                    // Only a response with no error and with non-null data replaces the stored
                    // film. Any other response goes straight to startMovie.
                    CinematicsDB.newFilm(response.data.toString())
                }
                startMovie()
            }, {
                startMovie()
            }).addTo(compositeDisposable)
    }

    private fun startMovie() {
        val intent = Intent(this, FXCoreApplication.getInstance().getDirectorReference())
        intent.putExtra("fromHome", true)
        FXCoreApplication.getInstance().createMovie(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here drops the pending download if the activity is destroyed before the
        // response arrives, so startMovie is not called for a dead activity.
        compositeDisposable.clear()
    }
}
