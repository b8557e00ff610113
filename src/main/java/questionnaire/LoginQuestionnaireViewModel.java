/*
 * ViewModel holding the login, questionnaire and settings repositories and a resultState event,
 * each null-checked at construction. Its one action starts LoadQuestionnairesCoroutine with this
 * view model, so the coroutine reaches the repositories and resultState through it.
 */
package questionnaire;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.questionnaire.QuestionnaireRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class LoginQuestionnaireViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SingleLiveEvent resultState;
    public final SettingsRepository settingsRepository;

    static {
        int stability = SingleLiveEvent.STABILITY;
    }

    public LoginQuestionnaireViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        this.resultState = new SingleLiveEvent();
    }

    /** Loads the member's questionnaires into resultState. */
    public final void loadQuestionnairesIntent() {
        // Each call starts a new coroutine in viewModelScope, so repeated calls can overlap, and
        // all of them are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadQuestionnairesCoroutine(this));
    }
}
