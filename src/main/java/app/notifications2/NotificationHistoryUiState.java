/*
 * Immutable snapshot of the notification history screen: the list shown, an error flag, a
 * more-available flag and the more-button state. Value equality over all four fields lets
 * MutableStateFlow skip an update when the new snapshot equals the current one. The mask
 * constructor fills in defaults and always sets thereMoreNotifications to false.
 */
package app.notifications2;

import app.bodyfat.ScreenComposables;
import app.notification2.NotificationsMoreState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHistoryUiState {
    public final List data;
    public final boolean showError;
    public final boolean thereMoreNotifications;
    public final NotificationsMoreState moreElementsState;

    // Bits of defaultsMask select default values: 1 = data, 2 = showError, 8 = moreElementsState
    public NotificationHistoryUiState(ArrayList list, boolean showError, NotificationsMoreState moreElementsState, int defaultsMask) {
        // Mask 14 (8+4+2) keeps the list and gives showError false and SHOW_MORE. Mask 15 adds bit
        // 1, so the list argument, even null, is replaced by the empty list. Mask 7 uses the empty
        // list and false but keeps the passed moreElementsState. Bit 4 has no effect here.
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : list, (defaultsMask & 2) != 0 ? false : showError, false,
                (defaultsMask & 8) != 0 ? NotificationsMoreState.SHOW_MORE : moreElementsState);
    }

    public NotificationHistoryUiState(List data, boolean showError, boolean thereMoreNotifications, NotificationsMoreState moreElementsState) {
        // data and moreElementsState must be non-null; passing null through this constructor
        // throws.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(moreElementsState, "moreElementsState");
        this.data = data;
        this.showError = showError;
        this.thereMoreNotifications = thereMoreNotifications;
        this.moreElementsState = moreElementsState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationHistoryUiState)) {
            return false;
        }
        NotificationHistoryUiState other = (NotificationHistoryUiState) o;
        List otherData = other.data;
        // data is compared with equals, so two distinct lists holding the same elements in the
        // same order count as equal.
        if (!Intrinsics.areEqual(data, otherData)) {
            return false;
        }
        if (showError != other.showError) {
            return false;
        }
        if (thereMoreNotifications != other.thereMoreNotifications) {
            return false;
        }
        return moreElementsState == other.moreElementsState;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, consistent with equals:
        // ((data·31 + showError)·31 + thereMore)·31 + moreElementsState.
        int result = data.hashCode() * 31;
        int withShowError = ((Boolean.hashCode(showError) + result) * 31);
        int withThereMore = ((Boolean.hashCode(thereMoreNotifications) + withShowError) * 31);
        return moreElementsState.hashCode() + withThereMore;
    }

    @Override
    public final String toString() {
        return "NotificationHistoryUiState(data=" + data + ", showError=" + showError + ", thereMoreNotifications=" + thereMoreNotifications
                + ", moreElementsState=" + moreElementsState + ")";
    }
}
