package app.defaults

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val AppModule = module {
    factory(definition = CONTEXT_SERVICE)
    factory(definition = CONTEXT_STORE)
    factory(definition = CONTEXT_CLIENT)
    factory(definition = CONTEXT_CACHE)
    // The qualifiers are required because CONTEXT_PROVIDER and CONTEXT_WORKER both bind
    // GarveTraUseCase; without them the second would clash with the first.
    factory(named(OWN_QR_DYNAMIC_USE_CASE), CONTEXT_PROVIDER)
    factory(named(FACE_ID_QR_DYNAMIC_USE_CASE), CONTEXT_WORKER)
    // View models depend on the qualified use cases and providers above, which are factories, so
    // each view model gets fresh instances.
    viewModel(definition = QR_DYNAMIC_USE_CASE)
    viewModel(definition = FACE_ID_QR_USE_CASE)
    viewModel(definition = COUNTER_USE_CASE)
    viewModel(definition = HOME_VIEW_MODEL)
    viewModel(definition = TRAINING_VIEW_MODEL)
}
