/*
 * Resume point for ShopRepository.getAccessToken: it keeps the resume value in result, marks
 * label, and calls the method again with itself.
 */
package app.shop.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShopRepository this$0;

    public SecondStepContinuation(ShopRepository shopRepository, Continuation completion) {
        super(completion);
        this.this$0 = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAccessToken(this);
    }
}
