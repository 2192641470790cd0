package errors;

/**
 * Takes exceptions that escape work run in an ExecutionContext.
 */
public interface ErrorHandler {
}
