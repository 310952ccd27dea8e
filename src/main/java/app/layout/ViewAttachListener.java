/*
 * One-shot attach hook: on the first attach it unregisters itself and passes the view to
 * AttachHelper.handleAttached, and detaching does nothing.
 */
package app.layout;

import android.view.View;

import java.lang.reflect.Field;

import viewcompat.AttachHelper;
import viewcompat.ViewReflection;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself before anything else means later attaches of the same view never reach
        // the helper again.
        view.removeOnAttachStateChangeListener(this);
        // reading the field makes sure ViewReflection is initialised
        Field field = ViewReflection.reflectedField;
        AttachHelper.handleAttached(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
