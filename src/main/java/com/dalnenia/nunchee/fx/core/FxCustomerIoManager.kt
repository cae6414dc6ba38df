/*
 * Configures the Customer.io SDK for the application with in-app messaging in the US region and
 * FCM push messaging, and also serves as the push notification callback. init only returns the
 * configured builder, so the caller still has to build it. Each composed push notification is
 * raised to maximum priority before the SDK's default handling continues.
 */
package com.dalnenia.nunchee.fx.core

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification

import androidx.core.app.NotificationCompat

import io.customer.messaginginapp.MessagingInAppModuleConfig
import io.customer.messaginginapp.ModuleMessagingInApp
import io.customer.messagingpush.MessagingPushModuleConfig
import io.customer.messagingpush.ModuleMessagingPushFCM
import io.customer.messagingpush.data.communication.CustomerIOPushNotificationCallback
import io.customer.messagingpush.data.model.CustomerIOParsedPushPayload
import io.customer.sdk.CustomerIOBuilder
import io.customer.sdk.data.model.Region

class FxCustomerIoManager(val application: Application) : CustomerIOPushNotificationCallback {

    fun init(siteId: String, apiKey: String): CustomerIOBuilder {
        return CustomerIOBuilder(
                application = application,
                apiKey = apiKey
            )
            .addCustomerIOModule(
                ModuleMessagingInApp(
                    config = MessagingInAppModuleConfig.Builder(
                        siteId = siteId,
                        region = Region.US
                    )
                        .build()
                )
            ).addCustomerIOModule(
                ModuleMessagingPushFCM(
                    moduleConfig = messagingPushModuleConfig()
                )
            ).autoTrackDeviceAttributes(
                shouldTrackDeviceAttributes = true
            )
    }

    /**
     * Registers this manager as the notification callback, which is how onNotificationComposed
     * below is invoked for incoming pushes.
     */
    fun messagingPushModuleConfig(): MessagingPushModuleConfig {
        return MessagingPushModuleConfig.Builder()
            .setNotificationCallback(this)
            .build()
    }

    @SuppressLint("MissingPermission")
    override fun onNotificationComposed(
        payload: CustomerIOParsedPushPayload,
        builder: NotificationCompat.Builder
    ) {
        // Sets the highest priority on the builder the SDK passed in, before the default handling
        // continues.
        builder.priority = Notification.PRIORITY_MAX
        builder.build()
        // Hands the adjusted builder on to the interface's default implementation.
        super.onNotificationComposed(payload, builder)
    }

}
