/*
 * complete and fail return true only for the first outcome set and false for every later attempt.
 * getTask returns the same Task each time, so listeners can attach before or after completion.
 */
package app.completion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes one task once: with a value or an exception; later attempts are ignored.
 */
public class CompletionSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public boolean complete(Object value) {
        return source.trySetResult(value);
    }

    public boolean fail(Exception exception) {
        return source.trySetException(exception);
    }

    public Task<Object> getTask() {
        return source.getTask();
    }
}
