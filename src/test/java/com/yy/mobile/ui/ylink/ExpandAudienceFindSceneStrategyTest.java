/*
 * Robolectric tests showing that ExpandAudienceFindSceneStrategy.findScene delegates to whatever
 * FindSceneStrategyDelegate is registered as a core. A registered delegate receives the context
 * and param in that order, and its scene is the single emitted value. With no delegate registered
 * after the host reset, the Flowable fails with "Plugin Strategy load fail!" and emits no value.
 */
package com.yy.mobile.ui.ylink;

import static org.junit.Assert.assertEquals;

import com.duowan.mobile.basemedia.watchlive.template.IChannelBaseParam;
import com.duowan.mobile.basemedia.watchlive.template.IViewScene;
import com.duowan.mobile.basemedia.watchlive.template.ViewingRoomContext;
import com.yy.mobile.testing.HostReset;
import com.yymobile.core.ICoreManagerBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

@RunWith(RobolectricTestRunner.class)
public class ExpandAudienceFindSceneStrategyTest {
    private final ViewingRoomContext context = new ViewingRoomContext();
    /**
     * Empty anonymous instances serve only as identities the delegate must receive unchanged.
     */
    private final IChannelBaseParam param = new IChannelBaseParam() {
    };

    @Before
    public void setUp() {
        HostReset.reset();
    }

    @Test
    public void findSceneAnswersWithTheRegisteredDelegatesScene() {
        IViewScene<IChannelBaseParam> scene = new IViewScene<IChannelBaseParam>() {
        };
        List<Object> asked = new ArrayList<>();
        ICoreManagerBase.registerCore(ExpandAudienceFindSceneStrategy.FindSceneStrategyDelegate.class, (c, p) -> {
            asked.addAll(Arrays.asList(c, p));
            return Flowable.just(scene);
        });

        // assertResult requires exactly this scene followed by completion.
        new ExpandAudienceFindSceneStrategy().findScene(context, param).test().assertResult(scene);
        assertEquals(Arrays.asList(context, param), asked);
    }

    @Test
    public void findSceneWithoutADelegateFails() {
        new ExpandAudienceFindSceneStrategy().findScene(context, param).test()
                .assertNoValues()
                .assertError(e -> e instanceof RuntimeException && "Plugin Strategy load fail!".equals(e.getMessage()));
    }
}
