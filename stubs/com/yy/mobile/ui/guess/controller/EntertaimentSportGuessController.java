package com.yy.mobile.ui.guess.controller;

/** Stand-in for the host app's sport guess controller of the entertainment room. */
public class EntertaimentSportGuessController {
}
