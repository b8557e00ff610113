/*
 * Holds the inputs for the induction assistant card (preferences, a center repository and a
 * progress loader) plus one single-shot progress event. All three getters return that same event,
 * so the loader writing through get_progressState() and the diary observers reading
 * getAssistantLiveData() or getAssistantProgress() share one object. A value posted by the loader
 * reaches observers subscribed under any of the three names.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.notification2.SingleLiveEvent;
import app.prefs.InductionAssistantPrefs;
import app.repository2.AssistantProgressLoader;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantViewModel extends ViewModel {
    public final AssistantProgressLoader assistantProgressDataRepository;
    public final CenterRepository centerRepository;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final SingleLiveEvent progressState;

    /**
     * Every argument is null-checked before any field is assigned; the names passed to the checks
     * are the field names, so an error names the field rather than the parameter.
     */
    public InductionAssistantViewModel(InductionAssistantPrefs inductionAssistantPrefs, CenterRepository centerRepository2, AssistantProgressLoader assistantProgressLoader) {
        Intrinsics.checkNotNullParameter(inductionAssistantPrefs, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(centerRepository2, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressLoader, "assistantProgressDataRepository");
        this.inductionAssistantPreferences = inductionAssistantPrefs;
        this.centerRepository = centerRepository2;
        this.assistantProgressDataRepository = assistantProgressLoader;
        this.progressState = new SingleLiveEvent();
    }

    /** The assistant progress, read by the diary's assistant card under this name. */
    public final SingleLiveEvent getAssistantLiveData() {
        return this.progressState;
    }

    /** The state its loader writes. */
    public final SingleLiveEvent get_progressState() {
        return this.progressState;
    }

    /** The assistant progress, as the diary's assistant observer reads it. */
    public final SingleLiveEvent getAssistantProgress() {
        return this.progressState;
    }
}
