package com.duowan.mobile.entlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.duowan.mobile.basemedia.watchlive.template.container.config.GeneralBaseConfig;
import com.duowan.mobile.basemedia.watchlive.template.container.config.SocialBaseConfig;
import com.yy.mobile.ui.basicchanneltemplate.container.config.SocialContainerConfig;
import com.yy.mobile.ui.basicfunction.SlideFunctionsComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentWrapperTest {
    @Test
    public void wrapperBuildsComponentCarryingItsConfigArguments() {
        SlideFunctionsComponentWrapper wrapper = new SlideFunctionsComponentWrapper();

        SlideFunctionsComponent social = wrapper.creatInstance(wrapper.getConfigBundle(new SocialBaseConfig()));
        SlideFunctionsComponent general = wrapper.creatInstance(wrapper.getConfigBundle(new GeneralBaseConfig()));

        assertTrue(social.getArguments().getBoolean(SocialContainerConfig.SLIDE_BUTTON_SHOW));
        Bundle generalArgs = general.getArguments();
        assertEquals(0, generalArgs.size());
    }
}
