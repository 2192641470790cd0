// Stand-in for the Google Mobile Ads SDK's internal future type (its shaded Guava ListenableFuture), which the SDK does not publish; only the members the app's copied library code calls.
package futures;

/**
 * The result of an asynchronous step; one made by iv0.b1 is already complete with its value.
 */
public class FutureResult {
    private final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
