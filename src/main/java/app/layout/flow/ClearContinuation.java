/*
 * Continuation for LayoutSession.await: each resume stores the incoming value in result, flags
 * label, and calls await again with itself.
 */
package app.layout.flow;

import continuations.BaseContinuation;

import coroutines.Completion;

public final class ClearContinuation extends BaseContinuation {
    public Object result;

    public int label;

    public final LayoutSession host;

    public ClearContinuation(LayoutSession host, Completion completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label survive
        // each resume.
        label |= Integer.MIN_VALUE;
        return host.await(0L, this);
    }
}
