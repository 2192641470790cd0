/*
 * An immutable value holding one message string, fixed at construction.
 */
package common;

/**
 * The error kind MapLoadListener.onFailure reports; it carries only a message.
 */
public class MapError {
    public final String message;

    public MapError(String message) {
        this.message = message;
    }
}
