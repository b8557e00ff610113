package app.di.modules

import app.auth3.Login2FaRepository
import app.coroutine2.DeviceIdentityProvider
import kotlin.jvm.internal.Lambda
import app.login.Auth2FAViewModel
import app.login.AuthInstructionsViewModel
import app.login.Login2FAViewModel
import login.UpdateExecutionTypeContinuation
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
        module.factory<Auth2FAViewModel>(definition = DefinitionFactory.PAGE_VIEW_MODEL_FACTORY as Definition<Auth2FAViewModel>)
        module.factory<AuthInstructionsViewModel>(definition = DefinitionFactory.FORM_VIEW_MODEL_FACTORY as Definition<AuthInstructionsViewModel>)
        module.factory<Login2FAViewModel>(definition = DefinitionFactory.DETAIL_VIEW_MODEL_FACTORY as Definition<Login2FAViewModel>)
        module.factory<UpdateExecutionTypeContinuation>(definition = DefinitionFactory.HOME_VIEW_MODEL_FACTORY as Definition<UpdateExecutionTypeContinuation>)
    }

    companion object {
        @JvmField
        val instance: FeatureModule = FeatureModule(1)
    }
}
