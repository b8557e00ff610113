/*
 * View model holding two repositories and two state flows: one is a pair of a flag and a UiState,
 * the other a VideoState. The pair starts as false with an all-false UiState;
 * ClearErrorContinuation later sets it to true with another all-false UiState.
 */
package service;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.api2.VirtualClassUseCase;

import app.bodyfat.ScreenComposables;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class ServiceViewModel extends ViewModel {
    public final VirtualClassUseCase virtualRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow mutableUiState;
    public final MutableStateFlow uiState;
    public final MutableStateFlow mutableVideoState;
    public final StateFlow videoState;

    public ServiceViewModel(VirtualClassUseCase virtualClassUseCase, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(virtualClassUseCase, "virtualRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.virtualRepository = virtualClassUseCase;
        this.settingsRepository = settingsRepository;
        // Mask 7 sets bits 1, 2 and 4, so error and validated fall back to false whatever values
        // are passed.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new Pair(Boolean.FALSE, new UiState(false, false, 7)));
        // Exposes the same instance as mutableUiState, whereas videoState wraps its source in StateFlow.
        this.uiState = this.mutableUiState;
        // Mask 3 sets bits 1 and 2, so the video is null and the error flag is false.
        this.mutableVideoState = StateFlowKt.MutableStateFlow(new VideoState(null, false, 3));
        this.videoState = FlowKt.asStateFlow(this.mutableVideoState);
    }
}
