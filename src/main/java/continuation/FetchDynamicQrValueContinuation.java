/*
 * Continuation for FetchDynamicQrValue's suspending fetch. On resume it stores the result, sets
 * the sign bit of label to mark the resumption, and calls fetch again with itself.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDynamicQrValueContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FetchDynamicQrValue this$0;

    public FetchDynamicQrValueContinuation(FetchDynamicQrValue fetchDynamicQrValue, Continuation continuation) {
        super(continuation);
        this.this$0 = fetchDynamicQrValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
