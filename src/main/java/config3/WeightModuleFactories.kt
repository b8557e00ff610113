/*
 * Holds one Koin definition lambda per weight type. Each lambda takes the resolving Scope and the
 * requester's ParametersHolder and builds the instance, filling constructor arguments with
 * q.get(), whose target type comes from each parameter's declared type. Two lambdas destructure a
 * caller-supplied first parameter: WeightDataPro for WeightProViewModel and WeightData for
 * WeightPlaceholderViewModel. Those two types must therefore be requested with parametersOf.
 * @JvmField exposes each lambda to Java as a static field of the object.
 */
package config3

import android.content.Context
import app.weight.BasculeViewModel
import app.weight.CurrentWeightViewModel
import app.weight.ManualRegisterWeightViewModel
import app.weight.WeighingViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightHistoryViewModel
import app.weight.WeightPlaceholderViewModel
//region needs app/weight/WeightProViewModel.java
import app.weight.WeightProViewModel
//endregion
//region needs app/weight/WeightProViewModel2.java
import app.weight.WeightProViewModel2
//endregion
import catalog.ExerciseCatalog
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import app.healthtest2.HealthTestRepository
//region needs app/continuations/WeightMeasurementsSender.kt
import app.continuations.WeightMeasurementsSender
//endregion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs.DeviceIdPrefs
import app.api2.SettingsRepository
import session.SessionStore
import app.devicesync.ManualWeightSender
import app.devicesync.ScheduleRepository
import app.devicesync.WeightMeasurementSender

/**
 * Koin definitions of the weight feature, registered by [WeightModule].
 */
object WeightModuleFactories {
    /**
     * Each q.get() throws if its type has no definition. Resolving SessionStore therefore needs
     * Context, DeviceIdPrefs and ScheduleRepository to be registered, even though the instances
     * returned are not passed to SessionStore().
     */
    @JvmField
    val sessionStoreFactory: (Scope, ParametersHolder) -> SessionStore = { q, _ ->
        q.get<Context>()
        q.get<DeviceIdPrefs>()
        q.get<ScheduleRepository>()
        SessionStore()
    }

    /**
     * Both arguments are resolved by the constructor's parameter types. Adding a constructor
     * parameter needs another q.get() here and a definition for its type.
     */
    @JvmField
    val weightHistoryViewModelFactory: (Scope, ParametersHolder) -> ManualRegisterWeightViewModel =
        { q, _ -> ManualRegisterWeightViewModel(q.get(), q.get()) }

    /**
     * Requesters obtain this by asking for BasculeViewModel, the declared return type; the field
     * name plays no part in Koin lookup.
     */
    @JvmField
    val weightGoalViewModelFactory: (Scope, ParametersHolder) -> BasculeViewModel =
        { q, _ -> BasculeViewModel(q.get()) }

//region needs app/weight/WeightProViewModel.java
    @JvmField
    val weightEditViewModelFactory: (Scope, ParametersHolder) -> WeightProViewModel =
        { q, (pro: WeightDataPro) -> WeightProViewModel(pro, q.get(), q.get()) }
//endregion

    @JvmField
    val weightSummaryViewModelFactory: (Scope, ParametersHolder) -> CurrentWeightViewModel =
        { q, _ -> CurrentWeightViewModel(q.get(), q.get()) }

//region needs app/weight/WeightProViewModel2.java
    @JvmField
    val weightChartViewModelFactory: (Scope, ParametersHolder) -> WeightProViewModel2 =
        { q, _ -> WeightProViewModel2(q.get(), q.get(), q.get()) }
//endregion

    @JvmField
    val workoutRepositoryFactory: (Scope, ParametersHolder) -> WeightMeasurementSender =
        { q, _ -> WeightMeasurementSender(q.get(), q.get(), q.get(), q.get()) }

    /**
     * ManualWeightSender is registered with factory, so every request builds a new sender from
     * three dependencies resolved by type.
     */
    @JvmField
    val workoutSessionFactory: (Scope, ParametersHolder) -> ManualWeightSender =
        { q, _ -> ManualWeightSender(q.get(), q.get(), q.get()) }

    /**
     * ExerciseCatalog has no dependencies, so the lambda ignores both the scope and the
     * parameters.
     */
    @JvmField
    val exerciseCatalogFactory: (Scope, ParametersHolder) -> ExerciseCatalog =
        { _, _ -> ExerciseCatalog() }

//region needs app/continuations/WeightMeasurementsSender.kt
    @JvmField
    val weightRecordFactory: (Scope, ParametersHolder) -> WeightMeasurementsSender =
        { q, _ -> WeightMeasurementsSender(q.get(), q.get(), q.get(), q.get()) }
//endregion

    @JvmField
    val weightSyncFactory: (Scope, ParametersHolder) -> HealthTestRepository =
        { q, _ -> HealthTestRepository(q.get(), q.get(), q.get()) }

    /**
     * If two constructor parameters share a type, both arguments come from the same definition.
     */
    @JvmField
    val weightAnalyticsFactory: (Scope, ParametersHolder) -> WeighingViewModel =
        { q, _ -> WeighingViewModel(q.get(), q.get(), q.get()) }

    /**
     * Resolving WeightDetailViewModel throws if any one of its five dependencies is missing from
     * the graph.
     */
    @JvmField
    val weightDetailFactory: (Scope, ParametersHolder) -> WeightDetailViewModel =
        { q, _ -> WeightDetailViewModel(q.get(), q.get(), q.get(), q.get(), q.get()) }

    /**
     * Bound as WeightHistoryViewModel, the lambda's return type, and registered in WeightModule
     * through viewModel.
     */
    @JvmField
    val weightSettingsFactory: (Scope, ParametersHolder) -> WeightHistoryViewModel =
        { q, _ -> WeightHistoryViewModel(q.get(), q.get(), q.get()) }

    /**
     * The WeightData is destructured from the holder but not passed on. Requesters must still
     * supply it, and WeightMeasurementSender and SettingsRepository must both be resolvable.
     */
    @JvmField
    val weightDefaultFactory: (Scope, ParametersHolder) -> WeightPlaceholderViewModel = { q, (data: WeightData) ->
        q.get<WeightMeasurementSender>()
        q.get<SettingsRepository>()
        WeightPlaceholderViewModel()
    }
}
