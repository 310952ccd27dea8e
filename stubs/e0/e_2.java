/*
 * Stand-in for a gesture-detector wrapper under a hidden name (not served by any registry): it
 * hands on to android.view.GestureDetector.
 */
package e0;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class e_2
{
    public final Detector a;

    public e_2(Context context, GestureDetector.OnGestureListener listener)
    {
        a = new Detector(context, listener);
    }

    public static class Detector extends GestureDetector
    {
        Detector(Context context, OnGestureListener listener)
        {
            super(context, listener);
        }

        public boolean a(MotionEvent event)
        {
            return onTouchEvent(event);
        }

        public void b(OnDoubleTapListener listener)
        {
            setOnDoubleTapListener(listener);
        }
    }
}
