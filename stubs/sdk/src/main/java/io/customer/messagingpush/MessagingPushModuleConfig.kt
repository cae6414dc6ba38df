// Stand-in for the Customer.io push module's settings (the SDK is not served on Maven Central).
package io.customer.messagingpush

import io.customer.messagingpush.data.communication.CustomerIOPushNotificationCallback

class MessagingPushModuleConfig private constructor(val notificationCallback: CustomerIOPushNotificationCallback?) {

    class Builder {
        private var notificationCallback: CustomerIOPushNotificationCallback? = null

        fun setNotificationCallback(notificationCallback: CustomerIOPushNotificationCallback): Builder {
            this.notificationCallback = notificationCallback
            return this
        }

        fun build(): MessagingPushModuleConfig = MessagingPushModuleConfig(notificationCallback)
    }
}
