/*
 * Continuation for the suspend function r1_2.H1. Its fields carry a session, an error and the
 * state label across suspension. On resume it stores the result, sets the label's sign bit to mark
 * a resumed call, and re-enters H1 with null arguments.
 */
package network;

import Jf.r1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import hg.e_2;

public final class ErrorHandlingContinuation extends ContinuationImpl {

    public e_2 session;
    public Object result;
    public int label;
    public Throwable error;

    public ErrorHandlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return r1_2.H1(null, null, null, this);
    }
}
