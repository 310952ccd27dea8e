/*
 * Lock-free AtomicHelper built on five AtomicReferenceFieldUpdater instances, one per field it
 * touches: a Waiter's thread and next and a FutureState's waiters, listeners and value. The three
 * cas methods swap a field only while it still holds expect, compared by reference; setNext and
 * setThread use lazySet. The five other operations have no working body.
 */
package futures;

import com.google.android.gms.internal.ads.vz0;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import tasks.Detachable;

import signals.Dispatch;

public final class AtomicUpdaterHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Arguments arrive in thread, next, waiters, listeners, value order, unlike the field order;
     * since all five share one type, swapping two compiles but would point an update at the wrong
     * field.
     */
    public AtomicUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casListeners(FutureState state, Listener expect, Listener update) {
        // The loop retries only while the field still reads expect, so a failed compareAndSet
        // repeats just when no other thread has changed the field, and false means another value
        // was there.
        do {
            if (this.listenersUpdater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (this.listenersUpdater.get(state) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState state, Object expect, Object update) {
        do {
            // Same retry rule as casListeners, applied to the value field.
            if (this.valueUpdater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(state) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(FutureState state, Waiter expect, Waiter update) {
        do {
            // Same retry rule, applied to the head of the waiters list.
            if (this.waitersUpdater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (this.waitersUpdater.get(state) == expect);
        return false;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // lazySet makes an ordered write without a full volatile barrier, cheaper than set; other
        // threads may see the new link a little later rather than at once.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    // Operations this helper does not implement.
    @Override
    public final void dispatchFloat(float f, float f2, Dispatch dispatch) {
        // AbstractMethodError is an Error, not an Exception, so a catch of Exception around these
        // calls does not stop it.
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
