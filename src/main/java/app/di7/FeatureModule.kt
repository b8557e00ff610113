package app.di7

import app.signup.CheckEmailToSignUpViewModel
import app.signup.CodeVerificationViewModel
import app.signup.ForgottenPasswordViewModel
import app.signup.LoginViewModel
import app.signup.PostLoginViewModel
import app.signup.SignUpViewModel
import app.coroutines3.AccionaSignUpService
import app.coroutine2.DeviceIdentityProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object FeatureModule {
    /**
     * Each cast must match the class that the selected kind builds, or resolution throws
     * ClassCastException. Services are factories, so every lookup creates a new instance.
     */
    operator fun invoke(module: Module) {
        module.factory { FactoryDefinitions.SIGN_UP_SERVICE(this, it) as AccionaSignUpService }
        module.factory { FactoryDefinitions.DEVICE_IDENTITY_PROVIDER(this, it) as DeviceIdentityProvider }
        // View models go through viewModel, so Koin keeps them in the requesting ViewModelStore
        // instead of building one per lookup.
        module.viewModel { FactoryDefinitions.CHECK_EMAIL_TO_SIGN_UP(this, it) as CheckEmailToSignUpViewModel }
        module.viewModel { FactoryDefinitions.CODE_VERIFICATION(this, it) as CodeVerificationViewModel }
        module.viewModel { FactoryDefinitions.SIGN_UP(this, it) as SignUpViewModel }
        module.viewModel { FactoryDefinitions.POST_LOGIN(this, it) as PostLoginViewModel }
        module.viewModel { FactoryDefinitions.LOGIN(this, it) as LoginViewModel }
        module.viewModel { FactoryDefinitions.FORGOTTEN_PASSWORD(this, it) as ForgottenPasswordViewModel }
    }
}
