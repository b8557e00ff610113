/*
 * Coroutine body launched by SignUpViewModel.updateSex: it replaces signUpData with a copy
 * carrying the new int value, then calls emitState so the published state and its validity reflect
 * it. invoke creates a fresh instance via create and runs invokeSuspend to completion in one call.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateFieldCoroutineH extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $value;
    public final SignUpViewModel this$0;

    public UpdateFieldCoroutineH(SignUpViewModel signUpViewModel, int value, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFieldCoroutineH(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFieldCoroutineH coroutine = (UpdateFieldCoroutineH) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        SignUpViewModel signUpViewModel = this.this$0;
        // Mask 251 is 255 minus 4, leaving clear only the bit for the third value slot, the int
        // slot that gets $value; the other slots pass null with their bits set.
        signUpViewModel.signUpData = SignUpUiData.copy(signUpViewModel.signUpData, null, null, this.$value, null, null, null, null, null, 251);
        // Mask 127 resets all error flags, the message and loading, so choosing a value here
        // clears any error shown before.
        SignUpViewModel.emitState(this.this$0, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
