/*
 * Holds the dependencies of the session percentage screen: the preferences passed in as
 * controlShowPercentPreferences, the settings and workout repositories, one SingleLiveEvent
 * channel and the SessionResume currently shown. It has no methods of its own, so code outside the
 * class fills sessionsResume and posts to eventTrigger.
 */
package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.prefs.InfoMessagePrefs;
import app.api2.SettingsRepository;
import app.repository.WorkoutRepository;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import kotlin.jvm.internal.Intrinsics;

public final class SessionPercentViewModel extends ViewModel {

    public final InfoMessagePrefs controlShowPercentPreferences;
    public final SettingsRepository settingsRepository;
    public final WorkoutRepository trainingRepository;
    public final SingleLiveEvent eventTrigger;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    public SessionResume sessionsResume;

    /**
     * Every dependency is checked before it is stored, so a null argument throws and the view
     * model is never built.
     */
    public SessionPercentViewModel(InfoMessagePrefs controlShowPercentPreferences, SettingsRepository settingsRepository, WorkoutRepository trainingRepository) {

        Intrinsics.checkNotNullParameter(controlShowPercentPreferences, "controlShowPercentPreferences");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
        this.controlShowPercentPreferences = controlShowPercentPreferences;
        this.settingsRepository = settingsRepository;
        this.trainingRepository = trainingRepository;
        this.eventTrigger = new SingleLiveEvent();
    }
}
