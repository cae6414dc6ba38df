/*
 * Turns ad descriptions into JW Player ad breaks for one ad client, dropping every ad whose type
 * does not match that client.
 */
package com.dalnenia.nunchee.jwplayer.Components.logic

import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.ads.AdClient
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VastModel

class AdScheduler {

    companion object {
        const val IMA_AD_TYPE = "GOOGLE IMA"
        const val VAST_AD_TYPE = "VAST"
    }

    /**
     * A missing break timing means a preroll; otherwise the timing is read as a percentage offset,
     * so 50 gives "50%".
     */
    private fun calculateOffset(ad: VastModel): String = when {
        ad.breakTiming == null -> "pre"
        else -> "${ad.breakTiming}%"
    }

    /**
     * IMA matches any type containing the IMA name, ignoring case, while VAST needs the whole type
     * to equal it; a null type or any other client never matches.
     */
    private fun filterAdsBySourceType(adClient: AdClient, it: VastModel): Boolean {
        val type = it.type
        return when {
            type != null -> when (adClient) {
                AdClient.IMA -> type.contains(IMA_AD_TYPE, ignoreCase = true)
                AdClient.VAST -> type.equals(VAST_AD_TYPE, ignoreCase = true)
                else -> false
            }
            else -> false
        }
    }

    fun scheduleAdsOfSourceType(ads: List<VastModel>, sourceType: AdClient): List<AdBreak> {
        return ads.filter { filterAdsBySourceType(sourceType, it) }.map {
            val adBuilder: AdBreak.Builder = AdBreak.Builder()
            adBuilder.offset(calculateOffset(it))
            adBuilder.tag(it.source)
            adBuilder.build()
        }
    }
}
