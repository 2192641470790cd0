package app.parcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written as id-tagged fields (see app.maps.ParcelWriter). None of them
 * holds file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
