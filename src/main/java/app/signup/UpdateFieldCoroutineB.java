/*
 * Coroutine body launched by SignUpViewModel.updatePhone: it replaces signUpData with a copy
 * carrying the new phone value, then calls emitState so the published state and its validity
 * reflect it. invoke creates a fresh instance via create and runs invokeSuspend to completion at
 * once.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateFieldCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final SignUpViewModel this$0;

    public UpdateFieldCoroutineB(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFieldCoroutineB(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFieldCoroutineB coroutine = (UpdateFieldCoroutineB) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        SignUpViewModel signUpViewModel = this.this$0;
        // Mask 223 is 255 minus 32, leaving clear only the bit for the sixth value slot, the one
        // that gets $value; each other slot gets a null or 0 placeholder with its bit set.
        signUpViewModel.signUpData = SignUpUiData.copy(signUpViewModel.signUpData, null, null, 0, null, null, this.$value, null, null, 223);
        // Mask 127 resets every error flag, the message and loading, so editing the phone clears
        // any error shown before.
        SignUpViewModel.emitState(this.this$0, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
