/*
 * Holds the Koin definition lambdas that build the health-test repository and each health-test
 * view model. Every lambda takes the resolving Scope and a ParametersHolder it ignores. It pulls
 * each constructor argument from the scope by class, with no qualifier, so the lookups happen each
 * time the lambda runs rather than when this object is loaded. HealthTestRepository is built from
 * Context, InfoMessagePrefs and HealthTestApi, and every view model here asks the scope for that
 * repository, so it must be registered wherever these view models are. ViewModelModule receives
 * these lambdas and decides the lifetime of what they build.
 */
package app.modules

import android.content.Context
import app.api.HealthTestApi
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.healthtest.BloodPressureViewModel
import app.healthtest.CooperTestViewModel
import app.healthtest.FlexibilityTestViewModel
import app.healthtest.HealthTestCacheViewModel
import app.healthtest.HealthTestDetailViewModel
import app.healthtest.HealthTestHistoryViewModel
import app.healthtest.HealthTestResultViewModel
import app.healthtest.HealthTestSettingsViewModel
import app.healthtest.HealthTestViewModel
import app.healthtest.MeasurementsViewModel
import app.healthtest.RockportTestViewModel
import app.healthtest.VO2MaxTestViewModel
import app.healthtest.WeightViewModel
import app.healthtest2.HealthTestRepository
import app.prefs.InfoMessagePrefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A plain Kotlin object, so each lambda is a single shared value created once and holds no state
 * between calls.
 */
object ViewModelFactories {
    /**
     * Constructor arguments are positional, so each get must name the class the constructor
     * expects in that slot. A type missing from the graph makes Koin throw when this lambda runs,
     * not at startup.
     */
    val healthTestRepositoryFactory: (Scope, ParametersHolder) -> HealthTestRepository = { it: Scope, _ ->
        HealthTestRepository(
            it.get(qualifier = null, clazz = Context::class),
            it.get(qualifier = null, clazz = InfoMessagePrefs::class),
            it.get(qualifier = null, clazz = HealthTestApi::class)
        )
    }
    /**
     * Takes only two dependencies, settings then repository, and unlike most factories below asks
     * for no LoginRepository.
     */
    val vo2MaxTestFactory: (Scope, ParametersHolder) -> VO2MaxTestViewModel = { it: Scope, _ ->
        VO2MaxTestViewModel(
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    /**
     * Same two-argument shape as the VO2 max factory, with settings first and the repository
     * second.
     */
    val weightFactory: (Scope, ParametersHolder) -> WeightViewModel = { it: Scope, _ ->
        WeightViewModel(
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    /**
     * From here on every factory passes login, settings and repository in that order, matching
     * each view model's three-parameter constructor.
     */
    val historyFactory: (Scope, ParametersHolder) -> HealthTestHistoryViewModel = { it: Scope, _ ->
        HealthTestHistoryViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val resultFactory: (Scope, ParametersHolder) -> HealthTestResultViewModel = { it: Scope, _ ->
        HealthTestResultViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val healthTestFactory: (Scope, ParametersHolder) -> HealthTestViewModel = { it: Scope, _ ->
        HealthTestViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val rockportTestFactory: (Scope, ParametersHolder) -> RockportTestViewModel = { it: Scope, _ ->
        RockportTestViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    /**
     * The detail screen gets the same three lookups, so it works from the same repository type as
     * the history and result screens.
     */
    val detailFactory: (Scope, ParametersHolder) -> HealthTestDetailViewModel = { it: Scope, _ ->
        HealthTestDetailViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val cooperTestFactory: (Scope, ParametersHolder) -> CooperTestViewModel = { it: Scope, _ ->
        CooperTestViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val flexibilityTestFactory: (Scope, ParametersHolder) -> FlexibilityTestViewModel = { it: Scope, _ ->
        FlexibilityTestViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    /**
     * No extra parameters are read from the ParametersHolder, so a measurement screen cannot be
     * given per-call arguments through Koin.
     */
    val measurementsFactory: (Scope, ParametersHolder) -> MeasurementsViewModel = { it: Scope, _ ->
        MeasurementsViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val settingsFactory: (Scope, ParametersHolder) -> HealthTestSettingsViewModel = { it: Scope, _ ->
        HealthTestSettingsViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    val cacheFactory: (Scope, ParametersHolder) -> HealthTestCacheViewModel = { it: Scope, _ ->
        HealthTestCacheViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
    /**
     * The last definition, with the same three lookups. A new view model following this pattern
     * needs only its own constructor call here and a matching viewModel line in ViewModelModule.
     */
    val bloodPressureFactory: (Scope, ParametersHolder) -> BloodPressureViewModel = { it: Scope, _ ->
        BloodPressureViewModel(
            it.get(qualifier = null, clazz = LoginRepository::class),
            it.get(qualifier = null, clazz = SettingsRepository::class),
            it.get(qualifier = null, clazz = HealthTestRepository::class)
        )
    }
}
