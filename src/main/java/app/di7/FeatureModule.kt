package app.di7

//region needs app/signup/CheckEmailToSignUpViewModel.kt
import app.signup.CheckEmailToSignUpViewModel
//endregion
//region needs app/signup/CodeVerificationViewModel.kt
import app.signup.CodeVerificationViewModel
//endregion
import app.signup.ForgottenPasswordViewModel
import app.signup.LoginViewModel
import app.signup.PostLoginViewModel
//region needs app/signup/SignUpViewModel.java
import app.signup.SignUpViewModel
//endregion
//region needs app/coroutines3/AccionaSignUpService.kt
import app.coroutines3.AccionaSignUpService
//endregion
import app.coroutine2.DeviceIdentityProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object FeatureModule {
    /**
     * Each cast must match the class that the selected kind builds, or resolution throws
     * ClassCastException. Services are factories, so every lookup creates a new instance.
     */
    operator fun invoke(module: Module) {
//region needs app/coroutines3/AccionaSignUpService.kt
        module.factory { FactoryDefinitions.SIGN_UP_SERVICE(this, it) as AccionaSignUpService }
//endregion
        module.factory { FactoryDefinitions.DEVICE_IDENTITY_PROVIDER(this, it) as DeviceIdentityProvider }
        // View models go through viewModel, so Koin keeps them in the requesting ViewModelStore
        // instead of building one per lookup.
//region needs app/signup/CheckEmailToSignUpViewModel.kt
        module.viewModel { FactoryDefinitions.CHECK_EMAIL_TO_SIGN_UP(this, it) as CheckEmailToSignUpViewModel }
//endregion
//region needs app/signup/CodeVerificationViewModel.kt
        module.viewModel { FactoryDefinitions.CODE_VERIFICATION(this, it) as CodeVerificationViewModel }
//endregion
//region needs app/signup/SignUpViewModel.java
        module.viewModel { FactoryDefinitions.SIGN_UP(this, it) as SignUpViewModel }
//endregion
        module.viewModel { FactoryDefinitions.POST_LOGIN(this, it) as PostLoginViewModel }
        module.viewModel { FactoryDefinitions.LOGIN(this, it) as LoginViewModel }
        module.viewModel { FactoryDefinitions.FORGOTTEN_PASSWORD(this, it) as ForgottenPasswordViewModel }
    }
}
