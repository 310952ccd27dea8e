/*
 * Single-argument callback whose variant number picks how the argument is written into a shared
 * state object. Variants 0 through 6 return the unit instance; any other variant returns a
 * StateDisposer for the same state instead.
 */
package app.ui.state;

import android.content.res.Configuration;

import com.google.android.gms.internal.ads.g41;

import core.UnitValue;
import fn.Mapper;
import geom.PackedOffset;
import lang.ArityLambda;
import layout.Coordinates;
import runtime.DisposableScope;
import runtime.MutableValueState;
import runtime.ProvidedLocal;
import snapshot.StateObject;
import unit.PixelSize;

public final class ValueCallback extends ArityLambda implements Mapper {
    public final int variant;
    public final StateObject state;

    public ValueCallback(StateObject state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                Coordinates coordinates = (Coordinates) obj;
                g41.i(coordinates, "it");
                // Case 0 stores the packed offset derived from the coordinates.
                long n = androidx.compose.ui.layout.a_2.n(coordinates);
                ((MutableValueState) this.state).setValue((Object) new PackedOffset(n));
                break;
            case 1:
                // Case 1 stores only the high 32-bit half of the packed size, boxed as an Integer.
                long packed = ((PixelSize) obj).packedValue;
                int stability = PixelSize.STABILITY;
                float f = androidx.compose.material3.h1_2.a;
                ((MutableValueState) this.state).setValue((Object) Integer.valueOf((int) (packed >> 32)));
                break;
            case 2:
                Configuration configuration = (Configuration) obj;
                g41.i(configuration, "it");
                ProvidedLocal local = androidx.compose.ui.platform.o0_2.a;
                ((MutableValueState) this.state).setValue((Object) configuration);
                break;
            case 3:
                // Case 3 ignores the throwable's content and only marks the state true.
                g41.i((Throwable) obj, "it");
                ((MutableValueState) this.state).setValue((Object) Boolean.TRUE);
                break;
            case 4:
                // Cases 4 and 5 share updateText, which branches on the variant again.
                updateText((String) obj);
                break;
            case 5:
                updateText((String) obj);
                break;
            case 6:
                ((MutableValueState) this.state).setValue((Object) ((Boolean) obj));
                break;
            default:
                g41.i((DisposableScope) obj, "$this$DisposableEffect");
                // Any variant past 6 returns a disposer built with code 1 in place of the unit
                // result.
                return new StateDisposer(this.state, 1);
        }
        return result;
    }

    /**
     * Variant 4 stores the query string; every other variant, including 5, ignores the string and
     * writes false.
     */
    public final void updateText(String str) {
        switch (this.variant) {
            case 4:
                g41.i(str, "query");
                ((MutableValueState) this.state).setValue((Object) str);
                break;
            default:
                g41.i(str, "it");
                ((MutableValueState) this.state).setValue((Object) Boolean.FALSE);
                break;
        }
    }
}
