/*
 * Continuation for LayoutHost.sampleSuspend: resuming stores the value in input, flags labelBits
 * and re-enters sampleSuspend with zero coordinates and itself.
 */
package app.layout.flow;

import continuations.BaseContinuation;

import coroutines.Completion;

public final class FetchContinuation extends BaseContinuation {
    public Object input;

    public int labelBits;

    public long offsetX;
    public long offsetY;

    public LayoutHost caller;

    public final LayoutHost host;

    public FetchContinuation(LayoutHost host, Completion completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        // Only the sign bit is set here; the other bits of labelBits are left as they were.
        labelBits |= Integer.MIN_VALUE;
        return host.sampleSuspend(0L, 0L, this);
    }
}
