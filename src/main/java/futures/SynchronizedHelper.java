package futures;

import com.google.android.gms.internal.ads.vz0;

import java.util.Set;

import tasks.Detachable;

import signals.Dispatch;

/**
 * Lock-based helper. Every cas holds the FutureState's own monitor, so other code that
 * synchronizes on that state shares this lock.
 */
public final class SynchronizedHelper extends AtomicHelper {
    public SynchronizedHelper() {
        super(0);
    }

    @Override
    public final boolean casListeners(FutureState abstractFuture$State, Listener abstractFuture$Listener, Listener abstractFuture$Listener2) {
        // The identity check and the write run under one lock, which gives the same all-or-nothing
        // result as compareAndSet.
        synchronized (abstractFuture$State) {
            if (abstractFuture$State.listeners != abstractFuture$Listener) {
                return false;
            }
            abstractFuture$State.listeners = abstractFuture$Listener2;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState abstractFuture$State, Object obj, Object obj2) {
        // There is no retry loop here; a mismatch seen inside the lock is final.
        synchronized (abstractFuture$State) {
            if (abstractFuture$State.value != obj) {
                return false;
            }
            abstractFuture$State.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState abstractFuture$State, Waiter abstractFuture$Waiter, Waiter abstractFuture$Waiter2) {
        synchronized (abstractFuture$State) {
            if (abstractFuture$State.waiters != abstractFuture$Waiter) {
                return false;
            }
            abstractFuture$State.waiters = abstractFuture$Waiter2;
            return true;
        }
    }

    /**
     * Plain writes to volatile fields, which are ordered at least as strongly as the lazySet used
     * by AtomicUpdaterHelper.
     */
    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    // Operations this helper does not implement.
    @Override
    public final void dispatchFloat(float f, float f2, Dispatch dispatch) {
        throw new AbstractMethodError();
    }

    @Override
    public final void detachTask(Detachable detachable) {
        throw new AbstractMethodError();
    }

    @Override
    public final void clearValue(Object obj) {
        throw new AbstractMethodError();
    }

    @Override
    public final int countWaiters(vz0 target) {
        throw new AbstractMethodError();
    }

    @Override
    public final void addSuppressedTo(vz0 target, Set set) {
        throw new AbstractMethodError();
    }
}
