package app.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes an object's fields into a parcel as id-tagged entries. Each entry is an int id, an int
 * size in bytes, then the value, so a reader can skip ids it does not know. begin/finish frame the
 * whole object the same way. A null string, parcelable or binder is left out.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts the object's frame; returns the position finish needs. */
    public static int begin(Parcel parcel, int id) {
        return open(parcel, id);
    }

    /** Ends the frame begun at headerPosition by writing its size. */
    public static void finish(Parcel parcel, int headerPosition) {
        close(parcel, headerPosition);
    }

    /** Header of a fixed-size entry; the caller writes the size bytes of the value next. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = open(parcel, id);
        parcel.writeString(value);
        close(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = open(parcel, id);
        value.writeToParcel(parcel, flags);
        close(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = open(parcel, id);
        parcel.writeStrongBinder(value);
        close(parcel, start);
    }

    private static int open(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void close(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
