/*
 * Robolectric test showing that a click through the shared EndorsementFooterClickListener.INSTANCE
 * posts one live-share request on RxBus. The same click sends one statistic that begins with the
 * logged-in uid. The test subscribes before clicking, drains the main looper and disposes before
 * asserting.
 */
package com.yy.mobile.ui.richtop.endorsement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.plugin.main.events.IBasicFunctionClient_onRequestLiveShare_EventArgs;
import com.yy.mobile.testing.HostReset;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.statistic.HiidoStatisticCoreImpl;
import com.yymobile.core.statistic.IHiidoStatisticCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class EndorsementFooterClickListenerTest {
    @Before
    public void setUp() {
        HostReset.reset();
    }

    @Test
    public void clickRequestsLiveShareAndSendsTheStatisticWithTheLoginUid() {
        // Uid 42 reappears as the first token of the expected statistic "42 51052/0004".
        LoginUtil.login(42);
        List<Object> shareRequests = new ArrayList<>();
        // The subscription must exist before the click, or the request event would be missed.
        Disposable subscription = RxBus.getDefault()
                .register(IBasicFunctionClient_onRequestLiveShare_EventArgs.class, true)
                .subscribe(shareRequests::add);
        View footer = new View(RuntimeEnvironment.getApplication());
        footer.setOnClickListener(EndorsementFooterClickListener.INSTANCE);

        footer.performClick();
        // Drains the main looper so any posted delivery reaches the list before the subscription
        // is disposed.
        shadowOf(Looper.getMainLooper()).idle();
        subscription.dispose();

        assertEquals(1, shareRequests.size());
        HiidoStatisticCoreImpl statistics = (HiidoStatisticCoreImpl) CoreFactory.getCore(IHiidoStatisticCore.class);
        assertEquals(Collections.singletonList("42 51052/0004"), statistics.getSent());
    }
}
