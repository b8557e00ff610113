/*
 * Coroutine body that writes a whole code string into CodeVerificationViewModel, one character per
 * slot of codeDigits, and then publishes a new VerifyCodeState built from those digits and
 * isCodeComplete(). It never suspends: invoke makes a fresh instance through create and runs
 * invokeSuspend to the end in the same call.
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

public final class FillDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $digits;
    public final CodeVerificationViewModel this$0;

    public FillDigitsCoroutine(CodeVerificationViewModel codeVerificationViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$digits = str;
        this.this$0 = codeVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FillDigitsCoroutine(this.this$0, this.$digits, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FillDigitsCoroutine coroutine = (FillDigitsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // Slot i takes character i as a one-letter string; e.g. "482" sets slots 0, 1 and 2 to
        // "4", "8" and "2" and leaves any later slots as they were.
        for (int i = 0; i < this.$digits.length(); i++) {
            this.this$0.codeDigits.set(i, String.valueOf(this.$digits.charAt(i)));
        }
        CodeVerificationViewModel codeVerificationViewModel = this.this$0;
        // Mask 12 (bits 4 and 8) makes the constructor use false for errorVerification and loading
        // whatever is passed, while digits and codeValid come from the arguments; the ArrayList
        // copy keeps the state from sharing the live codeDigits list.
        codeVerificationViewModel.state.setValue(new VerifyCodeState(12, new ArrayList(codeVerificationViewModel.codeDigits), codeVerificationViewModel.isCodeComplete(), false, false));
        return Unit.INSTANCE;
    }
}
