/*
 * Wraps a one-argument delegate and, depending on kind, adapts the argument before calling it or
 * builds snapshot records around it. Kinds 0 and 1 remap the low part of a packed IntPoint, 2
 * passes a long, 6 forwards focus and 7 creates a child snapshot with a fresh id. Every other kind
 * creates a record through the delegate and marks its id open. Both id allocation and opening take
 * SnapshotGlobals.lock.
 */
package app.fling;

import com.google.android.gms.internal.ads.g41;

import core.UnitValue;

import focus.FocusStateImpl;
import focus.FocusStateView;

import functions.UnaryFunction;

import geometry.IntPoint;

import lambdas.BaseLambda;
import lambdas.Packing;

import snapshot.ChildSnapshot;
import snapshot.InvalidSnapshots;
import snapshot.SnapshotGlobals;
import snapshot.SnapshotRecord;

public final class SnapshotDispatchFunction extends BaseLambda implements UnaryFunction {

    public final UnaryFunction delegate;

    public final int kind;

    public SnapshotDispatchFunction(int kind, UnaryFunction delegate) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    private SnapshotRecord registerSnapshot(Object param) {
        InvalidSnapshots invalid = (InvalidSnapshots) param;
        g41.i(invalid, "invalid");
        // The delegate must return a SnapshotRecord, and its id is added to openSnapshots only
        // after creation, under the shared lock.
        SnapshotRecord record = (SnapshotRecord) delegate.invoke(invalid);
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.with(record.getId());
        }
        return record;
    }

    @Override
    public Object invoke(Object param) {
        switch (kind) {
        case 0: {
            long mapped = mapOffset(((IntPoint) param).packed);
            return new IntPoint(mapped);
        }
        case 1: {
            long mapped = mapOffset(((IntPoint) param).packed);
            return new IntPoint(mapped);
        }
        case 2: {
            // Dividing by 1 leaves the value unchanged; it is boxed as a Long for the delegate,
            // whose result is returned as is.
            Long value = ((Number) param).longValue() / 1L;
            return delegate.invoke(value);
        }
        case 6: {
            FocusStateView focusState = (FocusStateView) param;
            g41.i(focusState, "it");
            // The delegate hears only TRUE and only while focused, so losing focus triggers no
            // call.
            if (((FocusStateImpl) focusState).isFocused()) {
                delegate.invoke(Boolean.TRUE);
            }
            return UnitValue.INSTANCE;
        }
        case 7: {
            InvalidSnapshots invalid = (InvalidSnapshots) param;
            g41.i(invalid, "invalid");
            int snapshotId;
            synchronized (SnapshotGlobals.lock) {
                // Post-increment hands out the current nextId and advances the counter inside the
                // lock, so concurrent callers get distinct ids.
                snapshotId = SnapshotGlobals.nextId++;
            }
            return new ChildSnapshot(snapshotId, invalid, delegate);
        }
        default:
            return registerSnapshot(param);
        }
    }

    public final long mapOffset(long packedValue) {
        switch (kind) {
        case 0:
            // The upper 32 bits pass through unchanged; only the value from IntPoint.lowOf goes
            // through the delegate and is repacked as the second half.
            return Packing.pack((int) (packedValue >> 32),
                ((Number) delegate.invoke(IntPoint.lowOf(packedValue))).intValue());
        default:
            return Packing.pack((int) (packedValue >> 32),
                ((Number) delegate.invoke(IntPoint.lowOf(packedValue))).intValue());
        }
    }
}
