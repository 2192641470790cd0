// Stand-in for two internals merged under one name, which neither library publishes: play-services-tasks' await latch (MapUtils.awaitTask) and a provider of the UMP consent SDK's component graph (MixedRoleHandler kind 9); only the members the app's copied library code calls.
package app.maps;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

/**
 * Two merged roles, told apart by the constructor used. No-argument: the await latch of
 * MapUtils.awaitTask, whose listeners release the latch when the task succeeds, fails or is
 * canceled. With a provider: the consent component graph's provider built over the app provider;
 * what the SDK derives from the app is not rebuilt here, so its get() has nothing to provide and
 * throws.
 */
public class TaskLatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, ValueProvider {
    public Object latch;

    public TaskLatchListener() {
    }

    public TaskLatchListener(ValueProvider appProvider) {
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) latch).countDown();
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("The UMP SDK's consent components are not rebuilt here");
    }
}
