/*
 * Coroutine body that sends one text message through the message sender of the view model's
 * data-download repository and reports whether sending worked. The message joins the text from
 * EnvironmentStrings.getEnvironmentString with a formatted resource that carries the id from the
 * repository's id provider. invoke builds a fresh instance through create and runs it; the body
 * never suspends and returns a SuccessResult or an ErrorResult as its value.
 */
package app.session3;

import android.content.Context;

import app.api2.DataDownloadSettingsRepositoryImpl;
//region needs app/booking/ui4/BookingComposables.kt
import app.booking.ui4.BookingComposables;
//endregion
import app.result.ErrorResult;
import app.result.Result;
import app.result.SuccessResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SendMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataDownloadSettingsViewModel viewModel;

    public SendMessageCoroutine(DataDownloadSettingsViewModel dataDownloadSettingsViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = dataDownloadSettingsViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on its own instance from create, so one run's state is never shared
        // with another.
        return ((SendMessageCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the scope, is dropped; only the view model and the new continuation
        // are kept.
        return new SendMessageCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        DataDownloadSettingsRepositoryImpl repository = this.viewModel.dataDownloadSettingsRepository;
        Context context = repository.context;
        Result outcome;
        try {
            // Both parts are looked up through the repository's context, and the id is boxed to
            // fill the resource's format argument.
            String message = app.booking.ui4.EnvironmentStrings.getEnvironmentString(context, 2131953796) + context.getResources().getString(2131951882, Integer.valueOf(repository.idProvider.getId()));
            repository.messageSender.send(message);
            outcome = new SuccessResult(Unit.INSTANCE);
        } catch (Exception e) {
            // Any Exception from lookup, formatting or sending becomes an ErrorResult, so the
            // caller gets a value rather than a thrown exception; Errors are not caught.
            outcome = new ErrorResult(e);
        }
        return outcome;
    }
}
