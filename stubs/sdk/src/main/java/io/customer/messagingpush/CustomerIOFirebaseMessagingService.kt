// Stand-in for the Customer.io FCM push handler (the SDK is not served on Maven Central): it keeps the device
// token on the CustomerIO instance and shows a Customer.io push as a notification that opens the app's
// launcher with the delivery extras and the push link. It reports no delivery metric.
package io.customer.messagingpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.customer.messagingpush.data.model.CustomerIOParsedPushPayload
import io.customer.sdk.CustomerIO

/**
 * Treats a message as a Customer.io push only when its data holds both delivery id and token, and
 * returns true without showing it if handleNotificationTrigger is false. Otherwise it copies all
 * data into extras, prefers data title and body over the notification's, lets the push module's
 * callback adjust the builder, and posts under the delivery id's hash, also the PendingIntent
 * request code.
 */
open class CustomerIOFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val DELIVERY_ID = "CIO-Delivery-ID"
        private const val DELIVERY_TOKEN = "CIO-Delivery-Token"
        private const val LINK = "link"
        private const val CHANNEL_ID = "customer.io"

        @JvmStatic
        fun onNewToken(context: Context, token: String) {
            CustomerIO.instanceOrNull()?.registerDeviceToken(token)
        }

        /**
         * Shows the message when it is a Customer.io push (it carries a delivery id and token).
         * Returns whether it was one.
         */
        @JvmStatic
        @JvmOverloads
        fun onMessageReceived(context: Context, remoteMessage: RemoteMessage, handleNotificationTrigger: Boolean = true): Boolean {
            val data = remoteMessage.data
            val deliveryId = data[DELIVERY_ID] ?: return false
            val deliveryToken = data[DELIVERY_TOKEN] ?: return false
            if (!handleNotificationTrigger) return true

            val extras = Bundle()
            data.forEach { (key, value) -> extras.putString(key, value) }
            val payload = CustomerIOParsedPushPayload(
                extras = extras,
                deepLink = data[LINK],
                cioDeliveryId = deliveryId,
                cioDeliveryToken = deliveryToken,
                title = data["title"] ?: remoteMessage.notification?.title ?: "",
                body = data["body"] ?: remoteMessage.notification?.body ?: ""
            )

            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent().setPackage(context.packageName)
            launchIntent.putExtras(extras)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            val contentIntent = PendingIntent.getActivity(context, deliveryId.hashCode(), launchIntent, flags)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, context.packageName, NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            }
            val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(payload.title)
                .setContentText(payload.body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)

            CustomerIO.instanceOrNull()?.modules
                ?.filterIsInstance<ModuleMessagingPushFCM>()
                ?.firstOrNull()
                ?.moduleConfig?.notificationCallback
                ?.onNotificationComposed(payload, builder)

            NotificationManagerCompat.from(context).notify(deliveryId.hashCode(), builder.build())
            return true
        }
    }
}
