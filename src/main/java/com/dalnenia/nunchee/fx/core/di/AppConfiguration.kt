/*
 * Groups the app-wide settings into one immutable value, nesting the HTTP and analytics
 * configurations alongside the flags, language, version and extra query parameters.
 */
package com.dalnenia.nunchee.fx.core.di

import com.dalnenia.nunchee.fx.core.remote.HttpConfiguration

data class AppConfiguration(
    val debug: Boolean,
    val language: String,
    val extraQueryParameters: Map<String, String>,
    val version: String,
    val httpConfiguration: HttpConfiguration,
    val analyticsConfiguration: AnalyticsConfiguration,
    val collectCrashLogs: Boolean,
)
