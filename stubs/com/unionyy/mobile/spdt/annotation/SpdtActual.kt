package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

/** Stand-in for the host's flavour library: the flavours an implementation serves. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SpdtActual(val value: Array<KClass<out SpdtFlavor>>)
