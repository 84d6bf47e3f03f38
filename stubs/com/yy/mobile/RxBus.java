package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for the host app's event bus. A subscriber registered with {@code sync} true gets each
 * matching event inside {@link #post} on the posting thread; every other subscriber gets it later
 * on the main looper.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        for (final Subscription subscription : mSubscriptions) {
            if (!subscription.type.isInstance(event)) {
                continue;
            }
            if (subscription.sync) {
                subscription.deliver(event);
            } else {
                mMainHandler.post(() -> subscription.deliver(event));
            }
        }
    }

    public <T> Observable<T> register(Class<T> type, boolean mainThread) {
        return register(type, mainThread, false);
    }

    public <T> Observable<T> register(final Class<T> type, boolean mainThread, final boolean sync) {
        return Observable.create(emitter -> {
            Subscription subscription = new Subscription(type, sync, emitter);
            mSubscriptions.add(subscription);
            emitter.setCancellable(() -> mSubscriptions.remove(subscription));
        });
    }

    private static final class Subscription {
        final Class<?> type;
        final boolean sync;
        final ObservableEmitter<Object> emitter;

        @SuppressWarnings("unchecked")
        Subscription(Class<?> type, boolean sync, ObservableEmitter<?> emitter) {
            this.type = type;
            this.sync = sync;
            this.emitter = (ObservableEmitter<Object>) emitter;
        }

        void deliver(Object event) {
            if (!emitter.isDisposed()) {
                emitter.onNext(event);
            }
        }
    }
}
