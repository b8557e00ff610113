package app.di.modules

import app.auth3.Login2FaRepository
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
import auth.twofa.api.QuabevikApi
import retrofit2.Retrofit
import twofactor.Access2faViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * Arity goes only to Lambda. The instance uses 1, matching invoke's single Module parameter.
 */
class FeatureModule(arity: Int) : Lambda<Unit>(arity), (Module) -> Unit {
    /**
     * Registered with factory, so every injection reruns the definition and nothing here is
     * shared.
     */
    override fun invoke(module: Module) {
        // These casts are unchecked. If an index returns a different type, the error surfaces at
        // injection, not at registration.
        module.factory<Login2FaRepository>(definition = DefinitionFactory.REPOSITORY_FACTORY as Definition<Login2FaRepository>)
        module.factory<DeviceIdentityProvider>(definition = DefinitionFactory.USE_CASE_FACTORY as Definition<DeviceIdentityProvider>)
        //region needs app/login/Auth2FAViewModel.kt
        module.factory<Auth2FAViewModel>(definition = DefinitionFactory.PAGE_VIEW_MODEL_FACTORY as Definition<Auth2FAViewModel>)
        //endregion
        //region needs app/login/AuthInstructionsViewModel.java
        module.factory<AuthInstructionsViewModel>(definition = DefinitionFactory.FORM_VIEW_MODEL_FACTORY as Definition<AuthInstructionsViewModel>)
        //endregion
        //region needs app/login/Login2FAViewModel.java
        module.factory<Login2FAViewModel>(definition = DefinitionFactory.DETAIL_VIEW_MODEL_FACTORY as Definition<Login2FAViewModel>)
        //endregion
        module.factory<Access2faViewModel>(definition = DefinitionFactory.HOME_VIEW_MODEL_FACTORY as Definition<Access2faViewModel>)
        // The Retrofit service of the two-factor calls (full URLs; ServiceFactory kind 9 of the whole tree's network module).
        module.factory<QuabevikApi> { get<Retrofit>().create(QuabevikApi::class.java) }
    }

    companion object {
        @JvmField
        val instance: FeatureModule = FeatureModule(1)
    }
}
