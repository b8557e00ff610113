/*
 * Coroutine body launched by SignUpViewModel.updateName: it replaces signUpData with a copy
 * carrying the new name, then calls emitState so the published state and validity reflect it.
 * invoke builds a fresh instance via create and runs invokeSuspend to completion in the same call.
 */
package app.signup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class UpdateFieldCoroutineD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final SignUpViewModel this$0;

    public UpdateFieldCoroutineD(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFieldCoroutineD(this.this$0, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateFieldCoroutineD coroutine = (UpdateFieldCoroutineD) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        SignUpViewModel signUpViewModel = this.this$0;
        // Mask 254 is 255 minus 1, leaving clear only the bit for the first value slot, which
        // receives $value; all other slots pass null or 0 with their bits set.
        signUpViewModel.signUpData = SignUpUiData.copy(signUpViewModel.signUpData, this.$value, null, 0, null, null, null, null, null, 254);
        // Mask 127 resets all error flags, the message and loading, so typing a name clears any
        // error shown earlier.
        SignUpViewModel.emitState(this.this$0, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
