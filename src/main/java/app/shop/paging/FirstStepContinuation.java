/*
 * Resume point for ShopProductsPagingSource.load: it keeps the resume value in result, marks
 * label, and calls load again with a null argument and itself.
 */
package app.shop.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public int label;
    public int I$0;
    public Object result;
    public final ShopProductsPagingSource this$0;

    public FirstStepContinuation(ShopProductsPagingSource shopProductsPagingSource, Continuation completion) {
        super(completion);
        this.this$0 = shopProductsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
