package app.schedule2;

import basics.Done;
import app.bodyfat.ScreenComposables;
import coroutine.Resumable;
import velvevio.LaunchScope;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import runtime.ResultSupport;
import suspension.SuspendMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body that starts InitServiceIdLambda inside its own scope. That makes the nested
 * launch a child of this coroutine.
 */
public final class LoadDetailLambda extends SuspendBlock implements TwoArgFunction {
    public final String $idService;
    public Object p$;
    public final DetailServiceViewModel this$0;

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        LoadDetailLambda loadDetailLambda = new LoadDetailLambda(this.this$0, this.$idService, continuation);
        // The launch scope is stored here so that invokeSuspend can start child coroutines in it.
        loadDetailLambda.p$ = obj;
        return loadDetailLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDetailLambda) create((LaunchScope) scope, (Resumable) completion)).invokeSuspend(Done.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        LaunchScope coroutineScope = (LaunchScope) this.p$;
        DetailServiceViewModel detailServiceViewModel = this.this$0;
        // The id is passed through unchanged. From loadDetail it is null, so only the schedule
        // load happens.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitServiceIdLambda(detailServiceViewModel, this.$idService, null));
        return Done.INSTANCE;
    }

    public LoadDetailLambda(DetailServiceViewModel detailServiceViewModel, String idService, Resumable continuation) {
        super(2, continuation);
        this.this$0 = detailServiceViewModel;
        this.$idService = idService;
    }
}
