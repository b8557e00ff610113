/*
 * Groups eleven preference stores so other code can receive them as a single dependency. It only
 * holds references and adds no logic. Every store is required at construction and every field is
 * final, so the set stays fixed for the object's lifetime.
 */
package data.preferences;


import app.prefs.AdsPrefs;
import app.prefs.BasculePrefs;
import app.prefs.FaceRecognitionPrefs;
import app.prefs.InductionAssistantPrefs;
import app.prefs.InfoMessagePrefs;
import app.prefs.LoginPrefs;
import app.prefs.RegisterTokenPrefs;
import app.prefs.SelectedCenterPrefs;
import app.prefs.SettingsPreferences;
import app.prefs.TokenListPrefs;
import app.prefs.WorkoutPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesUtils {
    public final AdsPrefs adsPreferences;
    public final BasculePrefs basculeConfigPreferences;
    /**
     * Holds the RegisterTokenPrefs passed in; the field name does not follow the type name.
     */
    public final RegisterTokenPrefs deviceTokenPreference;
    public final FaceRecognitionPrefs faceRecognitionPreferences;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final InfoMessagePrefs infoMessagePreferences;
    public final LoginPrefs loginPreferences;
    public final SelectedCenterPrefs selectedCenterPreferences;
    public final SettingsPreferences settingsPreferences;
    public final TokenListPrefs tokenListPreferences;
    public final WorkoutPrefs workoutPreferences;

    /**
     * The null checks all run before any field is assigned, and they report field names rather
     * than parameter names. For example, a null registerTokenPrefs fails as
     * "deviceTokenPreference" and a null basculePrefs as "basculeConfigPreferences".
     */
    public PreferencesUtils(LoginPrefs loginPrefs, SelectedCenterPrefs selectedCenterPrefs, SettingsPreferences settingsPreferences, InfoMessagePrefs infoMessagePrefs, AdsPrefs adsPrefs, RegisterTokenPrefs registerTokenPrefs, BasculePrefs basculePrefs, TokenListPrefs tokenListPrefs, InductionAssistantPrefs inductionAssistantPrefs, FaceRecognitionPrefs faceRecognitionPrefs, WorkoutPrefs workoutPrefs) {
        Intrinsics.checkNotNullParameter(loginPrefs, "loginPreferences");
        Intrinsics.checkNotNullParameter(selectedCenterPrefs, "selectedCenterPreferences");
        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");
        Intrinsics.checkNotNullParameter(infoMessagePrefs, "infoMessagePreferences");
        Intrinsics.checkNotNullParameter(adsPrefs, "adsPreferences");
        Intrinsics.checkNotNullParameter(registerTokenPrefs, "deviceTokenPreference");
        Intrinsics.checkNotNullParameter(basculePrefs, "basculeConfigPreferences");
        Intrinsics.checkNotNullParameter(tokenListPrefs, "tokenListPreferences");
        Intrinsics.checkNotNullParameter(inductionAssistantPrefs, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(faceRecognitionPrefs, "faceRecognitionPreferences");
        Intrinsics.checkNotNullParameter(workoutPrefs, "workoutPreferences");
        // Assignments follow the constructor's parameter order, which differs from the order the
        // fields are declared in. Callers pass the stores by position, so that order must be kept.
        this.loginPreferences = loginPrefs;
        this.selectedCenterPreferences = selectedCenterPrefs;
        this.settingsPreferences = settingsPreferences;
        this.infoMessagePreferences = infoMessagePrefs;
        this.adsPreferences = adsPrefs;
        this.deviceTokenPreference = registerTokenPrefs;
        this.basculeConfigPreferences = basculePrefs;
        this.tokenListPreferences = tokenListPrefs;
        this.inductionAssistantPreferences = inductionAssistantPrefs;
        this.faceRecognitionPreferences = faceRecognitionPrefs;
        this.workoutPreferences = workoutPrefs;
    }
}
