/*
 * View model that holds the notification history list and the single state flow the screen
 * observes. loadPage uses moreElementsState to guard against overlapping loads, marks it LOADING
 * and emits a snapshot. It then hands a RefreshNotifications job to ScreenComposables.launch in
 * viewModelScope. emitUiState and the action classes write to uiStateFlow; uiState is the same
 * flow object under another name.
 */
package app.notifications2;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.NotificationsMoreState;
import app.notifications.NotificationsHistoryRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHistoryViewModel extends ViewModel {
    public int currentPage;
    public final SettingsRepository settingsRepository;
    public final NotificationsHistoryRepository notificationsHistoryRepository;
    public final DeviceIdentityProvider uniqueDeviceRepository;

    /**
     * Mask 15 starts with an empty list, no error and SHOW_MORE; the constructor replaces this
     * state at once.
     */
    public final MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(new NotificationHistoryUiState(null, false, null, 15));

    public final MutableStateFlow uiState = uiStateFlow;

    /**
     * Starts empty; the action classes and emitUiState read it as the source list for every
     * snapshot.
     */
    public List notifications = EmptyList.INSTANCE;

    public final int pageSize = 50;

    public NotificationsMoreState moreElementsState;

    public NotificationHistoryViewModel(
        SettingsRepository settingsRepository,
        NotificationsHistoryRepository notificationsHistoryRepository,
        DeviceIdentityProvider uniqueIdDeviceRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(notificationsHistoryRepository, "notificationsHistoryRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        this.settingsRepository = settingsRepository;
        this.notificationsHistoryRepository = notificationsHistoryRepository;
        this.uniqueDeviceRepository = uniqueIdDeviceRepository;

        // SHOW_MORE lets the first loadPage call pass its guard.
        this.moreElementsState = NotificationsMoreState.SHOW_MORE;

        // Mask 7 publishes an empty list with the LOADING more-state, while the field above stays
        // SHOW_MORE.
        this.uiState.setValue(new NotificationHistoryUiState(
            null,
            false,
            NotificationsMoreState.LOADING,
            7
        ));
    }

    // Bit 2 of defaultsMask resets thereMoreNotifications to false
    public static void emitUiState(NotificationHistoryViewModel viewModel, boolean thereMoreNotifications, int defaultsMask) {
        // loadPage passes mask 3, so the flag is false there. showError is always false in
        // snapshots built here.
        if ((defaultsMask & 2) != 0) {
            thereMoreNotifications = false;
        }
        viewModel.uiStateFlow.setValue(new NotificationHistoryUiState(
            viewModel.notifications,
            false,
            thereMoreNotifications,
            viewModel.moreElementsState
        ));
    }

    public final void loadPage(Integer page, Integer pageSize, boolean justData) {
        // While moreElementsState is LOADING, or any other state but SHOW_MORE, calls return
        // early; justData true bypasses this guard.
        if (moreElementsState != NotificationsMoreState.SHOW_MORE && !justData) {
            return;
        }
        // Set before the job is handed off, so a second call in the meantime sees LOADING and
        // stops at the guard.
        moreElementsState = NotificationsMoreState.LOADING;
        emitUiState(this, false, 3);
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshNotifications(
            this,
            page,
            pageSize,
            null
        ), 3);
    }
}
