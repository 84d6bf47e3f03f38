package com.yy.mobile.ui.guess;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.mobile.ui.guess.controller.EntertaimentSportGuessController;

/** Stand-in for the host app's guess button: holds its controller until the page is destroyed. */
public class LiveGuessView extends FrameLayout {
    private EntertaimentSportGuessController mController;

    public LiveGuessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(EntertaimentSportGuessController controller) {
        mController = controller;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mController = null;
    }
}
