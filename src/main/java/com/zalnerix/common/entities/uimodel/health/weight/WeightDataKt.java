/*
 * Converts weight models into other shapes. One method turns an activity level and a calorie base
 * into a daily calorie count. The other two copy a WeightDataPro into a SendMeasurementsProData
 * and a WeightData into a WeightUnitData, field by field.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDetail;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;

import kotlin.math.MathKt;

public final class WeightDataKt {
   /**
    * Multiplies the activity factor by the given value and rounds it with Kotlin's roundToInt,
    * which throws on NaN; a factor of 1.2 with 1600 gives 1920.
    */
   public static final int diaryComsumedCalies(ActivityLevel $this$diaryComsumedCalies, double bodyComposition) {
      return MathKt.roundToInt($this$diaryComsumedCalies.getActivityFactor() * bodyComposition);
   }

   public static final SendMeasurementsProData toSendMeasurementsData(WeightDataPro $this$toSendMeasurementsData) {
      String date = $this$toSendMeasurementsData.getDate();
      float bodyFatPercentage = $this$toSendMeasurementsData.getBodyFatPercentage();
      float basalMetabolism = $this$toSendMeasurementsData.getBasalMetabolism();
      float imc = $this$toSendMeasurementsData.getImc();
      float height = $this$toSendMeasurementsData.getHeight();
      float muscleMass = $this$toSendMeasurementsData.getMuscleMass();
      float visceralFat = $this$toSendMeasurementsData.getVisceralFat();
      float percentageWater = $this$toSendMeasurementsData.getPercentageWater();
      float weight = $this$toSendMeasurementsData.getWeight();
      float boneMass = $this$toSendMeasurementsData.getBoneMass();
      // Fat values come first, then muscle values, each group ordered trunk, left leg, left arm,
      // right leg, right arm, as the constructor takes them.
      SendMeasurementsProDetail detail = new SendMeasurementsProDetail(
         $this$toSendMeasurementsData.getBodyFatKgTrunk(),
         $this$toSendMeasurementsData.getBodyFatKgLeftLeg(),
         $this$toSendMeasurementsData.getBodyFatKgLeftArm(),
         $this$toSendMeasurementsData.getBodyFatKgRightLeg(),
         $this$toSendMeasurementsData.getBodyFatKgRightArm(),
         $this$toSendMeasurementsData.getMuscleKgTrunk(),
         $this$toSendMeasurementsData.getMuscleKgLeftLeg(),
         $this$toSendMeasurementsData.getMuscleKgLeftArm(),
         $this$toSendMeasurementsData.getMuscleKgRightLeg(),
         $this$toSendMeasurementsData.getMuscleKgRightArm()
      );
      // The constructor's order differs from the order the locals were read in, with imc ahead of
      // basal metabolism; these are all floats, so a swap would compile and still mislabel values.
      return new SendMeasurementsProData(
         bodyFatPercentage, imc, basalMetabolism, date, detail, height, muscleMass, visceralFat, percentageWater, weight, boneMass
      );
   }

   /**
    * Only the WeightData values are carried over; every other slot of WeightUnitData gets a fixed
    * empty string or 0.
    */
   public static final WeightUnitData toWeightUnitData(WeightData $this$toWeightUnitData) {
      return new WeightUnitData(
         $this$toWeightUnitData.getAdiposity(), "", 0, "",
         $this$toWeightUnitData.getCalories(), "",
         $this$toWeightUnitData.getDate(), "",
         $this$toWeightUnitData.getImc(), "",
         $this$toWeightUnitData.getBoneMass(), "",
         $this$toWeightUnitData.getBodyFat(), "",
         $this$toWeightUnitData.getMuscleMass(), "", 0, "",
         $this$toWeightUnitData.getBasalMetabolism(),
         $this$toWeightUnitData.getPercentageWater(), "", 0,
         $this$toWeightUnitData.getWeight()
      );
   }
}
