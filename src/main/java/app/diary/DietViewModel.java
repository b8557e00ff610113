/*
 * ViewModel that keeps the diet and settings repositories it is given and one SingleLiveEvent,
 * created with the model and returned by getDietToday, so every caller of one model instance gets
 * the same event object.
 */
package app.diary;

import app.bodyfat.ScreenComposables;

import app.notification2.SingleLiveEvent;

import androidx.lifecycle.ViewModel;

import app.api2.DietRepository;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DietViewModel extends ViewModel {
    public final DietRepository dietRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent sessionHelper;

    static {
        int stability = SingleLiveEvent.STABILITY;
    }
    
    public DietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        // Rejects null repositories at construction instead of failing later on first use.
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.dietRepository = dietRepository;
        this.settingsRepository = settingsRepository;
        this.sessionHelper = new SingleLiveEvent();
    }

    /** Today's diet, as the diary's diet observer reads it. */
    public final SingleLiveEvent getDietToday() {
        return this.sessionHelper;
    }
}
