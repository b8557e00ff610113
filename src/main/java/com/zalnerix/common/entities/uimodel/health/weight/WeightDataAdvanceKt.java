/*
 * Formats body-composition readings as "name: value unit." labels, with the name read from a
 * string resource through the given Context. The percentage label always uses "%" as its unit. The
 * two mass labels multiply the kilogram value by 2.20462 whenever the regional centimetres text is
 * not "cm", then pass it through ContentHost.roundTo(1, ...) and ContentHost.toDisplayString.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import android.content.Context;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;

import java.util.Arrays;

import content.ContentHost;
import kotlin.jvm.internal.Intrinsics;

public final class WeightDataAdvanceKt {
   public static final String getGreasePercentageLabel(float $this$greasePercentageLabel, Context context) {
      float roundedPercentage = ContentHost.roundTo(1, $this$greasePercentageLabel);
      String format = "%s: %s %s.";
      // The percent sign goes in as an argument, not into the format string, so String.format
      // never reads it as the start of a conversion.
      Object[] args = new Object[]{context.getString(2131952877), ContentHost.toDisplayString(roundedPercentage), "%"};
      String label = String.format(format, Arrays.copyOf(args, args.length));
      return label;
   }

   /**
    * The unit shown is always getKilogramsText(), whether or not the value was multiplied; a 70 kg
    * reading in a non-"cm" region becomes 154.3234 before rounding.
    */
   public static final String getGreaseLabel(float $this$greaseLabel, Context context, RegionalConfigurationDataSettings regionalConfiguration) {
      // values are converted from kilograms to pounds when the region does not use centimetres
      float roundedWeight = ContentHost.roundTo(
         1,
         !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)($this$greaseLabel * 2.20462) : $this$greaseLabel
      );
      String format = "%s: %s %s.";
      Object[] args = new Object[]{context.getString(2131952877), ContentHost.toDisplayString(roundedWeight), regionalConfiguration.getKilogramsText()};
      String label = String.format(format, Arrays.copyOf(args, args.length));
      return label;
   }

   /**
    * Same conversion and layout as the fat mass label, with a different name resource.
    */
   public static final String getMuscleLabel(float $this$muscleLabel, Context context, RegionalConfigurationDataSettings regionalConfiguration) {
      float roundedWeight = ContentHost.roundTo(
         1,
         !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm") ? (float)($this$muscleLabel * 2.20462) : $this$muscleLabel
      );
      String format = "%s: %s %s.";
      Object[] args = new Object[]{context.getString(2131953085), ContentHost.toDisplayString(roundedWeight), regionalConfiguration.getKilogramsText()};
      String label = String.format(format, Arrays.copyOf(args, args.length));
      return label;
   }
}
