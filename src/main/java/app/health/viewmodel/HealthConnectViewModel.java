/*
 * View model for the connect screen that holds the Health Connect repository and one state flow.
 */
package app.health.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.healthsync.HealthConnectRepository;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HealthConnectViewModel extends ViewModel {
    public final HealthConnectRepository healthConnectManager;
    /**
     * Mask 31 clears every flag, so the screen starts with an all-false state.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new HealthConnectState(false, false, false, 31));
    /** The same state under the name the connect screen's coroutines write (uiState). */
    public final MutableStateFlow uiState = state;

    public HealthConnectViewModel(HealthConnectRepository healthConnectManager) {
        this.healthConnectManager = healthConnectManager;
    }
}
