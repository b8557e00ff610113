/*
 * Holder for the calendar filter's group and activity selections plus an isEnabled flag. The
 * fields are final, but the maps themselves are mutable. equals compares the two maps by content
 * and the flag by value. hashCode folds the group map, the activity map and the flag with the
 * factor 31.
 */
package app.booking.guest;

import app.core.ComposeHelpers;
import app.bodyfat.ScreenComposables;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCalendarTypes {

    public final HashMap activitiesSelected;
    public final boolean isEnabled;

    public final HashMap groupsSelected;

    /**
     * Both maps must be non-null, or the checks throw; the flag is stored as given.
     */
    public FilterCalendarTypes(HashMap groupsSelected, HashMap activitiesSelected, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(groupsSelected, "groupsSelected");
        Intrinsics.checkNotNullParameter(activitiesSelected, "activitiesSelected");
        this.groupsSelected = groupsSelected;
        this.activitiesSelected = activitiesSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCalendarTypes)) {
            return false;
        }
        FilterCalendarTypes filterCalendarTypes = (FilterCalendarTypes) other;
        if (!Intrinsics.areEqual(this.groupsSelected, filterCalendarTypes.groupsSelected) || !Intrinsics.areEqual(this.activitiesSelected, filterCalendarTypes.activitiesSelected) || this.isEnabled != filterCalendarTypes.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (groups hash × 31 + activities hash) × 31 + flag hash, the same fields equals
        // compares.
        return Boolean.hashCode(this.isEnabled) + ((this.activitiesSelected.hashCode() + (this.groupsSelected.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterCalendarTypes(groupsSelected=");
        sb.append(this.groupsSelected);
        sb.append(", activitiesSelected=");
        sb.append(this.activitiesSelected);
        sb.append(", isEnabled=");
        return ComposeHelpers.appendAndClose(sb, this.isEnabled, ")");
    }

    // Bits 0 and 1 of the mask replace the maps with new empty ones.
    public FilterCalendarTypes(HashMap map, HashMap map2, int i) {
        this((i & 1) != 0 ? new HashMap() : map, (i & 2) != 0 ? new HashMap() : map2, false);
    }
}
