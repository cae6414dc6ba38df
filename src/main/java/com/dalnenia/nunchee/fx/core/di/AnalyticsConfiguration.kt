/*
 * Holds the app's analytics settings; the Segment configuration is optional and may be null.
 */
package com.dalnenia.nunchee.fx.core.di

data class AnalyticsConfiguration(
    val segmentConfiguration: SegmentConfiguration?
)
