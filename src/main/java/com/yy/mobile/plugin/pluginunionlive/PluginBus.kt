package com.yy.mobile.plugin.pluginunionlive

import com.yy.mobile.RxBus

/**
 * The plug-in's own event bus, registered with the host as "plugin_pluginunionlive".
 */
object PluginBus {
    /**
     * One RxBus for the object's lifetime; get always returns this same instance.
     */
    private val bus = RxBus()

    fun get(): RxBus = bus
}
