/*
 * Holds the Segment write key and a flag for tracking application lifecycle events.
 */
package com.dalnenia.nunchee.fx.core.di

data class SegmentConfiguration(
        val writeKey: String,
        val trackApplicationLifecycleEvents: Boolean
)
