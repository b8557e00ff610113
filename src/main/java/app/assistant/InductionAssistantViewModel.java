/*
 * Exposes an onboarding task list and three one-shot event channels (navigation, snackbar, error)
 * to a screen. The three injected collaborators are kept in public final fields.
 * loadOnBoardingTasks starts a coroutine in the ViewModel's own scope, so the work is cancelled
 * when the ViewModel is cleared. The coroutine body is a TaskListLoader that receives this
 * instance, so it can reach the repositories and the outputs.
 */
package app.assistant;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.onboarding2.OnboardingApi;

import account.api.OnBoardingPermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantViewModel extends ViewModel {
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public final SingleLiveEvent errorEvents;
    public final OnboardingApi inductionAssistantRepository;
    public final SingleLiveEvent navigationEvents;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent snackbarEvents;
    /** The tasks of the list when they were not handed to it (an OnBoardingTask[]). */
    public final MutableLiveData onBoardingTasks = new MutableLiveData();

    static {
        // Reads a static field of SingleLiveEvent, which initializes that class.
        int stability = SingleLiveEvent.stability;
    }

    /**
     * The Kotlin null checks throw as soon as any collaborator is null, before any field is
     * assigned.
     */
    public InductionAssistantViewModel(SettingsRepository settingsRepository, OnBoardingPermissionChecker checkPropertyPermissionRepository, OnboardingApi inductionAssistantRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        // Each instance creates its own event channels, so events sent by one screen's ViewModel
        // never reach another's.
        this.navigationEvents = new SingleLiveEvent();
        this.snackbarEvents = new SingleLiveEvent();
        this.errorEvents = new SingleLiveEvent();
    }

    /** Loads the member's onboarding tasks into onBoardingTasks. */
    public final void loadOnBoardingTasks() {
        // Every call launches a new, independent coroutine with default start, so it is scheduled
        // at once. Repeated calls are not merged and may run loads side by side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new TaskListLoader(this));
    }
}
