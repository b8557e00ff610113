/*
 * View model that holds four repositories, state flows for a list and for videos, and a single
 * live event. Both flows start with an empty list, and each public field refers to the same
 * MutableStateFlow instance as its mutable counterpart. allCategories starts null and is the
 * source that the video search filters into mutableVideos.
 */
package service;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.api2.VirtualClassUseCase;

import app.bodyfat.ScreenComposables;

import app.notification2.SingleLiveEvent;

import kotlinx.coroutines.flow.MutableStateFlow;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ServiceRepositoryHolder extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final VirtualClassUseCase virtualRepository;
    public final MutableStateFlow mutableListState;
    public final MutableStateFlow listState;
    /**
     * Not final and null until assigned; SearchVideosContinuation treats null as having no
     * categories.
     */
    public ArrayList allCategories;
    public final MutableStateFlow mutableVideos;
    public final MutableStateFlow videos;
    public final SingleLiveEvent event;

    public ServiceRepositoryHolder(SettingsRepository settingsRepository, LoginRepository loginRepository, CenterRepository centerRepository, VirtualClassUseCase virtualClassUseCase) {
        super();
        // Each dependency is null-checked before any field is set, and the names used match the
        // field names.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centerRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(virtualClassUseCase, "virtualRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centerRepository;
        this.virtualRepository = virtualClassUseCase;
        this.mutableListState = StateFlowKt.MutableStateFlow(new ArrayList());
        this.listState = this.mutableListState;
        this.mutableVideos = StateFlowKt.MutableStateFlow(new ArrayList());
        this.videos = this.mutableVideos;
        this.event = new SingleLiveEvent();
    }
}
