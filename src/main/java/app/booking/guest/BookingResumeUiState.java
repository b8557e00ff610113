/*
 * Immutable snapshot of a schedule list, the centre's booking permissions and whether a filter is
 * active, with value equality and hashing over all three fields.
 */
package app.booking.guest;

import com.zalnerix.common.entities.api.booking.BookingPermissions;

import java.util.List;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResumeUiState {

    public final List schedules;

    public final BookingPermissions permissions;

    public final boolean filterActive;

    /**
     * schedules is checked as non-null. permissions may be null, and equals then matches it only
     * with another null.
     */
    public BookingResumeUiState(List schedules, BookingPermissions bookingPermissions, boolean filterActive) {
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        this.schedules = schedules;
        this.permissions = bookingPermissions;
        this.filterActive = filterActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingResumeUiState)) {
            return false;
        }
        BookingResumeUiState bookingResumeUiState = (BookingResumeUiState) obj;
        return Intrinsics.areEqual(this.schedules, bookingResumeUiState.schedules) && Intrinsics.areEqual(this.permissions, bookingResumeUiState.permissions) && this.filterActive == bookingResumeUiState.filterActive;
    }

    public final int hashCode() {
        // Folds the fields with 31, as List.hashCode does, and counts a null permissions as 0.
        // Example: an empty schedules list (hash 1), null permissions and filterActive false give
        // (1 * 31 + 0) * 31 + 1237 = 2198.
        int schedulesHash = this.schedules.hashCode() * 31;
        BookingPermissions bookingPermissions = this.permissions;
        return Boolean.hashCode(this.filterActive) + ((schedulesHash + (bookingPermissions == null ? 0 : bookingPermissions.hashCode())) * 31);
    }

    public final String toString() {
        return ComposeHelpers.appendAndClose(new StringBuilder("BookingResumeUiState(schedules=").append(this.schedules).append(", permission=").append(this.permissions).append(", filterActive="), this.filterActive, ")");
    }
}
