package futures;

import com.google.android.gms.internal.ads.vz0;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import tasks.Detachable;

import signals.Dispatch;

/**
 * Lock-free helper: each cas and lazySet goes through a field updater on the FutureState or Waiter
 * instance.
 */
public final class AtomicUpdaterHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Arguments arrive in the order thread, next, waiters, listeners, value, which is not the
     * field order. All share one raw type, so a swap compiles and fails only at run time.
     */
    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(0);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(FutureState abstractFuture$State, Listener abstractFuture$Listener, Listener abstractFuture$Listener2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // compareAndSet compares by identity. The loop retries only while the field still reads
        // the expected value, so false means another value was actually seen.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture$State, abstractFuture$Listener, abstractFuture$Listener2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture$State) == abstractFuture$Listener);
        return false;
    }

    @Override
    public final boolean casValue(FutureState abstractFuture$State, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as casListeners, applied to the value field.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture$State, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture$State) == obj);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState abstractFuture$State, Waiter abstractFuture$Waiter, Waiter abstractFuture$Waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Same retry rule as casListeners, applied to the waiters field.
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(abstractFuture$State, abstractFuture$Waiter, abstractFuture$Waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(abstractFuture$State) == abstractFuture$Waiter);
        return false;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // lazySet keeps this store ordered after earlier writes, but other threads may see it
        // later than they would a volatile write.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        // Same ordered but possibly delayed store, for the waiter's thread field.
        this.threadUpdater.lazySet(waiter, thread);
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
