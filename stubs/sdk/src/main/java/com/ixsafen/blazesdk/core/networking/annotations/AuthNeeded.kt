// Stand-in for the Blaze SDK's Retrofit marker (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.networking.annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthNeeded
