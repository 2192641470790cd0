// Stand-in for Play services base's internal registry of the task completion sources still waiting for their task (MixedRoleHandler kind 5), which Play services base does not publish; only the members the app's copied library code calls.
package listeners;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The task completion sources still waiting for their task.
 */
public class ListenerRegistry {
    public final Set<TaskCompletionSource<?>> listeners = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
}
