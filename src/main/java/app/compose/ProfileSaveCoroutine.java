/*
 * Runs the follow-up to a profile save as a coroutine body. When the current UI event reports
 * success, it may log an analytics event. It then either passes the profile's showMyPublicProfile
 * value to a callback, or marks the screen as saved and starts a bottom-sheet job. Finally it
 * replaces the view model's events value. The body never suspends, so all of it runs in one pass
 * of invokeSuspend, while create and invoke copy the captured fields into a fresh instance for
 * each run.
 */
package app.compose;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.icebreaker2.BaseIcebreakerViewModel;
import app.icebreaker2.IcebreakerProfileEvents;
import app.icebreaker2.IcebreakerProfileState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState useCase;
    public final MutableState mutableState;
    public final State profileStateFlow;
    public final State uiStateFlow;
    public final BaseIcebreakerViewModel viewModel;
    public final CoroutineScope scope;
    public final Function1 onSuccess;
    public final boolean fromCallback;
    public final Context context;

    /**
     * Arity 2 matches invoke(scope, continuation). stateFlow becomes uiStateFlow and stateFlow2
     * becomes profileStateFlow, so create must pass its arguments in this same order.
     */
    public ProfileSaveCoroutine(BaseIcebreakerViewModel baseIcebreakerViewModel, Context context, boolean fromCallback, Function1 onSuccess, CoroutineScope coroutineScope, State stateFlow, State stateFlow2, MutableState mutableState, ModalBottomSheetState useCase, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseIcebreakerViewModel;
        this.context = context;
        this.fromCallback = fromCallback;
        this.onSuccess = onSuccess;
        this.scope = coroutineScope;
        this.uiStateFlow = stateFlow;
        this.profileStateFlow = stateFlow2;
        this.mutableState = mutableState;
        this.useCase = useCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        State stateHolder = this.uiStateFlow;
        State stateHolder2 = this.profileStateFlow;
        MutableState mutableState = this.mutableState;
        ModalBottomSheetState workoutRepository = this.useCase;
        boolean z = this.fromCallback;
        Function1 onSuccess = this.onSuccess;
        BaseIcebreakerViewModel baseIcebreakerViewModel = this.viewModel;
        return new ProfileSaveCoroutine(baseIcebreakerViewModel, context, z, onSuccess, coroutineScope, stateHolder, stateHolder2, mutableState, workoutRepository, continuation);
    }

    @Override public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a new instance from create and starts invokeSuspend with Unit as the
        // resume value.
        return ((ProfileSaveCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failed Result; on a first start it is Unit and passes.
        ResultKt.throwOnFailure(obj);
        if (((IcebreakerProfileEvents) this.uiStateFlow.getValue()).success) {
            BaseIcebreakerViewModel baseIcebreakerViewModel = this.viewModel;
            boolean isSetupPublicProfile = baseIcebreakerViewModel.settingsRepository.getSettings().isSetupPublicProfile();
            // The analytics event is logged only while the saved settings say the public profile
            // has not been set up yet.
            if (!isSetupPublicProfile) {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                FirebaseAnalytics.getInstance(context).a.c(null, "Evnt_save_my_public_profile", null, false);
            }
            boolean z = this.fromCallback;
            // fromCallback picks exactly one path. On the callback path, the callback receives the
            // current showMyPublicProfile value, and a null callback means nothing happens. On the
            // other path, the local state switches to SavedState and a LoadCategoryContinuation is
            // launched in the captured scope without waiting for it.
            if (z) {
                Function1 callback = this.onSuccess;
                if (callback != null) {
                    callback.invoke(((IcebreakerProfileState) this.profileStateFlow.getValue()).showMyPublicProfile);
                }
            } else {
                this.mutableState.setValue(SavedState.instance);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoryContinuation(this.useCase, null));
            }
            IcebreakerProfileEvents icebreakerProfileEvents = new IcebreakerProfileEvents(false, 15);
            // Runs after either path, so the events value is replaced only once the success has
            // been acted on.
            baseIcebreakerViewModel.events.setValue(icebreakerProfileEvents);
        }
        // Returns Unit in every case, including when success is false and nothing else ran.
        return Unit.INSTANCE;
    }
}
