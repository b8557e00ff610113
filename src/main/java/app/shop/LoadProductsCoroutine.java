/*
 * Runs PublishHighlightsCoroutine2 for the held ProductViewModel and category id as a suspend
 * lambda. create copies it with a new continuation, invoke starts it with a CoroutineScope
 * argument, and invokeSuspend steps a two-state machine keyed on label. The first pass starts the
 * publish call and returns the suspension marker if it suspends. The resumed pass only rethrows a
 * failed result before returning Unit.
 */
package app.shop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ProductViewModel.loadProducts: loads the highlighted products of category id (none when null)
 * and publishes them on productEvents.
 */
public final class LoadProductsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ProductViewModel viewModel;
    /**
     * May be null; it is handed unchanged to PublishHighlightsCoroutine2.
     */
    public final Integer id;

    public LoadProductsCoroutine(ProductViewModel viewModel, Integer id, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadProductsCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadProductsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that the resume lands in case 1 and the products are not
                // published twice.
                this.label = 1;
                if (PublishHighlightsCoroutine2Kt.PublishHighlightsCoroutine2(this.viewModel, this.id, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
