/*
 * Holds the settings repository, an empty CountryPhoneCodeList to start with, and one
 * SingleLiveEvent reachable as both countryCodeEvent and countryCodeLiveData; getCountryPrefix
 * hands a stream to a coroutine in viewModelScope.
 */
package app.session2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.InputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

public final class CountryCodeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final SingleLiveEvent countryCodeEvent;
    public final SingleLiveEvent countryCodeLiveData;

    public CountryPhoneCodeList countryCodeList = new CountryPhoneCodeList();

    public CountryCodeViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;

        SingleLiveEvent event = new SingleLiveEvent();
        this.countryCodeEvent = event;
        // Same object as countryCodeEvent: a post through either name reaches the observers of
        // both.
        this.countryCodeLiveData = event;
    }

    /** Reads the country dial codes (the app's prefix.json) and posts them to the prefix picker. */
    public final void getCountryPrefix(InputStream countryCodes) {
        // Launched in viewModelScope, so the job is cancelled when the ViewModel is cleared; the
        // caller's stream passes to CountryCodesLoader2.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountryCodesLoader2(this, countryCodes));
    }
}
