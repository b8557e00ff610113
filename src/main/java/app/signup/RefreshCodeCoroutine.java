/*
 * Coroutine body that republishes CodeVerificationViewModel's state from its current codeDigits
 * without changing them. It builds a VerifyCodeState from a copy of the digits and
 * isCodeComplete() and sets it on state; invoke creates a fresh instance and runs it to completion
 * in one call.
 */
package app.signup;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RefreshCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CodeVerificationViewModel this$0;

    public RefreshCodeCoroutine(CodeVerificationViewModel codeVerificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = codeVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCodeCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCodeCoroutine coroutine = (RefreshCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CodeVerificationViewModel codeVerificationViewModel = this.this$0;
        // Mask 12 forces errorVerification and loading to false, so any earlier error or loading
        // flag is dropped by this refresh; the copied list means later edits to codeDigits do not
        // show up in the emitted state.
        codeVerificationViewModel.state.setValue(new VerifyCodeState(12, new ArrayList(codeVerificationViewModel.codeDigits), codeVerificationViewModel.isCodeComplete(), false, false));
        return Unit.INSTANCE;
    }
}
