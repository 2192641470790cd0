/*
 * Lets implementers write only onResult: the default onComplete forwards every completed Task,
 * success or failure, to it as a raw Task.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes, whatever the outcome: play-services-tasks' OnCompleteListener, whose
 * onComplete hands the task to onResult, the name the copied code implements.
 */
public interface CompleteListener extends OnCompleteListener<Object> {
    void onResult(Task task);

    @Override
    default void onComplete(Task<Object> task) {
        onResult(task);
    }
}
