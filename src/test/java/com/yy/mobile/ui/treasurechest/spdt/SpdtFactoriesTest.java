/*
 * Robolectric tests for the generated $$SpdtFactory classes. Each factory's create() returns the
 * implementation listed for the flavour named by the spdt.flavor system property, or null for a
 * flavour it does not list. madeFor() sets the property and then builds all four factories, so
 * every call sees only the flavour just set. Both the property and TemplateSelector's
 * union-support list are process-wide, so tearDown clears them after each test. The second test
 * checks how the default template filter answers against that list.
 */
package com.yy.mobile.ui.treasurechest.spdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unionyy.mobile.spdt.Spdt;
import com.yy.mobile.testing.HostReset;
import com.yy.mobile.ui.treasurechest.protocol.VivoTreasureTerminateProtocol;
import com.yy.mobile.ui.treasurechest.protocol.XiaomiTreasureTerminateProtocol;
import com.yy.mobile.ui.ylink.SpdtTemplateFilter;
import com.yy.mobile.ui.ylink.SpdtTemplateFilter$$SpdtFactory;
import com.yy.mobile.ui.ylink.TemplateSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpdtFactoriesTest {
    @Before
    public void setUp() {
        HostReset.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty(Spdt.FLAVOR_PROPERTY);
        TemplateSelector.getInstance().setUnionSupportTemplate(Collections.emptyList());
    }

    /**
     * Returns null for a null instance, so an unlisted flavour compares equal to null instead of
     * throwing.
     */
    private static String name(Object o) {
        return o == null ? null : o.getClass().getSimpleName();
    }

    private static List<String> madeFor(String flavour) {
        System.setProperty(Spdt.FLAVOR_PROPERTY, flavour);
        SpdtTerminateProtocol protocol = new SpdtTerminateProtocol$$SpdtFactory().create();
        SpdtTreasureChestUrl url = new SpdtTreasureChestUrl$$SpdtFactory().create();
        // The entries are, in order: service-group class name, protocol class name, init URL and
        // template-filter class name.
        return Arrays.asList(
                name(new SpdtSvcGroup$$SpdtFactory().create()),
                protocol == null ? null : protocol.getProtocolClass().getSimpleName(),
                url == null ? null : url.getTreasureChestInitUrl(),
                name(new SpdtTemplateFilter$$SpdtFactory().create()));
    }

    @Test
    public void eachFactoryGivesTheCurrentFlavoursImplementationAndNullForAnUnlistedOne() {
        String xiaomiProtocol = XiaomiTreasureTerminateProtocol.class.getSimpleName();
        assertEquals(Arrays.asList("XiaomiSvcGroup", xiaomiProtocol, XiaomiTreasureChestUrl.INIT_URL,
                "DefaultTemplateFilter"), madeFor("XIAOMI"));
        // LAOTIE and MEIPAI get the default service group, the XIAOMI protocol and an empty URL.
        // MEIPAI differs from LAOTIE only in its template filter.
        assertEquals(Arrays.asList("DefaultSvcGroup", xiaomiProtocol, "", "DefaultTemplateFilter"),
                madeFor("LAOTIE"));
        assertEquals(Arrays.asList("DefaultSvcGroup", xiaomiProtocol, "", "MeipaiTemplateFilter"),
                madeFor("MEIPAI"));
        assertEquals(Arrays.asList("DefaultSvcGroup", VivoTreasureTerminateProtocol.class.getSimpleName(),
                VivoTreasureChestUrl.INIT_URL, "DefaultTemplateFilter"), madeFor("VIVO"));
        // "OPPO" matches no case in Spdt.currentFlavor(), so no factory lists the flavour and all
        // four results are null.
        assertEquals(Arrays.asList(null, null, null, null), madeFor("OPPO"));
    }

    @Test
    public void defaultTemplateFilterLetsThroughOnlyTheUnionSupportedTemplates() {
        System.setProperty(Spdt.FLAVOR_PROPERTY, "XIAOMI");
        SpdtTemplateFilter filter = new SpdtTemplateFilter$$SpdtFactory().create();
        // With the union-support list empty, templateFilter("a") returns true.
        assertTrue(filter.templateFilter("a"));

        TemplateSelector.getInstance().setUnionSupportTemplate(Arrays.asList("a", "b"));
        // Once "a" is in the list, templateFilter("a") returns false, while "c", which is not in
        // the list, still returns true.
        assertFalse(filter.templateFilter("a"));
        assertTrue(filter.templateFilter("c"));
    }
}
