package com.yy.mobile.image;

/** Stand-in for the host app's image size presets. */
public class ImageConfig {
    private static final ImageConfig BIG = new ImageConfig(200, 200);

    public final int width;
    public final int height;

    private ImageConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ImageConfig bigImageConfig() {
        return BIG;
    }
}
