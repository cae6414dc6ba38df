/*
 * Changes the favorite team in a user profile and sends the profile through updateProfile, which
 * patches the API and then saves locally. Both functions mutate the passed objects before any
 * request, so the changes remain in memory if the Completable fails.
 */
package com.dalnenia.nunchee.fx.core.usecase.user

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile

import io.reactivex.Completable

fun UpdateUserProfileUseCase.setFavoriteTeam(userProfile: UserProfile, favoriteKey: String,
                                             favoriteTeam: TeamExtendedModel): Completable {

    // When the team has a non-empty country code, that code is written to location["original"],
    // creating the location map if absent.
    if (favoriteTeam.country?.code?.isNotEmpty() == true) {
        if (favoriteTeam.location != null) {
            favoriteTeam.location!!["original"] = favoriteTeam.country!!.code!!
        } else {
            favoriteTeam.location = hashMapOf("original" to favoriteTeam.country!!.code!!)
        }
    }

    userProfile.data[favoriteKey] = favoriteTeam

    return this.updateProfile(userProfile)
}


fun UpdateUserProfileUseCase.updateProfileWithNewFavoriteTeam(userProfile: UserProfile,
                                                              followingTeamsKey: String,
                                                              favoriteTeamKey: String,
                                                              favoriteTeamId: String): Completable {
    // Both casts require the profile data to hold a mutable list of maps under the following key
    // and a map under the favorite key.
    val followingTeams = (userProfile.data[followingTeamsKey] as MutableList<HashMap<String, Any>>)
    val currentFavoriteTeam = (userProfile.data[favoriteTeamKey] as HashMap<String, Any>)

    val favoriteTeamFromFollowings = followingTeams.find { it["_id"] == favoriteTeamId }

    // The current favorite takes the place of the new favorite in the followed teams
    val favoriteTeamIndex = followingTeams.indexOf(favoriteTeamFromFollowings)
    // Example: followings [A, B], current favorite F, id matching B: the list becomes [A, F] and B
    // becomes the favorite; with no match nothing is swapped.
    if (favoriteTeamIndex >= 0) {
        followingTeams[favoriteTeamIndex] = currentFavoriteTeam
    }

    if (favoriteTeamFromFollowings != null) {

        var currentFavoriteCountryCode: String? = null
        if (favoriteTeamFromFollowings.containsKey("country")) {

            val country = favoriteTeamFromFollowings["country"]

            // The country may be a plain code string or a map with a code entry; any other shape
            // leaves no code, and location is left untouched.
            currentFavoriteCountryCode = when (country) {
                is String -> country
                is HashMap<*, *> -> {
                    if (country.containsKey("code")) country["code"] as String?
                    else null
                }
                else -> null
            }

            if (!currentFavoriteCountryCode.isNullOrEmpty()) {
                val favoriteTeamLocation = favoriteTeamFromFollowings["location"]
                if (!favoriteTeamFromFollowings.containsKey("location") || favoriteTeamLocation == null) {
                    favoriteTeamFromFollowings["location"] = hashMapOf("original" to currentFavoriteCountryCode)
                } else {
                    (favoriteTeamLocation as HashMap<String, String>)["original"] = currentFavoriteCountryCode
                }
            }
        }

        userProfile.data[favoriteTeamKey] = favoriteTeamFromFollowings
    }

    userProfile.data[followingTeamsKey] = followingTeams
    return this.updateProfile(userProfile)
}
