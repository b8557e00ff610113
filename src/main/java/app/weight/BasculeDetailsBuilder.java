/*
 * Builds the list of scale detail entries for one weighing, as the body of a coroutine. The
 * captured result is unwrapped to its WeightDataPro and handed to WeightDataMapper, together with
 * the member's regional configuration and activity level read through the view model's settings
 * repository. invoke makes a fresh copy through create and runs invokeSuspend on it at once, and
 * that returns the list without suspending.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.result.Result;
import app.result.SuccessResult;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BasculeDetailsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final WeightProViewModel2 viewModel;

    public BasculeDetailsBuilder(Result result, WeightProViewModel2 weightProViewModel2, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = weightProViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance bound to the given continuation, so the captured result
        // and view model are shared between runs but nothing else is.
        return ((BasculeDetailsBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BasculeDetailsBuilder(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows at once if the coroutine was resumed with a failure, before any mapping starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // The result must be a SuccessResult whose data is a WeightDataPro; any other Result fails
        // the cast with ClassCastException.
        return WeightDataMapper.INSTANCE.getListWeightDetailsBascule((WeightDataPro) ((SuccessResult) this.result).data, this.viewModel.settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(this.viewModel.settingsRepository.getPersonalData().getActivityLevel()));
    }
}
