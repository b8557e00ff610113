/*
 * Builds the objects behind a Koin container's definitions. Each instance is a two-argument
 * function whose kind selects one constructor, and invoke resolves that constructor's arguments
 * from the given scope by class before returning the new object. The companion holds one shared
 * instance per kind, and ModuleConfigurer uses these as the definition of each registration, so
 * the container later calls the untyped invoke with a scope and a parameters holder. No branch
 * reads the parameters holder, so values passed at injection time never reach a constructor. Every
 * type resolved here must be resolvable from the scope when the definition runs.
 */
package app.di5

import android.content.Context
import app.api2.AdsRepository
import app.api2.ChatRepository
import app.api2.CenterRepository
import app.api2.DietRepository
import app.api2.LoginRepository
import app.api2.NotificationPushRepository2
import app.api2.SettingsRepository
import app.coroutine2.DeviceIdentityProvider
import app.dashboard.HomeViewModel
import app.dashboard.PollExperienceViewModel
import app.dashboard.TabDiaryViewModel
import app.diary.DietViewModel
import app.home.api.AssistantProgressApi
import app.home.api.CurrentWeightApi
import app.home.api.DiaryActivityApi
import app.home.api.HomeResumeApi
import app.home.domain.AdsViewModel
import app.home.domain.ConversationViewModel
import app.home.domain.DashboardViewModel
import app.home.domain.InductionAssistantViewModel
import app.home.domain.PollsViewModel
import app.home.domain.ScheduleTaskViewModel
import app.home.domain.ShopViewModel
import app.home.domain.WeightViewModel
import app.home.domain.WorkoutResumeViewModel
import app.prefs.AdsPrefs
import app.prefs.InductionAssistantPrefs
import app.prefs.LoginPrefs
import app.prefs.SettingsPreferences
import app.repository2.AssistantProgressLoader
import app.repository2.CurrentWeightLoader
import app.repository2.DiaryActivityLoader
import app.repository2.WorkoutResumeLoader
import app.shop.paging.ShopRepository
import coroutine.FaceRecognitionRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import org.koin.core.scope.Scope as KoinQualifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import polls.PollsApi
import polls.repository.PollsRepository
import api.AdsApi
import app.di.get

// Each instance builds one dependency definition, selected by kind.
class DefinitionFactory(val kind: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    /**
     * One shared instance per kind. The number is the only link to a branch of invoke, so
     * renumbering must change both places. A kind with no branch of its own, such as any value
     * above 21, falls to the else branch and builds TabDiaryViewModel.
     */
    companion object {
        val adsPrefs = DefinitionFactory(kind = 0)
        val adsRepository = DefinitionFactory(kind = 1)
        val adsViewModel = DefinitionFactory(kind = 2)
        val workoutResumeViewModel = DefinitionFactory(kind = 3)
        val scheduleTaskViewModel = DefinitionFactory(kind = 4)
        val conversationViewModel = DefinitionFactory(kind = 5)
        val shopViewModel = DefinitionFactory(kind = 6)
        val homeViewModel = DefinitionFactory(kind = 7)
        val dashboardViewModel = DefinitionFactory(kind = 8)
        val assistantProgressLoader = DefinitionFactory(kind = 9)
        val diaryActivityLoader = DefinitionFactory(kind = 10)
        val workoutResumeLoader = DefinitionFactory(kind = 11)
        val currentWeightLoader = DefinitionFactory(kind = 12)
        val pollsRepository = DefinitionFactory(kind = 13)
        val deviceIdentityProvider = DefinitionFactory(kind = 14)
        val inductionAssistantViewModel = DefinitionFactory(kind = 15)
        val dietViewModel = DefinitionFactory(kind = 16)
        val weightViewModel = DefinitionFactory(kind = 17)
        /**
         * Builds PollsRepository exactly as kind 13 does. featureModule registers kind 13, and
         * pageModule registers this one for the same type.
         */
        val pollsRepositoryAlt = DefinitionFactory(kind = 18)
        val pollsViewModel = DefinitionFactory(kind = 19)
        val pollExperienceViewModel = DefinitionFactory(kind = 20)
        /**
         * Has no branch of its own: 21 reaches the else branch of invoke.
         */
        val tabDiaryViewModel = DefinitionFactory(kind = 21)
    }

    /**
     * Shared by kinds 13 and 18, so a change to how PollsRepository is constructed applies to both
     * module registrations. The parameters holder is accepted but never read.
     */
    fun createPollsRepository(koinScope: KoinQualifier, parameters: DefinitionParams): PollsRepository {
        // Context, PollsApi and SettingsPreferences are each looked up by class, with null for the
        // other two get arguments. Neither module in ModuleConfigurer defines these types, so they
        // must already be resolvable from the scope.
        return PollsRepository(context = koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), pollsApi = koinScope.get(null, Reflection.getOrCreateKotlinClass(PollsApi::class.java), null), settingsPreferences = koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsPreferences::class.java), null))
    }

    /**
     * Typed body of the definition. It picks the branch for kind, resolves each constructor
     * argument from koinScope in the order written, and returns the new object as Any. Arguments
     * are positional, so their order must follow each constructor's parameter list. If any get
     * call throws, the constructor is never reached.
     */
    fun invoke(koinScope: KoinQualifier, parameters: DefinitionParams): Any {
        when (kind) {
            0 -> {
                return AdsPrefs(context = koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null))
            }
            1 -> {
                // AdsPrefs here comes from kind 0. For example, resolving AdsViewModel runs kind
                // 2, which resolves AdsRepository through this branch, which in turn resolves
                // AdsPrefs through kind 0; adsModule registers all three.
                return AdsRepository(koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(AdsApi::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(AdsPrefs::class.java), null))
            }
            2 -> {
                return AdsViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(AdsRepository::class.java), null))
            }
            3 -> {
                // WorkoutResumeLoader resolves through kind 11. No module in ModuleConfigurer
                // defines SettingsRepository, so it must be resolvable from the scope.
                return WorkoutResumeViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(WorkoutResumeLoader::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null))
            }
            4 -> {
                return ScheduleTaskViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(DiaryActivityLoader::class.java), null))
            }
            5 -> {
                return ConversationViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(ChatRepository::class.java), null))
            }
            6 -> {
                return ShopViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(ShopRepository::class.java), null))
            }
            7 -> {
                // Nine dependencies, resolved left to right. PollsRepository goes through kind 13
                // or 18, WorkoutResumeLoader through kind 11, DeviceIdentityProvider through kind
                // 14 and AdsRepository through kind 1. Among these modules only adsModule defines
                // AdsRepository, so it has to be loaded with featureModule for this branch to
                // resolve.
                return HomeViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(CenterRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(PollsRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(AdsRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(LoginRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(DietRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(WorkoutResumeLoader::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(FaceRecognitionRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(DeviceIdentityProvider::class.java), null))
            }
            8 -> {
                // Uses the same lookups as HomeViewModel, minus PollsRepository and AdsRepository
                // and plus NotificationPushRepository2, in the order DashboardViewModel's
                // constructor takes them.
                return DashboardViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(LoginRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(CenterRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(DietRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(WorkoutResumeLoader::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(NotificationPushRepository2::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(FaceRecognitionRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(DeviceIdentityProvider::class.java), null))
            }
            9 -> {
                // LoginPrefs and AssistantProgressApi are not defined in these modules. This
                // loader is the one InductionAssistantViewModel (kind 15) receives.
                return AssistantProgressLoader(koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(LoginPrefs::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(AssistantProgressApi::class.java), null))
            }
            10 -> {
                return DiaryActivityLoader(koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(DiaryActivityApi::class.java), null))
            }
            11 -> {
                // Kinds 9, 11 and 12 each take Context, an API and LoginPrefs, but LoginPrefs sits
                // at a different position. It is second for AssistantProgressLoader and third for
                // WorkoutResumeLoader and CurrentWeightLoader.
                return WorkoutResumeLoader(koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(HomeResumeApi::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(LoginPrefs::class.java), null))
            }
            12 -> {
                return CurrentWeightLoader(koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(CurrentWeightApi::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(LoginPrefs::class.java), null))
            }
            13 -> {
                return createPollsRepository(koinScope, parameters)
            }
            14 -> {
                // The context is resolved but the provider is built without it.
                val context: Context = koinScope.get(null, Reflection.getOrCreateKotlinClass(Context::class.java), null)
                return DeviceIdentityProvider()
            }
            15 -> {
                return InductionAssistantViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(InductionAssistantPrefs::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(CenterRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(AssistantProgressLoader::class.java), null))
            }
            16 -> {
                return DietViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(DietRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null))
            }
            17 -> {
                // Receives the loader built by kind 12.
                return WeightViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(CurrentWeightLoader::class.java), null))
            }
            18 -> {
                return createPollsRepository(koinScope, parameters)
            }
            19 -> {
                // PollsRepository resolves through kind 13 or 18. Both go through
                // createPollsRepository, so it is constructed the same way either way.
                return PollsViewModel(koinScope.get(null, Reflection.getOrCreateKotlinClass(SettingsRepository::class.java), null), koinScope.get(null, Reflection.getOrCreateKotlinClass(PollsRepository::class.java), null))
            }
            20 -> {
                // This branch and the else branch take no dependencies and resolve nothing from
                // the scope.
                return PollExperienceViewModel()
            }
            else -> {
                // Reached by kind 21 and by any kind not listed above, including negative values.
                return TabDiaryViewModel()
            }
        }
    }

    /**
     * Entry point the container calls through Function2. It casts the scope and the holder and
     * delegates to the typed invoke; any other argument types throw ClassCastException before a
     * branch is chosen.
     */
    override fun invoke(scope: Any, params: Any): Any = this.invoke(scope as KoinQualifier, params as DefinitionParams)
}
