/*
 * Returns null for both the adapter and the header view, the two parts of
 * AbstractMicOrderComponent that this class overrides.
 */
package com.yy.mobile.ui.mic;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 麦序界面：默认的 adapter，不加列表头
 */
public class MicOrderComponent extends AbstractMicOrderComponent {
    @Override
    public MicOrderAdapter getAdapter() {
        return null;
    }

    @Override
    public View getHeaderView(LayoutInflater inflater) {
        return null;
    }
}
