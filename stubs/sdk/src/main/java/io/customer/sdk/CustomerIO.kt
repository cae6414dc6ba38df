// Stand-in for the Customer.io SDK's CustomerIO (the SDK is not served on Maven Central): keeps the
// identified profile and the device token in memory; it sends nothing.
package io.customer.sdk

import android.app.Application
import android.os.Build
import io.customer.sdk.module.CustomerIOModule

class CustomerIO internal constructor(
    val application: Application,
    val apiKey: String,
    val modules: List<CustomerIOModule>,
    private val autoTrackDeviceAttributes: Boolean
) {
    var identifier: String? = null
        private set
    var profileAttributes: Map<String, Any> = emptyMap()
        private set
    var registeredDeviceToken: String? = null
        private set

    /** The attributes of this device: platform and OS version when tracked automatically. */
    val deviceAttributes: Map<String, Any>
        get() = if (autoTrackDeviceAttributes) mapOf(
            "device_os" to Build.VERSION.SDK_INT,
            "device_model" to (Build.MODEL ?: ""),
            "app_package" to application.packageName
        ) else emptyMap()

    fun identify(identifier: String, attributes: Map<String, Any>) {
        this.identifier = identifier
        profileAttributes = attributes
    }

    fun clearIdentify() {
        identifier = null
        profileAttributes = emptyMap()
    }

    fun registerDeviceToken(deviceToken: String) {
        registeredDeviceToken = deviceToken
    }

    companion object {
        private var instance: CustomerIO? = null

        /** The instance the builder made; fails before the SDK is built, as the SDK does. */
        @JvmStatic
        fun instance(): CustomerIO =
            instance ?: throw IllegalStateException("CustomerIO is not initialized: build it with CustomerIOBuilder first")

        /** The built instance, or null before the SDK is built. */
        internal fun instanceOrNull(): CustomerIO? = instance

        internal fun setInstance(customerIO: CustomerIO) {
            instance = customerIO
        }
    }
}
