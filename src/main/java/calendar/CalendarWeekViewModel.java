/*
 * View model for a one-week calendar strip. On construction it records the current moment in
 * calendar, puts an all-default state into uiState, and hands a LoadWeekCalendarJob with its
 * viewModelScope to a coroutine starter. That job reads calendar and startOnSunday, fills
 * selectedDayIndex, selectedTimeInMillis and weekDays, and publishes the finished state.
 */
package calendar;

import app.bodyfat.ScreenComposables;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarWeekViewModel extends ViewModel {
    public final MutableStateFlow uiState;
    public final Calendar calendar;
    public final boolean startOnSunday;
    public Integer selectedDayIndex = null;
    public Long selectedTimeInMillis = null;
    public ArrayList weekDays = new ArrayList();

    public CalendarWeekViewModel(boolean z) {
        this.startOnSunday = z;
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        this.calendar = calendar;
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.uiState = StateFlowKt.MutableStateFlow(new CalendarWeekState(false, 0, 0L, null, 15));
        ScreenComposables.startCoroutine$default(ViewModelKt.getViewModelScope(this), null, null, new LoadWeekCalendarJob(this, null), 3);
    }

    /**
     * Builds a fresh list of every Weekday's calendarDay in declaration order. LoadWeekCalendarJob
     * reads indexes 0 to 6 from it, so Weekday needs at least seven constants.
     */
    public static ArrayList getDayNumbers() {
        Weekday[] weekdays = Weekday.values();
        ArrayList arrayList = new ArrayList(weekdays.length);
        for (Weekday weekday : weekdays) {
            arrayList.add(Integer.valueOf(weekday.calendarDay));
        }
        return arrayList;
    }
}
