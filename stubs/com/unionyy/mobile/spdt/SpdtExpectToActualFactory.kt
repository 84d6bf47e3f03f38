package com.unionyy.mobile.spdt

/** Stand-in for the host's flavour library: gives the implementation for the current flavour. */
interface SpdtExpectToActualFactory<T> {
    fun create(): T
}
