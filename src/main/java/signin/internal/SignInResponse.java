/*
 * Parcelable carrying a request code, a result code and an Intent, written as one header-framed
 * object. It is read back through CREATOR, and code 3 of SignInCallbacksStub consumes one this
 * way.
 */
package signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import shared.ParcelWriter;

import parcelable.ParcelableBase;

import creator.CreatorFactory;

public final class SignInResponse extends ParcelableBase {

    public static final Parcelable.Creator<SignInResponse> CREATOR = new CreatorFactory(16);
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public SignInResponse(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1, 2 and 3 tag requestCode, resultCode and data, and the reading side must use
        // the same ids.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.requestCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.data, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
