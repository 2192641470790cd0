/*
 * Wraps a request that removes the listener stored under the null key in a connection's listener
 * map and settles a CompletionSource with the outcome. run turns each failure type into a task
 * failure. Remote errors become an ApiException built from the derived status; a dead connection
 * also rethrows so the caller sees it; runtime errors fail the task directly. A successful removal
 * completes the task with false, and the call declares no required features.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.calls.CallTracker;
import app.completion.CompletionSource;
import app.features.ApiFeature;
import app.util.Values;

public final class RemoveListenerCallback extends ApiCall {
    public final CompletionSource taskSource;
    public RemoveListenerCallback(CompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }
        @Override
        public final void run(ApiConnection connection) throws DeadObjectException {
            try {
                // Lets the checked RemoteException handlers below compile.
                if (false) {
                    throw (DeadObjectException) null;
                }
                // removeListener settles the task itself on success, so run only handles the
                // failure paths.
                removeListener(connection);
            } catch (DeadObjectException e) {
                onFailure(ApiCall.toStatus(e));
                throw e;
            } catch (RemoteException e) {
                onFailure(ApiCall.toStatus(e));
            } catch (RuntimeException e) {
                // Runtime errors skip the status conversion and reach the task as they were
                // thrown.
                this.taskSource.fail(e);
            }
        }

        @Override
        public final void track(CallTracker tracker, boolean flag) {
        }

        @Override
        public final boolean resolvesMissingFeatures(ApiConnection connection) {
            Values.discard(connection.listeners.get(null));
            return false;
        }

        @Override
        public final ApiFeature[] getRequiredFeatures(ApiConnection connection) {
            Values.discard(connection.listeners.get(null));
            return null;
        }

        @Override
        public final void onFailure(Status status) {
            // Wraps the status so that remote failures reach the task as an ApiException.
            this.taskSource.fail(new ApiException(status));
        }

        @Override
        public final void onException(RuntimeException runtimeException) {
            this.taskSource.fail(runtimeException);
        }

        public final void removeListener(ApiConnection connection) {
            // The removed value is discarded. The task completes with false whether or not an
            // entry was present.
            Values.discard(connection.listeners.remove(null));

            this.taskSource.complete(Boolean.FALSE);

        }
    }
