package com.unionyy.mobile.spdt.annotation;

/** Stand-in for the host's flavour library: the LAOTIE flavour. */
public class LAOTIE extends SpdtFlavor {
}
