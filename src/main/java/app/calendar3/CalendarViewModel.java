/*
 * Loads a month of training logs for the calendar screen and publishes them as CalendarUiState
 * through a StateFlow. The constructor sets controlCalendar to now in the zone from settings.
 * loadMonth marks the state as loading, derives the month's first and last second from
 * controlCalendar and starts a coroutine with those bounds. Fetched data sits in the mutable
 * fields workoutsInCalendar, routineCalendar and logsByDay, which the per-type suspend lambdas
 * read when they build one date's logs with buildCalendarLogs.
 */
package app.calendar3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.ValidatedEventsInCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import app.api2.SettingsRepository;
import app.repository.CalendarRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.DateLocaleUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CalendarViewModel extends ViewModel {
    /**
     * This field is not final. Its year and month pick the month that loadMonth requests, and the
     * same instance goes into the loading state.
     */
    public Calendar controlCalendar;
    public final CalendarRepository calendar;
    /**
     * Keeps insertion order, so a key scan such as FindCalendarLogsForDay sees keys in the order
     * they were added.
     */
    public final LinkedHashMap<String, List<CalendarLogs>> logsByDay;
    public RoutineCalendar routineCalendar;
    public final SettingsRepository settings;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * Null until assigned, and while it is null the per-type log lambdas pass a null list and get
     * an empty result.
     */
    public WorkoutsInCalendar workoutsInCalendar;

    public CalendarViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settings = settingsRepository;
        this.calendar = calendarRepository;
        // Mask 15 defaults every field: not loading, a new Calendar.getInstance(), and empty
        // lists.
        this.uiState = StateFlowKt.MutableStateFlow(new CalendarUiState(false, null, null, null, 15));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        this.logsByDay = new LinkedHashMap<>();
        Calendar instance = Calendar.getInstance();
        // Only the zone changes, not the instant, so later reads of year and month follow the
        // settings zone.
        instance.setTimeZone(settingsRepository.getTimeZone().getTimeZoneByIana());
        this.controlCalendar = instance;
    }

    /**
     * This keeps the events whose completion date, formatted in UTC as yyyy-MM-dd like the date
     * keys, contains str, and maps them to logs of the given type. A null or empty match gives the
     * shared empty list.
     */
    public static final List buildCalendarLogs(CalendarViewModel calendarViewModel, List list, String str, CalendarLogsType calendarLogsType) {
        List validatedEvents;
        calendarViewModel.getClass();
        // The Kotlin emptyList is read-only, so callers must not add to a no-match result.
        List calendarLogs = CollectionsKt.emptyList();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                ValidatedEventsInCalendar validatedEventsInCalendar = (ValidatedEventsInCalendar) next;
                String formatWithZone = DateLocaleUtils.instance.formatWithZone(validatedEventsInCalendar.getDateCompleted(), "yyyy-MM-dd", TimeZone.getTimeZone("UTC"));
                // This is a case-sensitive substring test. A full yyyy-MM-dd str matches one day,
                // while a shorter yyyy-MM str keeps every day of that month.
                if (StringsKt.contains(formatWithZone, str, false)) {
                    arrayList.add(next);
                }
            }
            validatedEvents = arrayList;
        } else {
            validatedEvents = null;
        }
        if (validatedEvents != null && !validatedEvents.isEmpty()) {
            calendarLogs = new ArrayList(CollectionsKt.collectionSizeOrDefault(validatedEvents, 10));
            Iterator eventIterator = validatedEvents.iterator();
            while (eventIterator.hasNext()) {
                ValidatedEventsInCalendar event = (ValidatedEventsInCalendar) eventIterator.next();
                String name = event.getName();
                if (name == null) {
                    name = "";
                }
                // Only the type, name, completion date, id, training program id and detail type
                // are filled, and the other slots stay null.
                calendarLogs.add(new CalendarLogs(calendarLogsType, name, event.getDateCompleted(), null, null, null, null, null, event.getId(), event.getIdTrainingProgram(), event.getDetailType(), null));
            }
        }
        return calendarLogs;
    }

    public final void loadMonth() {
        Date time;
        Calendar calendar = this.controlCalendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "controlCalendar");
        // Mask 12 keeps the given loading flag and calendar but clears both log lists while the
        // month loads.
        this.uiState.setValue(new CalendarUiState(true, calendar, null, null, 12));
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(this.controlCalendar.getTime());
        // The fields 1 YEAR and 2 MONTH come from the control calendar, so the month is the one in
        // the settings zone.
        monthCalendar.set(1, this.controlCalendar.get(1));
        monthCalendar.set(2, this.controlCalendar.get(2));
        // Calendar fields 5, 11, 12 and 13 are day of month, hour of day, minute and second, so
        // this sets midnight on the first day. Milliseconds are left as they were, but they fall
        // outside the seconds-based pattern.
        monthCalendar.set(5, 1);
        monthCalendar.set(11, 0);
        monthCalendar.set(12, 0);
        monthCalendar.set(13, 0);
        time = monthCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The quoted Z in the pattern is a literal character, not a zone offset.
        final String monthStart = DateLocaleUtils.formatDateDefaultZone(time, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // getActualMaximum gives the real last day, for example 30 for a 30-day month or 28 or 29
        // for February, so the end bound is that day at 23:59:59.
        monthCalendar.set(5, monthCalendar.getActualMaximum(5));
        monthCalendar.set(11, 23);
        monthCalendar.set(12, 59);
        monthCalendar.set(13, 59);
        Date endTime = monthCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
        final String monthEnd = DateLocaleUtils.formatDateDefaultZone(endTime, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Both bounds are fixed before the launch, so later changes to controlCalendar do not
        // affect this request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarViewModel$loadMonth$1(this, monthStart, monthEnd, null));
    }
}
