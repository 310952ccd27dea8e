/*
 * Parcelable pairing an int status code with a ClientExtras payload, written as one header-framed
 * object with field ids 1 and 2.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import model.ClientExtras;

import shared.ParcelWriter;

import parcelable.ParcelableBase;

import creator.CreatorFactory;

public final class ResultWrapper extends ParcelableBase {

    public static final Parcelable.Creator<ResultWrapper> CREATOR = new CreatorFactory(18);
    public final int statusCode;
    public final ClientExtras payload;

    public ResultWrapper(int statusCode, ClientExtras payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        // The outer flags are passed on so the nested payload is written under the same parcel
        // rules.
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
