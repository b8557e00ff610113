/*
 * Builds the objects behind the definitions that AppModule registers, with one class serving as
 * six factories. Each instance carries a fixed id chosen in the companion, and invoke switches on
 * it. Each branch casts the first argument to the Koin Scope, pulls the dependencies it needs from
 * that scope and constructs the result. The second argument is never read. Any id other than 0 to
 * 4 falls to the else branch, so the companion's id 5 yields a CountryCodeViewModel.
 */
package app.di4

import android.content.Context
import app.api2.CenterRepository
import app.api2.SettingsRepository
import app.diary.ProgressViewModel
import app.coroutine2.DeviceIdentityProvider
import app.notifications2.NotificationHistoryViewModel
import app.diary.SettingsViewModel
import app.notification2.SingleLiveEvent
import app.notifications.NotificationsHistoryRepository
import app.profile.CentersViewModel
import app.profile.CountryCodeViewModel
import app.profile.ProfileAvatarViewModel
import app.profile.avatar.AvatarUploader
import kotlin.jvm.internal.Lambda
import api.NotificationsHistoryApi
import app.di.get
import org.koin.core.scope.Scope as KoinQualifier

/**
 * The id is set once at construction and never changes, so each instance always takes the same
 * branch of invoke.
 */
class DefinitionFactories(
    private val id: Int,
) : Lambda<Any>(2), TwoArgFunction {

    /**
     * The first argument must be a Scope, or the cast throws ClassCastException. The result is
     * typed Any, so the caller has to treat it as the type registered under the same key.
     */
    override fun invoke(factory2: Any?, params: Any?): Any {
        return when (this.id) {
            0 -> {
                val scope = factory2 as KoinQualifier
                val context = scope.get(null, Context::class, null) as Context
                val apiService = scope.get(null, NotificationsHistoryApi::class, null) as NotificationsHistoryApi
                NotificationsHistoryRepository(context, apiService)
            }

            1 -> {
                val scope = factory2 as KoinQualifier
                val context = scope.get(null, Context::class, null) as Context
                val centersRepository = scope.get(null, CenterRepository::class, null) as CenterRepository
                val settingsRepository = scope.get(null, SettingsRepository::class, null) as SettingsRepository
                val viewModel = SettingsViewModel()
                SingleLiveEvent()
                SingleLiveEvent()
                viewModel
            }

            2 -> {
                val scope = factory2 as KoinQualifier
                val context = scope.get(null, Context::class, null) as Context
                val settingsRepository = scope.get(null, SettingsRepository::class, null) as SettingsRepository
                val centerRepository = scope.get(null, CenterRepository::class, null) as CenterRepository
                // Argument order matters here: the center repository is passed before the settings
                // repository, the reverse of the order in which they are fetched.
                CentersViewModel(context, centerRepository, settingsRepository)
            }

            3 -> {
                factory2 as KoinQualifier
                val settingsRepository = factory2.get(null, SettingsRepository::class, null) as SettingsRepository
                val notificationsHistoryRepo = factory2.get(null, NotificationsHistoryRepository::class, null) as NotificationsHistoryRepository
                val deviceIdentityProvider = factory2.get(null, DeviceIdentityProvider::class, null) as DeviceIdentityProvider
                NotificationHistoryViewModel(settingsRepository, notificationsHistoryRepo, deviceIdentityProvider)
            }

            4 -> {
                factory2 as KoinQualifier
                val settingsRepository = factory2.get(null, SettingsRepository::class, null) as SettingsRepository
                val avatarUploader = factory2.get(null, AvatarUploader::class, null) as AvatarUploader
                ProfileAvatarViewModel(settingsRepository, avatarUploader)
            }

            else -> {
                // This branch reads no dependency, but it keeps the cast, so a non-Scope argument
                // still fails here.
                factory2 as KoinQualifier
                CountryCodeViewModel()
            }
        }
    }

    /**
     * These are the shared instances that AppModule references. Their names do not always match
     * what their id builds. For example, avatarUploader (id 4) builds a ProfileAvatarViewModel.
     */
    companion object {
        val notificationsHistoryRepo = DefinitionFactories(0)
        val settingsDef = DefinitionFactories(1)
        val centersViewModel = DefinitionFactories(2)
        val progressViewModel = DefinitionFactories(3)
        val avatarUploader = DefinitionFactories(4)
        val countryCodeDef = DefinitionFactories(5)
    }
}
