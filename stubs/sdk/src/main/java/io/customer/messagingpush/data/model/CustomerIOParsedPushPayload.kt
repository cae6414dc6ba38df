// Stand-in for the Customer.io push payload (the SDK is not served on Maven Central): a push's data as read
// from its message.
package io.customer.messagingpush.data.model

import android.os.Bundle

data class CustomerIOParsedPushPayload(
    val extras: Bundle,
    val deepLink: String?,
    val cioDeliveryId: String,
    val cioDeliveryToken: String,
    val title: String,
    val body: String
)
