package diet

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.diet.GenerateDiet
import kotlinx.coroutines.launch

// The generate-diet screen's calls on its view model: each runs its handler in the view model's
// scope and publishes through summaryState / weightState.

/** Loads the member's current weight for the form (fetchDietHandler). */
fun DietSummaryViewModel.loadDietSummary() {
    viewModelScope.launch { fetchDietHandler(this@loadDietSummary) }
}

/** Asks the server to generate the diet (generateDietHandler). */
fun DietSummaryViewModel.submitDietRequest(diet: GenerateDiet) {
    viewModelScope.launch { generateDietHandler(this@submitDietRequest, diet) }
}
