/*
 * Builds the rows of the weight detail list from a reading, through one shared instance. Each row
 * holds a detail type, a display string, a unit text or null, and a string resource. The mass
 * values are multiplied by 2.20462 whenever the regional centimetres text is not "cm", and their
 * unit comes from the regional kilograms text. Percentages get "%", energy values get "Kcal", and
 * IMC and visceral fat get no unit.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import content.ContentHost;
import kotlin.jvm.internal.Intrinsics;

public final class WeightDataMapper {
   public static final int $stable = 0;
   /**
    * The constructor is private, so callers reach the mapper only through this instance.
    */
   public static final WeightDataMapper INSTANCE = new WeightDataMapper();

   /**
    * Returns nine rows with one per detail type, in the order weight, body fat, muscle, IMC,
    * visceral fat, basal metabolism, daily calories, bone and water. Every value except daily
    * calories goes through ContentHost.roundTo(2, ...) and then toDisplayString. Daily calories
    * are basal metabolism times the activity factor, rounded to an int and shown as plain digits:
    * 1600 with a factor of 1.2 shows "1920". An 80 kg weight in a non-"cm" region becomes 176.3696
    * before rounding.
    */
   public final ArrayList<WeightDataDetails> getListWeightDetailsBascule(WeightData data, RegionalConfigurationDataSettings regionalConfiguration, ActivityLevel activityLevel) {
      return CollectionsKt.arrayListOf(new WeightDataDetails[]{new WeightDataDetails(WeightDataDetailsType.WEIGHT, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getWeight() * 2.20462) : data.getWeight()
            )
         ), regionalConfiguration.getKilogramsText(), 2131952728),
         new WeightDataDetails(WeightDataDetailsType.BODY_FAT, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getBodyFat())), "%", 2131952814),
         new WeightDataDetails(WeightDataDetailsType.MUSCLE_MASS, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getMuscleMass() * 2.20462) : data.getMuscleMass()
            )
         ), regionalConfiguration.getKilogramsText(), 2131953056),
         new WeightDataDetails(WeightDataDetailsType.IMC, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getImc())), null, 2131952936),
         new WeightDataDetails(WeightDataDetailsType.VISCERAL_FAT, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getVisceralFat())), null, 2131952427),
         new WeightDataDetails(WeightDataDetailsType.BASAL_METABOLISM, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getBasalMetabolism())), "Kcal", 2131953638),
         new WeightDataDetails(
            WeightDataDetailsType.DIARY_CALORIES,
            String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, data.getBasalMetabolism())),
            "Kcal",
            2131952581
         ),
         new WeightDataDetails(WeightDataDetailsType.BONE_MASS, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getBoneMass() * 2.20462) : data.getBoneMass()
            )
         ), regionalConfiguration.getKilogramsText(), 2131953055),
         new WeightDataDetails(WeightDataDetailsType.PORCENTAGE_WATER, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getPercentageWater())), "%", 2131953715)
      });
   }

   /**
    * The overload for pro readings builds the same nine rows, with two differences. Body fat is
    * read from getBodyFatPercentage. Visceral fat comes last instead of fifth, so each list has
    * its own display order.
    */
   public final ArrayList<WeightDataProDetails> getListWeightDetailsBascule(WeightDataPro data, RegionalConfigurationDataSettings regionalConfiguration, ActivityLevel activityLevel) {
      return CollectionsKt.arrayListOf(new WeightDataProDetails[]{new WeightDataProDetails(WeightDataDetailsType.WEIGHT, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getWeight() * 2.20462) : data.getWeight()
            )
         ), regionalConfiguration.getKilogramsText(), 2131952728),
         new WeightDataProDetails(WeightDataDetailsType.BODY_FAT, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getBodyFatPercentage())), "%", 2131952814),
         new WeightDataProDetails(WeightDataDetailsType.MUSCLE_MASS, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getMuscleMass() * 2.20462) : data.getMuscleMass()
            )
         ), regionalConfiguration.getKilogramsText(), 2131953056),
         new WeightDataProDetails(WeightDataDetailsType.IMC, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getImc())), null, 2131952936),
         new WeightDataProDetails(WeightDataDetailsType.BASAL_METABOLISM, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getBasalMetabolism())), "Kcal", 2131953638),
         new WeightDataProDetails(
            WeightDataDetailsType.DIARY_CALORIES,
            String.valueOf(WeightDataKt.diaryComsumedCalies(activityLevel, data.getBasalMetabolism())),
            "Kcal",
            2131952581
         ),
         new WeightDataProDetails(WeightDataDetailsType.BONE_MASS, ContentHost.toDisplayString(
            ContentHost.roundTo(
               2,
               !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)(data.getBoneMass() * 2.20462) : data.getBoneMass()
            )
         ), regionalConfiguration.getKilogramsText(), 2131953055),
         new WeightDataProDetails(
            WeightDataDetailsType.PORCENTAGE_WATER, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getPercentageWater())), "%", 2131953715
         ),
         new WeightDataProDetails(WeightDataDetailsType.VISCERAL_FAT, ContentHost.toDisplayString(ContentHost.roundTo(2, data.getVisceralFat())), null, 2131952427)
      });
   }

   /**
    * Private so that INSTANCE stays the only mapper.
    */
   private WeightDataMapper() {
   }
}
