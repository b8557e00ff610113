package questionnaire;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.login.access.UiCallbackLambda;
import account.api.OnBoardingPermissionChecker;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.Lazy;
import app.questionnaire.InductionQuestionnaireRepository;
import app.notification2.SingleLiveEvent;
import app.onboarding2.OnboardingApi;
import app.prefs.InductionAssistantPrefs;
import app.workout.ui.LazyKt;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the form-check result, progress, navigation and error events; completedForm stays null
 * until a form is assigned.
 */
public final class InductionAssistantViewModel extends ViewModel {
    public final MutableLiveData checkFormResult;
    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;
    public FormMapper.CompleteForm completedForm;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final Lazy lazyPermissionState;
    public final SingleLiveEvent progressEvent;
    public final InductionQuestionnaireRepository inductionQuestionnaireRepository;
    public final OnboardingApi inductionAssistantRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent navigationEvent;
    /** The loaded induction form (null when it failed to load); the form observer builds the pages. */
    public final MutableLiveData questionsState = new MutableLiveData();
    /** Whether the answers were sent (ResultInductionCoroutine), or false once onboarding was checked. */
    public final MutableLiveData saveState = new MutableLiveData();
    /** The onboarding task list loaded after the form is sent, or null when it failed. */
    public final MutableLiveData submitState = new MutableLiveData();

    public InductionAssistantViewModel(SettingsRepository settingsRepository, InductionAssistantPrefs inductionAssistantPreferences, OnBoardingPermissionChecker checkPropertyPermissionRepository, InductionQuestionnaireRepository inductionQuestionnaireRepository, OnboardingApi inductionAssistantRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(inductionQuestionnaireRepository, "inductionQuestionnaireRepository");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        this.settingsRepository = settingsRepository;
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.inductionQuestionnaireRepository = inductionQuestionnaireRepository;
        this.inductionAssistantRepository = inductionAssistantRepository;
        // SingleLiveEvent is used for one-shot signals such as progress, navigation and errors,
        // while checkFormResult is a plain MutableLiveData holder.
        this.progressEvent = new SingleLiveEvent();
        this.checkFormResult = new MutableLiveData();
        this.navigationEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        // The permission state is created lazily, on first access rather than at construction.
        this.lazyPermissionState = kotlin.LazyKt.lazy(() -> new InductionAssistantReceiver(this));
    }

    /** The loaded form (completedForm), which the form coroutines and the receiver read. */
    public final FormMapper.CompleteForm getForm() {
        if (this.completedForm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("form");
        }
        return this.completedForm;
    }

    public final void setForm(FormMapper.CompleteForm form) {
        this.completedForm = form;
    }
}
