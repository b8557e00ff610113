/*
 * Coroutine body that loads the weight detail screen. It raises the loading flag on chartStateFlow
 * and turns the view model's current WeightData into five gauge items plus a list of detail rows.
 * It publishes them on uiStateFlow with two rounded percentages, then lowers the loading flag.
 * Age, gender, activity level and regional configuration are read from the settings repository. If
 * weightData is null, nothing after the first step runs, so loading stays true.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataMapper;

import java.util.ArrayList;

import app.bodyfatrange.BodyFatInput;
import app.widgets.CalendarWidget;
import app.bodyfat.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.math.MathKt;
import app.metrics.BmiRanges;
import app.metrics.BodyMeasureRanges;
import app.metrics.CircumferenceRanges;
import app.api2.SettingsRepository;
import util.AppUtils;
import kotlin.ResultKt;
import app.fatrange.BodyFatStatus;

public final class LoadWeightDetailsCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightDetailViewModel viewModel;

    public LoadWeightDetailsCoroutine2(WeightDetailViewModel weightDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadWeightDetailsCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadWeightDetailsCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WeightDetailViewModel viewModel = this.viewModel;
        // Mask 30 (2+4+8+16) clears every flag except loading, so this publishes loading=true with
        // all result flags false.
        viewModel.chartStateFlow.setValue(new StateEvent2(true, false, false, false, false, 30));
        WeightData weightData = viewModel.weightData;
        if (weightData != null) {
            // The view model's own list is cleared and refilled in place and then put into the new
            // state, so the published Pair refers to the same list that the next run clears.
            ArrayList items = viewModel.pendingRequests;
            items.clear();
            // Gauges are appended in a fixed order: BMI, body fat, muscle mass, visceral fat,
            // water.
            items.add(AppUtils.toBmiItem(new BmiRanges(weightData.getImc())));
            float bodyFat = weightData.getBodyFat();
            SettingsRepository settingsRepository = viewModel.settingsRepository;
            int age = settingsRepository.getPersonalData().getAge();
            int gender = settingsRepository.getPersonalData().getGender();
            items.add(BodyFatStatus.bodyFatStatus(new BodyFatInput(gender, bodyFat, age)));
            float muscleMass = weightData.getMuscleMass();
            int muscleGender = settingsRepository.getPersonalData().getGender();
            int muscleAge = settingsRepository.getPersonalData().getAge();
            String kilogramsText = settingsRepository.getRegionalConfiguration().getKilogramsText();
            items.add(CalendarWidget.buildMuscleMassGauge(new BodyMeasureRanges(muscleMass, muscleGender, muscleAge, kilogramsText)));
            items.add(AppUtils.toVisceralItem(new BmiRanges(weightData.getVisceralFat())));
            float percentageWater = weightData.getPercentageWater();
            int waterGender = settingsRepository.getPersonalData().getGender();
            items.add(ScreenComposables.buildWaterGauge(new CircumferenceRanges(waterGender, percentageWater)));
            // Muscle mass as a share of total weight, e.g. 30 kg of 75 kg gives 40. With weight 0
            // the float division yields Infinity, which roundToInt clamps to Int.MAX_VALUE, or NaN
            // when muscle mass is also 0, on which roundToInt throws.
            int musclePercent = MathKt.roundToInt((weightData.getMuscleMass() * 100) / weightData.getWeight());
            // Cumulative value of rounded body fat percent plus muscle percent, e.g. 20.4 and 40
            // give 20 + 40 = 60.
            int greasePercent = MathKt.roundToInt(weightData.getBodyFat()) + musclePercent;
            ArrayList<WeightDataDetails> listWeightDetailsBascule = WeightDataMapper.INSTANCE.getListWeightDetailsBascule(weightData, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel()));
            viewModel.uiStateFlow.setValue(new StateWeightDetail(new Pair(listWeightDetailsBascule, items), new Integer(musclePercent), new Integer(greasePercent)));
            // Same mask as above with loading passed false, so every flag ends false once the new
            // state is out.
            viewModel.chartStateFlow.setValue(new StateEvent2(false, false, false, false, false, 30));
        }
        return Unit.INSTANCE;
    }
}
