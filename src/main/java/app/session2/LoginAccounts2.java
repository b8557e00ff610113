/*
 * Runs loginAccounts with the captured email and password for the held AuthViewModel as a suspend
 * lambda. create rebuilds it with the same captures and a new continuation, and invoke starts it.
 * invokeSuspend runs a two-state machine on label: the first pass calls loginAccounts and hands
 * back the suspension marker when it suspends, and the resume pass only rethrows a failure.
 */
package app.session2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The login coroutine LoginClickListener launches with the password before the email: runs
 * loginAccounts(email, password) on the view model.
 */
public final class LoginAccounts2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel this$0;
    public final String $password;
    public final String $email;
    public int label;

    /**
     * The constructor takes the password before the email, while loginAccounts takes the email
     * first, so callers must keep this order or the two strings swap.
     */
    public LoginAccounts2(AuthViewModel authViewModel, String password, String email, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authViewModel;
        this.$password = password;
        this.$email = email;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginAccounts2(this.this$0, this.$password, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginAccounts2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Advanced before the call so that a resume continues in case 1 and does not start
                // the login a second time.
                this.label = 1;
                if (LoginAccounts2Kt.loginAccounts(this.this$0, this.$email, this.$password, this) == suspended) {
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
