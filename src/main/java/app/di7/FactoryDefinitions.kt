package app.di7

import android.content.Context
import app.coroutine2.DeviceIdentityProvider
//region needs app/coroutines3/AccionaSignUpService.kt
import app.coroutines3.AccionaSignUpService
//endregion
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
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of the sign-up feature module, selected by [kind].
 */
class FactoryDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Any kind other than 0 to 6 builds a ForgottenPasswordViewModel, so an unknown kind never
     * throws here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return when (kind) {
//region needs app/coroutines3/AccionaSignUpService.kt
            0 -> AccionaSignUpService(
                context = scope.get(),
                signUpRepository = scope.get(),
                accionaApi = scope.get()
            )
//endregion
            1 -> {
                scope.get<Context>()
                DeviceIdentityProvider()
            }
//region needs app/signup/CheckEmailToSignUpViewModel.kt
            2 -> CheckEmailToSignUpViewModel(
                signUpService = scope.get()
            )
//endregion
//region needs app/signup/CodeVerificationViewModel.kt
            // Parameters are positional. Index 0 must be the language and index 1 the
            // CenterRegisterInfo, so callers must pass them in that order.
            3 -> CodeVerificationViewModel(
                language = it.elementAt(0, String::class),
                centerRegisterInfo = it.elementAt(1, CenterRegisterInfo::class),
                signUpService = scope.get()
            )
//endregion
//region needs app/signup/SignUpViewModel.java
            // This needs three parameters, with activationCode third. A caller that passes only
            // the first two fails when resolving the third.
            4 -> SignUpViewModel(
                it.elementAt(0, String::class),
                it.elementAt(1, CenterRegisterInfo::class),
                it.elementAt(2, String::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
//endregion
            5 -> PostLoginViewModel(
                context = scope.get(),
                loginRepository = scope.get(),
                settingsRepository = scope.get(),
                centerRepository = scope.get(),
                deviceIdentityProvider = scope.get()
            )
            6 -> LoginViewModel(
                loginRepository = scope.get(),
                deviceIdentityProvider = scope.get()
            )
            else -> ForgottenPasswordViewModel(
                resetPasswordRequest = scope.get()
            )
        }
    }

    /**
     * There is one shared instance per kind. FeatureModule casts each result to a fixed type, so
     * the kind and the class built for it must stay in step.
     */
    companion object {
        @JvmField
        val SIGN_UP_SERVICE = FactoryDefinitions(0)

        @JvmField
        val DEVICE_IDENTITY_PROVIDER = FactoryDefinitions(1)

        @JvmField
        val CHECK_EMAIL_TO_SIGN_UP = FactoryDefinitions(2)

        @JvmField
        val CODE_VERIFICATION = FactoryDefinitions(3)

        @JvmField
        val SIGN_UP = FactoryDefinitions(4)

        @JvmField
        val POST_LOGIN = FactoryDefinitions(5)

        @JvmField
        val LOGIN = FactoryDefinitions(6)

        @JvmField
        val FORGOTTEN_PASSWORD = FactoryDefinitions(7)
    }
}
