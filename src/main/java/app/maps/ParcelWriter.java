/*
 * Static helpers that write one SafeParcel object in a fixed order: begin opens the frame, each
 * write method appends one id-tagged field, and finish closes it, because finish patches the size
 * into the header that begin wrote.
 */
package app.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes an object's fields into a parcel as id-tagged entries in Play services' SafeParcel format,
 * handed to basement's SafeParcelWriter (IndexedCreator reads them back with SafeParcelReader). A
 * null string, parcelable or binder is left out.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Starts the object's frame; returns the position finish needs. The id is SafeParcel's object
     * header id, 20293, the one MarkerConfig passes.
     */
    public static int begin(Parcel parcel, int id) {
        // The returned position must reach finish unchanged, since finish measures the frame from
        // it.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Ends the frame begun at headerPosition by writing its size. */
    public static void finish(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Header of a fixed-size entry (size below 0xFFFF); the caller writes the size bytes of the value
     * next. SafeParcelWriter keeps its header writer private, so this writes SafeParcel's one-int
     * header itself: the size in the high 16 bits, the id in the low ones.
     */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // The shift binds before the |, so size 4 and id 3 give 0x00040003; an id of 0x10000 or
        // more would spill into the size bits.
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // The flags are passed on to the parcelable's own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        SafeParcelWriter.writeIBinder(parcel, id, value, false);
    }
}
