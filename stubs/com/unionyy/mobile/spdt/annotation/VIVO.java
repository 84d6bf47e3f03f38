package com.unionyy.mobile.spdt.annotation;

/** Stand-in for the host's flavour library: the VIVO flavour. */
public class VIVO extends SpdtFlavor {
}
