package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.ManualWeightSender;
import app.dispatch.DispatchFunction0;
import kotlin.Lazy;
import app.notification2.SingleLiveEvent;
//region needs app/workout/ui/LazyKt.kt
import app.workout.ui.LazyKt;
//endregion
import androidx.lifecycle.ViewModelKt;
import com.zalnerix.common.entities.api.PersonalDataSettings;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.health.ManualRegisterWeightData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds manual weight entry and emits results as single-use events.
 */
public final class ManualRegisterWeightViewModel extends ViewModel {
    public final ManualWeightSender manualRegisterWeightRepository;
    public final SettingsRepository settingsRepository;
    public final Lazy isValidLazy;
    public final SingleLiveEvent eventChannel;

    public ManualRegisterWeightViewModel(SettingsRepository settingsRepository, ManualWeightSender manualRegisterWeightRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        // The validity check is computed on first access and cached, so later input changes do not
        // update isValid.
        this.isValidLazy = kotlin.LazyKt.lazy(new DispatchFunction0(18, this));
        this.eventChannel = new SingleLiveEvent();
    }

    public final boolean isValid() {
        return (Boolean) this.isValidLazy.getValue();
    }

    /** The form's units: true when the member's region does not measure in centimetres (isValidLazy). */
    public final boolean isImperial() {
        return isValid();
    }

    /** The stored settings the form reads (regional formats, time zone, personal data, colours). */
    public final FormSettings state = new FormSettings();

    /**
     * Sends the manual weighing (date as yyyy-MM-dd, height in centimetres, weight and muscle mass
     * in kilograms); the result comes back on eventChannel.
     */
    public final void updateHealthData(String date, int height, float weight, float imc, float fat, float muscleMass) {
        Intrinsics.checkNotNullParameter(date, "date");
        ManualRegisterWeightData weightData = new ManualRegisterWeightData(date, weight, height, imc, fat, muscleMass);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterManualWeightCoroutine(this, weightData));
    }

    public final class FormSettings {
        public final FormColors settings = new FormColors();

        /** Date pattern and unit texts of the member's region. */
        public final RegionalConfigurationDataSettings getRegion() {
            return settingsRepository.getRegionalConfiguration();
        }

        /** The member's time zone. */
        public final TimeZoneData getUser() {
            return settingsRepository.getTimeZone();
        }

        /** The member's stored personal data (height). */
        public final PersonalDataSettings getDate() {
            return settingsRepository.getPersonalData();
        }
    }

    /** The submit button's colours: the centre's primary colour and its button text colour. */
    public final class FormColors {
        public final int getVisibilityState() {
            return settingsRepository.settings.primaryColor();
        }

        public final int getSecondaryState() {
            return settingsRepository.settings.secondaryColor();
        }
    }
}
