package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completion source that a ListenerRegistry tracks until its task completes
 * (MixedRoleHandler kind 5): play-services-tasks' TaskCompletionSource under the name the copied
 * code casts to.
 */
public class TaskListener<TResult> extends TaskCompletionSource<TResult> {
}
