package futures;

/**
 * The result of an asynchronous step; one made by iv0.b1 is already complete with its value.
 */
public class FutureResult {
    public final Object value;

    public FutureResult(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
