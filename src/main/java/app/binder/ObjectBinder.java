/*
 * Stores the given object in a final field and otherwise inherits the IObjectWrapper binder stub,
 * adding no methods or transaction handling of its own.
 */
package app.binder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Wraps any object (or null) in a binder, as basement's ObjectWrapper does (whose constructor is
 * private): an IObjectWrapper binder whose one private field basement's ObjectWrapper.unwrap reads
 * back in the same process.
 */
public final class ObjectBinder extends IObjectWrapper.Stub implements RemoteObject {
    private final Object wrapped;

    public ObjectBinder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
