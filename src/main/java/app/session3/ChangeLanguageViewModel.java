/*
 * View model for changing the app language: it holds the Android context, the language and
 * settings repositories and the device-id provider, plus a mutable list of available languages and
 * the selected one. Four single-shot events (loading, result, error, success) are created per
 * instance for the screen to observe. It also implements LanguageChangeCallback, so it can be
 * passed wherever that callback type is expected.
 */
package app.session3;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api2.LanguageRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.SingleLiveEvent;
import app.settings.LanguageChangeCallback;

import com.zalnerix.common.entities.api.LanguageDataSettings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeLanguageViewModel extends ViewModel implements LanguageChangeCallback {

    public final Context context;

    public final LanguageRepository changeLanguageRepository;

    public final SettingsRepository settingsRepository;

    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    /**
     * Not set by the constructor, so it starts null and readers must handle null until something
     * assigns it.
     */
    public ArrayList<LanguageDataSettings> languages;

    /**
     * Also null until assigned; nothing here keeps it in step with the languages list.
     */
    public String selectedLanguage;

    public final SingleLiveEvent loadingEvent;

    public final SingleLiveEvent resultEvent;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent successEvent;

    public ChangeLanguageViewModel(Context context, LanguageRepository changeLanguageRepository, SettingsRepository settingsRepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
        // Each dependency is checked before any field is assigned, so a null argument throws with
        // that parameter's name and no instance is returned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changeLanguageRepository, "changeLanguageRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.context = context;
        this.changeLanguageRepository = changeLanguageRepository;
        this.settingsRepository = settingsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.loadingEvent = new SingleLiveEvent();
        this.resultEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.successEvent = new SingleLiveEvent();
    }
}
