package questionnaire;

import androidx.lifecycle.ViewModel;

import app.login.access.UiCallbackLambda;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import core.Lazy2;
import app.questionnaire.QuestionnaireRepository;
import app.notification2.SingleLiveEvent;
import app.workout.ui.LazyKt;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * completedForm stays null until a form is assigned, and the receivers depend on it being set.
 * currentStep starts at 0.
 */
public final class QuestionnaireViewModel extends ViewModel {
    public FormMapper.CompleteForm completedForm;
    public int currentStep;
    public final SingleLiveEvent formState;
    public final Lazy2 lazyState;
    public final SingleLiveEvent progressEvent;
    public final QuestionnaireRepository questionnaireRepository;
    public final SingleLiveEvent resultState;
    public final SettingsRepository settingsRepository;

    public QuestionnaireViewModel(QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.progressEvent = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        this.formState = new SingleLiveEvent();
        // The state is created lazily, on first access rather than at construction.
        this.lazyState = kotlin.LazyKt.lazy(new UiCallbackLambda(10, this));
    }
}
