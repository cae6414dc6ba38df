// Stand-in for the Customer.io push callback (the SDK is not served on Maven Central): lets the app adjust
// each push notification before it is shown.
package io.customer.messagingpush.data.communication

import androidx.core.app.NotificationCompat
import io.customer.messagingpush.data.model.CustomerIOParsedPushPayload

interface CustomerIOPushNotificationCallback {
    fun onNotificationComposed(payload: CustomerIOParsedPushPayload, builder: NotificationCompat.Builder) {}
}
