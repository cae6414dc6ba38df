/*
 * Debug screen that shows the API key, code, secret and version name in editable fields and lets
 * them be saved. The fields are filled once from DebugPanelViewModel after it is seeded from
 * configuration. Saving pushes a new AppCredentials through the view model and copies it and the
 * version name into FXCoreApplication. It then rebuilds the Dagger components and opens
 * FXCinematicsLoadingDialog to load a new film.
 */
package com.dalnenia.nunchee.fx.core.views

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.di.activity.NuncheeCompatActivity
import com.dalnenia.nunchee.fx.core.remote.client.AppCredentials
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory

import javax.inject.Inject

class FXNuncheeDebugPanelActivity : NuncheeCompatActivity() {

    private lateinit var debugPanelViewModel: DebugPanelViewModel

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    private fun bindViewModel(){
        debugPanelViewModel = ViewModelProviders.of(
            this, globalViewModelFactory as ViewModelProvider.Factory
        ).get(DebugPanelViewModel::class.java)

        // The credentials are seeded synchronously, so appCredentials.value is already set when
        // onCreate reads it just after.
        debugPanelViewModel.onCreate()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_nunchee_panel_layout)

        val apiKeyEditText: TextView = this.findViewById(R.id.apiKey)
        val codeEditText: TextView = this.findViewById(R.id.versionName)
        val secretEditText: TextView = this.findViewById(R.id.appSecret)
        val versionNameEditText: TextView = this.findViewById(R.id.version)
        val saveButton: Button = this.findViewById(R.id.btn_save_changes)

        bindViewModel()

        // The version name field is filled from the application, not from the credentials.
        debugPanelViewModel.appCredentials.value?.let {
            apiKeyEditText.text = it.key
            codeEditText.text = it.code
            secretEditText.text = it.secret
            versionNameEditText.text = FXCoreApplication.getInstance().getVersionName()
        }

        saveButton.setOnClickListener {

            debugPanelViewModel.updateCredentials(
                AppCredentials(
                    apiKeyEditText.text.toString(),
                    codeEditText.text.toString(),
                    secretEditText.text.toString()
                )
            )

            // This reads back the value updateCredentials just set, so the application receives
            // exactly the typed field contents.
            debugPanelViewModel.appCredentials.value?.let {
                FXCoreApplication.getInstance().setApiKey(it.key)
                FXCoreApplication.getInstance().setAppCredentials(it.code, it.secret)
                FXCoreApplication.getInstance().setVersionName(versionNameEditText.text.toString())
            }


            // Components are rebuilt after the new values are stored on the application and before
            // the dialog is shown, so the dialog's own injection in its onCreate happens after the
            // rebuild.
            FXCoreApplication.getInstance().reloadDaggerComponents()
            FXCinematicsLoadingDialog.newInstance()
                .show(supportFragmentManager, FXCinematicsLoadingDialog.TAG)
        }
    }
}
