/*
 * Coroutine body launched by SignUpViewModel.selectCountryCode: it stores the chosen
 * CountryPhoneCode on the view model and emits a new SignUpState that carries it. invoke builds a
 * fresh instance via create and runs invokeSuspend straight through without suspending.
 */
package app.signup;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectCountryCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryPhoneCode $countryCode;
    public final SignUpViewModel this$0;

    public SelectCountryCodeCoroutine(SignUpViewModel signUpViewModel, CountryPhoneCode countryPhoneCode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = signUpViewModel;
        this.$countryCode = countryPhoneCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCountryCodeCoroutine(this.this$0, this.$countryCode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectCountryCodeCoroutine coroutine = (SelectCountryCodeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // Must be assigned before emitState, which reads selectedCountryCode from the view model
        // when it builds the new state.
        this.this$0.selectedCountryCode = this.$countryCode;
        // Mask 127 sets all seven low bits, so every error flag, the message and loading become
        // false or null regardless of the arguments given.
        SignUpViewModel.emitState(this.this$0, false, null, false, false, false, false, false, 127);
        return Unit.INSTANCE;
    }
}
