package com.yy.mobile.ui.guess;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.mobile.ui.guess.controller.EntertaimentSportGuessController;

/** Stand-in for the host app's guess button: holds its controller and follows the page's lifecycle. */
public class LiveGuessView extends FrameLayout {
    private EntertaimentSportGuessController mController;
    private boolean mResumed;

    public LiveGuessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(EntertaimentSportGuessController controller) {
        mController = controller;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mController = null;
    }
}
