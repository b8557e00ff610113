/*
 * Works as a no-argument callback whose action depends on id. Any nonzero id emits a profile
 * event. Id 0 turns loading on and starts a profile-image save coroutine in the view model's
 * scope.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.icebreaker2.BaseIcebreakerViewModel
import app.icebreaker2.IcebreakerProfileEvents
import app.icebreaker2.SaveProfileImageCoroutine
import kotlinx.coroutines.launch

class ActionLambda(
    val baseIcebreakerViewModel: BaseIcebreakerViewModel,
    val id: Int
) : () -> Unit {

    override fun invoke() {
        if (id != 0) {
            baseIcebreakerViewModel.events.emit(IcebreakerProfileEvents())
        } else {
            // Loading is switched on before the launch, so it is already set when the save
            // coroutine starts running.
            baseIcebreakerViewModel.setLoading(true)
            baseIcebreakerViewModel.viewModelScope.launch(block = SaveProfileImageCoroutine(baseIcebreakerViewModel))
        }
    }
}
