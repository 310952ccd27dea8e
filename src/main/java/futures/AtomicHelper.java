/*
 * Abstract strategy for atomic updates of a FutureState's listeners, value and waiters and of a
 * Waiter's next and thread; this package has a lock-free subclass and a lock-based one. The cas
 * methods return true only when the field held expect and now holds update. The class also carries
 * two static factories unrelated to those fields.
 */
package futures;

import com.google.android.gms.internal.ads.ay0;
import com.google.android.gms.internal.ads.vx0;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.yd1;

import java.util.Set;

import tasks.Detachable;

import signals.Dispatch;

public abstract class AtomicHelper {
    public AtomicHelper() {
    }

    public AtomicHelper(int i) {
    }

    public AtomicHelper(Object obj) {
    }

    public AtomicHelper(LayoutUtils layoutUtils) {
    }

    public abstract boolean casListeners(FutureState state, Listener expect, Listener update);

    public abstract boolean casValue(FutureState state, Object expect, Object update);

    public abstract boolean casWaiters(FutureState state, Waiter expect, Waiter update);

    public abstract void dispatchFloat(float f, float f2, Dispatch dispatch);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public static yd1 createLogger(Class type) {
        // Mode 0 when java.vm.name equals "Dalvik" ignoring case, mode 1 for every other VM name;
        // the class's simple name is passed as the first argument either way.
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new yd1(type.getSimpleName(), 0);
        }
        return new yd1(type.getSimpleName(), 1);
    }

    /**
     * Builds a new vx0 on every call; nothing is cached.
     */
    public static vx0 wrapTracker(ay0 bundle) {
        return new vx0(bundle);
    }

    public abstract void addSuppressedTo(vz0 target, Set set);

    public abstract void clearValue(Object obj);

    public abstract int countWaiters(vz0 target);

    public abstract void detachTask(Detachable detachable);
}
