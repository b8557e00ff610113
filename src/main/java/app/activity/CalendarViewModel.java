/*
 * Starting state for the month calendar. On construction it takes the current date, its zero-based
 * month and its year, and publishes them with an empty cell list through a read-only state flow.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;


import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Calendar;
import kotlin.collections.CollectionsKt;

public final class CalendarViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public Calendar calendar;
    /**
     * Not final, because CalendarFirstDayLambda overwrites it with the month being shown.
     */
    public int currentMonth;
    public final int currentYear;
    public final MutableStateFlow<CalendarComponentUiState> state;
    public final StateFlow stateFlow;
    /**
     * 6 weeks of 7 days give 42 cells, which covers any month: 31 days plus at most 6 leading days
     * from the previous month make 37.
     */
    public final int weekCount;
    public final int daysPerWeek;

    public CalendarViewModel(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        Calendar now = Calendar.getInstance();
        this.calendar = now;
        this.currentMonth = now.get(2);
        this.currentYear = this.calendar.get(1);
        this.state = StateFlowKt.MutableStateFlow(new CalendarComponentUiState(this.calendar, this.currentMonth, this.currentYear, CollectionsKt.emptyList()));
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        this.weekCount = 6;
        this.daysPerWeek = 7;
    }
}
