/*
 * Builds the starting TermsAndConditionsState for the LOPD, notification and biometry choices from
 * stored preferences, member terms and center settings, and publishes it on lopdStateFlow.
 * lopdState and lopdStateFlow hold the same value and are updated together, so code reading the
 * field and code collecting the flow agree. eventFlow starts with both event flags false.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

import app.api2.AcceptLopdRequest;
import app.api2.CenterRepository;
import app.api2.NotificationPushRepository;
import app.api2.SettingsRepository;
import app.prefs.SettingsPreferences;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LopdViewModel extends BaseCustomSettingsViewModel {
    public final CenterRepository centersRepository;
    public final AcceptLopdRequest acceptLopdRepository;
    public final NotificationPushRepository notificationRepository;
    /**
     * Mirrors the value of lopdStateFlow; write both together, as resetLopdFlag does.
     */
    public TermsAndConditionsState lopdState;
    public final MutableStateFlow lopdStateFlow;
    public final MutableStateFlow eventFlow;

    public LopdViewModel(SettingsRepository settingsRepository,
                         CenterRepository centersRepository,
                         AcceptLopdRequest acceptLopdRepository,
                         NotificationPushRepository notificationRepository) {
        super(settingsRepository);

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");

        this.centersRepository = centersRepository;
        this.acceptLopdRepository = acceptLopdRepository;
        this.notificationRepository = notificationRepository;

        boolean isNotificationActive;
        boolean isVisibleNotifications;
        boolean isVisibleLOPD;
        boolean isVisibleBiometry;
        boolean isLOPDActive;
        boolean isBiometricActive;
        boolean enableSaveButton;

        SettingsPreferences settingsPreferences = notificationRepository.settingsPreferences;
        String notificationKey = settingsPreferences.notificationPushKey;

        SharedPreferences sharedPrefs = settingsPreferences.preferences;
        // The push-notification flag is read from SharedPreferences under notificationPushKey,
        // with false as the default; the same key is read again below, so at construction this is
        // the opposite of isNotificationActive.
        isVisibleNotifications = !sharedPrefs.getBoolean(notificationKey, false);

        isVisibleLOPD = !settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        // Biometry shows only when the center enables biometric LOPD and the member has not yet
        // answered it.
        isVisibleBiometry = settingsRepository.getCenterSettingAndPermission().getCenterSetting().isActiveBiometricLOPD() &&
                !settingsRepository.getMemberPreferences().getTerms().isAnsweredBiometrics();

        isLOPDActive = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        String notificationKey1 = settingsPreferences.notificationPushKey;
        SharedPreferences sharedPreferences = settingsPreferences.preferences;

        isNotificationActive = sharedPreferences.getBoolean(notificationKey1, false);

        isBiometricActive = settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();

        // Save starts enabled only if LOPD is already accepted, the same value as isLOPDActive.
        enableSaveButton = settingsRepository.getMemberPreferences().getTerms().isAcceptedLOPD();

        this.lopdState = new TermsAndConditionsState(isNotificationActive, isVisibleNotifications, isLOPDActive, isVisibleLOPD, isBiometricActive, isVisibleBiometry, enableSaveButton);
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(this.lopdState);
        this.lopdStateFlow = stateFlow;
        // Mask 3 sets both bits, so both flags fall back to false whatever is passed.
        this.eventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionEvent(false, false, 3));

    }

    public final void resetLopdFlag() {
        // Mask 63 keeps the notification, LOPD and biometric flags from the current state, so the
        // three false arguments are ignored; only enableSaveButton changes, to isLOPDActive.
        // Example: LOPD accepted with save disabled gives save enabled.
        TermsAndConditionsState updated = TermsAndConditionsState.copy(this.lopdState, false, false, false, this.lopdState.isLOPDActive, 63);
        this.lopdState = updated;
        this.lopdStateFlow.setValue(updated);
    }
}
