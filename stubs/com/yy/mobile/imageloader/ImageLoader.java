package com.yy.mobile.imageloader;

import android.widget.ImageView;

import com.yy.mobile.image.ImageConfig;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the host app's image loader: nothing is fetched; the view shows the placeholder
 * and the url it was asked for is kept.
 */
public class ImageLoader {
    private static final Map<ImageView, String> sRequested = new WeakHashMap<>();

    public static void loadImage(String url, ImageView view, ImageConfig config, int placeholderResId) {
        if (view == null) {
            return;
        }
        view.setImageResource(placeholderResId);
        sRequested.put(view, url);
    }

    public static String getRequestedUrl(ImageView view) {
        return sRequested.get(view);
    }
}
