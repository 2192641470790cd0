// Stand-in for the UMP consent SDK's internal error of a consent request that cannot be built (MixedRoleHandler.buildConsentParams), which the SDK does not publish; only the members the app's copied library code calls.
package app.maps;

/**
 * A consent request that cannot be built, with its error code (3 = no application ID).
 */
public class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }
}
