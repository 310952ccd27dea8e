/*
 * Stand-in for a support-library activity under a hidden name (not served by any registry): the
 * players' base, a plain android.app.Activity with the back dispatcher k.
 */
package i;

import android.app.Activity;

public class h_2 extends Activity
{
    public final BackDispatcher k = new BackDispatcher();

    public class BackDispatcher
    {
        /**
         * Runs the default back action, which closes the activity.
         */
        public void a()
        {
            finish();
        }
    }
}
