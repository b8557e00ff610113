package questionnaire;

import androidx.lifecycle.ViewModel;

import api.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.questionnaire.QuestionnaireRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the login and questionnaire repositories along with one resultState event.
 */
public final class LoginQuestionnaireViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final QuestionnaireRepository questionnaireRepository;
    public final SingleLiveEvent resultState;
    public final SettingsRepository settingsRepository;

    static {
        // Reads SingleLiveEvent.STABILITY when the class loads and keeps nothing, so this only
        // forces that class to load.
        int stability = SingleLiveEvent.STABILITY;
    }

    public LoginQuestionnaireViewModel(LoginRepository loginRepository, QuestionnaireRepository questionnaireRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(questionnaireRepository, "questionnaireRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.questionnaireRepository = questionnaireRepository;
        this.settingsRepository = settingsRepository;
        // resultState is created empty, so observers receive nothing until something posts a
        // value.
        this.resultState = new SingleLiveEvent();
    }
}
