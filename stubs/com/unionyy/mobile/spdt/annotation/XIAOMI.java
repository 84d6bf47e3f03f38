package com.unionyy.mobile.spdt.annotation;

/** Stand-in for the host's flavour library: the XIAOMI flavour. */
public class XIAOMI extends SpdtFlavor {
}
