package app.weight.ui

import androidx.lifecycle.viewModelScope
import app.weight.ClearStateCoroutine
import app.weight.SubmitWeightCoroutine
import app.weight.WeightDetailViewModel

class ViewModelLaunchLambda(
    val viewModel: WeightDetailViewModel,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 1 submits and any other value clears state; both run in viewModelScope, so they
        // are cancelled when the view model is cleared.
        if (variant == 1) {
            Bf.g_2.A0(viewModel.viewModelScope, null, null, SubmitWeightCoroutine(viewModel, null), 3)
        } else {
            Bf.g_2.A0(viewModel.viewModelScope, null, null, ClearStateCoroutine(viewModel, null), 3)
        }
    }
}
