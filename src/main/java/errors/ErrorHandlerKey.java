/*
 * A singleton key with no state, so lookups match it by identity.
 */
package errors;

/**
 * The key an ErrorHandler is stored under in an ExecutionContext.
 */
public final class ErrorHandlerKey {
    public static final ErrorHandlerKey KEY = new ErrorHandlerKey();

    private ErrorHandlerKey() {
    }
}
