/*
 * Continuation for FetchQrWithTimeOfLife's suspending fetch. On resume it records the result, sets
 * label's sign bit to mark the resumption and calls fetch again with itself as the continuation.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchQrWithTimeOfLifeContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FetchQrWithTimeOfLife this$0;

    public FetchQrWithTimeOfLifeContinuation(FetchQrWithTimeOfLife fetchQrWithTimeOfLife, Continuation continuation) {
        super(continuation);
        this.this$0 = fetchQrWithTimeOfLife;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(0, this);
    }
}
