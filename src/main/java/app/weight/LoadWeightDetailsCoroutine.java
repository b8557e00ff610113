/*
 * Coroutine body that asks WeightDataMapper to build the detail list for WeightProViewModel's
 * weightData. It passes the regional configuration and the stored activity level, converted to an
 * ActivityLevel. It does not suspend, and the mapper's result is returned as the coroutine's
 * value.
 */
package app.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoadWeightDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightProViewModel viewModel;

    public LoadWeightDetailsCoroutine(WeightProViewModel weightProViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightProViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWeightDetailsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWeightDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        WeightDataMapper weightDataMapper = WeightDataMapper.INSTANCE;
        RegionalConfigurationDataSettings regionalConfiguration = this.viewModel.settingsRepository.getRegionalConfiguration();
        // The activity level is stored in settings as an int. ActivityLevel.Companion.getType
        // converts it to the type that the mapper's third parameter takes.
        int activityLevel = this.viewModel.settingsRepository.getPersonalData().getActivityLevel();
        ActivityLevel.Companion companion = ActivityLevel.Companion;
        return weightDataMapper.getListWeightDetailsBascule(this.viewModel.weightData, regionalConfiguration, companion.getType(activityLevel));
    }
}
