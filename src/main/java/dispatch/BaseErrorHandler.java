/*
 * An abstract base adding the one handling method that subclasses implement; ErrorHandler itself
 * declares none.
 */
package dispatch;

import coroutine.ExecutionContext;
import errors.ErrorHandler;

/**
 * An ErrorHandler that is given the context and the exception.
 */
public abstract class BaseErrorHandler implements ErrorHandler {
    public abstract void handleError(ExecutionContext context, Throwable exception);
}
