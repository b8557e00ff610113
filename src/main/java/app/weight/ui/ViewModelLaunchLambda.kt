/*
 * Starts view model work in viewModelScope, so the work is cancelled when the view model is
 * cleared. Variant 1 submits the weight; every other variant runs ClearStateCoroutine through
 * ScreenComposables.launch.
 */
package app.weight.ui

import androidx.lifecycle.viewModelScope
import app.bodyfat.ScreenComposables
import app.weight.ClearStateCoroutine
import app.weight.submitWeightCoroutine
import app.weight.WeightDetailViewModel
import kotlinx.coroutines.launch

class ViewModelLaunchLambda(
    val viewModel: WeightDetailViewModel,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        if (variant == 1) {
            viewModel.viewModelScope.launch { viewModel.submitWeightCoroutine() }
        } else {
            ScreenComposables.launch(viewModel.viewModelScope, null, null, ClearStateCoroutine(viewModel, null), 3)
        }
    }
}
