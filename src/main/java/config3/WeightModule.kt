/*
 * Registers the weight feature's Koin definitions into the module the caller passes in, using the
 * lambdas held in WeightModuleFactories. Five are plain factories and the rest are viewModel
 * definitions. Each definition is bound by its lambda's return type, and no two definitions here
 * share a type. Nothing is built at registration; a lambda runs only when its type is requested.
 */
package config3

//region needs app/continuations/WeightProRepository.kt app/continuations/WeightMeasurementsSender.kt
import app.continuations.WeightProRepository
//endregion
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements Function1 so the object itself can be passed wherever a (Module) -> Unit value is
 * expected.
 */
object WeightModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Bound as WeightMeasurementSender, the type the lambda returns, whatever the field name
        // says; factory hands each requester a new instance.
        module.factory(definition = WeightModuleFactories.workoutRepositoryFactory)
        module.factory(definition = WeightModuleFactories.workoutSessionFactory)
        module.factory(definition = WeightModuleFactories.exerciseCatalogFactory)
//region needs app/continuations/WeightProRepository.kt app/continuations/WeightMeasurementsSender.kt
        // Bound only to MeasurementSyncContinuation. A request for WeightMeasurementsSender by its
        // own type does not match this definition.
        module.factory<WeightProRepository>(definition = WeightModuleFactories.weightRecordFactory)
//endregion
        module.factory(definition = WeightModuleFactories.weightSyncFactory)
        // From here on, definitions use viewModel rather than factory, so they are meant to be
        // obtained through Koin's ViewModel accessors tied to an owner.
        module.viewModel(definition = WeightModuleFactories.weightAnalyticsFactory)
        module.viewModel(definition = WeightModuleFactories.weightDetailFactory)
        module.viewModel(definition = WeightModuleFactories.weightSettingsFactory)
        // Requesters must pass a WeightData parameter, because the lambda destructures it from the
        // ParametersHolder; without one, resolution fails.
        module.viewModel(definition = WeightModuleFactories.weightDefaultFactory)
        module.viewModel(definition = WeightModuleFactories.sessionStoreFactory)
        module.viewModel(definition = WeightModuleFactories.weightHistoryViewModelFactory)
        module.viewModel(definition = WeightModuleFactories.weightGoalViewModelFactory)
//region needs app/weight/WeightProViewModel.java
        module.viewModel(definition = WeightModuleFactories.weightEditViewModelFactory)
//endregion
        module.viewModel(definition = WeightModuleFactories.weightSummaryViewModelFactory)
//region needs app/weight/WeightProViewModel2.java
        module.viewModel(definition = WeightModuleFactories.weightChartViewModelFactory)
//endregion
    }
}
