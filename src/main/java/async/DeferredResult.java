/*
 * Wraps one TaskCompletionSource: setResult completes its task once, the query and listener
 * methods forward to that task, and the constructor registers a canceled listener that sets
 * canceled.
 */
package async;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A result that completes once, held by a play-services-tasks TaskCompletionSource: the members
 * MapUtils calls, each handed to the real task. MapUtils reads cancellation as the field canceled,
 * which the task's own canceled listener sets.
 */
public class DeferredResult {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public boolean canceled;

    public DeferredResult() {
        // Runnable::run as the executor runs the listener directly on the thread that cancels the
        // task.
        source.getTask().addOnCanceledListener(Runnable::run, () -> canceled = true);
    }

    private Task<Object> task() {
        return source.getTask();
    }

    public boolean isComplete() {
        return task().isComplete();
    }

    public boolean isSuccessful() {
        return task().isSuccessful();
    }

    public Object getResult() {
        // Throws IllegalStateException before completion and RuntimeExecutionException when the
        // task failed.
        return task().getResult();
    }

    public Exception getException() {
        return task().getException();
    }

    public void setResult(Object value) {
        // A second completion throws IllegalStateException; the task completes only once.
        source.setResult(value);
    }

    public void addSuccessListener(Executor executor, OnSuccessListener listener) {
        // A listener added after completion still runs, through the given executor.
        task().addOnSuccessListener(executor, listener);
    }

    public void addFailureListener(Executor executor, OnFailureListener listener) {
        task().addOnFailureListener(executor, listener);
    }

    public void addCancelListener(Executor executor, OnCanceledListener listener) {
        task().addOnCanceledListener(executor, listener);
    }
}
