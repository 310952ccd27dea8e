/*
 * Packs many small zero-argument callbacks into one class: the variant number given at
 * construction picks what invoke does with the stored receiver and argument. Variants 0 and 1 go
 * through shouldEnable and yield a Boolean, 2 yields layout bounds, 4 computes a magnifier center
 * offset, and 5 yields a Dp value. Every other variant runs a side effect in runAction and returns
 * the unit instance. Receiver and argument are cast on each call, so every variant depends on its
 * creator passing the matching types in the matching slots.
 */
package app.ui.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.webview.PolicyPageLoader;

import codes.ActionCodes;
import collections.IdentitySet;
import com.google.android.gms.internal.ads.e21;
import com.google.android.gms.internal.ads.g41;
import com.google.android.gms.internal.ads.pv0;
import core.UnitValue;
import coroutines.DispatcherRegistry;
import draw.CacheScope;
import draw.CachedDrawing;
import errors.UnmatchedBranchException;
import ext.GeometryExtensions;
import fn.Mapper;
import fn.Producer;
import focus.FocusHandler;
import focus.FocusSource;
import geom.Bounds;
import geom.PackedOffset;
import graphics.DrawCanvas;
import input.TextValue;
import insets.EdgeInsets;
import lang.ArityLambda;
import lang.Conversions;
import lang.ObjectHolder;
import layout.Coordinates;
import node.Coordinator;
import node.DrawParams;
import ranges.FloatSpan;
import ranges.IntSpan;
import relocation.LayoutTracker;
import runtime.Composition;
import runtime.CompositionImpl;
import runtime.MutableValueState;
import selection.SelectionManager;
import settings.AppLinks;
import settings.Choice;
import snapshot.ObserverRegistry;
import snapshot.StateCollection;
import snapshot.StateMap;
import snapshot.StateObject;
import text.AnnotatedText;
import text.LayoutResult;
import text.Range;
import textfield.Errors;
import textfield.FieldState;
import textfield.HandleKind;
import textfield.LayoutResultProxy;
import textfield.TextDelegate;
import ui.DrawElement;
import unit.DpValue;
import unit.PixelSize;
import unit.ScreenDensity;
import util.Rects;
import util.StdFunctions;

public final class ActionRunner extends ArityLambda implements Producer {
    /**
     * Chooses the branch in invoke, runAction and shouldEnable; it is fixed at construction, so a
     * value with no matching case always lands in each switch's default branch.
     */
    public final int variant;
    public final Object argument;
    public final Object receiver;

    /**
     * Takes the receiver first; the second constructor at the end of the class takes the argument
     * first and types the receiver as a state object.
     */
    public ActionRunner(Object receiver, int variant, Object argument) {
        super(0);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the side-effecting variants; invoke sends 3 and 6 through 18 here, plus any variant
     * outside 0 to 18, and those outside values reach the store-page default below.
     */
    public final void runAction() {
        switch (this.variant) {
            case 3:
                // Case 3 replaces the stored text value when the selection differs; when the
                // selections match, it writes only if g41.b returns false for the new and current
                // compositions, otherwise control reaches the outer break with no write.
                TextValue newValue = (TextValue) this.argument;
                long newSelection = newValue.selection;
                StateObject valueObject = (StateObject) this.receiver;
                MutableValueState valueState = (MutableValueState) valueObject;
                if (Range.isEqual(newSelection, ((TextValue) valueState.getValue()).selection)) {
                    Range currentComposition = ((TextValue) valueState.getValue()).composition;
                    if (!g41.b(newValue.composition, currentComposition)) {
                        valueState.setValue(newValue);
                        break;
                    }
                } else {
                    valueState.setValue(newValue);
                    break;
                }
                break;
            case 6:
                // Case 6 hands the argument to Errors.raise, and the throw that follows means
                // control never falls through into case 7.
                Errors.raise(this.argument);
                throw null;
            case 7:
                // Case 7 records each element of the identity set with the composition in index
                // order from 0 to size minus 1; the count is read once before the loop, and an
                // empty set records nothing.
                IdentitySet changed = (IdentitySet) this.receiver;
                Composition composition = (Composition) this.argument;
                int changedCount = changed.size;
                for (int index = 0; index < changedCount; index++) {
                    Object item = changed.get(index);
                    ((CompositionImpl) composition).recordChange(item);
                }
                break;
            case 8:
                e21.s(((ObserverRegistry) this.receiver).entries, (Producer) this.argument);
                break;
            case 9:
                ((ObjectHolder) this.receiver).element = ((FocusSource) this.argument).current();
                break;
            case 10:
                // Case 10 rebuilds the cached drawing: it installs the new params, clears the old
                // result, then runs the build callback. Clearing first is what lets the null check
                // detect a build callback that set no result, which then throws instead of keeping
                // a stale result.
                CachedDrawing cachedDrawing = (CachedDrawing) ((DrawElement) this.receiver);
                DrawParams drawParams = (DrawParams) this.argument;
                g41.i(drawParams, "params");
                CacheScope cacheScope = cachedDrawing.scope;
                cacheScope.params = drawParams;
                cacheScope.result = null;
                cachedDrawing.onBuild.invoke(cacheScope);
                if (cacheScope.result == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
                }
                break;
            case 11:
                ((Coordinator) this.receiver).performDraw((DrawCanvas) this.argument);
                break;
            case 12:
                // Case 12 works in two steps: a non-empty query is cleared first, and only when
                // the query is already empty does the receiver's flag become false. Example: "ab"
                // becomes "" on the first call, and a second call writes false.
                MutableValueState queryState = (MutableValueState) ((StateObject) this.argument);
                String str = (String) queryState.getValue();
                boolean hasText = true;
                if (!(str.length() > 0)) {
                    hasText = false;
                }
                if (hasText) {
                    queryState.setValue((Object) "");
                    break;
                } else {
                    ((MutableValueState) ((StateObject) this.receiver)).setValue((Object) Boolean.FALSE);
                    break;
                }
            // Case 13 stores the chosen option in the receiver state, while cases 14 and 15 pass
            // the argument to the receiver mapper.
            case 13:
                ((MutableValueState) ((StateObject) this.receiver)).setValue((Object) ((Choice) this.argument));
                break;
            case 14:
                ((Mapper) this.receiver).invoke((Choice) this.argument);
                break;
            case 15:
                ((Mapper) this.receiver).invoke((String) this.argument);
                break;
            case 16:
                // Case 16 builds a WebView sized to fill its parent and passes a PolicyPageLoader
                // holding it, together with the lifecycle scope and DispatcherRegistry.PRIMARY, to
                // g41.u; this code does not add the view to any parent.
                Context context = (Context) this.receiver;
                WebView webView = new WebView(context);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.argument;
                g41.u(lifecycleScope, DispatcherRegistry.PRIMARY, 0, new PolicyPageLoader(webView, context, null), 2);
                break;
            // Cases 17 and 18 remove the string argument from the receiver map or collection.
            case 17:
                ((StateMap) this.receiver).remove((String) this.argument);
                break;
            case 18:
                ((StateCollection) this.receiver).remove((String) this.argument);
                break;
            default:
                // Opens the store page, falling back to the web listing when that fails.
                Context context2 = (Context) this.argument;
                Object outcome;
                try {
                    // A non-empty configured store URL wins; with an empty one, a market-scheme
                    // URI for this app's own package name is built instead.
                    boolean hasStoreUrl = true;
                    if (!(AppLinks.storeUrl.length() > 0)) {
                        hasStoreUrl = false;
                    }
                    if (hasStoreUrl) {
                        Uri uri = Uri.parse(AppLinks.storeUrl);
                        g41.h(uri, "parse(this)");
                        context2.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        Uri uri = Uri.parse("market://details?id=" + context2.getPackageName());
                        g41.h(uri, "parse(this)");
                        context2.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    // Any throwable from parsing or starting the activity is captured as a failure
                    // value rather than propagating.
                    outcome = StdFunctions.createFailure(e);
                }
                // When pv0.a gives a non-null result for the outcome, the web listing is opened;
                // this launch sits outside the try, so an exception from it reaches the caller.
                if (!(pv0.a(outcome) == null)) {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName());
                    g41.h(uri, "parse(this)");
                    context2.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    break;
                }
                break;
        }
    }

    /**
     * Variant 0 returns the state's Boolean OR the producer's result; because || short-circuits,
     * the producer is not invoked when the state is already true. Any other variant, reached only
     * as 1 through invoke, first performs the primary focus action on the argument and then reads
     * the receiver's flag.
     */
    public final Boolean shouldEnable() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(((Boolean) ((MutableValueState) ((StateObject) this.receiver)).getValue()).booleanValue() || ((Boolean) ((Producer) this.argument).invoke()).booleanValue());
            default:
                ((FocusHandler) this.argument).perform(ActionCodes.PRIMARY);
                return StateFlags.readFlag((StateObject) this.receiver);
        }
    }

    @Override
    public final Object invoke() {
        // Shared unit result returned by every variant that only runs a side effect.
        UnitValue done = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                return shouldEnable();
            case 1:
                return shouldEnable();
            case 2:
                // Case 2 returns the given bounds when present; otherwise it builds a rectangle at
                // the zero offset with the tracker's current size, or returns null while the
                // tracker has no coordinates yet.
                Bounds bounds = (Bounds) this.receiver;
                if (bounds == null) {
                    Coordinates coords = ((LayoutTracker) this.argument).getCoordinates();
                    if (coords == null) {
                        return null;
                    }
                    long size = Conversions.toSize(coords.getSize());
                    return Rects.fromOffsetAndSize(PackedOffset.ZERO, size);
                }
                return bounds;
            case 3:
                runAction();
                return done;
            case 4:
                SelectionManager manager = (SelectionManager) this.argument;
                // Packed pixel size of the magnifier; only its high 32-bit half is used, in the
                // distance check at the end of this case.
                long magnifierSize = ((PixelSize) ((MutableValueState) ((StateObject) this.receiver)).getValue()).packedValue;
                g41.i(manager, "manager");
                // Position over the dragged handle, unspecified when it can't be placed.
                long center = PackedOffset.UNSPECIFIED;
                // Each failed lookup breaks out of this labelled block early, which keeps center
                // unspecified.
                findCenter:
                {
                    // An empty field has no character to center on.
                    if (manager.getFieldValue().annotated.text.length() == 0) {
                        break findCenter;
                    }
                    HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                    if (handle == null) {
                        break findCenter;
                    }
                    int rawOffset;
                    // Cursor and start handles take the selection start from the high 32 bits of
                    // the packed range; the end handle takes its end.
                    switch (handle) {
                        case CURSOR:
                        case SELECTION_START:
                            rawOffset = (int) (manager.getFieldValue().selection >> 32);
                            break;
                        case SELECTION_END:
                            rawOffset = Range.getEnd(manager.getFieldValue().selection);
                            break;
                        default:
                            throw new UnmatchedBranchException(null);
                    }
                    // The raw offset is mapped into the transformed text, because the layout
                    // result queried below is indexed by that text.
                    int transformed = manager.offsetMapping.toTransformed(rawOffset);
                    FieldState fieldState = manager.fieldState;
                    if (fieldState == null) {
                        break findCenter;
                    }
                    LayoutResultProxy layoutProxy = fieldState.getLayoutResult();
                    if (layoutProxy == null) {
                        break findCenter;
                    }
                    LayoutResult layoutResult = layoutProxy.result;
                    if (layoutResult == null) {
                        break findCenter;
                    }
                    FieldState delegateState = manager.fieldState;
                    if (delegateState == null) {
                        break findCenter;
                    }
                    TextDelegate textDelegate = delegateState.delegate;
                    if (textDelegate == null) {
                        break findCenter;
                    }
                    AnnotatedText annotated = textDelegate.annotated;
                    if (annotated == null) {
                        break findCenter;
                    }
                    // Clamps the offset into 0 to length minus 1 so getBoundingBox gets a real
                    // character index. Example: length 5 with offset 7 gives 4, and offset −1
                    // gives 0.
                    IntSpan offsetRange = new IntSpan(0, annotated.length() - 1);
                    Comparable comparable;
                    if ((Object) offsetRange instanceof FloatSpan) {
                        comparable = transformed;
                        FloatSpan floatRange = (FloatSpan) (Object) offsetRange;
                        g41.i(comparable, "<this>");
                        if (!(floatRange.lower <= floatRange.upper)) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + ".");
                        }
                        if (FloatSpan.isOrdered(comparable, floatRange.getEnd()) && !FloatSpan.isOrdered(floatRange.getEnd(), comparable)) {
                            comparable = floatRange.getEnd();
                        } else if (FloatSpan.isOrdered(floatRange.getStart(), comparable) && !FloatSpan.isOrdered(comparable, floatRange.getStart())) {
                            comparable = floatRange.getStart();
                        }
                        transformed = ((Number) comparable).intValue();
                    } else {
                        if (offsetRange.isEmpty()) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + offsetRange + ".");
                        }
                        if (transformed < 0) {
                            transformed = 0;
                        } else if (transformed > offsetRange.last) {
                            transformed = offsetRange.last;
                        }
                    }
                    // Only the y of this character box center is used later, as the magnifier's
                    // vertical position.
                    long letterCenter = layoutResult.getBoundingBox(transformed).getCenter();
                    FieldState coordsState = manager.fieldState;
                    if (coordsState == null) {
                        break findCenter;
                    }
                    Coordinates fieldCoordinates = coordsState.coordinates;
                    if (fieldCoordinates == null) {
                        break findCenter;
                    }
                    LayoutResultProxy innerProxy = coordsState.getLayoutResult();
                    if (innerProxy == null) {
                        break findCenter;
                    }
                    Coordinates innerCoordinates = innerProxy.innerCoordinates;
                    if (innerCoordinates == null) {
                        break findCenter;
                    }
                    PackedOffset dragPosition = (PackedOffset) manager.dragPosition.getValue();
                    if (dragPosition == null) {
                        break findCenter;
                    }
                    // The drag position is moved from field coordinates into the inner text
                    // coordinates so it can be compared with x positions from the layout.
                    float dragX = PackedOffset.getX(innerCoordinates.localPositionOf(fieldCoordinates, dragPosition.packedValue));
                    int line = layoutResult.getLineForOffset(transformed);
                    int lineStart = layoutResult.getLineStart(line);
                    int lineEnd = layoutResult.getLineEnd(line, true);
                    // Handles count as crossed when the selection start lies past its end; the
                    // flag is passed to horizontalPosition for both line edges.
                    boolean handlesCrossed = (int) (manager.getFieldValue().selection >> 32) > Range.getEnd(manager.getFieldValue().selection);
                    float lineStartX = GeometryExtensions.horizontalPosition(layoutResult, lineStart, true, handlesCrossed);
                    float lineEndX = GeometryExtensions.horizontalPosition(layoutResult, lineEnd, false, handlesCrossed);
                    // Clamps the drag x between the line's two edge positions, ordered with min
                    // and max so either edge may be the larger.
                    float clampedX = StdFunctions.coerceIn(dragX, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX));
                    // If the drag lies more than half the magnifier width beyond the line, center
                    // stays unspecified. Example: width 200 gives a limit of 100; drag x 350
                    // clamped to 240 is 110 away, so no center. Otherwise the clamped x and the
                    // character's center y are mapped back into field coordinates.
                    if (!(Math.abs(dragX - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                        center = fieldCoordinates.localPositionOf(innerCoordinates, GeometryExtensions.offsetOf(clampedX, PackedOffset.getY(letterCenter)));
                    }
                }
                return new PackedOffset(center);
            case 5:
                // Case 5 converts the insets' value for this density into Dp and adds the
                // dimension read just above.
                float dim = androidx.compose.material3.b2_2.d;
                return new DpValue(((ScreenDensity) this.argument).toDp(((EdgeInsets) (androidx.compose.material3.v0_2) this.receiver).valueFor((ScreenDensity) this.argument)) + dim);
            case 6:
                runAction();
                return done;
            case 7:
                runAction();
                return done;
            case 8:
                runAction();
                return done;
            case 9:
                runAction();
                return done;
            case 10:
                runAction();
                return done;
            case 11:
                runAction();
                return done;
            case 12:
                runAction();
                return done;
            case 13:
                runAction();
                return done;
            case 14:
                runAction();
                return done;
            case 15:
                runAction();
                return done;
            case 16:
                runAction();
                return done;
            case 17:
                runAction();
                return done;
            case 18:
                runAction();
                return done;
            default:
                runAction();
                return done;
        }
    }

    /**
     * Fills the same fields as the first constructor, but with the argument first and the receiver
     * typed as a state object.
     */
    public ActionRunner(Object argument, StateObject state, int variant) {
        super(0);
        this.variant = variant;
        this.argument = argument;
        this.receiver = state;
    }
}
