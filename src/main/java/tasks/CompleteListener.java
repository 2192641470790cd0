package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes, whatever the outcome.
 */
public interface CompleteListener {
    void onResult(Task task);
}
