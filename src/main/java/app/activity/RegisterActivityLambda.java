/*
 * Coroutine body that turns a chosen activity or sport into registration details and publishes
 * them on RegisterActivityViewModel's state. An activity takes precedence when both are given; a
 * sport is used only when the activity is null. RegisterActivityViewModel.registerActivityOrSport
 * sets the state to loading and then launches this body, which replaces that state.
 */
package app.activity;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;


import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import kotlin.ResultKt;

public final class RegisterActivityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver passed to create, stored on each new instance.
     */
    public Object scope;
    public final Activity activity;
    public final RegisterActivityViewModel viewModel;
    public final Sport sport;

    public RegisterActivityLambda(Activity activity, RegisterActivityViewModel registerActivityViewModel, Sport sport, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = registerActivityViewModel;
        this.sport = sport;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RegisterActivityLambda registerActivityLambda = new RegisterActivityLambda(this.activity, this.viewModel, this.sport, continuation);
        // The copy gets the receiver, while the other three values are carried over from this
        // instance.
        registerActivityLambda.scope = obj;
        return registerActivityLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RegisterActivityLambda registerActivityLambda = (RegisterActivityLambda) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        registerActivityLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        if (activity != null) {
            MutableStateFlow<RegisterActivityUiState> mutableStateFlow = this.viewModel.state;
            // The defaulted arguments (sport, exercise, timeInMillis) written out
            RegisterInCalendarDetailsData activityAdapted = new RegisterInCalendarDetailsData(0, activity, null, null, false, -1L);
            GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.viewModel.activitiesAndSports;
            // Mask 1 defaults only loading to false, keeping the new details and the view model's
            // stored lists.
            RegisterActivityUiState registerActivityUiState = new RegisterActivityUiState(false, activityAdapted, getActivitiesAndSportsCenter, 1);
            mutableStateFlow.setValue(registerActivityUiState);
        } else {
            Sport sport = this.sport;
            // If both activity and sport are null, neither branch writes, so the state stays as
            // the caller left it, still loading.
            if (sport != null) {
                MutableStateFlow<RegisterActivityUiState> mutableStateFlow2 = this.viewModel.state;
                // The defaulted arguments (activity, exercise, timeInMillis) written out
                RegisterInCalendarDetailsData sportAdapted = new RegisterInCalendarDetailsData(13, null, sport, null, false, -1L);
                GetActivitiesAndSportsCenter getActivitiesAndSportsCenter2 = this.viewModel.activitiesAndSports;
                RegisterActivityUiState registerActivityUiState2 = new RegisterActivityUiState(false, sportAdapted, getActivitiesAndSportsCenter2, 1);
                mutableStateFlow2.setValue(registerActivityUiState2);
            }
        }
        // The body has no suspension point and returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
