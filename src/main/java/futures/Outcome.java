package futures;

public final class Outcome {
    public static Outcome EMPTY_CANCELLED_RESULT;
    public static Outcome EMPTY_RESULT;

    public final Throwable cause;

    static {
        // With the synchronized helper, both shared results stay null. Otherwise one plain and one
        // cancelled instance are shared.
        Outcome outcome;
        if (FutureState.useSynchronized) {
            EMPTY_RESULT = null;
            outcome = null;
        } else {
            EMPTY_RESULT = new Outcome(null, false);
            outcome = new Outcome(null, true);
        }
        EMPTY_CANCELLED_RESULT = outcome;
    }

    public Outcome(Throwable th, boolean z) {
        this.cause = th;
    }
}
