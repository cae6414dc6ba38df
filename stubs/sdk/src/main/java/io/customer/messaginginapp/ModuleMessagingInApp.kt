// Stand-in for the Customer.io in-app messaging module (the SDK is not served on Maven Central): it keeps its
// settings; no in-app message is ever fetched.
package io.customer.messaginginapp

import io.customer.sdk.CustomerIO
import io.customer.sdk.module.CustomerIOModule

class ModuleMessagingInApp(val config: MessagingInAppModuleConfig) : CustomerIOModule {
    override val moduleName: String = "MessagingInApp"

    override fun initialize(customerIO: CustomerIO) {
    }
}
