/*
 * Builds the five health status gauges of one weighing, as the body of a coroutine, in the same
 * way as the other builders that take a result and this view model. The captured result is
 * unwrapped to its WeightDataPro, and each gauge pairs one of its values with the member's gender,
 * age or regional unit text from the settings repository. The gauges are returned in a fixed
 * order: BMI, body fat, muscle mass, visceral fat and water. The work finishes in one step,
 * without suspending.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.util.ArrayList;
import java.util.List;

import app.actions.ActionKt;
import app.bodyfat.ScreenComposables;
import app.bodyfatrange.BodyFatInput;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.notification2.BindingAdapters;
import app.metrics.BmiRanges;
import app.metrics.BodyMeasureRanges;
import app.metrics.CircumferenceRanges;
import app.result.Result;
import app.result.SuccessResult;
import app.widgets.CalendarWidget;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.fatrange.BodyFatStatus;

public final class HealthStatusBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final WeightProViewModel2 viewModel;

    public HealthStatusBuilder(Result result, WeightProViewModel2 weightProViewModel2, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = weightProViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HealthStatusBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HealthStatusBuilder(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // ClassCastException if the result is not a SuccessResult or its data is not a
        // WeightDataPro.
        WeightDataPro weightDataPro = (WeightDataPro) ((SuccessResult) this.result).data;
        WeightProViewModel2 weightProViewModel2 = this.viewModel;
        // Throws NullPointerException if the captured view model is null, before any gauge is
        // built.
        weightProViewModel2.getClass();
        // The add order below is the order of the returned list.
        List items = new ArrayList();
        items.add(BindingAdapters.buildImcGauge(new BmiRanges(weightDataPro.getImc())));
        // Body fat status is judged from gender, body fat percentage and age.
        items.add(BodyFatStatus.bodyFatStatus(new BodyFatInput(weightProViewModel2.settingsRepository.getPersonalData().getGender(), weightDataPro.getBodyFatPercentage(), weightProViewModel2.settingsRepository.getPersonalData().getAge())));
        // Besides gender and age, the muscle mass gauge gets the region's kilogram text.
        items.add(CalendarWidget.buildMuscleMassGauge(new BodyMeasureRanges(weightDataPro.getMuscleMass(), weightProViewModel2.settingsRepository.getPersonalData().getGender(), weightProViewModel2.settingsRepository.getPersonalData().getAge(), weightProViewModel2.settingsRepository.getRegionalConfiguration().getKilogramsText())));
        // Visceral fat goes through the same BmiRanges wrapper as the BMI, but is drawn by a
        // different gauge builder.
        items.add(BindingAdapters.buildVisceralFatGauge(new BmiRanges(weightDataPro.getVisceralFat())));
        // Water takes only gender and water percentage, not age.
        items.add(ScreenComposables.buildWaterGauge(new CircumferenceRanges(weightProViewModel2.settingsRepository.getPersonalData().getGender(), weightDataPro.getPercentageWater())));
        return items;
    }
}
