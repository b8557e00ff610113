/*
 * Builds timetable booking rows from scheduled onboarding tasks. The static createBookingData does
 * the work on an explicitly passed ViewModel, and the instance overload forwards to it with this.
 * Text comes from two sources: the task's staff, task, room and date fields, and the ViewModel's
 * settings time zone and Android string resources.
 */
package app.assistant;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api2.ScheduleTaskRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.DateLocaleUtils;
import app.notification2.SingleLiveEvent;
import app.onboarding2.OnboardingApi;

import com.zalnerix.common.entities.api.booking.BookingInfoType;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.Room;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableBookingViewModel extends InductionBookingSchedule {
    public final MutableLiveData bookings;
    public final Context context;
    public final SingleLiveEvent events;
    public final OnboardingApi inductionAssistantRepository;
    public final ScheduleTaskRepository taskServiceRepository;
    public final SettingsRepository settings;

    public TimetableBookingViewModel(Context context, SettingsRepository settings, OnboardingApi inductionAssistantRepository, ScheduleTaskRepository taskServiceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        this.context = context;
        this.settings = settings;
        this.inductionAssistantRepository = inductionAssistantRepository;
        this.taskServiceRepository = taskServiceRepository;
        this.bookings = new MutableLiveData();
        this.events = new SingleLiveEvent();
    }

    /**
     * Always produces a RESERVED row whose id is the staff-assignment id. Its info list holds an
     * optional place entry first and then a duration entry that is always present.
     */
    public static final BookingData createBookingData(TimetableBookingViewModel timetableViewModel, GetSheduleTask getSheduleTask, int durationMinutes) {
        // Fails with a NullPointerException right away if no ViewModel is passed.
        timetableViewModel.getClass();
        String name = getSheduleTask.getTask().getName();
        BookingState bookingState = BookingState.RESERVED;
        int idStaffAssignTask = getSheduleTask.getIdStaffAssignTask();
        // Joins first and last name with one space, for example "Ana" and "Ruiz" give "Ana Ruiz".
        // A null part is printed as "null".
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{getSheduleTask.getStaff().getName(), getSheduleTask.getStaff().getLastName()}, 2));
        // The same dateTime is formatted with the "%s:%s" pattern in the IANA zone from settings.
        // The raw value is still kept below, in dateTime.
        String formatLocalTime = DateLocaleUtils.formatLocalTime(getSheduleTask.getDateTime(), "%s:%s", timetableViewModel.settings.getTimeZone().getZoneIana());
        String color = getSheduleTask.getTask().getColor();
        String dateTime = getSheduleTask.getDateTime();
        ArrayList arrayList = new ArrayList();
        // Only the first room is used. With no rooms the row gets no place entry, and the list
        // holds just the duration.
        if (!getSheduleTask.getRooms().isEmpty()) {
            arrayList.add(new BookingInfo(((Room) getSheduleTask.getRooms().get(0)).getRoom(), BookingInfoType.BOOKING_INFO_PLACE));
        }
        Context context = timetableViewModel.context;
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(durationMinutes);
        // The minutes count is passed as the resource's single format argument, so 45 fills that
        // resource's placeholder with 45.
        String minutes = context.getString(R.string.screen_booking_activities_min_scheduled, objArr);
        // Throws if getString returned null, so a null duration text never reaches BookingData.
        Intrinsics.checkNotNullExpressionValue(minutes, "getString(...)");
        arrayList.add(new BookingInfo(minutes, BookingInfoType.BOOKING_INFO_DURATION));
        // The arguments are positional. The nulls and false fill fields this row does not set, and
        // the id is passed boxed as an Integer.
        return new BookingData(name, null, null, dateTime, formatLocalTime, null, null, false, color, Integer.valueOf(idStaffAssignTask), format, bookingState, arrayList);
    }

    /** The booking row of a scheduled task lasting durationMinutes (createBookingData). */
    public final BookingData createBookingData(GetSheduleTask getSheduleTask, int durationMinutes) {
        return createBookingData(this, getSheduleTask, durationMinutes);
    }
}
