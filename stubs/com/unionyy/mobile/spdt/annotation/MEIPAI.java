package com.unionyy.mobile.spdt.annotation;

/** Stand-in for the host's flavour library: the MEIPAI flavour. */
public class MEIPAI extends SpdtFlavor {
}
