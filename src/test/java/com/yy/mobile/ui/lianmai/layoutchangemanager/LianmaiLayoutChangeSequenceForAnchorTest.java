/*
 * Checks the anchor-side layout switch sequence, which turns connect-mic live start and stop bus
 * events into listener calls that record "start" or "stop". A start waits on a timer on the
 * computation scheduler, which is replaced here by a TestScheduler so that time moves only through
 * advance(). Each test posts events, moves the clock and asserts the recorded order, between
 * init() in setUp and unInit() in tearDown.
 */
package com.yy.mobile.ui.lianmai.layoutchangemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStart_EventArgs;
import com.yy.mobile.plugin.main.events.IMobileLiveClient_onLianMaiLiveStop_EventArgs;
import com.yy.mobile.testing.HostReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class LianmaiLayoutChangeSequenceForAnchorTest {
    private final TestScheduler clock = new TestScheduler();
    private final List<String> calls = new ArrayList<>();
    private final LianmaiLayoutChangeSequenceForAnchor sequence = new LianmaiLayoutChangeSequenceForAnchor();

    @Before
    public void setUp() {
        HostReset.reset();
        // The scheduler is installed before init() so the sequence's timers use the virtual clock;
        // tearDown restores the defaults.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        sequence.setLayoutChangeListener(new LianmaiLayoutChangeListener() {
            @Override
            public void onLianmaiStart() {
                calls.add("start");
            }

            @Override
            public void onLianmaiStop() {
                calls.add("stop");
            }
        });
        sequence.init();
    }

    @After
    public void tearDown() {
        sequence.unInit();
        RxJavaPlugins.reset();
    }

    private void start() {
        RxBus.getDefault().post(new IMobileLiveClient_onLianMaiLiveStart_EventArgs());
    }

    private void stop() {
        RxBus.getDefault().post(new IMobileLiveClient_onLianMaiLiveStop_EventArgs());
    }

    private void advance(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Draining the main looper after moving the clock runs any callback the fired timer posted
        // to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPushSwitchesLayoutOnceWhenTheTimeoutFires() {
        start();
        // The window is 15 seconds: at 14 s nothing has been called, at 15 s the start fires once,
        // and 60 more seconds bring no repeat.
        advance(14);
        assertEquals(Collections.emptyList(), calls);

        advance(1);
        assertEquals(Collections.singletonList("start"), calls);

        advance(60);
        assertEquals(Collections.singletonList("start"), calls);
    }

    @Test
    public void repeatedStartRestartsTheWindow() {
        start();
        // The second start at 10 s restarts the window, so nothing has fired at 20 s and the start
        // arrives at 25 s, 15 s after the repeat.
        advance(10);
        start();
        advance(10);
        assertEquals(Collections.emptyList(), calls);

        advance(5);
        assertEquals(Collections.singletonList("start"), calls);
    }

    @Test
    public void stopSwitchesAtOnceAndCancelsThePendingStart() {
        start();
        advance(5);
        // The stop is recorded without the clock moving, so it is handled at once; it drops the
        // pending start, and a later start again needs the full 15 s.
        stop();
        assertEquals(Collections.singletonList("stop"), calls);

        advance(30);
        assertEquals(Collections.singletonList("stop"), calls);

        start();
        advance(15);
        assertEquals(Arrays.asList("stop", "start"), calls);
    }

    @Test
    public void afterUnInitTheListenerIsNeverCalled() {
        start();
        // After unInit() neither the pending timer nor posted events reach the listener, and even
        // the stop posted after calling init() again records nothing.
        sequence.unInit();
        advance(30);
        stop();
        start();
        advance(30);
        sequence.init();
        stop();
        assertEquals(Collections.emptyList(), calls);
    }
}
