package service;

import androidx.lifecycle.b0_2;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.api2.VirtualClassUseCase;

import app.bodyfat.ScreenComposables;

import app.notification2.SingleLiveEvent;

import Bh.k0_2;

import flow.collect.MutableStateFlowFactory;

import java.util.ArrayList;

/**
 * View model holding the repositories, list and video state, and the category set that searches
 * filter.
 */
public final class ServiceRepositoryHolder extends b0_2 {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final VirtualClassUseCase virtualRepository;
    public final k0_2 mutableListState;
    public final k0_2 listState;
    /**
     * Nullable and reassignable. A search made while it is null publishes no videos.
     */
    public ArrayList allCategories;
    public final k0_2 mutableVideos;
    public final k0_2 videos;
    public final SingleLiveEvent event;

    public ServiceRepositoryHolder(SettingsRepository settingsRepository, LoginRepository loginRepository, CenterRepository centerRepository, VirtualClassUseCase virtualClassUseCase) {
        super();
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(loginRepository, "loginRepository");
        ScreenComposables.checkParameterNotNull(centerRepository, "centersRepository");
        ScreenComposables.checkParameterNotNull(virtualClassUseCase, "virtualRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centerRepository;
        this.virtualRepository = virtualClassUseCase;
        // Both flows start with empty lists, so collectors see an empty list before any data
        // arrives.
        this.mutableListState = MutableStateFlowFactory.create(new ArrayList());
        // Same instance as mutableListState, not a separate read-only copy.
        this.listState = this.mutableListState;
        this.mutableVideos = MutableStateFlowFactory.create(new ArrayList());
        // Same instance as mutableVideos; search results written there appear here.
        this.videos = this.mutableVideos;
        this.event = new SingleLiveEvent();
    }
}
