/*
 * Immutable state for assigning a program. It holds a loading flag, an optional ZenvoDex, a Pair
 * for the assignment result, and error, warning and navigate flags, and a bit in defaults replaces
 * each one with its default.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AssignProgramState {
   public final boolean loading;
   public final ZenvoDex program;
   public final Pair successAssignedProgram;
   public final boolean hasError;
   public final boolean hasWarning;
   public final boolean navigate;

   // Each set bit of defaults replaces the matching argument with its default value
   public AssignProgramState(boolean loading, ZenvoDex program, Pair successAssignedProgram, boolean hasError, boolean hasWarning, boolean navigate, int defaults) {
      if((defaults & 1) != 0) {
         loading = false;
      }
      if((defaults & 2) != 0) {
         program = null;
      }
      if((defaults & 4) != 0) {
         // Bit 4 supplies a Pair of Boolean.FALSE and an empty string. The null check after it
         // throws only when the bit is clear.
         successAssignedProgram = new Pair(Boolean.FALSE, "");
      }
      Intrinsics.checkNotNullParameter(successAssignedProgram, "successAssignedProgram");
      // Bits 8, 0x10 and 0x20 force hasError, hasWarning and navigate to false. Defaults 0x3F sets
      // every field to its default.
      boolean error = (defaults & 8) != 0 ? false : hasError;
      boolean warning = (defaults & 0x10) != 0 ? false : hasWarning;
      boolean navigateNext = (defaults & 0x20) != 0 ? false : navigate;
      this.loading = loading;
      this.program = program;
      this.successAssignedProgram = successAssignedProgram;
      this.hasError = error;
      this.hasWarning = warning;
      this.navigate = navigateNext;
   }
}
