/*
 * Runs MultipleGiftComponent as a fragment in a Robolectric activity and checks what it sends
 * through the gift core. setUp registers a Small action handler that adds a TextView reading
 * receipt, which shows whether the panel filled its bottom view through that action. send taps a
 * gift button, then the send button, and returns the gift core's sent list. The receiver and its
 * token come from the lian-mai core's gift token pair.
 */
package com.yy.mobile.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.android.small.Small;
import com.yy.mobile.plugin.pluginunionlive.R;
import com.yy.mobile.testing.HostReset;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.gift.GiftCoreImpl;
import com.yymobile.core.gift.IGiftCore;
import com.yymobile.core.lianmai.IMulLianMaiCore;
import com.yymobile.core.lianmai.MulLianMaiCoreImpl;
import com.yymobile.core.user.UserCoreImpl;
import com.yymobile.core.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MultipleGiftComponentTest {
    /**
     * setUp registers the receipt handler for this action, and tearDown replaces it.
     */
    private static final String RECEIPT_ACTION = "MULTIPLE_LIVE_VIDEO_CREATE_GIF_RECEIPT_VIEW_ACTION";

    private ActivityController<Activity> mController;
    private MulLianMaiCoreImpl mLianMai;
    private View mView;
    private MultipleGiftComponent mPanel;

    @Before
    public void setUp() {
        HostReset.reset();
        // Kept so tests can set the gift token pair that decides the receiver and the extend info.
        mLianMai = (MulLianMaiCoreImpl) ICoreManagerBase.getCore(IMulLianMaiCore.class);
        Small.registerAction(RECEIPT_ACTION, (intent, activity, container) -> {
            TextView receipt = new TextView(activity);
            receipt.setText("receipt");
            container.addView(receipt);
        });
        mController = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = mController.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        mPanel = MultipleGiftComponent.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists for getView.
        activity.getFragmentManager().beginTransaction().add(container.getId(), mPanel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        mView = mPanel.getView();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        // HostReset does not touch Small actions, so a handler that adds nothing replaces this one
        // before the next test.
        Small.registerAction(RECEIPT_ACTION, (intent, activity, container) -> { });
    }

    private List<GiftCoreImpl.SentGift> send(int giftButton) {
        mView.findViewById(giftButton).performClick();
        mView.findViewById(R.id.gift_send_btn).performClick();
        // getSent returns the same growing list each time: a reference taken earlier sees later
        // sends, as the counts below rely on.
        return ((GiftCoreImpl) ICoreManagerBase.getCore(IGiftCore.class)).getSent();
    }

    @Test
    public void panelHidesTabsShowsReceiptSendsWithTokenAndRefusesAr() {
        // Tabs and recharge stay hidden in this panel, and the receipt handler's view is the
        // bottom view's first child.
        assertEquals(View.GONE, mView.findViewById(R.id.gift_tab_layout).getVisibility());
        assertEquals(View.GONE, mView.findViewById(R.id.gift_recharge).getVisibility());
        ViewGroup bottom = mView.findViewById(R.id.gift_bottom_view);
        assertEquals("receipt", ((TextView) bottom.getChildAt(0)).getText().toString());

        // Pair (77, tok) sends the gift to 77, and the extend info gains four entries, including
        // the token as prop_recipient_sign and toId 77.
        mLianMai.setGiftTokenPair(77, "tok");
        List<GiftCoreImpl.SentGift> sent = send(R.id.gift_normal);
        assertEquals(1, sent.size());
        assertEquals(GiftComponent.GIFT_ID_NORMAL, sent.get(0).giftId);
        assertEquals(77, sent.get(0).toUid);
        Map<String, String> expected = new HashMap<>();
        expected.put("client_show_style_tag", "1");
        expected.put("prop_recipient_sign", "tok");
        expected.put("7", "true");
        expected.put("toId", "77");
        assertEquals(expected, sent.get(0).extendInfo);

        // The AR gift is refused with a toast, so the list stays at one.
        send(R.id.gift_ar);
        assertEquals(1, sent.size());
        assertEquals("当前主播设备或版本不支持播放特效，赠送失败", ShadowToast.getTextOfLatestToast());

        ((UserCoreImpl) ICoreManagerBase.getUserCore()).putCachedUser(new UserInfo(77, "Bob", null));
        // Attached into the bottom view, the header takes its receiver from the panel: 77, named
        // Bob from the cache, with no team before the colon since none was set here.
        MultiFightPKGiftTopController header = new MultiFightPKGiftTopController();
        header.attach(mController.get());
        header.create(null, bottom);
        mPanel.setMultPKController(header);
        assertEquals("送给: Bob", ((TextView) bottom.findViewById(R.id.send_tips)).getText().toString());
        header.destroy();
    }

    @Test
    public void withoutTokenTheBaseExtendInfoIsSent() {
        // A null token and an empty token both fall back to the base extend info, which is empty
        // here.
        mLianMai.setGiftTokenPair(78, null);
        send(R.id.gift_normal);
        mLianMai.setGiftTokenPair(79, "");
        List<GiftCoreImpl.SentGift> sent = send(R.id.gift_normal);

        assertEquals(2, sent.size());
        assertEquals(78, sent.get(0).toUid);
        assertEquals(Collections.emptyMap(), sent.get(0).extendInfo);
        assertEquals(79, sent.get(1).toUid);
        assertTrue(sent.get(1).extendInfo.isEmpty());

        // A lian-mai core with no pair yet: no receiver, base extend info.
        ICoreManagerBase.registerCore(IMulLianMaiCore.class, new MulLianMaiCoreImpl() {
            @Override
            public Pair<Long, String> getGiftTokenPair() {
                return null;
            }
        });
        // The send still happens: the list grows to three entries, the new one addressed to uid 0.
        send(R.id.gift_normal);
        assertEquals(3, sent.size());
        assertEquals(0, sent.get(2).toUid);
        assertTrue(sent.get(2).extendInfo.isEmpty());
    }
}
