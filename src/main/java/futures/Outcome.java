/*
 * Result record holding an optional Throwable cause, with two shared empty instances.
 */
package futures;

public final class Outcome {
    public static Outcome EMPTY_CANCELLED_RESULT;
    public static Outcome EMPTY_RESULT;

    public final Throwable cause;

    static {
        // The shared empty outcomes exist only when FutureState.useSynchronized is false;
        // otherwise both stay null, so readers must allow for null.
        if (FutureState.useSynchronized) {
            EMPTY_RESULT = null;
            EMPTY_CANCELLED_RESULT = null;
        } else {
            EMPTY_RESULT = new Outcome(null, false);
            EMPTY_CANCELLED_RESULT = new Outcome(null, true);
        }
    }

    public Outcome(Throwable cause, boolean cancelled) {
        this.cause = cause;
    }
}
