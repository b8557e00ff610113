package service;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.api2.VirtualClassUseCase;

import app.bodyfat.ScreenComposables;

import Bh.S_2;
import Bh.k0_2;

import flow.collect.MutableStateFlowFactory;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the UI and video state flows for the service screen, built on the two repositories.
 */
public final class ServiceViewModel extends ViewModel {
    public final VirtualClassUseCase virtualRepository;
    public final SettingsRepository settingsRepository;
    public final k0_2 mutableUiState;
    public final k0_2 uiState;
    public final k0_2 mutableVideoState;
    public final S_2 videoState;

    public ServiceViewModel(VirtualClassUseCase virtualClassUseCase, SettingsRepository settingsRepository) {
        super();
        Intrinsics.checkNotNullParameter(virtualClassUseCase, "virtualRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.virtualRepository = virtualClassUseCase;
        this.settingsRepository = settingsRepository;
        // Starts with FALSE and an all-false UiState; mask 7 defaults both error and validated.
        this.mutableUiState = MutableStateFlowFactory.create(new Pair(Boolean.FALSE, new UiState(false, false, 7)));
        // Exposes the same instance as mutableUiState, whereas videoState wraps its source in S_2.
        this.uiState = this.mutableUiState;
        // Initial video state is empty: no video and no error.
        this.mutableVideoState = MutableStateFlowFactory.create(new VideoState(null, false, 3));
        this.videoState = new S_2(this.mutableVideoState);
    }
}
