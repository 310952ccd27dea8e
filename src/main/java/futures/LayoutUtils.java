/*
 * Static helpers for a layout runtime; LayoutUtils holds no fields, so the helpers keep nothing
 * between calls. Provider loaders return a one-element iterator over a fixed implementation, and
 * the assertion helpers throw ClassCastException. Three decoders turn small int codes into names.
 * Twelve intrinsic-size functions wrap measurables in IntrinsicMeasurable, run a real measure pass
 * under Constraints built from the given size, and read back one dimension. The rest chain
 * modifiers, hand work to a runner or dispatcher, map codes to indices, do float arithmetic and
 * join strings.
 */
package futures;

import metrics.Constraints;

import android.os.Parcelable;

import com.google.android.gms.internal.ads.g41;

import runtime.Config;
import runtime.Flags;
import runtime.Owner;
import runtime.Session;

import layout.DimensionListMode;
import layout.IntrinsicDimension;
import layout.IntrinsicMeasurable;
import layout.IntrinsicMinMax;
import layout.LayoutScope;
import layout.Measurable;
import layout.MeasureModifier;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.MinMaxListMode;
import layout.MultiMeasurePolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.l_2;

import node.ListScope;
import node.LayoutNode;
import node.NodeDimension;
import node.NodeMinMax;

import mode.Dispatcher;

import remote.RemoteBinder;

import runner.Runner;

import provider.Provider;

import providerimpl.InternalProvider;
import providerimpl.ProviderImpl;

import modifier.CombinedModifier;
import modifier.Element;
import modifier.Modifier;
import modifier.ModifierCompanion;

import functions.Predicate;
import functions.Task;

import continuations.Body;

import coroutines.Completion;

import dispatch.Dispatchers;
import dispatch.Target;

public abstract class LayoutUtils {
    /**
     * Returns an iterator over exactly one new InternalProvider instead of a ServiceLoader lookup;
     * any Throwable while building it, Errors included, is rethrown as ServiceConfigurationError
     * with the same message and cause.
     */
    public static Iterator loadServiceProviders() {
        try {
            return Arrays.asList(new l_2[]{new InternalProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Succeeds only for null; any non-null Parcelable, whatever its class, throws
     * ClassCastException.
     */
    public static void assertNullParcelable(Parcelable parcelable) {
        if (parcelable != null) throw new ClassCastException();
    }

    /**
     * Hands each value to g41.i with the label that follows it, in owner, session, config order,
     * so a throw from the first call skips the later two.
     */
    public static void requireNonNulls(Owner owner, String str, Session session, String str2, Config config, String str3) {
        g41.i(owner, str);
        g41.i(session, str2);
        g41.i(config, str3);
    }

    /**
     * Pushes the four flags in argument order, z first and z4 last, so reordering the arguments
     * changes what Flags ends up holding.
     */
    public static void setFlags(Flags flags, boolean z, boolean z2, boolean z3, boolean z4) {
        flags.push(z);
        flags.push(z2);
        flags.push(z3);
        flags.push(z4);
    }

    /**
     * Same rule as assertNullParcelable: null passes, any RemoteBinder instance throws
     * ClassCastException.
     */
    public static void assertNullBinder(RemoteBinder remoteBinder) {
        if (remoteBinder != null) throw new ClassCastException();
    }

    /**
     * Never returns normally; the element is ignored and ClassCastException is thrown on every
     * call.
     */
    public static void unreachable(Element element) {
        throw new ClassCastException();
    }

    /**
     * A null in the second or third position becomes the text "null", but a null first argument
     * makes new StringBuilder(str) throw NullPointerException.
     */
    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Same pattern as loadServiceProviders, over one ProviderImpl typed as Provider.
     */
    public static Iterator loadAlternateProviders() {

        try {
            return Arrays.asList(new Provider[]{new ProviderImpl()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Always uses Dispatcher.Default and returns whatever runner.run returns, unchanged.
     */
    public static Object runOnDefault(Runner runner, Task task, Completion completion) {
        return runner.run(Dispatcher.Default, task, completion);
    }

    /**
     * Codes 1 to 8 map to names, e.g. 5 gives "RIGHT"; 0, negatives and anything above 8 give the
     * four-letter string "null", not a null reference.
     */
    public static String alignmentLineName(int i) {
        if (i == 1) return "UNKNOWN";
        if (i == 2) return "HORIZONTAL_DIMENSION";
        if (i == 3) return "VERTICAL_DIMENSION";
        if (i == 4) return "LEFT";
        if (i == 5) return "RIGHT";
        if (i == 6) return "TOP";
        if (i == 7) return "BOTTOM";
        return i == 8 ? "BASELINE" : "null";
    }

    /**
     * Codes 1 to 5 map to state names, e.g. 3 gives "LayingOut"; any other code returns the string
     * "null".
     */
    public static String layoutStateName(int i) {
        if (i == 1) return "Measuring";
        if (i == 2) return "LookaheadMeasuring";
        if (i == 3) return "LayingOut";
        if (i == 4) return "LookaheadLayingOut";
        return i == 5 ? "Idle" : "null";
    }

    /**
     * Codes 1 to 3 map to names, 2 giving "InLayoutBlock"; any other code returns the string
     * "null".
     */
    public static String measurePolicyName(int i) {
        if (i == 1) return "InMeasureBlock";
        if (i == 2) return "InLayoutBlock";
        return i == 3 ? "NotUsed" : "null";
    }

    /**
     * Tests only the given element, with no traversal; the Boolean result is unboxed, so a
     * predicate that returns null causes a NullPointerException here.
     */
    public static boolean anyMatch(Element element, Predicate predicate) {
        g41.i(predicate, "predicate");
        return (Boolean) predicate.invoke(element);
    }

    public static MeasureResult createMeasureResult(int i, int i2, MeasureScope measureScope, Map map, Predicate predicate) {
        g41.i(map, "alignmentLines");
        g41.i(predicate, "placementBlock");
        // All five arguments go to the MeasureResult constructor unchanged and in the same order.
        return new MeasureResult(i, i2, measureScope, map, predicate);
    }

    /**
     * The modifier measures an IntrinsicMeasurable tagged Max and Height instead of the raw
     * measurable, with i as the first Constraints.create argument and flag 13, and only the height
     * of the result is kept.
     */
    public static int maxIntrinsicHeight(MeasureModifier measureModifier, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(measurable, "measurable");
        g41.i(measureModifier, "modifier");
        // The LayoutScope gets the scope's layout direction alongside the scope itself.
        return measureModifier.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Height), Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Every child is wrapped as Max/Height into a fresh list of equal size, in input order, and
     * the policy measures them together; an empty list is still measured, with no children. Layout
     * direction comes from listScope.node rather than a getter.
     */
    public static int maxIntrinsicHeightList(MultiMeasurePolicy multiMeasurePolicy, ListScope listScope, List list, int i) {
        g41.i(listScope, "<this>");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurable((Measurable) list.get(i2), MinMaxListMode.Max, DimensionListMode.Height));
        }
        return multiMeasurePolicy.measure(new LayoutScope(listScope, listScope.node.layoutDirection), arrayList, Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Node form: measurable is not passed to g41.i, and layoutNode.measure does the work with
     * NodeMinMax and NodeDimension tags.
     */
    public static int maxIntrinsicHeightNode(LayoutNode layoutNode, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(layoutNode, "node");
        return layoutNode.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, NodeMinMax.Max, NodeDimension.Height), Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Width counterpart of maxIntrinsicHeight: i moves to the second Constraints.create argument
     * with flag 7, and getWidth is read instead of getHeight.
     */
    public static int maxIntrinsicWidth(MeasureModifier measureModifier, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(measurable, "measurable");
        g41.i(measureModifier, "modifier");
        return measureModifier.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicDimension.Width), Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * As maxIntrinsicHeightList, but with Width tags and the width-side constraints, returning the
     * measured width.
     */
    public static int maxIntrinsicWidthList(MultiMeasurePolicy multiMeasurePolicy, ListScope listScope, List list, int i) {
        g41.i(listScope, "<this>");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurable((Measurable) list.get(i2), MinMaxListMode.Max, DimensionListMode.Width));
        }
        return multiMeasurePolicy.measure(new LayoutScope(listScope, listScope.node.layoutDirection), arrayList, Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * Node version of the max-width query, built like maxIntrinsicHeightNode.
     */
    public static int maxIntrinsicWidthNode(LayoutNode layoutNode, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(layoutNode, "node");
        return layoutNode.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, NodeMinMax.Max, NodeDimension.Width), Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * Identical to maxIntrinsicHeight except for the Min tag, which is the only thing separating
     * the min and max results.
     */
    public static int minIntrinsicHeight(MeasureModifier measureModifier, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(measurable, "measurable");
        g41.i(measureModifier, "modifier");
        return measureModifier.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Height), Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Min/Height tags on each child; constraints and read-back match maxIntrinsicHeightList.
     */
    public static int minIntrinsicHeightList(MultiMeasurePolicy multiMeasurePolicy, ListScope listScope, List list, int i) {
        g41.i(listScope, "<this>");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurable((Measurable) list.get(i2), MinMaxListMode.Min, DimensionListMode.Height));
        }
        return multiMeasurePolicy.measure(new LayoutScope(listScope, listScope.node.layoutDirection), arrayList, Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Min/Height node query, built the same way as maxIntrinsicHeightNode.
     */
    public static int minIntrinsicHeightNode(LayoutNode layoutNode, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(layoutNode, "node");
        return layoutNode.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, NodeMinMax.Min, NodeDimension.Height), Constraints.create(i, 0, 13)).getHeight();
    }

    /**
     * Min/Width query: constraints from create(0, i, 7) and the width read back, as in
     * maxIntrinsicWidth.
     */
    public static int minIntrinsicWidth(MeasureModifier measureModifier, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(measurable, "measurable");
        g41.i(measureModifier, "modifier");
        return measureModifier.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicDimension.Width), Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * Min/Width over each child, in input order, returning the policy's measured width.
     */
    public static int minIntrinsicWidthList(MultiMeasurePolicy multiMeasurePolicy, ListScope listScope, List list, int i) {
        g41.i(listScope, "<this>");
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicMeasurable((Measurable) list.get(i2), MinMaxListMode.Min, DimensionListMode.Width));
        }
        return multiMeasurePolicy.measure(new LayoutScope(listScope, listScope.node.layoutDirection), arrayList, Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * Min/Width node query, following maxIntrinsicWidthNode.
     */
    public static int minIntrinsicWidthNode(LayoutNode layoutNode, MeasureScope measureScope, Measurable measurable, int i) {
        g41.i(measureScope, "<this>");
        g41.i(layoutNode, "node");
        return layoutNode.measure(new LayoutScope(measureScope, measureScope.getLayoutDirection()), new IntrinsicMeasurable(measurable, NodeMinMax.Min, NodeDimension.Width), Constraints.create(0, i, 7)).getWidth();
    }

    /**
     * Appending the shared empty modifier returns the left side itself, tested by reference to
     * ModifierCompanion.empty; the left side is not tested. Otherwise the CombinedModifier keeps
     * modifier first and modifier2 second.
     */
    public static Modifier chainModifiers(Modifier modifier, Modifier modifier2) {
        g41.i(modifier2, "other");
        int count = Modifier.count;
        return modifier2 != ModifierCompanion.empty ? new CombinedModifier(modifier, modifier2) : modifier;
    }

    /**
     * Always targets Target.Main and passes back dispatch's return value as is.
     */
    public static Object runOnMain(Dispatchers dispatchers, Body body) {
        return dispatchers.dispatch(Target.Main, body);
    }

    /**
     * Turns codes 1 to 5 into zero-based indices, i minus one, so 4 gives 3; any other code
     * reaches throw null, which throws NullPointerException.
     */
    public static long layoutIndexOf(int i) {
        if (i == 1) return 0L;
        if (i == 2) return 1L;
        if (i == 3) return 2L;
        if (i == 4) return 3L;
        if (i == 5) return 4L;
        throw null;
    }

    /**
     * Rebases f on f2, scales by f3 and shifts by f4: f=10, f2=4, f3=0.5, f4=1 gives (10-4)*0.5+1
     * = 4.0.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Adds f's raw bit pattern to i and multiplies by i2 in int arithmetic, wrapping on overflow:
     * f=1.0f (bits 1065353216), i=0, i2=31 gives -1333788672. Since bits are used, 0.0f and -0.0f
     * hash differently, while every NaN maps to one canonical pattern.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (i + Float.floatToIntBits(f)) * i2;
    }

    /**
     * Appends the decimal form of i, so ("size=", 12) gives "size=12".
     */
    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatIntString(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Example: ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String concatIntStringInt(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * With + concatenation a null operand becomes "null" in the result rather than throwing.
     */
    public static String concat2(String str, String str2) {
        return str + str2;
    }

    /**
     * Like concat3, but a null first argument yields text starting with "null" instead of a
     * NullPointerException.
     */
    public static String concat3Plain(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part: a
     * builder holding "x=" with 1.5f and ')' ends as "x=1.5)", which is also returned.
     */
    public static String appendFloatChar(StringBuilder stringBuilder, float f, char c) {
        stringBuilder.append(f);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The caller's builder keeps both appended strings afterward; the full text is returned.
     */
    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }
}
