/*
 * Maps module names to the fragments that show sports details. The four names are handed to the
 * FXBaseCompatModule constructor. build compares the requested name with each of them, ignoring
 * case, and returns null for any other name.
 */
package com.dalnenia.nunchee.fx.sportsdetails

import android.util.Log

import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.sportsdetails.Detail.Football.FootballDetailFragment
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.DetailFragment
import com.dalnenia.nunchee.fx.sportsdetails.Fragments.MyStadiumFragment

class SportDetailsModule : FXBaseCompatModule(
    arrayListOf(
        FOOTBALL_DETAILS,
        PLAYER_DETAILS,
        TEAM_DETAILS,
        MY_STADIUM
    )
) {

    companion object {
        private const val TAG = "SportDetailsModule"

        private const val FOOTBALL_DETAILS = "SportsDetails"
        private const val PLAYER_DETAILS = "PlayerDetails"
        private const val TEAM_DETAILS = "TeamDetails"
        private const val MY_STADIUM = "MyStadium"

        /**
         * Type strings passed to DetailFragment, so one fragment class serves both player and team
         * details.
         */
        private const val PLAYER_DETAIL_TYPE = "player"
        private const val TEAM_DETAIL_TYPE = "team"
    }

    override fun build(
        module: String,
        configuration: FxBaseModuleConfiguration,
        actorId: String,
        serializedExtras: String?,
        intentFilter: String?,
        finishTrigger: String?
    ): NuncheeBaseFragment? {
        Log.d(TAG, "build $module $actorId serializedExtras $serializedExtras")

        // Matching ignores case, so "playerdetails" selects the PLAYER_DETAILS branch; branches
        // are tried in order and the first match wins.
        return when {
            module.equals(FOOTBALL_DETAILS, ignoreCase = true) -> {
                FootballDetailFragment.newInstance(serializedExtras, configuration, actorId)
            }
            module.equals(PLAYER_DETAILS, ignoreCase = true) -> {
                // Player and team fragments are built only when serializedExtras is non-null;
                // otherwise build returns null. The football and stadium fragments accept null
                // extras and also receive actorId.
                serializedExtras?.let {
                    DetailFragment.newInstance(it, configuration, PLAYER_DETAIL_TYPE)
                }
            }
            module.equals(TEAM_DETAILS, ignoreCase = true) -> {
                serializedExtras?.let {
                    DetailFragment.newInstance(it, configuration, TEAM_DETAIL_TYPE)
                }
            }
            module.equals(MY_STADIUM, ignoreCase = true) -> {
                MyStadiumFragment.newInstance(serializedExtras, configuration, actorId)
            }
            else -> null
        }
    }
}
