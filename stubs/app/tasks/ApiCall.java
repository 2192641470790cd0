// Stand-in for Play services base's internal call run against a service connection (RemoveListenerCallback extends it), which Play services base does not publish; only the members the app's copied library code calls.
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.calls.CallTracker;
import app.features.ApiFeature;

/**
 * A call run against a service connection; type tells call kinds apart. A remote failure becomes
 * a Status with code CommonStatusCodes.REMOTE_EXCEPTION naming the exception.
 */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public static Status toStatus(RemoteException e) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void run(ApiConnection connection) throws DeadObjectException;

    public abstract void track(CallTracker tracker, boolean flag);

    public abstract boolean resolvesMissingFeatures(ApiConnection connection);

    public abstract ApiFeature[] getRequiredFeatures(ApiConnection connection);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException runtimeException);
}
