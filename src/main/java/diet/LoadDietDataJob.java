/*
 * Runs once with a DietViewData and its DietViewModel. create copies both into a fresh instance
 * for each run, and invokeSuspend has no suspension points.
 */
package diet;

import kotlin.ResultKt;
import kotlin.Unit;

import com.zalnerix.common.entities.api.diet.DietViewData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that either flags a pending consent request or publishes the given day's diet.
 */
public final class LoadDietDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DietViewData $dietData;
    public final DietViewModel viewModel;

    public LoadDietDataJob(DietViewData dietViewData, DietViewModel dietViewModel, Continuation continuation) {
        super(2, continuation);
        this.$dietData = dietViewData;
        this.viewModel = dietViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDietDataJob(this.$dietData, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDietDataJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        DietViewData dietViewData = this.$dietData;
        // When the flag is set, the diet is neither stored nor published; only loadingState gets
        // true.
        if (dietViewData.getRequestLOPD()) {
            this.viewModel.loadingState.setValue(Boolean.TRUE);
        } else {
            DietViewModel dietViewModel = this.viewModel;
            // The menu goes to the repository before dataState fires, so code that reacts to
            // dataState and reads the repository sees this menu. A null menu is passed on as it
            // is, and dietOf then yields null.
            dietViewModel.dietRepository.setMenuDiet(this.$dietData.getMenuDiet());
            this.viewModel.dataState.setValue(dietViewModel.dietOf(this.$dietData));
        }
        return Unit.INSTANCE;
    }
}
