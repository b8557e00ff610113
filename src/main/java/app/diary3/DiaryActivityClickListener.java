/*
 * Handles a tap on a diary row by building a BookingAction from the row's DiaryActivityDataItem
 * and navigating with the holder's NavController. The clickType, fixed by the adapter at
 * construction, picks which item fields are copied, which action id is stamped on the booking and
 * which navigation action is used. Each branch first checks that a current destination exists and
 * that it defines the target action id. If either check fails the branch does nothing, so a tap
 * while a different screen is current is ignored.
 */
package app.diary3;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.view.View;

import app.poll.BookingDetailNavAction;
import app.poll.ExternalActivityNavAction;
import app.poll.ScheduledVideocallNavAction;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;

public final class DiaryActivityClickListener implements View.OnClickListener {

    /**
     * Row data captured when the adapter creates this listener during binding.
     */
    public final DiaryActivityDataItem item;
    /**
     * Used only for its NavController.
     */
    public final DiaryActivityViewHolder holder;
    /**
     * 0 is induction task, 1 is service and 2 is web activity. Any other value, including the 3
     * the adapter passes for video calls, takes the video-call path.
     */
    public final int clickType;

    public DiaryActivityClickListener(DiaryActivityDataItem item, DiaryActivityViewHolder holder, int clickType) {
        this.clickType = clickType;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        final DiaryActivityDataItem item = this.item;
        final DiaryActivityViewHolder holder = this.holder;
        switch (clickType) {
            // Induction task: uses the first-version id and idAction in the third and fifth
            // positions and leaves the V2 ids null. The booking is tagged with INDUCTION_TASK's
            // id.
            case 0: {
                // Every branch passes CANCEL_APPOINTMENT as the booking type.
                final BookingAction bookingAction = new BookingAction(
                        null,
                        null,
                        item.getId(),
                        null,
                        item.getIdAction(),
                        item.getName(),
                        null,
                        BookingActionType.CANCEL_APPOINTMENT,
                        null,
                        null,
                        item.getDuration(),
                        null,
                        null,
                        null,
                        null,
                        DiaryActivityActions.INDUCTION_TASK.getId());
                // Wrapped in InductionAssistantConfigData, with false as the first flag and null
                // as the third value, because BookingDetailNavAction takes that type.
                final InductionAssistantConfigData detailsData = new InductionAssistantConfigData(
                        false,
                        bookingAction,
                        null);
                final BookingDetailNavAction action = new BookingDetailNavAction(detailsData);

                // Navigate only if the current destination defines this action
                final NavController navController = holder.navController;
                final NavDestination destination = navController.getCurrentDestination();
                // getCurrentDestination returns null when no destination is set, and the null
                // check covers that case.
                if (destination != null && destination.getAction(2131361956) != null) {
                    navController.navigate(action);
                }
                break;
            }
            // Service: uses the V2 ids and adds the image URL. The booking is tagged with
            // SERVICE's id.
            case 1: {
                final BookingAction action = new BookingAction(
                        item.getIdV2(),
                        item.getIdActionV2(),
                        null,
                        null,
                        null,
                        item.getName(),
                        null,
                        BookingActionType.CANCEL_APPOINTMENT,
                        item.getUrlImage(),
                        null,
                        item.getDuration(),
                        null,
                        null,
                        null,
                        null,
                        DiaryActivityActions.SERVICE.getId());
                final ExternalActivityNavAction start = new ExternalActivityNavAction(action);

                final NavController navController = holder.navController;
                final NavDestination destination = navController.getCurrentDestination();
                // Uses the same action id as the web-activity branch, since both navigate with
                // ExternalActivityNavAction. The two branches differ only in the booking fields.
                if (destination != null && destination.getAction(2131361971) != null) {
                    navController.navigate(start);
                }
                break;
            }
            // Web activity: like the service case, but also copies room, URL, staff and date. The
            // booking is tagged with ACTIVITY_TO_WEB's id.
            case 2: {
                final BookingAction action = new BookingAction(
                        item.getIdV2(),
                        item.getIdActionV2(),
                        null,
                        null,
                        null,
                        item.getName(),
                        null,
                        BookingActionType.CANCEL_APPOINTMENT,
                        item.getUrlImage(),
                        item.getRoom(),
                        item.getDuration(),
                        null,
                        item.getUrl(),
                        item.getStaff(),
                        item.getDate(),
                        DiaryActivityActions.ACTIVITY_TO_WEB.getId());
                final ExternalActivityNavAction start = new ExternalActivityNavAction(action);

                final NavController navController = holder.navController;
                final NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getAction(2131361971) != null) {
                    navController.navigate(start);
                }
                break;
            }
            // Video call and any unlisted type: copies the web-activity fields plus the
            // description and navigates through ScheduledVideocallNavAction. The booking is tagged
            // with ACTIVITY_TO_WEB's id here too.
            default: {
                final BookingAction bookingAction = new BookingAction(
                        item.getIdV2(),
                        item.getIdActionV2(),
                        null,
                        null,
                        null,
                        item.getName(),
                        item.getDescription(),
                        BookingActionType.CANCEL_APPOINTMENT,
                        item.getUrlImage(),
                        item.getRoom(),
                        item.getDuration(),
                        null,
                        item.getUrl(),
                        item.getStaff(),
                        item.getDate(),
                        DiaryActivityActions.ACTIVITY_TO_WEB.getId());
                final ScheduledVideocallNavAction action = new ScheduledVideocallNavAction(bookingAction);

                final NavController navController = holder.navController;
                final NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.getAction(2131361897) != null) {
                    navController.navigate(action);
                }
                break;
            }
        }
    }

}
