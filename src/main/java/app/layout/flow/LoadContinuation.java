/*
 * Continuation for LayoutSession.sample: a resume stores the value in result, sets the sign bit of
 * label and re-enters sample with zero coordinates.
 */
package app.layout.flow;

import continuations.BaseContinuation;

import coroutines.Completion;

public final class LoadContinuation extends BaseContinuation {
    public Object result;

    public int label;

    public final LayoutSession host;

    public LoadContinuation(LayoutSession host, Completion completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the low bits of label survive.
        label |= Integer.MIN_VALUE;
        return host.sample(0L, 0L, this);
    }
}
