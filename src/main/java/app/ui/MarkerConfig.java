/*
 * Holds the options for one map marker and writes them to a Parcel as id-tagged fields.
 * writeToParcel opens a header with begin, writes each field under its own id, and closes it with
 * finish, which needs the position begin returned. The no-argument constructor sets visible anchor
 * and opacity defaults, while the int constructor leaves every field zero, false or null.
 * setPosition is the one setter and refuses null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.binder.ObjectBinder;
import app.binder.RemoteObject;

import app.parcel.BaseParcelable;

import app.util.IndexedCreator;

import app.maps.ParcelWriter;

public class MarkerConfig extends BaseParcelable {

    public float alpha;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public int iconResId;
    public String infoText;
    public String snippet;
    public boolean visible;
    public float zIndex;
    public LatLng position;
    public String title;
    public CallbackAdapter iconDescriptor;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public boolean flat;
    public float rotation;
    
    public float elevation;
    
    public View infoWindow;

    public int markerType;

    /**
     * Parcels are read back through IndexedCreator rather than a creator defined in this class.
     */
    public static final Parcelable.Creator<MarkerConfig> CREATOR = new IndexedCreator(29);


    /**
     * Anchor (0.5, 1) and info-window anchor (0.5, 0) give bottom-centre and top-centre points;
     * alpha 1 is fully opaque.
     */
    public MarkerConfig() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.markerType = 0;
    }

    // Leaves every field at its Java default
    public MarkerConfig(int ignored) {}

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between begin and finish; finish uses headerPosition to
        // complete the header once the total size is known.
        int headerPosition = ParcelWriter.begin(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.position, flags);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        CallbackAdapter referenceToIBinder = this.iconDescriptor;
        // A null iconDescriptor writes a null binder; otherwise its target must be a RemoteObject
        // or the cast throws.
        ParcelWriter.writeBinder(parcel, 5, referenceToIBinder == null ? null : ((RemoteObject) referenceToIBinder.target).asBinder());
        float anchorUValue = this.anchorU;
        // Each fixed-size primitive is preceded by a header carrying its field id and a size of 4
        // bytes.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(anchorUValue);
        float anchorVValue = this.anchorV;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(anchorVValue);
        boolean draggableValue = this.draggable;
        ParcelWriter.writeHeader(parcel, 8, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(draggableValue ? 1 : 0);
        boolean visibleValue = this.visible;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(visibleValue ? 1 : 0);
        boolean flatValue = this.flat;
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(flatValue ? 1 : 0);
        float rotationValue = this.rotation;
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeFloat(rotationValue);
        float infoWindowAnchorUValue = this.infoWindowAnchorU;
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeFloat(infoWindowAnchorUValue);
        float infoWindowAnchorVValue = this.infoWindowAnchorV;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeFloat(infoWindowAnchorVValue);
        float alphaValue = this.alpha;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeFloat(alphaValue);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeFloat(this.elevation);
        // Field id 16 is never written, so readers see it as absent.
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(this.markerType);
        // Unlike the icon, the info window is always wrapped, even when infoWindow is null.
        ParcelWriter.writeBinder(parcel, 18, new ObjectBinder(this.infoWindow));
        int iconResIdValue = this.iconResId;
        ParcelWriter.writeHeader(parcel, 19, 4);
        parcel.writeInt(iconResIdValue);
        ParcelWriter.writeString(parcel, 20, this.infoText);
        ParcelWriter.writeHeader(parcel, 21, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.finish(parcel, headerPosition);
    }

    /**
     * Null is rejected with IllegalArgumentException, leaving any earlier position unchanged.
     */
    public final void setPosition(LatLng latLng) {
        if (latLng != null) {
            this.position = latLng;
            return;
        }
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }
}
