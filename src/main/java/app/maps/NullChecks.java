/*
 * Static helpers that throw NullPointerException where a required value is null, and that pass an
 * exception to the current thread's handler.
 */
package app.maps;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of parameters and of values returned by platform calls, and the last stop for an
 * exception no handler took. The value check is kotlin-stdlib's Intrinsics; its parameter check
 * would name this helper, not the caller, as the method, so that one stays here.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * The given name goes into the message: name "context" gives "Parameter specified as non-null
     * is null: context"; a non-null value returns silently.
     */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Intrinsics throws NullPointerException naming the expression when value is null.
     */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Hands the exception to the current thread's uncaught-exception handler. */
    public static void handleUncaught(coroutine.ExecutionContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // When the thread returns no handler, the exception is dropped and the call returns
        // normally.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
