// Stand-in for the Customer.io SDK's builder (the SDK is not served on Maven Central): collects the key,
// the modules and the device-attribute setting, and builds the process-wide CustomerIO instance.
package io.customer.sdk

import android.app.Application
import io.customer.sdk.module.CustomerIOModule

class CustomerIOBuilder(
    private val application: Application,
    private val apiKey: String
) {
    private val modules = mutableListOf<CustomerIOModule>()
    private var autoTrackDeviceAttributes = true

    fun addCustomerIOModule(module: CustomerIOModule): CustomerIOBuilder {
        modules.add(module)
        return this
    }

    fun autoTrackDeviceAttributes(shouldTrackDeviceAttributes: Boolean): CustomerIOBuilder {
        autoTrackDeviceAttributes = shouldTrackDeviceAttributes
        return this
    }

    fun build(): CustomerIO {
        val customerIO = CustomerIO(application, apiKey, modules.toList(), autoTrackDeviceAttributes)
        CustomerIO.setInstance(customerIO)
        modules.forEach { it.initialize(customerIO) }
        return customerIO
    }
}
