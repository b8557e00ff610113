/*
 * Handles a Boolean toggle for the function reference's receiver, which must be a
 * BiometricLopdViewModel. It stores the value as the initial acceptance and publishes a new
 * BiometricDataManagementState.
 */
package app.ui.lazy

import app.onboarding.BiometricDataManagementState
import app.onboarding.BiometricLopdViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ToggleReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val booleanValue = o as Boolean
        val viewModel = this.receiver as BiometricLopdViewModel

        // The toggle value is stored first and biometricLopdAccepted is read after it; both then
        // go into a state whose loading flag is always false.
        viewModel.biometricLopdAcceptedInitial = booleanValue
        val accepted = viewModel.biometricLopdAccepted
        val newState = BiometricDataManagementState(
            biometricLoading = false,
            biometricToggleAccepted = booleanValue,
            biometricAlreadyGranted = accepted,
        )
        viewModel.state.k(newState)
        return Unit
    }
}
