package app.binder;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps any object (or null) in a binder, so it can be written into a parcel and unwrapped again in
 * the same process.
 */
public final class ObjectBinder extends Binder implements RemoteObject {
    public final Object wrapped;

    public ObjectBinder(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
