package app.binder;

import android.os.IInterface;

/**
 * An object that can be handed on as a binder.
 */
public interface RemoteObject extends IInterface {
}
