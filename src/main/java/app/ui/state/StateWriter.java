/*
 * Modifier element that copies the value found under ModifierKeys.STATE_KEY into a mutable state
 * each time its locals are updated. The chain methods all and then delegate to ElementDefaults,
 * and foldIn applies the operation to this single element.
 */
package app.ui.state;

import com.google.android.gms.internal.ads.g41;

import elements.ElementDefaults;
import fn.BiMapper;
import fn.Mapper;
import keys.ModifierKeys;
import locals.LocalConsumer;
import locals.LocalScope;
import runtime.MutableValueState;
import snapshot.StateObject;
import ui.ModifierChain;

public final class StateWriter implements LocalConsumer {
    public final StateObject state;

    public StateWriter(StateObject state) {
        this.state = state;
    }

    @Override
    public final boolean all(Mapper predicate) {
        return ElementDefaults.all(this, predicate);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return ElementDefaults.then(this, other);
    }

    @Override
    public final Object foldIn(Object initial, BiMapper operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void onLocalsUpdated(LocalScope scope) {
        g41.i(scope, "scope");
        Object obj = scope.read(ModifierKeys.STATE_KEY);
        ((MutableValueState) this.state).setValue(obj);
    }
}
