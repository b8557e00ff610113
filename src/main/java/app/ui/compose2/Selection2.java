/*
 * An immutable pair of selection anchors, with a flag for whether the handles are crossed, given
 * value-style equality, hashing, text form and a copy helper.
 */
package app.ui.compose2;

import app.core.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {
    public final DashboardState start;
    public final DashboardState end;
    public final boolean handlesCrossed;

    public Selection2(DashboardState start, DashboardState end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Mask bit 1 keeps the original start and bit 2 the original end; handlesCrossed always comes
     * from the argument. For example, mask 3 keeps both anchors and changes only the flag.
     */
    public static Selection2 copy(Selection2 selection, DashboardState start, DashboardState end, boolean handlesCrossed, int mask) {
        DashboardState newStart = (mask & 1) != 0 ? selection.start : start;
        DashboardState newEnd = (mask & 2) != 0 ? selection.end : end;
        return new Selection2(newStart, newEnd, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection2)) {
            return false;
        } else {
            Selection2 selection = (Selection2) other;
            return !Intrinsics.areEqual(this.start, selection.start) ? false : (!Intrinsics.areEqual(this.end, selection.end) ? false : this.handlesCrossed == selection.handlesCrossed);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (start * 31 + end) * 31 + flag hash, so equal selections always
        // hash alike.
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + this.start.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return ComposeHelpers.finishWith((new StringBuilder("Selection(start=")).append(this.start).append(", end=").append(this.end).append(", handlesCrossed="), this.handlesCrossed, ')');
    }
}
