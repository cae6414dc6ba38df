// Stand-in for the Blaze SDK's session and request plumbing (renamed outside SDK, not served): no
// Blaze user service stands behind it, so there is never a token.
package com.ixsafen.blazesdk

import android.content.SharedPreferences
import android.os.Build
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

object UserSession {
    val refreshLock = AtomicBoolean(false)
    private val version = AtomicInteger(0)
    private var token: String? = null
    private var user: String? = null

    fun sessionVersion(): Int = version.get()
    fun accessToken(): String? = token
    fun userId(): String? = user

    /** Asks for a new token; without a user service there is none. */
    fun refreshTokenAndLock(): Pair<String?, Boolean> = Pair(null, false)
}

object UserAgentProvider {
    fun userAgent(): String = "BlazeSDK Android/${Build.VERSION.RELEASE}"
}

/** Waits while another request refreshes the token. */
class TokenRefreshAwaiter(continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (UserSession.refreshLock.get()) delay(50)
    }
}

object RefreshedTokenMissingMarker { val value = Unit }

object AccessTokenMissingMarker { val value = Unit }

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GzipNeeded

class GzipRequestBody(private val body: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength(): Long = -1L
    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        body.writeTo(gzipSink)
        gzipSink.close()
    }
}

fun Any?.isPresent(): Boolean = this != null

object PreferencesHolder {
    var preferences: SharedPreferences? = null
}

abstract class RequestResult<out T>

class SuccessResult<out T>(val value: T) : RequestResult<T>()

abstract class CachedResult : RequestResult<Nothing>() {
    abstract val message: String?
    abstract val cause: Exception?
}

abstract class BaseRemoteError : RequestResult<Nothing>() {
    abstract val message: String?
    abstract val cause: Exception?
}

class UserRepository {
    /** The user kept from an earlier request, if any. */
    fun fetchUser(): RequestResult<UserManagementResponse?>? = null
}

object RepositoryProvider {
    val userRepository = UserRepository()
}

class UserManagementApiCall(private val userId: String) {
    fun request(): RequestResult<UserManagementResponse?> =
        NullResponseErrorRemote(null, "no Blaze user service for $userId", null)
}
