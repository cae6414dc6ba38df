/*
 * Returns the app's version name from the package manager, or an empty string when the lookup
 * throws NameNotFoundException.
 */
@file:JvmName("Build")

package com.dalnenia.nunchee.fx.core.utils

import android.content.Context
import android.content.pm.PackageManager

fun appVersionName(context: Context): String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
