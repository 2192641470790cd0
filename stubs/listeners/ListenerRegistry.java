package listeners;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import tasks.TaskListener;

/**
 * The task listeners still waiting for their task.
 */
public class ListenerRegistry {
    public final Set<TaskListener> listeners = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
}
