/*
 * Keeps a background scroller in step with visibility, position, zoom and scroll state each time
 * it is invoked. When visible, it asks the position callback for an offset, adds the current
 * scroll offset, and hands anchor, combined position and zoom to the scroller. It then compares
 * the scroller's size with the last size held in a shared LongHolder and notifies the size
 * callback only when that size changed. When not visible, it dismisses the scroller.
 */
package app.ui.state;

import core.UnitValue;
import ext.GeometryExtensions;
import fn.Mapper;
import fn.Producer;
import geom.PackedOffset;
import lang.ArityLambda;
import lang.Conversions;
import lang.LongHolder;
import runtime.MutableValueState;
import runtime.ReadableState;
import snapshot.StateObject;
import unit.DpDimensions;
import unit.PixelSize;
import unit.ScreenDensity;

public final class OffsetSyncEffect extends ArityLambda implements Producer {
    public final OffsetAwareScroller offsetAwareBackgroundScroller;
    public final ScreenDensity density;
    public final ReadableState isBackgroundVisible;
    public final ReadableState backgroundPositionAnchor;
    public final ReadableState onBackgroundPositionChange;
    public final StateObject scrollOffset;
    public final ReadableState backgroundZoom;
    /**
     * Last size seen; it is updated before the callback runs, so the same size never notifies
     * twice in a row.
     */
    public final LongHolder backgroundSize;
    public final ReadableState onBackgroundSizeChange;

    public OffsetSyncEffect(DefaultOffsetAwareScroller offsetAwareScroller, ScreenDensity density, ReadableState isBackgroundVisible, ReadableState backgroundPositionAnchor, ReadableState onBackgroundPositionChange, StateObject state, ReadableState backgroundZoom, LongHolder sz, ReadableState onBackgroundSizeChange) {
        super(0);
        this.offsetAwareBackgroundScroller = offsetAwareScroller;
        this.density = density;
        this.isBackgroundVisible = isBackgroundVisible;
        this.backgroundPositionAnchor = backgroundPositionAnchor;
        this.onBackgroundPositionChange = onBackgroundPositionChange;
        this.scrollOffset = state;
        this.backgroundZoom = backgroundZoom;
        this.backgroundSize = sz;
        this.onBackgroundSizeChange = onBackgroundSizeChange;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.isBackgroundVisible.getValue()).booleanValue()) {
            long anchor = ((PackedOffset) this.backgroundPositionAnchor.getValue()).packedValue;
            Mapper callback = (Mapper) this.onBackgroundPositionChange.getValue();
            long value = ((PackedOffset) callback.invoke(this.density)).packedValue;
            // An unspecified offset from the callback stays unspecified instead of being shifted
            // by the scroll offset.
            long raw = GeometryExtensions.isSpecified(value)
                ? PackedOffset.plus(((PackedOffset) ((MutableValueState) this.scrollOffset).getValue()).packedValue, value)
                : PackedOffset.UNSPECIFIED;

            this.offsetAwareBackgroundScroller.update(anchor, raw, ((Number) this.backgroundZoom.getValue()).floatValue());

            long scrollerSize = ((DefaultOffsetAwareScroller) this.offsetAwareBackgroundScroller).getSize();
            LongHolder sz = this.backgroundSize;
            if (!PixelSize.isEqual(scrollerSize, sz.element)) {
                sz.element = scrollerSize;
                Mapper callback2 = (Mapper) this.onBackgroundSizeChange.getValue();
                // With a null size callback the new size is still recorded, so that same size will
                // not notify later.
                if (callback2 != null) {
                    long sizeInDp = this.density.toDpSize(Conversions.toSize(scrollerSize));
                    callback2.invoke(new DpDimensions(sizeInDp));
                }
            }
        } else {
            ((DefaultOffsetAwareScroller) this.offsetAwareBackgroundScroller).dismiss();
        }
        return UnitValue.INSTANCE;
    }
}
