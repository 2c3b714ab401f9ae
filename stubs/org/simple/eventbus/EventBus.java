// Stand-in for AndroidEventBus: delivers post(event, tag) to the @Subscriber methods of the
// registered objects whose tag matches and whose parameter takes the event, on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus sDefaultBus = new EventBus();
    private final List<Object[]> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return sDefaultBus;
    }

    public synchronized void register(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    // The subscriber is held strongly here until unregister, whereas
                    // AndroidEventBus keeps it through a weak reference.
                    subscriptions.add(new Object[]{subscriber, method, annotation.tag()});
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i)[0] == subscriber) {
                subscriptions.remove(i);
            }
        }
    }

    public synchronized void post(final Object event, String tag) {
        for (final Object[] s : subscriptions) {
            final Object subscriber = s[0];
            final Method method = (Method) s[1];
            if (tag.equals(s[2]) && method.getParameterTypes()[0].isInstance(event)) {
                mainHandler.post(() -> {
                    synchronized (this) {
                        if (!subscriptions.contains(s)) return;
                    }
                    try {
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        // A failing subscriber rethrows here on the main thread, while
                        // AndroidEventBus catches the invocation error and only prints its stack
                        // trace.
                        throw new RuntimeException(e);
                    }
                });
            }
        }
    }
}
