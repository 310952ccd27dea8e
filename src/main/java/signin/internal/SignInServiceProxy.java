/*
 * Wraps an IBinder under the ISignInService descriptor; all behaviour comes from its superclass.
 */
package signin.internal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ba;

public final class SignInServiceProxy extends ba {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService", 1);
    }
}
