/*
 * A Parcelable.Creator that rebuilds a MarkerConfig from a SafeParcel object: it validates the
 * header to learn where the object ends, then reads entries one by one, each header's id choosing
 * which field to fill, until that end. Fields missing from the parcel keep whatever the
 * MarkerConfig constructor set.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import app.binder.RemoteObject;
import app.ui.CallbackAdapter;
import app.ui.MarkerConfig;

/**
 * Reads back objects written with app.maps.ParcelWriter, through basement's SafeParcelReader. kind
 * says which class: 29 is MarkerConfig, the only one written that way.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Throws SafeParcelReader.ParseException when the header is not an object header or its
        // size runs past the data; returns the end position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MarkerConfig marker = new MarkerConfig(0);
        // Each case consumes its entry's header and payload, so the position always moves forward
        // toward end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The id is the header's low 16 bits, laid out as in ParcelWriter.writeHeader: header
            // 0x00040003 gives id 3, the title.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: marker.position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: marker.title = SafeParcelReader.createString(parcel, header); break;
                case 4: marker.snippet = SafeParcelReader.createString(parcel, header); break;
                // A binder that is not a RemoteObject throws ClassCastException here.
                case 5: marker.iconDescriptor = new CallbackAdapter((RemoteObject) SafeParcelReader.readIBinder(parcel, header)); break;
                case 6: marker.anchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 7: marker.anchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 8: marker.draggable = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: marker.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: marker.flat = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: marker.rotation = SafeParcelReader.readFloat(parcel, header); break;
                case 12: marker.infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 13: marker.infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 14: marker.alpha = SafeParcelReader.readFloat(parcel, header); break;
                case 15: marker.elevation = SafeParcelReader.readFloat(parcel, header); break;
                case 17: marker.markerType = SafeParcelReader.readInt(parcel, header); break;
                case 18:
                    // The binder is turned back into a wrapper and unwrapped; the object inside
                    // must be a View or the cast throws.
                    marker.infoWindow = (View) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(SafeParcelReader.readIBinder(parcel, header)));
                    break;
                case 19: marker.iconResId = SafeParcelReader.readInt(parcel, header); break;
                case 20: marker.infoText = SafeParcelReader.createString(parcel, header); break;
                case 21: marker.zIndex = SafeParcelReader.readFloat(parcel, header); break;
                // Ids 1, 16 and anything above 21 land here and are stepped over by their size, so
                // extra fields do not break the reading.
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws ParseException when the entries read past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return marker;
    }

    @Override
    public Object[] newArray(int size) {
        // A sized array of nulls, as Parcel's typed-array reading expects.
        return new MarkerConfig[size];
    }
}
