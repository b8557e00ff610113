package app.diary.activity;

import app.api2.SettingsRepository;
import app.booking.data.CalendarRemoteSource;
import app.repository2.DiaryActivityLoader;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.home.DiaryActivityData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the diary home state in a state flow that starts empty, and exposes it read-only as
 * uiStateFlow.
 */
public final class DiaryHomeViewModel extends ViewModel {
    public final CalendarRemoteSource calendarAppRepository;
    public DiaryActivityData diaryActivity;
    public final DiaryActivityLoader scheduleTaskRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public DiaryHomeViewModel(SettingsRepository settingsRepository, DiaryActivityLoader diaryActivityLoader, CalendarRemoteSource calendarRemoteSource) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(diaryActivityLoader, "getSheduleTaskRepository");
        Intrinsics.checkNotNullParameter(calendarRemoteSource, "calendarAppRepository");
        this.settingsRepository = settingsRepository;
        this.scheduleTaskRepository = diaryActivityLoader;
        this.calendarAppRepository = calendarRemoteSource;
        // Mask 7 forces every field to its default, so the first emitted state is not loading and
        // has no data.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new DiaryHomeUiState(false, null, null, 7));
        this.uiState = stateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    }
}
