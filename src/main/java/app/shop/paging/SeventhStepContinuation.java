/*
 * Resume point for ShopRepository.getProductDetails: it keeps the resume value in result, marks
 * label, and calls the method again with 0 and itself.
 */
package app.shop.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeventhStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShopRepository this$0;

    public SeventhStepContinuation(ShopRepository shopRepository, Continuation completion) {
        super(completion);
        this.this$0 = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProductDetails(0, this);
    }
}
