package app.binder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An object handed on as a binder: Play services basement's IObjectWrapper under the name the
 * copied code uses.
 */
public interface RemoteObject extends IObjectWrapper {
}
