/*
 * View model whose getMyFileData starts a coroutine in the view model's own scope, with
 * resultEvent held for the screen to observe. Unlike the other settings view models here, it
 * defines equals, hashCode and toString over its two repositories, so two instances wrapping the
 * same repositories compare equal whatever state their events hold.
 */
package app.session3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.api2.DataDownloadSettingsRepositoryImpl;
import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DataDownloadSettingsViewModel extends ViewModel {

    public final DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepository;

    public final SettingsRepository settingsRepository;

    /**
     * Created by the field initializer, which runs before the constructor body and its null
     * checks.
     */
    public final SingleLiveEvent resultEvent = new SingleLiveEvent();

    static {
        // Unused read of SingleLiveEvent's static value.
        int stability = SingleLiveEvent.stability;
    }

    public DataDownloadSettingsViewModel(DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(dataDownloadSettingsRepositoryImpl, "dataDownloadSettingsRepositoryImpl");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.dataDownloadSettingsRepository = dataDownloadSettingsRepositoryImpl;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataDownloadSettingsViewModel)) {
            return false;
        }
        DataDownloadSettingsViewModel dataDownloadSettingsViewModel = (DataDownloadSettingsViewModel) obj;
        // resultEvent is left out, so only the two repositories decide equality.
        return Intrinsics.areEqual(this.dataDownloadSettingsRepository, dataDownloadSettingsViewModel.dataDownloadSettingsRepository) && Intrinsics.areEqual(this.settingsRepository, dataDownloadSettingsViewModel.settingsRepository);
    }

    @Override
    public int hashCode() {
        // Both repositories are non-null after the constructor checks, so no null guards are
        // needed; with hashes 2 for the data-download repository and 5 for the settings repository
        // this gives 5 + 2 * 31 = 67.
        return this.settingsRepository.hashCode() + (this.dataDownloadSettingsRepository.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The label reads dataDownloadSettingsRepositoryImpl, matching the constructor parameter
        // rather than the field name.
        return "DataDownloadSettingsViewModel(dataDownloadSettingsRepositoryImpl=" + this.dataDownloadSettingsRepository + ", settingsRepository=" + this.settingsRepository + ')';
    }

    /**
     * Asks the server to send the member's data by email; whether the request went through
     * arrives on resultEvent.
     */
    public final void getMyFileData() {
        // viewModelScope ties the job to this view model, so it is cancelled when the view model
        // is cleared; the empty context keeps the scope's own dispatcher, and DEFAULT schedules
        // the job at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultFlagSuspend(this, null));
    }
}
