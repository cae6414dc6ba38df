// Stand-in for the Customer.io in-app messaging module's settings (the SDK is not served on Maven Central).
package io.customer.messaginginapp

import io.customer.sdk.data.model.Region

class MessagingInAppModuleConfig private constructor(val siteId: String, val region: Region) {

    class Builder(private val siteId: String, private val region: Region) {
        fun build(): MessagingInAppModuleConfig = MessagingInAppModuleConfig(siteId, region)
    }
}
