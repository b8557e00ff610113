/*
 * Holds the settings and sign-up repositories plus three observable outputs, and starts one
 * background load through observeCountryCodes. loadingState is a plain MutableLiveData, while
 * errorEvent and successEvent are SingleLiveEvent instances.
 */
package app.session2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.signup.data.SignUpRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * View Model для управления данными регистрации
 */
public final class RegisterViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final SignUpRepository signUpRepository;
    /**
     * Unlike the two events, a MutableLiveData keeps its last value and hands it to each new
     * observer.
     */
    public final MutableLiveData loadingState;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;

    /**
     * Both repositories are checked for null before any field is set.
     */
    public RegisterViewModel(SettingsRepository settingsRepository, SignUpRepository signUpRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");

        this.settingsRepository = settingsRepository;
        this.signUpRepository = signUpRepository;
        this.loadingState = new MutableLiveData();
        this.errorEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
    }

    /**
     * Loads the centers open to sign-up; the list (or null when the call fails) arrives on
     * loadingState.
     */
    public final void observeCountryCodes() {
        // The ObserveCountryCodes coroutine runs in viewModelScope and is cancelled when the
        // ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCountryCodes(this, null));
    }
}
