/*
 * A suspend lambda written out as its state machine: invoke builds a fresh instance through create
 * and starts it, and invokeSuspend runs PublishLinkCoroutine for the view model once, handing back
 * the suspension marker when that call suspends and finishing with Unit when the coroutine is
 * resumed.
 */
package productdetail;

import app.shop.ProductDetailViewModel;
import app.shop.PublishLinkCoroutineKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the web link to buy the product on screen again (ProductDetailViewModel.errorEvents): the
 * product screen's buy button and the retry of its error dialog. Runs in the view model's scope.
 */
public final class RefreshProductBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once PublishLinkCoroutine has been started; a resume enters the
     * case matching this value.
     */
    public int label;
    public final ProductDetailViewModel viewModel;

    public RefreshProductBlock(ProductDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept; each call returns a new instance with label 0, so two
        // runs never share state.
        return new RefreshProductBlock(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshProductBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is moved before the call so that, if it suspends, the resume lands in
                // case 1 instead of calling PublishLinkCoroutine again.
                this.label = 1;
                if (PublishLinkCoroutineKt.PublishLinkCoroutine(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure of PublishLinkCoroutine arrives here as the result and is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
