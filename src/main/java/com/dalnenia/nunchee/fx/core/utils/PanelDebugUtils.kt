/*
 * Small companion helpers: checkCredentialsState emits true when getUserInfoOnce yields no user,
 * startPanelDebug only logs that the panel is unavailable, and getAppModel wraps an Activity in an
 * AppModel.
 */
package com.dalnenia.nunchee.fx.core.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase
import io.reactivex.Single

class PanelDebugUtils {

    companion object {
        private const val isDebug = false

        fun checkCredentialsState(getUserUseCase: GetUserUseCase): Single<Boolean> {
            // isEmpty() turns the user lookup into a Single that completes with one Boolean.
            return getUserUseCase.getUserInfoOnce().isEmpty()
        }

        @Suppress("UNUSED_PARAMETER")
        fun startPanelDebug(context: Context) {
            Log.e("error", "panel is not available")
        }

        fun getAppModel(fragmentActivity: Activity): AppModel {
            return AppModel(fragmentActivity)
        }
    }
}
