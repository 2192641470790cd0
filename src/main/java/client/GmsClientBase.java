package client;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * A bound-service client (Play services' BaseGmsClient) built without a separate client name.
 */
public abstract class GmsClientBase<T extends IInterface> extends BaseGmsClient<T> {
    protected GmsClientBase(Context context, Looper looper, int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, id, callbacks, failedListener, null);
    }
}
