/*
 * A thin abstract subclass of Play services' BaseGmsClient. It only forwards construction to the
 * parent, and subclasses still supply the service interface and the connection logic the parent
 * expects.
 */
package app.ads.util;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;

/**
 * Adds nothing; every constructor argument passes unchanged to Play services' BaseGmsClient.
 */
public abstract class BaseGmsClient<T extends IInterface> extends com.google.android.gms.common.internal.BaseGmsClient<T> {
    public BaseGmsClient(Context context, Looper looper, int id, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener failedListener) {
        // The sixth parent argument is always passed as null. The five received values go through
        // in their own order.
        super(context, looper, id, callbacks, failedListener, null);
    }
}
