package mobile.yy.com.toucheventbus;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the host's touch event bus: one bus per handler class, holding the views attached to it. */
public class TouchEventBus {
    private static final Map<Class<?>, TouchEventBus> sBuses = new ConcurrentHashMap<>();

    private final List<View> mViews = new ArrayList<>();

    public static TouchEventBus of(Class<?> handlerClass) {
        return sBuses.computeIfAbsent(handlerClass, type -> new TouchEventBus());
    }

    public void attach(View view) {
        if (view != null && !mViews.contains(view)) {
            mViews.add(view);
        }
    }

    public void dettach(View view) {
        mViews.remove(view);
    }

    public List<View> getAttachedViews() {
        return mViews;
    }
}
