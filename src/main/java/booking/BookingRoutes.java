package booking;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;

import com.zalnerix.common.entities.api.booking.ScheduleData;
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;

import kotlin.collections.CollectionsKt;

/**
 * Routes of the booking graph: the main screen, the schedule of one activity, the summary and the
 * other assistants of a booking. The schedule and the assistants take their data as a parcelable
 * argument.
 */
public abstract class BookingRoutes {
    public static final NavRoute main = new NavRoute(6, "bookingMain", null);
    public static final NavRoute schedule = new NavRoute(4, "bookingSchedule", CollectionsKt.listOf(new NavArgumentInfo("scheduleData", new ParcelableNavType(ScheduleData.class))));
    public static final NavRoute summary = new NavRoute(6, "bookingSummary", null);
    public static final NavRoute otherAssistants = new NavRoute(4, "otherAssistants", CollectionsKt.listOf(new NavArgumentInfo("otherAssistantsData", new ParcelableNavType(OtherAssistantsData.class))));
}
