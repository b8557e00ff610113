/*
 * Coroutine body that records a chosen country phone code on a CountryCodeViewModel and publishes
 * the updated picker state. invoke creates a fresh instance for the caller's continuation and runs
 * it at once; the body never suspends and completes with Unit.
 */
package app.profile;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectCountryCodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountryCodeViewModel viewModel;
    public final CountryPhoneCode countryCode;

    public SelectCountryCodeAction(CountryCodeViewModel viewModel, CountryPhoneCode countryPhoneCode, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.countryCode = countryPhoneCode;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectCountryCodeAction) create((CoroutineScope) coroutineScope, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return new SelectCountryCodeAction(viewModel, countryCode, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        CountryPhoneCode countryCode = this.countryCode;
        CountryCodeViewModel viewModel = this.viewModel;
        // The field must be set before publishState runs, because publishState reads it to build
        // the new state; reversing the two calls would publish the old selection. A null code
        // clears the selection.
        viewModel.selectedCountryCode = countryCode;
        // The country list is taken from the view model as it stands, and a null list is published
        // as an empty one.
        viewModel.publishState();
        return Unit.INSTANCE;
    }
}
