/*
 * Shows a list of strings in a white, wrap-content popup that takes focus. The constructor builds
 * a ListView over an initially empty ArrayAdapter and makes it the content, and
 * setHotWordsListView swaps the adapter's items.
 */
package com.yy.mobile.ui.profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 热词弹窗：长按聊天按钮时列出快捷发言的热词
 */
public class HotwordPopupWindow extends PopupWindow {
    private final ListView mListView;
    private final ArrayAdapter<String> mAdapter;

    public HotwordPopupWindow(Context context) {
        super(context);
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mListView = new ListView(context);
        mListView.setAdapter(mAdapter);
        mListView.setBackgroundColor(Color.WHITE);
        setContentView(mListView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Replaces all items, and null leaves the list empty; ArrayAdapter notifies the ListView on
     * each clear and addAll by default.
     */
    public void setHotWordsListView(List<String> hotWords) {
        mAdapter.clear();
        if (hotWords != null) {
            mAdapter.addAll(hotWords);
        }
    }
}
