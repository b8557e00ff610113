package app.di.modules

import android.content.Context
import app.auth3.Login2FaRepository
import com.zalnerix.common.entities.api.login.Account
import app.coroutine2.DeviceIdentityProvider
import kotlin.jvm.internal.Lambda
//region needs app/login/Auth2FAViewModel.kt
import app.login.Auth2FAViewModel
//endregion
//region needs app/login/AuthInstructionsViewModel.java
import app.login.AuthInstructionsViewModel
//endregion
//region needs app/login/Login2FAViewModel.java
import app.login.Login2FAViewModel
//endregion
import twofactor.Access2faViewModel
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
            //region needs app/login/Auth2FAViewModel.kt
            2 -> return Auth2FAViewModel(scope.get<Login2FaRepository>())
            //endregion
            // Depends on the objects built by indexes 0 and 1 being registered in the same Koin
            // graph.
            //region needs app/login/AuthInstructionsViewModel.java
            3 -> return AuthInstructionsViewModel(scope.get<SettingsRepository>(), scope.get<Login2FaRepository>(), scope.get<DeviceIdentityProvider>())
            //endregion
            // The caller must pass an Account as parameter 0, or resolution fails here.
            //region needs app/login/Login2FAViewModel.java
            4 -> return Login2FAViewModel(parameters.elementAt<Account>(0, Account::class), scope.get<SettingsRepository>(), scope.get<Login2FaRepository>(), scope.get<DeviceIdentityProvider>())
            //endregion
            else -> {
                // The two-factor setup of the login (ConfigVerifyAccess2faFragment).
                scope.get<SettingsRepository>()
                return Access2faViewModel(scope.get<SettingsRepository>(), scope.get<Login2FaRepository>())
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
