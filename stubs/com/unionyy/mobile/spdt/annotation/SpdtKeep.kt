package com.unionyy.mobile.spdt.annotation

/** Stand-in for the host's flavour library: keeps a generated factory from being stripped. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class SpdtKeep
