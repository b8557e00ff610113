/*
 * A coroutine body that acts only when the state's navToHealthConnectDownload flag is set. It then
 * hands $content a restartable composable built around an ExternalAppOpener for the context, and
 * starts ShowStatusCoroutine on the view model. create copies the four captured values into a
 * fresh instance. invoke runs that instance's body straight through and returns Unit without
 * suspending.
 */
package app.health2;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.health.viewmodel.BaseSettingsViewModel;
import app.health.viewmodel.HealthConnectHomeState;
import app.health.viewmodel.HealthConnectHomeViewModel;
import app.health.viewmodel.ShowStatusCoroutine;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function1 $content;
    public final State $state;
    public final BaseSettingsViewModel $viewModel;

    public SettingsSyncEffect(Function1 callback, BaseSettingsViewModel baseSettingsViewModel, State stateHolder, Context context, Continuation continuation) {
        super(2, continuation);
        this.$content = callback;
        this.$viewModel = baseSettingsViewModel;
        this.$state = stateHolder;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsSyncEffect(this.$content, this.$viewModel, this.$state, this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SettingsSyncEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state holder's value must be a HealthConnectHomeState; a false flag makes the whole
        // body do nothing.
        if (((HealthConnectHomeState) this.$state.getValue()).navToHealthConnectDownload) {
            ExternalAppOpener appOpener = new ExternalAppOpener(this.$context, 1);
            Object lambdaHolder = Unit.INSTANCE;
            // true makes this lambda tracked, and a new wrapper and opener are built on every run
            // that gets this far.
            this.$content.invoke(ComposableLambdaKt.composableLambdaInstance(286954361, true, appOpener));
            // Requires a HealthConnectHomeViewModel; any other BaseSettingsViewModel makes the
            // cast throw.
            HealthConnectHomeViewModel viewModel = (HealthConnectHomeViewModel) this.$viewModel;
            // launch returns at once, and the status coroutine runs in the view model's scope,
            // independently of this body.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowStatusCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
