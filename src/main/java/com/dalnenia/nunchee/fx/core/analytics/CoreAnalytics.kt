/*
 * Routes app analytics to FXAnalytics, which every tracking call reaches, to Segment, which is
 * used only when the injected configuration has a Segment section, and to Customer.io, which
 * receives identify and reset. initialize must run first, because it builds the Segment client and
 * installs it as the singleton that each later Analytics.with call returns. Most tracking calls
 * copy the caller's parameters, add the application's appCode when one is set, and convert them to
 * a Bundle or to Segment Properties.
 */
package com.dalnenia.nunchee.fx.core.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.di.AnalyticsConfiguration
import com.dalnenia.nunchee.fx.core.di.SegmentConfiguration
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics

import io.customer.sdk.CustomerIO

import javax.inject.Inject

class CoreAnalytics @Inject constructor(
    private val context: Context,
    private val configuration: AnalyticsConfiguration
) : FxAnalytics {

    override fun initialize() {
        val segmentConfiguration = configuration.segmentConfiguration
        segmentConfiguration?.let { segmentConfiguration ->
            septUpSegment(segmentConfiguration)
        }
    }

    /**
     * Lifecycle events are recorded automatically only when the configuration enables them, and
     * the built client becomes the process-wide Segment instance.
     */
    private fun septUpSegment(configuration: SegmentConfiguration) {
        val analyticsBuilder = Analytics.Builder(context, configuration.writeKey)
        if (configuration.trackApplicationLifecycleEvents) {
            analyticsBuilder.trackApplicationLifecycleEvents()
        }
        Analytics.setSingletonInstance(analyticsBuilder.build())
    }

    /**
     * Customer.io is identified only when a map is given: the attributes are just the email if the
     * map has one, and otherwise the device attributes.
     */
    override fun identify(withId: String, map: HashMap<String, Any>?) {
        // region Segment Identify
        if (configuration.segmentConfiguration != null){
            // Traits are filled only from a non-null map: email must be a String value, country is
            // passed as is, and appCode is added only when set. With a null map, Segment still
            // receives the id with empty traits.
            val traits = Traits()
            map?.let {
                if (map.containsKey("email")) {
                    val value = map["email"]
                    traits.putEmail(value as String)
                }
                if (map.containsKey("country")) {
                    traits.putValue("country", map["country"])
                }
                if(!FXCoreApplication.getInstance().appCode.isNullOrEmpty()){
                    traits.putValue("appCode", FXCoreApplication.getInstance().appCode)
                }
            }
            val builder = Analytics.with(context)
            builder?.identify(withId, traits, null)
        }
// endregion
        map?.let {

            // region Customer Identify
            CustomerIO.instance().identify(
                identifier = withId,
                attributes = if (map.containsKey("email")) mapOf("email" to (map["email"] as String)) else CustomerIO.instance().deviceAttributes
            )
            // endregion

        }
    }

    /**
     * Clears the Segment user only when Segment is configured, but always clears the Customer.io
     * identity.
     */
    override fun reset() {
        if (configuration.segmentConfiguration != null) {
            val builder = Analytics.with(context)
            builder?.reset()
        }
        CustomerIO.instance().clearIdentify()
    }

    /**
     * Both sinks get the lowercased name, so "Home" and "home" are counted as one screen.
     */
    override fun trackScreen(activity: Activity, screenName: String) {
        // Analytics
        FXAnalytics.trackScene(activity, screenName.lowercase())

        if (configuration.segmentConfiguration != null) {
            // Segment
            val builder = Analytics.with(context)
            builder?.screen(screenName.lowercase())
        }
    }

    override fun trackAppEvent(
        category: String,
        action: String,
        label: String,
        value: Long?,
        params: Map<String, Any?>?
    ) {
        // appCode is added only to a copy and only when params is non-null, so a call with null
        // params sends no bundle and no appCode. This overload reports to FXAnalytics only.
        var map = params?.toMutableMap()
        if(!FXCoreApplication.getInstance().appCode.isNullOrEmpty() && map != null){
            map["appCode"] = FXCoreApplication.getInstance().appCode
        }
        FXAnalytics.trackAppEvent(category, action, label, value, map?.toBundle())
    }

    override fun trackAppEvent(action: String, label: String, params: Map<String, Any?>?) {
        // Same as above, but with the category fixed to "System"; Segment is not called here.
        var mapParams = params?.toMutableMap()

        if(!FXCoreApplication.getInstance().appCode.isNullOrEmpty() && mapParams != null){
            mapParams["appCode"] = FXCoreApplication.getInstance().appCode
        }
        // Analytics
        FXAnalytics.trackAppEventWithBundle("System",action, label, null, mapParams?.toBundle() )
    }

    override fun trackAppEvent(label: String, params: Map<String, Any?>?) {
        var mapParams = params?.toMutableMap()
        if(!FXCoreApplication.getInstance().appCode.isNullOrEmpty() && mapParams != null){
            mapParams["appCode"] = FXCoreApplication.getInstance().appCode
        }
        // Analytics
        FXAnalytics.trackAppEventWithBundle("System", label, label, null, mapParams?.toBundle() )

        // Segment gets the lowercased label and the map with appCode, keeping values of any type,
        // unlike the FXAnalytics bundle.
        if (configuration.segmentConfiguration != null) {
            // Segment
            val builder = Analytics.with(context)
            builder?.track(label.lowercase(), toProperties(mapParams))
        }
    }

    override fun trackAppEventBundle(label: String, params: Bundle) {
        // Writes appCode into the caller's own Bundle, so the caller sees the change.
        if(!FXCoreApplication.getInstance().appCode.isNullOrEmpty()){
            params.putString("appCode", FXCoreApplication.getInstance().appCode)
        }
        // Analytics
        FXAnalytics.trackAppEventWithBundle("System", label, label, null, params)

        if (configuration.segmentConfiguration != null) {
            // Segment
            val builder = Analytics.with(context)
            builder?.track(label.lowercase(), toProperties(params))
        }
    }


    /**
     * Only String, Boolean, Int and Long values are kept; a Double or a null value, for example,
     * is dropped without notice.
     */
    private fun MutableMap<String, Any?>.toBundle(): Bundle {
        val bundle = Bundle()
        this.forEach {
            when(val value = it.value) {
                is String -> bundle.putString(it.key, value)
                is Boolean -> bundle.putBoolean(it.key, value)
                is Int -> bundle.putInt(it.key, value)
                is Long -> bundle.putLong(it.key, value)
            }
        }
        return bundle
    }

    private fun toProperties(params: Map<String, Any?>?): Properties {
        val properties = Properties()
        params?.forEach {
            properties.putValue(it.key, it.value)
        }
        return properties
    }

    private fun toProperties(params: Bundle): Properties {
        val properties = Properties()
        params.keySet().forEach {
            properties[it] = params.get(it)
        }
        return properties
    }
}
