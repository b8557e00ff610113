/*
 * Fills Koin modules with the definitions built by DefinitionFactory. Each instance is a
 * one-argument function whose kind selects which group of types it registers into the given
 * Module. Each registration pairs a primary type, the class later used as the lookup key, with the
 * matching shared DefinitionFactory instance, the default scope qualifier, no qualifier and kind
 * 2. Most go to ArgsBundleUtils.registerListener with the module; one instead indexes a
 * FactoryInstanceFactory on the module directly. Some definitions depend on types another module
 * here registers, so adsModule and featureModule are needed together for HomeViewModel. The
 * file-level opt-in permits calling Koin internal API such as indexPrimaryType.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di5

import org.koin.core.instance.FactoryInstanceFactory
import app.api2.AdsRepository
import app.coroutine2.DeviceIdentityProvider
import app.dashboard.HomeViewModel
import app.dashboard.PollExperienceViewModel
import app.dashboard.PollRewardsViewModel
import app.diary.DietViewModel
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
import app.repository2.AssistantProgressLoader
import app.repository2.CurrentWeightLoader
import app.repository2.DiaryActivityLoader
import app.repository2.WorkoutResumeLoader
import app.ui.lambda.ArgsBundleUtils
import registry.KoinContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import polls.repository.PollsRepository
import org.koin.core.module.Module
import app.di.SingleDefinition

// Each instance fills one module with its definitions, selected by kind.
class ModuleConfigurer(val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {
    /**
     * One shared configurer per module. The kind number picks the branch in invoke, and any value
     * other than 0 or 1 gets the pageModule registrations.
     */
    companion object {
        val adsModule = ModuleConfigurer(kind = 0)
        val featureModule = ModuleConfigurer(kind = 1)
        val pageModule = ModuleConfigurer(kind = 2)
    }

    /**
     * Each registration only pairs a type with a DefinitionFactory instance. The object itself is
     * produced when that factory's invoke runs with a scope.
     */
    fun invoke(module: Module) {
        when (kind) {
            0 -> {
                // AdsPrefs, AdsRepository and AdsViewModel form a chain: kind 2 needs
                // AdsRepository (kind 1), which needs AdsPrefs (kind 0), and all three are
                // registered in this module.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(AdsPrefs::class.java), qualifier = null, definition = DefinitionFactory.adsPrefs, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(AdsRepository::class.java), qualifier = null, definition = DefinitionFactory.adsRepository, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(AdsViewModel::class.java), qualifier = null, definition = DefinitionFactory.adsViewModel, kind = 2), koinConfig = module)
            }
            1 -> {
                // featureModule holds fifteen registrations. Most cross-references in
                // DefinitionFactory resolve within it, for example WeightViewModel to
                // CurrentWeightLoader and InductionAssistantViewModel to AssistantProgressLoader.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(AssistantProgressLoader::class.java), qualifier = null, definition = DefinitionFactory.assistantProgressLoader, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(DiaryActivityLoader::class.java), qualifier = null, definition = DefinitionFactory.diaryActivityLoader, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(WorkoutResumeLoader::class.java), qualifier = null, definition = DefinitionFactory.workoutResumeLoader, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(CurrentWeightLoader::class.java), qualifier = null, definition = DefinitionFactory.currentWeightLoader, kind = 2), koinConfig = module)
                // This PollsRepository definition uses kind 13. pageModule registers the same type
                // again with kind 18, and both build it through createPollsRepository.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(PollsRepository::class.java), qualifier = null, definition = DefinitionFactory.pollsRepository, kind = 2), koinConfig = module)
                // DeviceIdentityProvider is registered here and used by HomeViewModel and
                // DashboardViewModel in this same module.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(DeviceIdentityProvider::class.java), qualifier = null, definition = DefinitionFactory.deviceIdentityProvider, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(InductionAssistantViewModel::class.java), qualifier = null, definition = DefinitionFactory.inductionAssistantViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(DietViewModel::class.java), qualifier = null, definition = DefinitionFactory.dietViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(WeightViewModel::class.java), qualifier = null, definition = DefinitionFactory.weightViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(WorkoutResumeViewModel::class.java), qualifier = null, definition = DefinitionFactory.workoutResumeViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(ScheduleTaskViewModel::class.java), qualifier = null, definition = DefinitionFactory.scheduleTaskViewModel, kind = 2), koinConfig = module)
                // Unlike its neighbours, ConversationViewModel is wrapped in a
                // FactoryInstanceFactory, which in Koin produces a new instance for each request.
                // It is indexed on the module by primary type without going through
                // registerListener.
                module.indexPrimaryType(FactoryInstanceFactory(SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(ConversationViewModel::class.java), qualifier = null, definition = DefinitionFactory.conversationViewModel, kind = 2)))
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(ShopViewModel::class.java), qualifier = null, definition = DefinitionFactory.shopViewModel, kind = 2), koinConfig = module)
                // HomeViewModel also needs AdsRepository, which among these modules only adsModule
                // registers.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(HomeViewModel::class.java), qualifier = null, definition = DefinitionFactory.homeViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(DashboardViewModel::class.java), qualifier = null, definition = DefinitionFactory.dashboardViewModel, kind = 2), koinConfig = module)
            }
            else -> {
                // pageModule is reached for kind 2 and any other unlisted kind. This line gives it
                // its own PollsRepository definition, which PollsViewModel below depends on.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(PollsRepository::class.java), qualifier = null, definition = DefinitionFactory.pollsRepositoryAlt, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(PollsViewModel::class.java), qualifier = null, definition = DefinitionFactory.pollsViewModel, kind = 2), koinConfig = module)
                // PollExperienceViewModel takes no dependencies, so this registration needs
                // nothing else from the scope.
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(PollExperienceViewModel::class.java), qualifier = null, definition = DefinitionFactory.pollExperienceViewModel, kind = 2), koinConfig = module)
                ArgsBundleUtils.registerListener(definition = SingleDefinition(scopeQualifier = KoinContext.defaultQualifier, primaryType = Reflection.getOrCreateKotlinClass(PollRewardsViewModel::class.java), qualifier = null, definition = DefinitionFactory.tabDiaryViewModel, kind = 2), koinConfig = module)
            }
        }
    }

    /**
     * Untyped entry point. The cast throws ClassCastException for anything but a Module, and
     * Unit is returned to fit the Any result.
     */
    override fun invoke(value: Any): Any {
        invoke(value as Module)
        return Unit
    }
}
