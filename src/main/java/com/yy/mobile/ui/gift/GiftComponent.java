/*
 * A gift panel fragment. onCreateView inflates the layout, keeps the tab, recharge and bottom
 * views for subclasses, and routes the send button to sendGift. sendGift picks an id from the
 * radio group and drops AR sends that isCanSendArGift refuses. It then sends one gift through
 * IGiftCore to getSendToUid with getExtendInfo. A PK header handed in by the host is aimed at the
 * same receiver through updateMultPKController.
 */
package com.yy.mobile.ui.gift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.gift.IGiftCore;

import java.util.HashMap;
import java.util.Map;

/**
 * 礼物面板：选择礼物后送给接收者。子类通过 isCanSendArGift、getSendToUid、getExtendInfo 改变发送规则。
 */
public class GiftComponent extends Component {
    public static final int GIFT_ID_NORMAL = 1;
    public static final int GIFT_ID_AR = 2;

    protected View giftTabLayout;
    protected TextView mRechargeTv;
    protected View mBottomView;
    private RadioGroup mGiftGroup;
    private MultiFightPKGiftTopController mMultPKController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_component, container, false);
        giftTabLayout = view.findViewById(R.id.gift_tab_layout);
        mRechargeTv = view.findViewById(R.id.gift_recharge);
        mBottomView = view.findViewById(R.id.gift_bottom_view);
        mGiftGroup = view.findViewById(R.id.gift_group);
        view.findViewById(R.id.gift_send_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });
        return view;
    }

    private void sendGift() {
        // Any checked id other than gift_ar gives the normal gift id. That includes no selection,
        // where the checked id is -1.
        int giftId = mGiftGroup.getCheckedRadioButtonId() == R.id.gift_ar ? GIFT_ID_AR : GIFT_ID_NORMAL;
        // Only AR sends are gated; normal gifts always go through.
        if (giftId == GIFT_ID_AR && !isCanSendArGift()) {
            return;
        }
        // The count is always 1. The receiver and extend info are read at each send, so subclass
        // overrides apply every time.
        ICoreManagerBase.getCore(IGiftCore.class).sendGift(giftId, 1, getSendToUid(), getExtendInfo());
    }

    /**
     * The host hands in the multi-fight PK header it created and attached for this panel.
     */
    public void setMultPKController(MultiFightPKGiftTopController controller) {
        mMultPKController = controller;
        // Updates at once so the header shows the current receiver as soon as it is set.
        updateMultPKController();
    }

    /**
     * Points the multi-fight PK header, if the host handed one in, at this panel's receiver.
     */
    protected void updateMultPKController() {
        // The controller stays null until the host calls setMultPKController, and then this does
        // nothing.
        if (mMultPKController != null) {
            mMultPKController.setSendToUid(getSendToUid());
        }
    }

    protected boolean isCanSendArGift() {
        return true;
    }

    /**
     * By default each send gets a new, empty, mutable map.
     */
    protected Map<String, String> getExtendInfo() {
        return new HashMap<>();
    }

    protected long getSendToUid() {
        // By default the receiver is the channel's current top mic.
        return ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId();
    }
}
