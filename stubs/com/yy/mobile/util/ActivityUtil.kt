@file:JvmName("ActivityUtilKt")

package com.yy.mobile.util

import android.app.Activity
import android.content.res.Configuration

/** Stand-in for the host app's activity helpers. */
fun getConfigurationsOrientation(activity: Activity?): Int =
    activity?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_UNDEFINED

fun isLandScape(activity: Activity?): Boolean =
    getConfigurationsOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE
