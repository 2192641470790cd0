/*
 * A single lookup method keyed by any object, such as ErrorHandlerKey.KEY.
 */
package coroutine;

/**
 * A context of keyed elements; get returns the element stored under the key, or null.
 */
public interface ExecutionContext {
    Object get(Object key);
}
