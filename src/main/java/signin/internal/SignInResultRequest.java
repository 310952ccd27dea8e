/*
 * Parcelable carrying a session id, a ResolutionInfo and an ApiOptions value, written as one
 * header-framed object. Code 8 of SignInCallbacksStub reads it through CREATOR and hands it to a
 * ServiceTaskRunnable.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import model.ApiOptions;

import connection.ResolutionInfo;

import shared.ParcelWriter;

import parcelable.ParcelableBase;

import creator.CreatorFactory;

public final class SignInResultRequest extends ParcelableBase {

    public static final Parcelable.Creator<SignInResultRequest> CREATOR = new CreatorFactory(19);
    public final int sessionId;
    public final ResolutionInfo signInResult;
    public final ApiOptions status;

    public SignInResultRequest(int sessionId, ResolutionInfo signInResult, ApiOptions status) {
        this.sessionId = sessionId;
        this.signInResult = signInResult;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields go out under ids 1 to 3, and the nested parcelables receive the caller's
        // flags; the header position must be kept for finishObjectHeader.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.sessionId);
        ParcelWriter.writeParcelable(parcel, 2, this.signInResult, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.status, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
