package app.di.modules

import android.content.Context
import app.auth3.Login2FaRepository
import com.zalnerix.common.entities.api.login.Account
import app.coroutine2.DeviceIdentityProvider
import kotlin.jvm.internal.Lambda
import app.login.Auth2FAViewModel
import app.login.AuthInstructionsViewModel
import app.login.Login2FAViewModel
import login.UpdateExecutionTypeContinuation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs.TokenListPrefs
import app.api2.SettingsRepository
import auth.twofa.api.QuabevikApi

/**
 * One class serves six Koin definitions. Index chooses what invoke builds, and every call
 * constructs a new object.
 */
class DefinitionFactory(@JvmField val index: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any index outside 0..4, negative ones included, falls through to the last branch.
        when (index) {
            0 -> return Login2FaRepository(scope.get<Context>(), scope.get<TokenListPrefs>(), scope.get<QuabevikApi>())
            1 -> {
                // The context is resolved but not passed on.
                scope.get<Context>()
                return DeviceIdentityProvider()
            }
            2 -> return Auth2FAViewModel(scope.get<Login2FaRepository>())
            // Depends on the objects built by indexes 0 and 1 being registered in the same Koin
            // graph.
            3 -> return AuthInstructionsViewModel(scope.get<SettingsRepository>(), scope.get<Login2FaRepository>(), scope.get<DeviceIdentityProvider>())
            // The caller must pass an Account as parameter 0, or resolution fails here.
            4 -> return Login2FAViewModel(parameters.elementAt<Account>(0, Account::class), scope.get<SettingsRepository>(), scope.get<Login2FaRepository>(), scope.get<DeviceIdentityProvider>())
            else -> {
                // The settings repository is resolved but not passed on.
                scope.get<SettingsRepository>()
                return UpdateExecutionTypeContinuation()
            }
        }
    }

    /**
     * One shared instance per index, cast by FeatureModule to the type that index returns.
     */
    companion object {
        @JvmField
        val REPOSITORY_FACTORY = DefinitionFactory(0)
        @JvmField
        val USE_CASE_FACTORY = DefinitionFactory(1)
        @JvmField
        val PAGE_VIEW_MODEL_FACTORY = DefinitionFactory(2)
        @JvmField
        val FORM_VIEW_MODEL_FACTORY = DefinitionFactory(3)
        @JvmField
        val DETAIL_VIEW_MODEL_FACTORY = DefinitionFactory(4)
        @JvmField
        val HOME_VIEW_MODEL_FACTORY = DefinitionFactory(5)
    }
}
