/*
 * Binder-side receiver for the sign-in callback interface: onTransact hands each incoming call to
 * handleTransaction, which checks the interface token and reads the parcelables each code carries.
 * Codes 3, 4, 6, 7 and 9 only consume their arguments. Code 8 reads a SignInResultRequest and
 * posts a ServiceTaskRunnable to the handler of the SignInClient that this object is cast to.
 * Recognised codes get an empty no-exception reply; other codes return false.
 */
package signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import client.SignInClient;

import task.ServiceTaskRunnable;

import connection.ResolutionInfo;

import ipc.ParcelHelper;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {
    public SignInCallbacksStub() {
        // This descriptor must match what callers write, because enforceInterface checks it for
        // codes up to LAST_CALL_TRANSACTION.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are left to Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // When Binder does not handle such a code, control still reaches the switch, where it
            // hits default and returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        switch (code) {
            case 3: {
                ParcelHelper.readParcelable(data, ResolutionInfo.CREATOR);
                ParcelHelper.readParcelable(data, SignInResponse.CREATOR);
                break;
            }
            case 4:
            // Codes 4 and 6 carry the same argument, a single Status.
            case 6: {
                ParcelHelper.readParcelable(data, Status.CREATOR);
                break;
            }
            case 7: {
                ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResultRequest signInResultRequest = (SignInResultRequest) ParcelHelper.readParcelable(data, SignInResultRequest.CREATOR);
                // The cast requires this stub to be a SignInClient; any other subclass receiving
                // code 8 throws ClassCastException.
                SignInClient signInClient = (SignInClient) this;
                // Posting moves the work off the binder thread onto the handler's thread.
                signInClient.handler.post(new ServiceTaskRunnable(signInClient, 18, signInResultRequest));
                break;
            }
            case 9: {
                ParcelHelper.readParcelable(data, ConsentRecord.CREATOR);
                break;
            }
            default:
                return false;
        }
        // Written only for recognised codes, after their arguments have been read.
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }
}
