package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import app.binder.ObjectBinder;
import app.binder.RemoteObject;
import app.ui.CallbackAdapter;
import app.ui.MarkerConfig;

/**
 * Reads back objects written with app.maps.ParcelWriter. kind says which class: 29 is MarkerConfig,
 * the only one written that way.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        MarkerConfig marker = new MarkerConfig(0);
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int size = parcel.readInt();
            int next = parcel.dataPosition() + size;
            switch (id) {
                case 2: marker.position = LatLng.CREATOR.createFromParcel(parcel); break;
                case 3: marker.title = parcel.readString(); break;
                case 4: marker.snippet = parcel.readString(); break;
                case 5: marker.iconDescriptor = new CallbackAdapter((RemoteObject) parcel.readStrongBinder()); break;
                case 6: marker.anchorU = parcel.readFloat(); break;
                case 7: marker.anchorV = parcel.readFloat(); break;
                case 8: marker.draggable = parcel.readInt() != 0; break;
                case 9: marker.visible = parcel.readInt() != 0; break;
                case 10: marker.flat = parcel.readInt() != 0; break;
                case 11: marker.rotation = parcel.readFloat(); break;
                case 12: marker.infoWindowAnchorU = parcel.readFloat(); break;
                case 13: marker.infoWindowAnchorV = parcel.readFloat(); break;
                case 14: marker.alpha = parcel.readFloat(); break;
                case 15: marker.elevation = parcel.readFloat(); break;
                case 17: marker.markerType = parcel.readInt(); break;
                case 18: {
                    IBinder binder = parcel.readStrongBinder();
                    Object view = binder instanceof ObjectBinder ? ((ObjectBinder) binder).wrapped : null;
                    marker.infoWindow = (android.view.View) view;
                    break;
                }
                case 19: marker.iconResId = parcel.readInt(); break;
                case 20: marker.infoText = parcel.readString(); break;
                case 21: marker.zIndex = parcel.readFloat(); break;
                default: break;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return marker;
    }

    @Override
    public Object[] newArray(int size) {
        return new MarkerConfig[size];
    }
}
