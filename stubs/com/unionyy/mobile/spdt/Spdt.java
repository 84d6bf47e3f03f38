package com.unionyy.mobile.spdt;

import com.unionyy.mobile.spdt.annotation.LAOTIE;
import com.unionyy.mobile.spdt.annotation.MEIPAI;
import com.unionyy.mobile.spdt.annotation.SpdtFlavor;
import com.unionyy.mobile.spdt.annotation.VIVO;
import com.unionyy.mobile.spdt.annotation.XIAOMI;
import com.yy.mobile.config.BasicConfig;

/**
 * Stand-in for the host's flavour library. The flavour of this build comes from the system
 * property {@code spdt.flavor} (XIAOMI, LAOTIE, MEIPAI or VIVO); any other value is a flavour no
 * factory lists. Colours are read from the host's application resources.
 */
public class Spdt {
    public static final String FLAVOR_PROPERTY = "spdt.flavor";

    public static SpdtFlavor currentFlavor() {
        String name = System.getProperty(FLAVOR_PROPERTY, "");
        switch (name) {
            case "XIAOMI":
                return new XIAOMI();
            case "LAOTIE":
                return new LAOTIE();
            case "MEIPAI":
                return new MEIPAI();
            case "VIVO":
                return new VIVO();
            default:
                return new SpdtFlavor();
        }
    }

    public static int color(int colorResId) {
        return BasicConfig.getInstance().getAppContext().getResources().getColor(colorResId, null);
    }
}
