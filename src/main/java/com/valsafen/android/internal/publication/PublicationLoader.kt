package com.valsafen.android.internal.publication

import com.valsafen.android.api.network.http.HTTPInterceptor
import com.valsafen.android.api.network.http.InterceptableHTTPRequest
import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.internal.network.NetworkImpl
import com.valsafen.android.internal.theolive.PlayerAdapter
import com.valsafen.android.internal.theolive.model.Publication
import com.valsafen.android.internal.theolive.model.PublicationDeletedException
import com.valsafen.android.internal.theolive.model.PublicationLockedException
import com.valsafen.android.internal.theolive.model.PublicationMode
import com.valsafen.android.internal.theolive.model.PublicationRequestException
import com.valsafen.android.internal.theolive.model.WeightedSource
import com.valsafen.android.internal.util.gson.ValsaFenSerializer

import java.io.IOException
import java.net.URL
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class PublicationLoader(private val player: PlayerAdapter, private val config: THEOLiveConfig) {
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val networkImpl: NetworkImpl = player.network as NetworkImpl
    private val map: MutableMap<String, ExpiringDeferred> = ConcurrentHashMap()
    private var THEOLIVE_API_URL: String = "https://discovery.example"

    /**
     * Checks whether the endpoint answers with HTTP status 200.
     */
    suspend fun isEndpointLive(endpoint: WeightedSource): Boolean {
        var result = false
        try {
            // A malformed src raises MalformedURLException, an IOException, so it also yields
            // false.
            val interceptableRequest = networkImpl.createInterceptableRequest(
                "GET",
                URL(endpoint.src),
                hashMapOf("Content-Type" to "application/json")
            )
            val requestResponse = interceptableRequest.open()
            // Any status other than 200, including other 2xx codes, counts as not live.
            if (requestResponse.status == 200) {
                result = true
            }
        } catch (e: IOException) {
            // an unreachable endpoint counts as not live
        }
        return result
    }

    fun preloadPublications(publicationIds: List<String>): Deferred<List<Publication>> = scope.async {
        publicationIds.map {
            // Each fetch runs in the SupervisorJob scope, so one failure does not cancel its
            // siblings, though awaitAll still throws the first failure.
            scope.async {
                getPublication(it)
            }
        }.awaitAll()
    }

    /**
     * Retrieves a publication with caching.
     *
     * @param id The ID of the publication to retrieve.
     * @return The requested [Publication].
     */
    suspend fun getPublication(id: String): Publication {
        val expiredDeferred = map[id]
        // An expired entry, pending or finished, falls through to a fresh load that replaces it.
        return if (expiredDeferred != null && !expiredDeferred.isExpired()) {
            expiredDeferred.await()
        } else {
            return loadPublication(id)
        }
    }

    /**
     * Loads a publication and caches the pending result; the cache entry is removed when loading fails.
     *
     * @param id The ID of the publication to load.
     * @return The loaded [Publication].
     */
    suspend fun loadPublication(id: String): Publication {
        // The pending fetch is cached before awaiting, so concurrent callers for the same id share
        // one request instead of starting another.
        val newDeferred = ExpiringDeferred(scope.async {
            fetchPublication(id)
        })
        map[id] = newDeferred
        try {
            return newDeferred.await()
        } catch (e: Exception) {
            // Dropping a failed entry lets the next call fetch again instead of replaying the
            // cached failure.
            map.remove(id)
            throw e
        }
    }

    /**
     * Fetches a publication from the API.
     *
     * @param id The ID of the publication to fetch.
     * @return The fetched [Publication].
     * @throws PublicationRequestException If the request fails.
     * @throws PublicationLockedException If the publication is locked.
     * @throws PublicationDeletedException If the publication is deleted.
     */
    suspend fun fetchPublication(id: String): Publication {
        try {
            val requestHeaders =
                player.source?.sources?.firstOrNull()?.headers ?: hashMapOf()
            val interceptableRequest = networkImpl.createInterceptableRequest(
                "GET", URL("$THEOLIVE_API_URL/v2/publications/$id"), requestHeaders
            )
            val requestResponse = interceptableRequest.open()
            if (requestResponse.status !in 200..299) throw PublicationRequestException()
            val body = requestResponse.getBody()
                .decodeToString()
            val publication = ValsaFenSerializer.fromJson(body, Publication::class.java)
            // Locked is checked first, so a publication that is both locked and deleted reports
            // locked.
            if (publication.mode == PublicationMode.LOCKED) throw PublicationLockedException()
            if (publication.deleted == true) throw PublicationDeletedException()
            return publication
        } catch (e: IOException) {
            throw PublicationRequestException()
        }
    }

    /**
     * Adds CMCD and session query parameters to manifest and segment requests.
     */
    val theoInterceptor: HTTPInterceptor = object : HTTPInterceptor {
        override suspend fun onRequest(request: InterceptableHTTPRequest) {
            val url = request.url.toString()
            // A URL that already carries a query string does not end with these suffixes, so a
            // rewritten URL is never rewritten again.
            if (url.endsWith(".hspc") || url.endsWith(".hspi") || url.endsWith("manifest.json")) {
                val rid = UUID.randomUUID().toString()
                val rsid = config.sessionId.internal
                val sid = config.sessionId.external
                val userId = config.userId

                // The encoded %3D and %26 keep "=" and "&" inside the CMCD value, e.g.
                // CMCD=rid%3D<uuid>%26sid%3D<internal id>.
                request.url =
                    URL("$url?CMCD=rid%3D$rid%26sid%3D$rsid&externalSessionId=$sid&userId=$userId")
            }
        }
    }
}
