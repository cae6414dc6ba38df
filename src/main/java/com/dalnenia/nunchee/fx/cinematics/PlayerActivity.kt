/*
 * Full-screen activity that hosts a single scene fragment chosen from intent extras. onCreate and
 * onNewIntent both go through setVideoView, which copies the recognized extras into fields and
 * then has renderVideo ask FXBaseCompatModule for a fragment to place in the scene frame. The back
 * key goes first to a listener registered through PlayerCallback. With no listener, it closes the
 * activity and broadcasts "SceneClosed" only when the app reports an empty fragment stack.
 */
package com.dalnenia.nunchee.fx.cinematics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalnenia.nunchee.fx.cinematics.view.PlayerCallback
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication

class PlayerActivity : AppCompatActivity(), PlayerCallback {
    /**
     * Set by the hosted fragment through PlayerCallback; while it is non-null, it consumes every
     * back press.
     */
    private var onBackPressedListener: OnBackPressedListener? = null
    /**
     * These fields persist across onNewIntent, so an extra that is missing from a later intent
     * keeps its previous value instead of resetting to empty.
     */
    private var actorViewId: String = ""
    private var actorId: String = ""
    private var indications: HashMap<String, Any> = HashMap()
    private var serializedExtras: String = ""
    private var intentFilter: String = ""
    private var finishTrigger: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenery_fullscreen)
        hideToolbar()
        setVideoView(this.getIntent())
    }

    private fun hideToolbar() {
        // The layout must contain this container, or the non-null assertion throws during
        // onCreate.
        val toolbar: LinearLayout = findViewById(R.id.scenery_toolbar_regular_container)!!
        toolbar.setVisibility(View.GONE)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setVideoView(intent)
    }

    private fun setVideoView(intent: Intent?) {
        // Registered as the application's current activity on every creation and every new intent,
        // before the extras are read.
        FXCoreApplication.getInstance().setCurrentActivity(this)
        if (intent != null) {
            intent.extras?.getString("actor_view_id")?.let {
                actorViewId = it
            }
            intent.extras?.getString("actor_id")?.let {
                actorId = it
            }
            // The extra is cast to HashMap, so a serializable value of any other type throws
            // ClassCastException here.
            intent.getSerializableExtra("indications")?.let {
                @Suppress("UNCHECKED_CAST")
                indications = it as HashMap<String, Any>
            }
            intent.extras?.getString("serializedExtras")?.let {
                serializedExtras = it
            }
            intent.extras?.getString("intentFilter")?.let {
                intentFilter = it
            }
            intent.extras?.getString("finishTrigger")?.let {
                finishTrigger = it
            }
        }

        renderVideo()
    }

    private fun renderVideo() {
        // actorViewId both selects the fragment and is passed into its module configuration.
        val playbackFragment: Fragment? =
            FXBaseCompatModule.getSceneFragment(
                actorViewId, FxBaseModuleConfiguration(actorViewId, indications),
                actorId, serializedExtras, intentFilter, finishTrigger
            )
        // When no fragment is returned, whatever fragment is already in the frame stays in place.
        if (playbackFragment != null) {
            // commitAllowingStateLoss keeps the replace from throwing after state has been saved;
            // the fragment is tagged with actorId.
            supportFragmentManager.beginTransaction()
                .replace(R.id.scenery_single_space_sceneFrame, playbackFragment, actorId)
                .commitAllowingStateLoss()
        }
    }

    override fun setOnBackPressedListener(onBackPressedListener: OnBackPressedListener?) {
        this.onBackPressedListener = onBackPressedListener
    }

    /**
     * Closing picture-in-picture ends the whole activity.
     */
    override fun closePIP() {
        finish()
    }

    // Back is first offered to the registered listener so the fragments can intercept it
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                return if (onBackPressedListener != null) {
                    onBackPressedListener!!.doBack()
                    true
                } else {
                    // A null stack size is treated like a non-empty one: back is reported as
                    // unhandled and the activity stays open.
                    val fragementSize = FXCoreApplication.getInstance().getStackFragmentSize()
                    if (fragementSize != null && fragementSize == 0) {
                        val intent = Intent("SceneClosed")
                        LocalBroadcastManager.getInstance(FXCoreApplication.getInstance() as Context)
                            .sendBroadcast(intent)
                        finish()
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // Keys other than back go to super, but they are reported as unhandled whatever super
        // returns.
        super.onKeyDown(keyCode, event)
        return false
    }

}
