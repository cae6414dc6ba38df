// Stand-in for the Customer.io SDK's Region (the SDK is not served on Maven Central).
package io.customer.sdk.data.model

enum class Region {
    US,
    EU
}
