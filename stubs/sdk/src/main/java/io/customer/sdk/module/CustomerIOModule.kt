// Stand-in for the Customer.io SDK's module type (the SDK is not served on Maven Central): a feature the
// builder adds to the SDK, set up when the SDK is built.
package io.customer.sdk.module

import io.customer.sdk.CustomerIO

interface CustomerIOModule {
    val moduleName: String

    fun initialize(customerIO: CustomerIO)
}
