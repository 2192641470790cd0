package app.maps;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

/**
 * Two merged roles, told apart by the constructor used. No-argument: the await latch of
 * MapUtils.awaitTask, whose listeners release the latch when the task succeeds, fails or is
 * canceled. With a provider: a provider that answers from the wrapped one.
 */
public class TaskLatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, ValueProvider {
    public Object latch;
    public final ValueProvider wrapped;

    public TaskLatchListener() {
        this.wrapped = null;
    }

    public TaskLatchListener(ValueProvider wrapped) {
        this.wrapped = wrapped;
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
        return wrapped.get();
    }
}
