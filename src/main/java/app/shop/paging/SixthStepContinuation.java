package app.shop.paging;

/**
 * Saves the state of a suspended getHighlightedProducts call on ShopRepository.
 */
public final class SixthStepContinuation extends fh.c_2 {
    public int label;
    public Object result;
    public final ShopRepository this$0;

    public SixthStepContinuation(ShopRepository shopRepository, dh.e_2 completion) {
        super(completion);
        this.this$0 = shopRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getHighlightedProducts reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getHighlightedProducts(this);
    }
}
