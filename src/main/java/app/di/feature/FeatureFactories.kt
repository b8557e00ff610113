package app.di.feature

import android.content.Context
import app.api2.SettingsRepository
import app.api2.LoginRepository
import app.questionnaire.InductionQuestionnaireRepository
import app.questionnaire.QuestionnaireRepository
import app.questionnaire.api.FormApi
import app.questionnaire.api.QuestionnaireApi
import app.prefs.InductionAssistantPrefs
import account.api.OnBoardingPermissionChecker
import app.onboarding2.OnboardingApi
import org.koin.core.definition.Definition
import questionnaire.InductionAssistantViewModel
import questionnaire.LoginQuestionnaireViewModel
import questionnaire.QuestionnaireViewModel

/**
 * Koin definitions registered by [FeatureModule].
 */
object FeatureFactories {
    /**
     * Created anew per request; the induction view model below pulls one in.
     */
    val mapperFactory: Definition<InductionQuestionnaireRepository> = {
        InductionQuestionnaireRepository(get<Context>(), get<FormApi>())
    }

    /**
     * Four dependencies must all be bound; the login and settings repositories come from other
     * modules.
     */
    val listViewModelFactory: Definition<QuestionnaireRepository> = {
        QuestionnaireRepository(
            get<Context>(),
            get<QuestionnaireApi>(),
            get<LoginRepository>(),
            get<SettingsRepository>()
        )
    }

    /**
     * Resolution fails if prefs, permission checker or onboarding API lack a binding in a loaded
     * module.
     */
    val detailViewModelFactory: Definition<InductionAssistantViewModel> = {
        InductionAssistantViewModel(
            get<SettingsRepository>(),
            get<InductionAssistantPrefs>(),
            get<OnBoardingPermissionChecker>(),
            get<InductionQuestionnaireRepository>(),
            get<OnboardingApi>()
        )
    }

    /**
     * Receives a fresh questionnaire repository because that definition is a factory.
     */
    val settingsViewModelFactory: Definition<LoginQuestionnaireViewModel> = {
        LoginQuestionnaireViewModel(
            get<LoginRepository>(),
            get<QuestionnaireRepository>(),
            get<SettingsRepository>()
        )
    }

    /**
     * Shares no repository instance with the login questionnaire view model, since each get() on a
     * factory builds a new one.
     */
    val profileViewModelFactory: Definition<QuestionnaireViewModel> = {
        QuestionnaireViewModel(get<QuestionnaireRepository>(), get<SettingsRepository>())
    }
}
