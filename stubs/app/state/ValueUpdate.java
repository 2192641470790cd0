// Stand-in for CameraView's internal state-change holder, which the CameraView stand-in does not carry; only what the copied CallbackAdapter role calls.
package app.state;

/**
 * A pending change of a state holder's value: applied when its task succeeds, or always when
 * applyAlways is set.
 */
public class ValueUpdate {
    public final Holder target;
    public final Object value;
    public final boolean applyAlways;

    public ValueUpdate(Holder target, Object value, boolean applyAlways) {
        this.target = target;
        this.value = value;
        this.applyAlways = applyAlways;
    }

    /** Holds the current value. */
    public static class Holder {
        public Object value;
    }
}
