package com.yy.mobile.ui.chatemotion;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IChatEmotionClient_onChatInputSwitch_EventArgs;
import com.yy.mobile.ui.profile.HotwordPopupWindow;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;

import java.util.List;

/**
 * Stand-in for the host app's chat presenter: opening the chat input announces it on the bus (the
 * host's input panel is not rebuilt); the hot words show in the plug-in's popup, after sign-in.
 */
public class ShowChatPresenter {
    public void showLandScapeChatComponent(Fragment owner) {
        RxBus.getDefault().post(new IChatEmotionClient_onChatInputSwitch_EventArgs(true));
    }

    public void showPortraitChatComponent() {
        RxBus.getDefault().post(new IChatEmotionClient_onChatInputSwitch_EventArgs(true));
    }

    public HotwordPopupWindow showHotWordComponentWithLogin(Activity activity, View anchor, boolean isLandscape,
                                                            List<String> words) {
        if (!LoginUtil.isLogined()) {
            BaseFragmentApi api = CoreApiManager.getInstance().getApi(BaseFragmentApi.class);
            if (api != null) {
                api.showLoginDialog(activity);
            }
            return null;
        }
        HotwordPopupWindow window = new HotwordPopupWindow(activity);
        window.setHotWordsListView(words);
        window.showAsDropDown(anchor);
        return window;
    }
}
