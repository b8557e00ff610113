/*
 * View model for the regional configuration screen. getRegionalConfiguration reads the stored
 * configuration straight from the personal-data repository's preferences and parses it with Gson
 * on every call, while loadConfig starts a coroutine in the view model's scope, and errorEvent and
 * resultEvent are the two events the screen observes.
 */
package app.session3;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api2.PersonalDataRepository;
import app.api2.SettingsRepository;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.notification2.SingleLiveEvent;
import app.prefs.SettingsPreferences;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegionalConfigViewModel extends ViewModel {

    public final Context context;

    public final SettingsRepository settingsRepository;

    public final PersonalDataRepository personalDataRepository;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent resultEvent;

    /**
     * The repository arrives as personalDataRepositoryImpl but is stored as
     * personalDataRepository; all three arguments must be non-null.
     */
    public RegionalConfigViewModel(Context context, SettingsRepository settingsRepository, PersonalDataRepository personalDataRepositoryImpl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(personalDataRepositoryImpl, "personalDataRepositoryImpl");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.personalDataRepository = personalDataRepositoryImpl;
        this.errorEvent = new SingleLiveEvent();
        this.resultEvent = new SingleLiveEvent();
    }

    // Parses the regional configuration JSON stored in the preferences; a missing value is read as "".
    public final RegionalConfigurationDataSettings getRegionalConfiguration() {
        PersonalDataRepository repository = this.personalDataRepository;
        // A new Gson is built on every call and nothing parsed is cached, so each call reflects
        // the text stored at that moment.
        Gson gson = new Gson();
        SettingsPreferences preferences = repository.settingsPreferences;
        // Reads the SharedPreferences and key held by the repository's SettingsPreferences
        // directly instead of calling a repository method.
        String json = preferences.preferences.getString(preferences.regionalConfigurationKey, "");
        // Gson returns null for empty input, so when nothing has been saved the result is null
        // rather than an empty object; malformed JSON makes fromJson throw.
        return gson.fromJson(json != null ? json : "", RegionalConfigurationDataSettings.class);
    }

    /**
     * Loads the member's personal data for the personal information screen: the data arrives on
     * errorEvent, a failure's message on resultEvent.
     */
    public final void loadConfig() {
        // Each call starts another LoadConfigCoroutine job in viewModelScope without cancelling an
        // earlier one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigCoroutine(this));
    }
}
