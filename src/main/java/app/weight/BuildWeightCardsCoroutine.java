/*
 * Coroutine body that turns the view model's WeightDataPro into a list of HealthStatus values, one
 * per StatusType constant, in the constants' declaration order. For each constant it reads the
 * matching measurements, wraps them in an input object and asks the matching status helper for a
 * verdict. It never suspends, so invokeSuspend finishes in one pass and returns the list directly.
 */
package app.weight;

import app.bodyfat.ScreenComposables;
import app.bodyfatrange.BodyFatInput;
import app.fatrange.BodyFatStatus;
import app.health.ui.HealthStatus;
import app.health.ui.StatusType;
import app.metrics.MetricValue;
import app.metrics.MuscleMassInput;
import app.metrics.WaterInput;
import app.musclerange.MuscleMassStatus;
import app.metrics.RangeStatus;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

public final class BuildWeightCardsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightProViewModel viewModel;

    public BuildWeightCardsCoroutine(WeightProViewModel weightProViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightProViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildWeightCardsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for each launch through create, then runs it with Unit as
        // the starting value.
        return ((BuildWeightCardsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure result, before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        WeightProViewModel viewModel = this.viewModel;
        StatusType[] statusTypes = StatusType.values();
        // The list is sized to the number of constants, since exactly one status is added for each
        // constant.
        ArrayList arrayList = new ArrayList(statusTypes.length);
        for (StatusType statusType : statusTypes) {
            // weightData is final and null-checked in WeightProViewModel's constructor, so it is
            // safe to dereference here.
            WeightDataPro weightData = viewModel.weightData;
            HealthStatus healthStatus;
            // Dispatch is by ordinal, so reordering StatusType constants changes which metric each
            // position gets. A constant with an ordinal above 4 throws
            // NoWhenBranchMatchedException, so adding a constant needs a new case here.
            switch (statusType.ordinal()) {
                case 0: {
                    float imc = weightData.getImc();
                    healthStatus = RangeStatus.imcStatus(new MetricValue(imc));
                    break;
                }
                case 1: {
                    float bodyFatPercentage = weightData.getBodyFatPercentage();
                    int age = weightData.getAge();
                    int gender = weightData.getGender();
                    // Argument order differs between input types: BodyFatInput takes gender first,
                    // while MuscleMassInput takes the mass first. Keep each order exactly as
                    // written.
                    healthStatus = BodyFatStatus.bodyFatStatus(new BodyFatInput(gender, bodyFatPercentage, age));
                    break;
                }
                case 2: {
                    float muscleMass = weightData.getMuscleMass();
                    int gender = weightData.getGender();
                    int age = weightData.getAge();
                    // Muscle mass also needs the regional kilograms label, which is read from
                    // settings each time this case runs.
                    String kilogramsText = viewModel.settingsRepository.getRegionalConfiguration().getKilogramsText();
                    healthStatus = MuscleMassStatus.muscleMassStatus(new MuscleMassInput(muscleMass, gender, age, kilogramsText));
                    break;
                }
                case 3: {
                    float visceralFat = weightData.getVisceralFat();
                    healthStatus = RangeStatus.visceralFatStatus(new MetricValue(visceralFat));
                    break;
                }
                case 4: {
                    float percentageWater = weightData.getPercentageWater();
                    int gender = weightData.getGender();
                    healthStatus = ScreenComposables.waterStatus(new WaterInput(gender, percentageWater));
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(healthStatus);
        }
        return arrayList;
    }
}
