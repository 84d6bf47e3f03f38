package com.unionyy.mobile.spdt.annotation;

/** Stand-in for the host's flavour library: a build flavour; the subclasses are the known ones. */
public class SpdtFlavor {
}
