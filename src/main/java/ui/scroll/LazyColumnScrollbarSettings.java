package ui.scroll;

import app.ui.compose.StringFormatter;

import app.ui.lambda.ArgsBundleUtils;

import graphics.canvas.ColorValue;

/**
 * Value object for scrollbar appearance. Thumb and trail colours are always the ColorValue
 * defaults and thumbWidth is always MEDIUM; only thumbHeight comes from the caller. equals,
 * hashCode and toString all use the same four fields, so equal settings hash alike.
 */
public final class LazyColumnScrollbarSettings {

   public final long thumbColor;

   public final long trailColor;

   public final ConfigInitializer thumbWidth;

   public final NavContentLambda thumbHeight;

   public LazyColumnScrollbarSettings(NavContentLambda thumbHeight, int defaults) {
      long thumbColor = ColorValue.DEFAULT_THUMB;
      long trailColor = ColorValue.DEFAULT_TRAIL;
      ConfigInitializer thumbWidth = ConfigInitializer.MEDIUM;
      // Bit 8 of defaults overrides the argument: defaults 8 gives MEDIUM whatever was passed,
      // while defaults 0 keeps the passed height.
      if((defaults & 8) != 0) {
         thumbHeight = NavContentLambda.MEDIUM;
      }

      this.thumbColor = thumbColor;
      this.trailColor = trailColor;
      this.thumbWidth = thumbWidth;
      this.thumbHeight = thumbHeight;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LazyColumnScrollbarSettings)) {
         return false;
      } else {
         LazyColumnScrollbarSettings settings = (LazyColumnScrollbarSettings)other;
         // Colours are packed longs, so they are compared through ColorValue rather than as boxed
         // objects.
         if(!ColorValue.equalsValue(this.thumbColor, settings.thumbColor)) {
            return false;
         } else if(!ColorValue.equalsValue(this.trailColor, settings.trailColor)) {
            return false;
         } else if(this.thumbWidth != settings.thumbWidth) {
            return false;
         } else {
            return this.thumbHeight == settings.thumbHeight;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from thumbColor's Long hash times 31, folds in trailColor through
      // combineHash, then adds width and height with a multiply by 31 between them.
      return ((ArgsBundleUtils.combineHash(this.trailColor, Long.hashCode(this.thumbColor) * 31, 31)
            + this.thumbWidth.hashCode())
         * 31)
         + this.thumbHeight.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.builderOf("LazyColumnScrollbarSettings(thumbColor=", ColorValue.toStringValue(this.thumbColor), ", trailColor=", ColorValue.toStringValue(this.trailColor), ", thumbWidth=")
         + this.thumbWidth
         + ", thumbHeight="
         + this.thumbHeight
         + ')';
   }
}
