/*
 * ViewModel for a single questionnaire form. submitFormIntent starts SubmitFormCoroutine, which
 * gets this view model and through it reaches the repositories, completedForm and the LiveData
 * fields. completedForm is read through getForm, which throws while it is unset, and by the lazily
 * built QuestionnaireReceiver, which posts form check results to resultState.
 */
package questionnaire;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;

import app.login.access.UiCallbackLambda;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.Lazy;
import app.questionnaire.QuestionnaireRepository;
import app.notification2.SingleLiveEvent;
import app.workout.ui.LazyKt;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireViewModel extends ViewModel {
    public FormMapper.CompleteForm completedForm;
    /**
     * Starts at 0 and is not changed anywhere in this class.
     */
    public int currentStep;
    public final SingleLiveEvent formState;
    /**
     * The receiver is built on first access to the Lazy and then reused; it keeps a reference to
     * this view model.
     */
    public final Lazy lazyState;
    public final SingleLiveEvent progressEvent;
    public final QuestionnaireRepository questionnaireRepository;
    public final SingleLiveEvent resultState;
    public final SettingsRepository settingsRepository;
    /** The loaded form, with its saved answers when it was completed, or null when it failed to load. */
    public final MutableLiveData loadState = new MutableLiveData();

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.progressEvent = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        this.formState = new SingleLiveEvent();
        this.lazyState = kotlin.LazyKt.lazy(() -> new QuestionnaireReceiver(this));
    }

    /** The loaded form (completedForm), which the form coroutines and the receiver read. */
    public final FormMapper.CompleteForm getForm() {
        if (this.completedForm == null) {
            // This call throws an UninitializedPropertyAccessException naming form, so getForm
            // never returns null.
            Intrinsics.throwUninitializedPropertyAccessException("form");
        }
        return this.completedForm;
    }

    /**
     * Passing null puts the form back into the unset state, after which getForm and the receiver
     * throw.
     */
    public final void setForm(FormMapper.CompleteForm form) {
        this.completedForm = form;
    }

    /** Loads the questionnaire's form into loadState; a completed one comes with its saved answers. */
    public final void submitFormIntent(int idQuestionnaire, boolean isCompleted) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SubmitFormCoroutine(this, idQuestionnaire, isCompleted));
    }
}
