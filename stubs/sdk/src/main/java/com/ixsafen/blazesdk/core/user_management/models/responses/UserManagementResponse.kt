// Stand-in for the Blaze SDK's user response (renamed outside SDK, not served).
package com.ixsafen.blazesdk.core.user_management.models.responses

data class UserManagementResponse(val accessToken: String?, val refreshToken: String?, val blazeUserId: String?)
