/*
 * Lock-based AtomicHelper that gives the same compare-and-set results as AtomicUpdaterHelper by
 * locking the FutureState itself. Each cas compares by reference and writes only on a match, all
 * under one monitor; setNext and setThread are plain field writes.
 */
package futures;

import com.google.android.gms.internal.ads.vz0;

import java.util.Set;

import tasks.Detachable;

import signals.Dispatch;

public final class SynchronizedHelper extends AtomicHelper {
    public SynchronizedHelper() {
        super(0);
    }

    @Override
    public final boolean casListeners(FutureState state, Listener expect, Listener update) {
        // The check and the write share the monitor of state, so the swap is atomic only against
        // other code that locks the same state object.
        synchronized (state) {
            if (state.listeners != expect) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState state, Object expect, Object update) {
        synchronized (state) {
            // Reference comparison, so an equal but distinct object counts as a mismatch and
            // returns false.
            if (state.value != expect) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState state, Waiter expect, Waiter update) {
        synchronized (state) {
            if (state.waiters != expect) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // No lock needed for visibility: Waiter.next is volatile, so other threads see the write
        // on their next read.
        waiter.next = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        // Waiter.thread is volatile too, so this plain write is published the same way.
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
