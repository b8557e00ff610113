/*
 * Holds the state for a one-week day strip and publishes it as WeekUiState through a read-only
 * StateFlow. Construction starts WeekInitCoroutine in the view model scope. That coroutine marks
 * loading, selects today, rewinds a copy of the calendar to the week's first day and fills
 * weekDays. SelectDayCoroutine later moves the selection. Both finish with emitState, which builds
 * the published state from selectedDay, selectedTimeInMillis and weekDays.
 */
package app.calendar.week;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;

import app.ui.compose3.Padder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import schedule.WeekStart;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CalendarWeekViewModel extends ViewModel {
  /**
   * Picks Sunday rather than Monday as the first day, read through firstDayOfWeek.
   */
  public final boolean sundayFirst;

  /**
   * Set to the current moment at construction; the coroutines copy it and never move it.
   */
  public final Calendar calendar;

  public final SimpleDateFormat dateFormat;

  public final MutableStateFlow mutableState;

  public final StateFlow state;

  /**
   * Seven pairs of WeekDay number and day-of-month text, replaced whole on every buildWeekDays
   * call.
   */
  public ArrayList weekDays;

  public Integer selectedDay;

  public Long selectedTimeInMillis;

  public CalendarWeekViewModel(boolean sundayFirst) {
    super();
    this.sundayFirst = sundayFirst;
    this.weekDays = new ArrayList();
    Calendar calendar = Calendar.getInstance();
    this.calendar = calendar;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    this.dateFormat = simpleDateFormat;
    // Mask 15 puts every field at its default, so the first published state is not loading and has
    // an empty week list.
    WeekUiState dailyUI = new WeekUiState(false, 0, 0L, null, 15);
    this.mutableState = StateFlowKt.MutableStateFlow(dailyUI);
    this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeekInitCoroutine(this, null));
  }

  public static ArrayList weekDayNumbers() {
    WeekDay[] values = WeekDay.values();
    ArrayList numbers = new ArrayList(values.length);
    for (WeekDay weekDay : values) {
      numbers.add(Integer.valueOf(weekDay.number));
    }
    return numbers;
  }

  public final WeekStart firstDayOfWeek() {
    return this.sundayFirst ? WeekStart.SUNDAY : WeekStart.MONDAY;
  }

  public final String formatSelectedDate() {
    Long timeInMillis = this.selectedTimeInMillis;
    // With no selection yet, this formats epoch 0 in the default time zone.
    String format = this.dateFormat.format(new Date(timeInMillis != null ? timeInMillis.longValue() : 0L));
    return format;
  }

  /**
   * Moves the caller's calendar forward seven days as a side effect, so pass a copy. Month ends
   * roll over: starting on the 30th of a 31-day month gives days 30, 31, 01, 02 and so on.
   */
  public final void buildWeekDays(Calendar firstCall) {
    this.weekDays = new ArrayList();
    for (int dayNumber = 0; dayNumber < 7; dayNumber++) {
      ArrayList dayNumeral2 = this.weekDays;
      int index;
      // Map Calendar.DAY_OF_WEEK (1 = Sunday) onto the entries of weekDayNumbers()
      switch (firstCall.get(7)) {
        // Monday takes entry 0 and Sunday entry 6, so each day's number comes from its
        // Monday-first position in WeekDay.values().
        case 1:
          index = ((Number) weekDayNumbers().get(6)).intValue();
          break;
        case 2:
          index = ((Number) weekDayNumbers().get(0)).intValue();
          break;
        case 3:
          index = ((Number) weekDayNumbers().get(1)).intValue();
          break;
        case 4:
          index = ((Number) weekDayNumbers().get(2)).intValue();
          break;
        case 5:
          index = ((Number) weekDayNumbers().get(3)).intValue();
          break;
        case 6:
          index = ((Number) weekDayNumbers().get(4)).intValue();
          break;
        case 7:
          index = ((Number) weekDayNumbers().get(5)).intValue();
          break;
        default:
          index = ((Number) weekDayNumbers().get(6)).intValue();
          break;
      }
      Integer dayValue = index;
      // Day of month, zero-padded to two digits
      int dayOfMonth = firstCall.get(5);
      String dayText = String.valueOf(dayOfMonth).length() < 2 ? Padder.concat("0", dayOfMonth) : String.valueOf(dayOfMonth);
      dayNumeral2.add(new Pair(dayValue, dayText));
      firstCall.add(5, 1);
    }
  }

  public final void emitState() {
    Integer day = this.selectedDay;
    Long timeInMillis = this.selectedTimeInMillis;
    // Mask 1 forces loading to false and keeps the other values; a missing day or time becomes 0.
    WeekUiState uiState = new WeekUiState(false, day != null ? day.intValue() : 0, timeInMillis != null ? timeInMillis.longValue() : 0L, this.weekDays, 1);
    this.mutableState.setValue(uiState);
  }
}
