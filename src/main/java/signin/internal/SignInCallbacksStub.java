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
        // codes up to 16777215.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean z = true;
        // Codes above LAST_CALL_TRANSACTION are left to Binder itself
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // Codes 3, 4, 6, 7 and 9 only read their arguments and then reply; code 8 is the only one
        // that starts work.
        switch (i) {
            case 3: {
                ResolutionInfo resolutionInfo = (ResolutionInfo) ParcelHelper.readParcelable(parcel, ResolutionInfo.CREATOR);
                SignInResponse signInResponse = (SignInResponse) ParcelHelper.readParcelable(parcel, SignInResponse.CREATOR);
                break;
            }
            case 4:
            case 6: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                SignInResultRequest signInResultRequest = (SignInResultRequest) ParcelHelper.readParcelable(parcel, SignInResultRequest.CREATOR);
                // Code 8 needs this object to be a SignInClient; if it is not, the cast throws
                // ClassCastException.
                SignInClient signInClient = (SignInClient) this;
                // The request is posted to the client's handler, so the Binder thread returns
                // before the work runs.
                signInClient.handler.post(new ServiceTaskRunnable(signInClient, 18, signInResultRequest));
                break;
            }
            case 9: {
                ConsentRecord consentRecord = (ConsentRecord) ParcelHelper.readParcelable(parcel, ConsentRecord.CREATOR);
                break;
            }
            default:
                // Unknown codes return false and write no reply.
                return false;
        }
        // Every handled code gets an empty success reply, even when it did nothing with its
        // arguments.
        parcel2.writeNoException();
        return z;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
