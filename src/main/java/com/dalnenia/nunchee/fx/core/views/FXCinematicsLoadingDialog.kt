/*
 * Shows a loading dialog while DynamicNuncheeSplashViewModel fetches a new film, then starts the
 * movie through FXCoreApplication. onCreate injects dependencies, binds the view model, gives it
 * the application's API key and asks for a film. When the view model's start event fires, a
 * credential check from PanelDebugUtils is subscribed. A false result sends a local logout
 * broadcast before the movie is created, and an error still creates the movie. The subscription is
 * held in a CompositeDisposable that is cleared on detach.
 */
package com.dalnenia.nunchee.fx.core.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase
import com.dalnenia.nunchee.fx.core.utils.PanelDebugUtils
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FXCinematicsLoadingDialog : DialogFragment() {
    private val compositeDisposable = CompositeDisposable()
    private lateinit var dynamicNuncheeSplashViewModel: DynamicNuncheeSplashViewModel

    companion object {
        val TAG : String = FXCinematicsLoadingDialog::class.java.name
        fun newInstance(): FXCinematicsLoadingDialog = FXCinematicsLoadingDialog()

    }

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before bindViewModel, because bindViewModel reads the injected
        // globalViewModelFactory; reversing the order throws on the uninitialized lateinit.
        AndroidSupportInjection.inject(this)

        // Vinculamos el ViewModel y observamos el evento de inicio de la película
        bindViewModel()
        val apiKey = FXCoreApplication.getInstance().getApiKey()
        dynamicNuncheeSplashViewModel.setApiKey(apiKey)
        dynamicNuncheeSplashViewModel.getNewFilm()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_getting_cinematics, container, false)

        return view
    }

    private fun bindViewModel(){

        // The view model is scoped to this fragment, so it lives as long as the dialog does.
        dynamicNuncheeSplashViewModel = ViewModelProviders.of(
            this, globalViewModelFactory as ViewModelProvider.Factory
        ).get(DynamicNuncheeSplashViewModel::class.java)

        // The handler runs once for each emitted event, and the event's payload is ignored.
        dynamicNuncheeSplashViewModel.startCinematicsMovieLiveData.observeSingleShotEvent(this) { it ->

            val single: Single<Boolean> = PanelDebugUtils.checkCredentialsState(getUserUseCase)

            // The intent is built before subscribing, so the success path and the error path
            // launch the same intent, flagged to download the film again.
            val directorControllerIntent = Intent(
                FXCoreApplication.getInstance(),
                FXCoreApplication.getInstance().getDirectorReference()
            ).apply {
                putExtra("hasToDownloadFilmAgain", true)
            }

            single.subscribe({
                // A false credential check logs the user out through a local broadcast, but the
                // movie is still created afterwards.
                if (!it) {
                    val intent = Intent("com.dalnenia.nunchee.fx.core.FXCoreLogoutNotification")
                    val manager = LocalBroadcastManager.getInstance(requireContext())
                    manager.sendBroadcast(intent)
                }
                FXCoreApplication.getInstance().createMovie(directorControllerIntent)
            }, {
                // An error from the check is treated like success: the movie is created and no
                // logout broadcast is sent.
                FXCoreApplication.getInstance().createMovie(directorControllerIntent)
            }).addTo(compositeDisposable)


        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing disposes a credential check that is still pending, so its callbacks do not run
        // after detach.
        compositeDisposable.clear()
    }
}
