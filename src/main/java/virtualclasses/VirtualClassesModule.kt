package virtualclasses

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import service.ServiceRepositoryHolder
import service.ServiceViewModel

/**
 * The virtual classes' view models: the list's (categories, search) and a class's details (the
 * video, its playback). Their repositories come from the app's other modules.
 */
val virtualClassesModule = module {
    viewModel { ServiceRepositoryHolder(get(), get(), get(), get()) }
    viewModel { ServiceViewModel(get(), get()) }
}
