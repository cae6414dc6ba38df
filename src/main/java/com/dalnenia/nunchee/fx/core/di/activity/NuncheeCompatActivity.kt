package com.dalnenia.nunchee.fx.core.di.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalnenia.nunchee.fx.core.FXCoreApplication

import dagger.android.AndroidInjection

/**
 * Activity base for injected screens, the activity counterpart of NuncheeFragment.
 */
abstract class NuncheeCompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate so fields are set before lifecycle code reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Director shows dialog scenes on the activity in front.
        FXCoreApplication.getInstance().setCurrentActivity(this)
    }
}
