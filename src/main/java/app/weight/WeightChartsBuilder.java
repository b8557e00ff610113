/*
 * Builds the chart series of the weighing history as the body of a coroutine, returning a map from
 * each of nine detail types to its list of history rows. One pass over the view model's weights
 * makes one row per type for every weighing with the view model's toWeightItem, so all nine lists
 * have the length and order of weights. Empty history gives nine empty lists. Regional settings
 * and activity level are read again for every row, so each row uses the values current when it is
 * made. The work finishes without suspending.
 */
package app.weight;

import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.uimodel.health.weight.ActivityLevel;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import java.util.ArrayList;
import java.util.Iterator;

import app.api2.SettingsRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WeightChartsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create hands this same view model to each new instance, so every run reads the current
     * weights and settings.
     */
    public final WeightHistoryViewModel viewModel;

    public WeightChartsBuilder(WeightHistoryViewModel weightHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weightHistoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightChartsBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeightChartsBuilder(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WeightHistoryViewModel weightHistoryViewModel = this.viewModel;
        // Throws NullPointerException if the captured view model is null.
        weightHistoryViewModel.getClass();
        // One list per detail type, filled in step so that index k of every list belongs to the
        // k-th weighing.
        ArrayList weightItems = new ArrayList();
        ArrayList bodyFatItems = new ArrayList();
        ArrayList muscleMassItems = new ArrayList();
        ArrayList imcItems = new ArrayList();
        ArrayList visceralFatItems = new ArrayList();
        ArrayList basalItems = new ArrayList();
        ArrayList diaryItems = new ArrayList();
        ArrayList boneMassItems = new ArrayList();
        ArrayList waterItems = new ArrayList();
        // weights must not change while this loop runs, because the ArrayList iterator fails fast
        // on concurrent changes.
        Iterator it = weightHistoryViewModel.weights.iterator();
        while (it.hasNext()) {
            WeightUnitData weightUnitData = (WeightUnitData)it.next();
            WeightDataDetailsType weightDataDetailsType = WeightDataDetailsType.WEIGHT;
            SettingsRepository settingsRepository = weightHistoryViewModel.settingsRepository;
            // Activity level is read for every row, but toWeightItem uses it only for
            // DIARY_CALORIES rows.
            weightItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, weightDataDetailsType, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            bodyFatItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.BODY_FAT, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            muscleMassItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.MUSCLE_MASS, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            imcItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.IMC, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            visceralFatItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.VISCERAL_FAT, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            basalItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.BASAL_METABOLISM, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            // Diary calories are derived from the basal metabolism value and the activity level,
            // not from a measured field of their own.
            diaryItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.DIARY_CALORIES, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            boneMassItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.BONE_MASS, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
            waterItems.add(weightHistoryViewModel.toWeightItem(weightUnitData, WeightDataDetailsType.PORCENTAGE_WATER, settingsRepository.getRegionalConfiguration(), ActivityLevel.Companion.getType(settingsRepository.getPersonalData().getActivityLevel())));
        }
        // Nine distinct keys, so no pair overwrites another in the map.
        Pair[] pairArr = new Pair[9];
        pairArr[0] = new Pair(WeightDataDetailsType.WEIGHT, weightItems);
        pairArr[1] = new Pair(WeightDataDetailsType.BODY_FAT, bodyFatItems);
        pairArr[2] = new Pair(WeightDataDetailsType.MUSCLE_MASS, muscleMassItems);
        pairArr[3] = new Pair(WeightDataDetailsType.IMC, imcItems);
        pairArr[4] = new Pair(WeightDataDetailsType.VISCERAL_FAT, visceralFatItems);
        pairArr[5] = new Pair(WeightDataDetailsType.BASAL_METABOLISM, basalItems);
        pairArr[6] = new Pair(WeightDataDetailsType.DIARY_CALORIES, diaryItems);
        pairArr[7] = new Pair(WeightDataDetailsType.BONE_MASS, boneMassItems);
        pairArr[8] = new Pair(WeightDataDetailsType.PORCENTAGE_WATER, waterItems);
        // Kotlin's mapOf keeps insertion order, so iterating the map goes from WEIGHT through to
        // PORCENTAGE_WATER.
        return MapsKt.mapOf(pairArr);
    }
}
