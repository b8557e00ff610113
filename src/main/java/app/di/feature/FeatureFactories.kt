/*
 * Defines the five Koin builders that FeatureModule loads: two repositories and three view models
 * for the questionnaire and induction features. Data flows from Context and the APIs into the
 * repositories, and from there into the view models. mapperFactory's induction repository feeds
 * InductionAssistantViewModel, while listViewModelFactory's questionnaire repository feeds both
 * LoginQuestionnaireViewModel and QuestionnaireViewModel. Every view model also takes
 * SettingsRepository, which is resolved from other loaded modules, like Context, the APIs,
 * LoginRepository, the induction prefs and the permission checker. Because FeatureModule registers
 * the repositories as factories, each view model resolution builds its own repository.
 */
package app.di.feature

import android.content.Context
import app.api2.SettingsRepository
import app.api2.LoginRepository
//region needs app/questionnaire/InductionQuestionnaireRepository.kt
import app.questionnaire.InductionQuestionnaireRepository
//endregion
import app.questionnaire.QuestionnaireRepository
//region needs app/questionnaire/api/FormApi.java
import app.questionnaire.api.FormApi
//endregion
import app.questionnaire.api.QuestionnaireApi
//region needs app/prefs/InductionAssistantPrefs.kt
import app.prefs.InductionAssistantPrefs
//endregion
//region needs account/api/OnBoardingPermissionChecker.kt
import account.api.OnBoardingPermissionChecker
//endregion
//region needs app/onboarding2/OnboardingApi.kt
import app.onboarding2.OnboardingApi
//endregion
import org.koin.core.definition.Definition
//region needs questionnaire/InductionAssistantViewModel.java
import questionnaire.InductionAssistantViewModel
//endregion
import questionnaire.LoginQuestionnaireViewModel
import questionnaire.QuestionnaireViewModel

/**
 * Koin definitions registered by [FeatureModule].
 */
object FeatureFactories {
    //region needs app/questionnaire/InductionQuestionnaireRepository.kt app/questionnaire/api/FormApi.java
    val mapperFactory: Definition<InductionQuestionnaireRepository> = {
        InductionQuestionnaireRepository(get<Context>(), get<FormApi>())
    }
    //endregion

    val listViewModelFactory: Definition<QuestionnaireRepository> = {
        QuestionnaireRepository(
            get<Context>(),
            get<QuestionnaireApi>(),
            get<LoginRepository>(),
            get<SettingsRepository>()
        )
    }

    //region needs questionnaire/InductionAssistantViewModel.java app/prefs/InductionAssistantPrefs.kt account/api/OnBoardingPermissionChecker.kt app/questionnaire/InductionQuestionnaireRepository.kt app/onboarding2/OnboardingApi.kt
    val detailViewModelFactory: Definition<InductionAssistantViewModel> = {
        InductionAssistantViewModel(
            get<SettingsRepository>(),
            get<InductionAssistantPrefs>(),
            get<OnBoardingPermissionChecker>(),
            get<InductionQuestionnaireRepository>(),
            get<OnboardingApi>()
        )
    }
    //endregion

    val settingsViewModelFactory: Definition<LoginQuestionnaireViewModel> = {
        LoginQuestionnaireViewModel(
            get<LoginRepository>(),
            get<QuestionnaireRepository>(),
            get<SettingsRepository>()
        )
    }

    /**
     * Uses the same repository builder as LoginQuestionnaireViewModel; since that builder is
     * registered as a factory, the two view models receive separate repository instances.
     */
    val profileViewModelFactory: Definition<QuestionnaireViewModel> = {
        QuestionnaireViewModel(get<QuestionnaireRepository>(), get<SettingsRepository>())
    }
}
