/*
 * Coroutine body launched by SignUpViewModel.updateRepeatPassword: it replaces signUpData with a
 * copy carrying the repeated password, then calls emitState so the published state and validity
 * reflect it. invoke builds a fresh instance through create and runs invokeSuspend to completion
 * directly.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateFieldCoroutineG extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final SignUpViewModel this$0;

    public UpdateFieldCoroutineG(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFieldCoroutineG(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFieldCoroutineG coroutine = (UpdateFieldCoroutineG) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        SignUpViewModel signUpViewModel = this.this$0;
        // Mask 127 is 255 minus 128, leaving clear only the bit for the eighth value slot, which
        // takes $value; all other slots pass null or 0 with their bits set.
        signUpViewModel.signUpData = SignUpUiData.copy(signUpViewModel.signUpData, null, null, 0, null, null, null, null, this.$value, 127);
        // This 127 is emitState's own mask, clearing all error flags, the message and loading, so
        // editing this field drops any error shown before.
        SignUpViewModel.emitState(this.this$0, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
