/*
 * Continuation for LayoutHost.awaitValue: resuming keeps the incoming value in input, sets the
 * sign bit of labelBits and calls awaitValue again with index 0 and itself.
 */
package app.layout.flow;

import continuations.BaseContinuation;

import coroutines.Completion;

public final class UpdateContinuation extends BaseContinuation {
    public Object input;

    public int labelBits;

    public long token;

    public LayoutHost caller;

    public final LayoutHost host;

    public UpdateContinuation(LayoutHost host, Completion completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Only the sign bit changes; the remaining bits of labelBits are kept.
        labelBits |= Integer.MIN_VALUE;
        return host.awaitValue(0L, this);
    }
}
