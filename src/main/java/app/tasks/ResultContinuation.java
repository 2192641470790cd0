package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Runs when a task completes and returns what follows from it.
 */
public interface ResultContinuation {
    Object onResultReady(Task result);
}
