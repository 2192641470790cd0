/*
 * Adapts Continuation to a one-method callback: the default then passes the finished task to
 * onResultReady and returns its value as the continuation's result.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs when a task completes and returns what follows from it: play-services-tasks' Continuation,
 * whose then hands the task to onResultReady, the name the copied code implements.
 */
public interface ResultContinuation extends Continuation<Object, Object> {
    Object onResultReady(Task result);

    @Override
    default Object then(Task<Object> task) {
        return onResultReady(task);
    }
}
