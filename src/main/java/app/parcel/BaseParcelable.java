package app.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the parcelables written in the SafeParcel format (see app.maps.ParcelWriter): Play
 * services basement's AbstractSafeParcelable under the name MarkerConfig extends.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
