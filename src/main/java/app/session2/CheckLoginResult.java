/*
 * Runs checkLoginResult for the held AuthViewModel as a one-step suspend lambda. create copies the
 * lambda with a new continuation, invoke starts it, and invokeSuspend steps a two-state machine
 * keyed on label. The first pass calls checkLoginResult and returns the suspension marker if that
 * call suspends. The resumed pass only rethrows a failed result and then returns Unit.
 */
package app.session2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine AuthViewModel.saveLoggedAccount launches: runs checkLoginResult, which loads the
 * settings of the saved account and posts where the login goes next.
 */
public final class CheckLoginResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel this$0;
    public int label;

    public CheckLoginResult(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckLoginResult(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckLoginResult) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label 0 is the first entry and 1 is the resume after checkLoginResult suspended; any
        // other value means resume came before invoke.
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // running checkLoginResult again.
                this.label = 1;
                if (CheckLoginResultKt.checkLoginResult(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
