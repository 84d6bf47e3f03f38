package com.yy.mobile.ui.mic.uicore;

import android.view.LayoutInflater;
import android.view.View;

import com.yy.mobile.ui.mic.MicOrderAdapter;

/**
 * 麦序界面可替换的部分：列表的 adapter 和列表头；返回 null 时用默认 adapter、不加列表头
 */
public interface IMicOrder {
    MicOrderAdapter getAdapter();

    View getHeaderView(LayoutInflater inflater);
}
