/*
 * Parcelable record of a list of entries and an account name, written as one header-framed object
 * with field ids 1 and 2.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import shared.ParcelWriter;

import parcelable.ParcelableBase;

import creator.CreatorFactory;

public final class ConsentRecord extends ParcelableBase {

    public static final Parcelable.Creator<ConsentRecord> CREATOR = new CreatorFactory(17);
    public final List entries;
    public final String accountName;

    public ConsentRecord(String accountName, ArrayList entries) {
        this.entries = entries;
        this.accountName = accountName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObjectHeader needs to close the object, so
        // every field must be written between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.entries);
        ParcelWriter.writeString(parcel, 2, this.accountName);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
