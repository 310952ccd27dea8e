/*
 * Packs many one-argument callbacks into one function object: kind picks the behaviour and target
 * holds the single object that behaviour works on. invoke switches on kind and either handles the
 * case inline or hands off to createDisposable, consumeScroll, onStateChanged, applySemantics or
 * onDraw, which switch on kind again, so each helper's default branch serves the kind routed to it
 * from invoke (25, 13, 26, 27 and 19). Because target is cast per case, a kind must be paired with
 * a target of the type its case expects, or the cast throws.
 */
package app.fling;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.u_2;

import animation.LabColor;
import animation.TransitionState;

import channels.Signal;

import collections.ListUtils;

import colorspace.KnownSpaces;
import colorspace.Space;

import com.google.android.gms.internal.ads.g41;

import core.UnitValue;

import disposal.DisposeAction;

import drawing.DrawContext;

import focus.FocusNode;
import focus.FocusSettings;

import fonts.FontRequest;
import fonts.FontResolver;
import fonts.ResolvedFont;
import fonts.Weight;

import functions.NullaryFunction;
import functions.UnaryFunction;

import geometry.DensityScope;
import geometry.LayoutConstraints;

import graphics.ColorValue;

import handlers.EventSink;

import handles.EmptyHandle;

import input.InputMode;
import input.InputModeHolder;
import input.InputModeSource;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lambdas.BaseLambda;

import layers.DrawLayer;

import layoutnode.AlignmentOwner;
import layoutnode.AlignmentTracker;
import layoutnode.Coordinator;
import layoutnode.ObserverRegistry;

import lazylist.LayoutInfo;
import lazylist.ListState;
import lazylist.VisibleItem;

import measure.AlignmentLine;
import measure.LayoutCoords;
import measure.PlacedItem;
import measure.Remeasurement;

import nodes.ModifierNode;
import nodes.NodeEvent;

import offsets.PackedOffset;

import pointer.AwaitingHandler;

import prefetch.PrefetchHandle;
import prefetch.PrefetchRequest;
import prefetch.Prefetcher;
import prefetch.ViewPrefetcher;

import reflect.PropertyRef;

import runtime.CompositionHandle;
import runtime.DisposableResult;
import runtime.DisposableScope;

import scroll.BoundsTracker;

import scrolling.ScrollValue;

import semantics.Description;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

import shared.SharedUtils;

import snapshot.ChangeSet;
import snapshot.StateObserver;

import tasks.CancellableTask;
import tasks.Resumable;

import toggle.ToggleValue;

import tracking.TrackedItem;

public final class DispatchFunction extends BaseLambda implements UnaryFunction {

    /**
     * The one object captured for this instance; its type depends on kind, e.g. a Space for kind
     * 0, a ListState for kind 8, a StateObserver for kind 16.
     */
    public final Object target;

    /**
     * Selects the behaviour both in invoke and in each helper; it is fixed at construction, so one
     * instance always performs the same case.
     */
    public final int kind;

    public DispatchFunction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object param) {
        // Shared result for the cases that act only through side effects.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
        case 0: {
            // Each Lab component is cubed, and a negative value stays negative. The results are
            // mixed through the conversion matrix. Each channel is clamped to [-2, 2] and alpha to
            // [0, 1] before the XYZ color is converted into the target space.
            LabColor color = (LabColor) param;
            g41.i(color, "it");
            // Example: lightness 0.5 becomes 0.125 and labA -0.2 becomes -0.008 before mixing.
            double exponent = 3.0F;
            float first = (float) Math.pow(color.lightness, exponent);
            float second = (float) Math.pow(color.labA, exponent);
            float third = (float) Math.pow(color.labB, exponent);
            float[] matrix = SharedUtils.conversionMatrix;
            // All three channels use the same three cubed inputs and differ only in the row index
            // passed to multiplyRow.
            float channel0 = SharedUtils.multiplyRow(0, first, second, third, matrix);
            float channel1 = SharedUtils.multiplyRow(1, first, second, third, matrix);
            float channel2 = SharedUtils.multiplyRow(2, first, second, third, matrix);
            float alpha = SharedUtils.clamp(color.alpha, 0.0F, 1.0F);
            // ColorValue.convert yields a packed long, which is returned boxed in a new
            // ColorValue.
            long converted = ColorValue.convert(androidx.compose.ui.graphics.a_2.b(
                    SharedUtils.clamp(channel0, -2.0F, 2.0F), SharedUtils.clamp(channel1, -2.0F, 2.0F),
                    SharedUtils.clamp(channel2, -2.0F, 2.0F), alpha, KnownSpaces.xyz), (Space) target);
            return new ColorValue(converted);
        }
        // Kinds 1, 12, 20 and 25 all go to createDisposable, which picks the dispose action by
        // kind.
        case 1:
            return createDisposable((DisposableScope) param);
        case 2: {
            FocusSettings focusProperties = (FocusSettings) param;
            g41.i(focusProperties, "$this$focusProperties");
            // target must be an InputModeHolder; its state is read on every call, so canFocus
            // follows the mode held at that moment.
            InputMode inputMode = (InputMode) ((InputModeHolder) (InputModeSource) target).state.getValue();
            // canFocus is false only when the mode value is 1; any other value, e.g. 2, allows
            // focus.
            focusProperties.setCanFocus(!(inputMode.value == 1));
            return unit;
        }
        // Kinds 3 and 19 both draw through onDraw.
        case 3:
            onDraw((DrawContext) param);
            return unit;
        case 4: {
            // The latest coordinates replace whatever the tracker held before.
            LayoutCoords coords = (LayoutCoords) param;
            ((BoundsTracker) target).coordinates = coords;
            return unit;
        }
        case 6: {
            // target serves as a one-slot holder: each call overwrites slot 0, so after several
            // calls only the last item remains.
            PlacedItem placed = (PlacedItem) param;
            ((PlacedItem[]) target)[0] = placed;
            return unit;
        }
        // Kinds 8 and 13 share consumeScroll, and its Float result is returned as is.
        case 8:
            return consumeScroll(((Number) param).floatValue());
        // Kinds 11 and 27 share applySemantics.
        case 11:
            applySemantics((SemanticsReceiver) param);
            return unit;
        case 12:
            return createDisposable((DisposableScope) param);
        case 13:
            return consumeScroll(((Number) param).floatValue());
        case 14: {
            g41.i((DensityScope) param, "$this$magnifier");
            // The receiver is only checked; the offset comes from calling the supplier in target
            // on every call, and its packed long is rewrapped in a new PackedOffset.
            long offset = ((PackedOffset) ((NullaryFunction) target).invoke()).packed;
            return new PackedOffset(offset);
        }
        // Kinds 16 and 26 share onStateChanged.
        case 16:
            onStateChanged(param);
            return unit;
        case 17: {
            FocusNode destination = (FocusNode) param;
            g41.i(destination, "destination");
            Boolean result;
            // Reaching the target node itself yields FALSE without any further search.
            if (g41.b(destination, (FocusNode) target)) {
                result = Boolean.FALSE;
            } else {
                // If SharedUtils.nearestNode with argument 1024 gives null or anything other than
                // a FocusNode, the case throws instead of returning a result.
                ModifierNode ancestor = SharedUtils.nearestNode(destination, 1024);
                if (!(ancestor instanceof FocusNode)) {
                    throw new IllegalStateException("Focus search landed at the root.");
                }
                result = androidx.compose.ui.focus.a_2.y(destination);
            }
            return result;
        }
        case 19:
            onDraw((DrawContext) param);
            return unit;
        case 20:
            return createDisposable((DisposableScope) param);
        case 21: {
            Throwable cause = (Throwable) param;
            AwaitingHandler handler = (AwaitingHandler) target;
            Resumable pending = handler.pending;
            // A waiting task, if there is one, is failed with the given cause; pending must be a
            // CancellableTask for the cast to succeed.
            if (pending != null) {
                ((CancellableTask) pending).fail(cause);
            }
            // Clearing pending means a repeated call finds nothing waiting and only leaves the
            // field null.
            handler.pending = null;
            return unit;
        }
        case 22: {
            AlignmentOwner childOwner = (AlignmentOwner) param;
            g41.i(childOwner, "childOwner");
            // An unplaced child contributes nothing, and the case returns Unit without touching
            // the tracker.
            if (childOwner.isPlaced()) {
                // Stale lines are refreshed first so the map read next holds up-to-date positions.
                if (childOwner.alignmentLines().dirty) {
                    childOwner.refreshLines();
                }
                HashMap lines = childOwner.alignmentLines().lines;
                AlignmentTracker tracker = (AlignmentTracker) target;
                // Each line of the child is added at the child's recorded value, relative to the
                // child's coordinator.
                for (Map.Entry entry : (Set<Map.Entry>) lines.entrySet()) {
                    AlignmentTracker.addLine(tracker, (AlignmentLine) entry.getKey(),
                        ((Number) entry.getValue()).intValue(), childOwner.coordinator());
                }
                // walk outwards until the tracker's own coordinator is reached
                Coordinator coordinator = childOwner.coordinator().wrappedBy;
                // Each coordinator between the child and the tracker's owner adds its own lines,
                // positioned by tracker.positionOf. The owner's coordinator itself adds nothing
                // because the loop returns on reaching it, and the walk relies on that coordinator
                // lying on the wrappedBy chain above the child.
                while (true) {
                    g41.f(coordinator);
                    if (g41.b(coordinator, tracker.owner.coordinator())) {
                        return unit;
                    }
                    for (AlignmentLine line : (Set<AlignmentLine>) tracker.linesFor(coordinator).keySet()) {
                        AlignmentTracker.addLine(tracker, line, tracker.positionOf(coordinator, line), coordinator);
                    }
                    coordinator = coordinator.wrappedBy;
                }
            }
            return unit;
        }
        case 23: {
            NodeEvent event = (NodeEvent) param;
            g41.i(event, "it");
            ((EventSink) target).accept(event);
            // Always answers TRUE after handing the event to the sink.
            return Boolean.TRUE;
        }
        case 24: {
            a2_2 layer = (a2_2) param;
            g41.i(layer, "it");
            h0_2 ownerView = (h0_2) target;
            int[] cachedArray = h0_2.G;
            // Only a layer whose m() returns true is registered. The snapshot observer obtained
            // through ownerView.d receives the layer, ownerView.F and a u_2 built from the layer
            // and the view.
            if (layer.m()) {
                ObserverRegistry snapshotObserver = ownerView.d.getSnapshotObserver();
                u_2 onChange = new u_2(layer, 1, ownerView);
                snapshotObserver.observe(layer, ownerView.F, onChange);
            }
            return unit;
        }
        case 25:
            return createDisposable((DisposableScope) param);
        case 26:
            onStateChanged(param);
            return unit;
        case 27:
            applySemantics((SemanticsReceiver) param);
            return unit;
        // Any kind without its own case, such as 5, 7 or 9, ends here and resolves a font.
        default: {
            FontRequest request = (FontRequest) param;
            g41.i(request, "it");
            FontResolver resolver = (FontResolver) target;
            int style = request.style;
            int synthesis = request.synthesis;
            Object extra = request.extra;
            Weight weight = request.weight;
            g41.i(weight, "fontWeight");
            // A fresh request is built with null as its first argument, keeping weight, style,
            // synthesis and extra, and the resolved font's value is returned.
            return ((ResolvedFont) resolver.resolve(new FontRequest(null, weight, style, synthesis, extra))).value;
        }
        }
    }

    /**
     * Kinds 1, 12 and 20 have their own case, and every other kind (25 when reached from invoke)
     * takes the default. Each case pairs a distinct DisposeAction code with the captured target.
     */
    public final DisposableResult createDisposable(DisposableScope scope) {
        switch (kind) {
        case 1: {
            g41.i(scope, "$this$DisposableEffect");
            TransitionState state = (TransitionState) target;
            return new DisposeAction(1, state);
        }
        case 12: {
            g41.i(scope, "$this$DisposableEffect");
            TrackedItem item = (TrackedItem) target;
            return new DisposeAction(5, item);
        }
        case 20: {
            g41.i(scope, "$this$DisposableEffect");
            CompositionHandle handle = (CompositionHandle) target;
            return new DisposeAction(7, handle);
        }
        default: {
            g41.i(scope, "$this$DisposableEffect");
            h1_2 platformTarget = (h1_2) target;
            return new DisposeAction(9, platformTarget);
        }
        }
    }

    /**
     * Kind 8 handles a lazy list, and any other kind (13 from invoke) a plain ScrollValue. Both
     * report the amount used in the caller's sign.
     */
    public final Float consumeScroll(float delta) {
        float consumed = 0.0F;
        switch (kind) {
        case 8: {
            ListState state = (ListState) target;
            // The list works in the opposite sign to delta, so scroll is negated here and the
            // result is negated again on return.
            float scroll = -delta;
            // A scroll toward an edge the list cannot pass consumes nothing: a negative value
            // needs canScrollForward, a positive one needs canScrollBackward, and zero passes both
            // tests.
            if ((!(scroll < 0.0F) || state.canScrollForward()) && (!(scroll > 0.0F) || state.canScrollBackward())) {
                // Precondition: any pending scroll left from an earlier call must be within 0.5,
                // otherwise this throws.
                if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                    String message = "entered drag with non-zero pending scroll: " + state.pendingScroll;
                    throw new IllegalStateException(message);
                }
                // A pending total of 0.5 or less is only accumulated; a remeasure is forced once
                // its magnitude exceeds 0.5.
                state.pendingScroll += scroll;
                if (Math.abs(state.pendingScroll) > 0.5F) {
                    float pending = state.pendingScroll;
                    Remeasurement remeasurement = (Remeasurement) state.remeasurementState.getValue();
                    if (remeasurement != null) {
                        // The forced remeasure may reduce pendingScroll, and that reduction is
                        // read below as the consumed part.
                        remeasurement.forceRemeasure();
                    }
                    boolean prefetchEnabled = state.prefetchEnabled;
                    if (prefetchEnabled) {
                        // part of the scroll that the remeasure consumed
                        float consumedByRemeasure = pending - state.pendingScroll;
                        if (prefetchEnabled) {
                            LayoutInfo info = (LayoutInfo) state.layoutInfoState.getValue();
                            if (!((Collection) info.visibleItems()).isEmpty()) {
                                // A negative consumed amount counts as forward, so prefetch
                                // targets the item after the last visible one; otherwise it
                                // targets the item before the first. Example: visible items 4 to 9
                                // moving forward give index 10.
                                boolean forward = consumedByRemeasure < 0.0F;
                                List items = info.visibleItems();
                                int index;
                                if (forward) {
                                    index = ((VisibleItem) ListUtils.last(items)).index + 1;
                                } else {
                                    index = ((VisibleItem) ListUtils.first(items)).index - 1;
                                }
                                // No request is made when the index was already requested or falls
                                // outside 0 to totalItemsCount minus 1, e.g. -1 before item 0.
                                if (index != state.prefetchIndex && index >= 0 && index < info.totalItemsCount()) {
                                    // A change of direction cancels the earlier request, which
                                    // targeted the other end.
                                    if (state.prefetchForward != forward) {
                                        PrefetchHandle handle = state.prefetchHandle;
                                        if (handle != null) {
                                            handle.cancel();
                                        }
                                    }
                                    state.prefetchForward = forward;
                                    state.prefetchIndex = index;
                                    long constraints = ((LayoutConstraints) state.constraintsState.getValue()).packed;
                                    Prefetcher prefetcher = (Prefetcher) state.prefetchState.prefetcherState.getValue();
                                    PrefetchHandle request;
                                    if (prefetcher != null) {
                                        ViewPrefetcher viewPrefetcher = (ViewPrefetcher) prefetcher;
                                        request = new PrefetchRequest(index, constraints);
                                        viewPrefetcher.queue.add(request);
                                        // While scheduled is true, later requests only join the
                                        // queue instead of posting the prefetcher to its view
                                        // again.
                                        if (!viewPrefetcher.scheduled) {
                                            viewPrefetcher.scheduled = true;
                                            viewPrefetcher.view.post(viewPrefetcher);
                                        }
                                    } else {
                                        // Without a prefetcher an empty handle is stored, so a
                                        // later direction change still has a handle to cancel.
                                        request = EmptyHandle.INSTANCE;
                                    }
                                    state.prefetchHandle = request;
                                }
                            }
                        }
                    }
                }
                // Whatever the remeasure left above 0.5 is not consumed: it is taken off scroll
                // and pending is cleared. Example: delta -10 gives scroll 10; if pending is 3
                // afterwards, 7 is consumed and -7 returned. A delta of -0.3 stays pending and
                // counts as fully consumed.
                if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                    scroll -= state.pendingScroll;
                    state.pendingScroll = 0.0F;
                }
                consumed = scroll;
            }
            return -consumed;
        }
        default: {
            // Clamps the value to the range 0 to getMaxValue and returns the part of delta
            // actually applied. Example: value 90, max 100, delta 20 gives 10 and value 100; delta
            // -120 gives -90 and value 0.
            ScrollValue scrollState = (ScrollValue) target;
            float newValue = scrollState.getValue() + delta;
            if (newValue > scrollState.getMaxValue()) {
                delta = scrollState.getMaxValue() - scrollState.getValue();
            } else if (newValue < 0.0F) {
                delta = -scrollState.getValue();
            }
            float updated = scrollState.getValue() + delta;
            scrollState.valueState.setFloat(updated);
            return delta;
        }
        }
    }

    /**
     * Kind 16 queues the changed state. Every other kind (26 from invoke) ignores the value and
     * signals Unit.
     */
    public final void onStateChanged(Object value) {
        switch (kind) {
        case 16: {
            g41.i(value, "state");
            StateObserver observer = (StateObserver) target;
            // A disposed observer drops the change; otherwise the add happens under observer.lock,
            // so concurrent callers do not interleave on pendingChanges.
            if (!observer.disposed) {
                synchronized (observer.lock) {
                    ChangeSet changes = observer.pendingChanges;
                    g41.f(changes);
                    changes.add(value);
                }
            }
            return;
        }
        default:
            // Unit is offered whatever value arrived, so the receiver learns only that something
            // changed.
            g41.i(value, "it");
            ((Signal) target).offer(UnitValue.INSTANCE);
            return;
        }
    }

    /**
     * Kind 11 sets toggle state. Other kinds (27 from invoke) apply the Description's value
     * instead.
     */
    public final void applySemantics(SemanticsReceiver receiver) {
        switch (kind) {
        case 11: {
            g41.i(receiver, "$this$semantics");
            ToggleValue toggle = (ToggleValue) target;
            PropertyRef[] properties = SemanticsProps.properties;
            g41.i(toggle, "<set-?>");
            // The toggle is written into the receiver through the toggleState key, using the
            // property reference at index 16 of SemanticsProps.properties.
            SemanticsKeys.toggleState.setValue(receiver, SemanticsProps.properties[16], toggle);
            return;
        }
        default:
            g41.i(receiver, "$this$fakeSemanticsNode");
            SemanticsProps.applyValue(receiver, ((Description) target).value);
            return;
        }
    }

    /**
     * Kind 3 leaves the context unused and only passes Unit to target's d. Other kinds (19 from
     * invoke) run the layer's drawBlock with the context.
     */
    public final void onDraw(DrawContext context) {
        switch (kind) {
        case 3:
            g41.i(context, "$this$drawBehind");
            ((kotlinx.coroutines.flow.v_2) target).d(UnitValue.INSTANCE);
            return;
        default:
            g41.i(context, "$this$null");
            ((DrawLayer) target).drawBlock.draw(context);
            return;
        }
    }
}
