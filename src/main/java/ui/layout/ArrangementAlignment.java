/*
 * Pairs each named horizontal spacing option with its Compose Arrangement.Horizontal, so callers
 * can pass an enum constant and read its arrangement.
 */
package ui.layout;

import androidx.compose.foundation.layout.Arrangement;

import org.jetbrains.annotations.NotNull;

public enum ArrangementAlignment {
   Center(Arrangement.INSTANCE.getCenter()),
   Start(Arrangement.INSTANCE.getStart()),
   End(Arrangement.INSTANCE.getEnd()),
   SpaceEvenly(Arrangement.INSTANCE.getSpaceEvenly()),
   SpaceBetween(Arrangement.INSTANCE.getSpaceBetween()),
   SpaceAround(Arrangement.INSTANCE.getSpaceAround());

   /**
    * Set once per constant when the enum is initialized, from the shared Arrangement instance.
    */
   @NotNull
   public final Arrangement.Horizontal arrangement;

   private ArrangementAlignment(Arrangement.Horizontal arrangement) {
      this.arrangement = arrangement;
   }
}
