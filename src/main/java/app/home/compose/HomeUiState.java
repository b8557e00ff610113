/*
 * Immutable snapshot of the home screen: the selected position, the notification and chat badges,
 * the primary and secondary tabs, and any push to open. Its constructor takes a bit mask, and each
 * set bit replaces the matching argument with a default before the value is stored. This lets
 * HomeViewModel copy a state while resetting chosen fields. equals and hashCode cover all five
 * fields, so a state flow that skips equal values only emits real changes.
 */
package app.home.compose;

import java.util.List;
import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {

    /**
     * Always 0, since the constructor assigns no other value.
     */
    final public int positionSelected;

    final public boolean hasNotification;
    final public boolean hasChatMessage;

    final public HomeNavs data;

    final public NotificationPushConfig notificationActive;

    /**
     * Mask bits: 2 clears hasNotification, 4 clears hasChatMessage, 8 swaps data for an empty
     * HomeNavs, and 16 drops notificationActive; bit 1 has no effect. Example: mask 31 turns
     * (false, false, null, null) into no badges, empty tabs and no push, which is the view model's
     * start state. Mask 16 keeps the first three arguments and nulls the push.
     */
    public HomeUiState(boolean hasNotification, boolean hasChatMessage, HomeNavs data, NotificationPushConfig notificationActive ,int mask) {

        if ((mask & 2) != 0) {
            hasNotification = false;
        }

        if ((mask & 4) != 0) {
            hasChatMessage = false;
        }

        if ((mask & 8) != 0) {
            List emptyList = kotlin.collections.CollectionsKt.emptyList();

            data = new HomeNavs(emptyList, emptyList);

        }

        // Runs after the mask step, so a null data is allowed only when bit 8 is set; otherwise it
        // throws.
        Intrinsics.checkNotNullParameter(data, "data");

        NotificationPushConfig notification = (mask & 16) != 0 ? null : notificationActive;

        positionSelected = 0;
        this.hasNotification = hasNotification;
        this.hasChatMessage = hasChatMessage;
        this.data = data;
        this.notificationActive = notification;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HomeUiState)) {
            return false;
        }

        HomeUiState homeFrameState = (HomeUiState) obj;

        if (this.positionSelected != homeFrameState.positionSelected) {
            return false;
        }

        if (this.hasNotification != homeFrameState.hasNotification) {
            return false;
        }

        if (this.hasChatMessage != homeFrameState.hasChatMessage) {
            return false;
        }

        if (!Intrinsics.areEqual(this.data, homeFrameState.data)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.notificationActive, homeFrameState.notificationActive)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Each field is folded in with a multiplier of 31, in the same order equals compares them,
        // and a null push adds 0.
        int result = Integer.hashCode(this.positionSelected) * 31;
        result = ArgsBundleUtils.hashBoolean(this.hasNotification, result, 31);
        result = ArgsBundleUtils.hashBoolean(this.hasChatMessage, result, 31);
        result = (this.data.hashCode() + result) * 31;

        NotificationPushConfig notification = this.notificationActive;
        if (notification == null) {
            result += 0;
        } else {
            result += notification.hashCode();
        }
        return result;

    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("HomeUiState(positionSelected=")
                .append(this.positionSelected)
                .append(", hasNotification=")
                .append(this.hasNotification)
                .append(", hasChatMessage=")
                .append(this.hasChatMessage)
                .append(", data=")
                .append(this.data)
                .append(", notificationActive=")
                .append(this.notificationActive)
                .append(')');
        return builder.toString();
    }


    /** The push to open, read by the home content under this name. */
    public final NotificationPushConfig getNotificationPushConfig() {
        return this.notificationActive;
    }

    /** The tabs under the name the chat tab's title lookup reads (home.HomeState). */
    public final HomeNavs getMenu() {
        return this.data;
    }
}
