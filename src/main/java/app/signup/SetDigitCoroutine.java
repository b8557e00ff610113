/*
 * Coroutine body that replaces one entry of CodeVerificationViewModel.codeDigits and then
 * publishes a VerifyCodeState reflecting the updated list and whether isCodeComplete() now holds.
 * invoke creates a fresh instance through create and runs it to completion in the same call.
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

public final class SetDigitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $digit;
    public final int $index;
    public final CodeVerificationViewModel this$0;

    public SetDigitCoroutine(CodeVerificationViewModel codeVerificationViewModel, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = codeVerificationViewModel;
        this.$index = i;
        this.$digit = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetDigitCoroutine(this.this$0, this.$index, this.$digit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDigitCoroutine coroutine = (SetDigitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // $index picks the slot that $digit replaces; e.g. index 2 with "7" changes only the third
        // entry and leaves all others untouched.
        this.this$0.codeDigits.set(this.$index, this.$digit);
        CodeVerificationViewModel codeVerificationViewModel = this.this$0;
        // Built after the set so that both the copied digits and isCodeComplete() see the new
        // entry; mask 12 forces errorVerification and loading to false, and the copy keeps the
        // state apart from the live list.
        VerifyCodeState verifyCodeState = new VerifyCodeState(12, new ArrayList(codeVerificationViewModel.codeDigits), codeVerificationViewModel.isCodeComplete(), false, false);
        CodeVerificationViewModel codeVerificationViewModel2 = this.this$0;
        codeVerificationViewModel2.state.setValue(verifyCodeState);
        return Unit.INSTANCE;
    }
}
