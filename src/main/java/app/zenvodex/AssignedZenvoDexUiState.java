/*
 * Immutable screen state for an assigned program: the program plus flags for loading, finalizing,
 * error display and validating all events, compared and hashed by value.
 */
package app.zenvodex;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedZenvoDexUiState {

    /**
     * Null whenever mask bit 1 is set, whatever program was passed in.
     */
    public final ZenvoDex program;
    public final boolean loading;
    public final boolean finalizeProgram;
    public final boolean showError;
    public final boolean showValidateAllEvents;

    // Each set bit in mask replaces the matching argument with its default value.
    public AssignedZenvoDexUiState(ZenvoDex program, boolean loading, boolean finalizeProgram, boolean showError, boolean showValidateAllEvents, int mask) {
        // Bit 1 sets program to null; bits 2, 4, 8 and 16 set loading, finalizeProgram, showError
        // and showValidateAllEvents to false. Example: mask 29 (16+8+4+1) clears everything but
        // loading, so passing loading true gives a loading state with no program.
        if ((mask & 1) != 0) program = null;
        if ((mask & 2) != 0) loading = false;
        if ((mask & 4) != 0) finalizeProgram = false;
        if ((mask & 8) != 0) showError = false;
        if ((mask & 16) != 0) showValidateAllEvents = false;
        this.program = program;
        this.loading = loading;
        this.finalizeProgram = finalizeProgram;
        this.showError = showError;
        this.showValidateAllEvents = showValidateAllEvents;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AssignedZenvoDexUiState)) {
            return false;
        }
        AssignedZenvoDexUiState other = (AssignedZenvoDexUiState) that;
        // program compares null-safely, and the first field that differs ends the check with
        // false.
        if (!Intrinsics.areEqual(this.program, other.program)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (this.finalizeProgram != other.finalizeProgram) {
            return false;
        }
        if (this.showError != other.showError) {
            return false;
        }
        return this.showValidateAllEvents == other.showValidateAllEvents;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold; 1231 and 1237 are what Boolean.hashCode returns for
        // true and false, so the last flag mixes the same way as the other three.
        int result = this.program == null ? 0 : this.program.hashCode();
        result = result * 31 + (this.loading ? 1231 : 1237);
        result = result * 31 + (this.finalizeProgram ? 1231 : 1237);
        result = result * 31 + (this.showError ? 1231 : 1237);
        return result * 31 + Boolean.hashCode(this.showValidateAllEvents);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssignedZenvoDexUiState(currentData=");
        sb.append(this.program).append(", loading=").append(this.loading);
        sb.append(", finalizeProgram=").append(this.finalizeProgram);
        sb.append(", showError=").append(this.showError);
        sb.append(", showValidateAllEvents=").append(this.showValidateAllEvents).append(")");
        return sb.toString();
    }
}
