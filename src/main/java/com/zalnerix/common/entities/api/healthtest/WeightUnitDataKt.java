/*
 * Maps a basic scale reading onto the UI WeightData model, ending with its UTC scale date.
 */
package com.zalnerix.common.entities.api.healthtest;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;
import kotlin.jvm.internal.Intrinsics;

public final class WeightUnitDataKt {
    public static final WeightData toWeightData(WeightUnitData weightUnitData) {
        Intrinsics.checkNotNullParameter(weightUnitData, "<this>");
        // Every numeric field is cast to float, and adiposity is passed twice, in the sixth and
        // tenth slots.
        return new WeightData((float) weightUnitData.getWeight(), (float) weightUnitData.getMassFat(), (float) weightUnitData.getMassMuscle(), (float) weightUnitData.getImc(), (float) weightUnitData.getMassBone(), (float) weightUnitData.getAdiposity(), (float) weightUnitData.getTmb(), (float) weightUnitData.getWater(), (float) weightUnitData.getDailyCalories(), (float) weightUnitData.getAdiposity(), weightUnitData.getDateScaleUTC());
    }
}
