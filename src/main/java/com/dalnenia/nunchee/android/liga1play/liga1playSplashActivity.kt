package com.dalnenia.nunchee.android.liga1play

import com.dalnenia.nunchee.fx.cinematics.Director
import com.dalnenia.nunchee.fx.core.views.DynamicNuncheeSplashActivity

/**
 * The launcher: the static splash with the app icon as logo, then the film played by the Director.
 */
class liga1playSplashActivity : DynamicNuncheeSplashActivity() {

    override fun splashVariation(): Variation =
        Variation.Static(null, packageManager.getApplicationIcon(applicationInfo))

    override fun serviceClass(): Class<*> = Director::class.java
}
