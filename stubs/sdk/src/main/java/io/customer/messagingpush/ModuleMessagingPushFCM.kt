// Stand-in for the Customer.io FCM push module (the SDK is not served on Maven Central): it holds the push
// settings that CustomerIOFirebaseMessagingService uses to show a Customer.io push.
package io.customer.messagingpush

import io.customer.sdk.CustomerIO
import io.customer.sdk.module.CustomerIOModule

class ModuleMessagingPushFCM(val moduleConfig: MessagingPushModuleConfig = MessagingPushModuleConfig.Builder().build()) :
    CustomerIOModule {
    override val moduleName: String = "MessagingPushFCM"

    override fun initialize(customerIO: CustomerIO) {
    }
}
