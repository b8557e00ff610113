package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

public final class CountryCodeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent countryCodeEvent;
    /**
     * Both fields hold the same event instance, so a value posted through either reaches the same
     * observers.
     */
    public final SingleLiveEvent countryCodeLiveData;

    /**
     * Starts as an empty list rather than null.
     */
    public CountryPhoneCodeList countryCodeList = new CountryPhoneCodeList();

    public CountryCodeViewModel(SettingsRepository settingsRepository) {
        Bf.g_2.j0(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

        SingleLiveEvent event = new SingleLiveEvent();
        this.countryCodeEvent = event;
        this.countryCodeLiveData = event;
    }

}
