/*
 * First step in loading the detail screen. DetailServiceViewModel.loadDetail launches it on the
 * view model scope, and it launches InitServiceIdLambda with the id it was given, which then
 * starts the schedule load.
 */
package app.schedule2;

import kotlin.Unit;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadDetailLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $idService;
    public Object p$;
    public final DetailServiceViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured scope is stored in p$ so that invokeSuspend can launch its child there.
        LoadDetailLambda loadDetailLambda = new LoadDetailLambda(this.this$0, this.$idService, continuation);
        loadDetailLambda.p$ = obj;
        return loadDetailLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDetailLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.p$;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        // The child runs in this coroutine's scope, so this coroutine completes only after
        // InitServiceIdLambda finishes. loadDetail passes null as the id, so serviceId is left
        // unchanged.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitServiceIdLambda(detailServiceViewModel, this.$idService, null));
        return Unit.INSTANCE;
    }

    public LoadDetailLambda(DetailServiceViewModel detailServiceViewModel, String idService, Continuation continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$idService = idService;
    }
}
