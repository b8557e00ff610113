/*
 * Maps a pro scale measurement payload onto the UI WeightDataPro model, adding the age and gender
 * the caller passes in.
 */
package com.zalnerix.common.entities.api.health.weightpro;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;
import kotlin.jvm.internal.Intrinsics;

public final class SendMeasurementsProDataKt {
    public static final WeightDataPro toWeightDataPro(SendMeasurementsProData sendMeasurementsProData, int age, int gender) {
        Intrinsics.checkNotNullParameter(sendMeasurementsProData, "<this>");
        // Body-fat rate fills two slots, three slots are fixed at 0.0f, and the per-limb muscle
        // and fat figures come from getDetail(), which must not be null. Gender comes before age
        // here, the reverse of the parameter order. Height is truncated by the int cast, so 175.9
        // becomes 175.
        return new WeightDataPro(sendMeasurementsProData.getWeight(), sendMeasurementsProData.getDateScale(), sendMeasurementsProData.getBfr(), sendMeasurementsProData.getMusleMass(), sendMeasurementsProData.getBmi(), sendMeasurementsProData.getUvi(), sendMeasurementsProData.getBmr(), 0.0f, sendMeasurementsProData.getVwc(), 0.0f, 0.0f, sendMeasurementsProData.getDetail().getMusleMassBody(), sendMeasurementsProData.getDetail().getMusleMassLeftBottom(), sendMeasurementsProData.getDetail().getMusleMassRightBottom(), sendMeasurementsProData.getDetail().getMusleMassLeftTop(), sendMeasurementsProData.getDetail().getMusleMassRightTop(), sendMeasurementsProData.getBfr(), sendMeasurementsProData.getDetail().getFatMassBody(), sendMeasurementsProData.getDetail().getFatMassLeftBottom(), sendMeasurementsProData.getDetail().getFatMassRightBottom(), sendMeasurementsProData.getDetail().getFatMassLeftTop(), sendMeasurementsProData.getDetail().getFatMassRightTop(), gender, age, (int) sendMeasurementsProData.getHeight());
    }
}
