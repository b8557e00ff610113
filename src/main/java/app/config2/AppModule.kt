package app.config2

import app.api2.DietRepository
import app.api2.SettingsRepository
import app.diet.HomeDietViewModel
import diet.DietMenuViewModel
import diet.DietSummaryViewModel
import diet.DietViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val AppModule = module {

    // A new DietRepository is built on every injection, never shared between view models.
    factory { DietRepository(get(), get()) }

    // DietViewModel receives DietRepository and SettingsRepository from Koin
    viewModel {
        // Explicit type tells Koin which dependency fills the second constructor argument.
        val settingsRepository: SettingsRepository = get()
        DietViewModel(get(), settingsRepository)
    }

    // DietMenuViewModel receives DietRepository and SettingsRepository from Koin
    viewModel { DietMenuViewModel(get(), get()) }

    // DietSummaryViewModel receives SettingsRepository, DietRepository and CurrentWeightLoader from Koin
    viewModel { DietSummaryViewModel(get(), get(), get()) }

    // HomeDietViewModel receives DietRepository and SettingsRepository from Koin
    viewModel {
        // Same typed lookup as DietViewModel, so the second argument resolves to
        // SettingsRepository.
        val settingsRepository: SettingsRepository = get()
        HomeDietViewModel(get(), settingsRepository)
    }
}
