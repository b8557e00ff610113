package app.home.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Loads the member's next workout into resumeLiveData. */
fun WorkoutResumeViewModel.loadWorkoutResume() {
    viewModelScope.launch { LoadWorkoutResumeCoroutine(this@loadWorkoutResume)(this) }
}

/** Loads the recommended shop products into shopState. */
fun ShopViewModel.loadRecommendedProducts() {
    viewModelScope.launch { RecommendedProductsCoroutine(this@loadRecommendedProducts)() }
}

/** Loads the assistant progress into progressState. */
fun InductionAssistantViewModel.loadAssistant() {
    viewModelScope.launch { AssistantProgressLoader(this@loadAssistant).invoke() }
}

/** Loads the day's diary activities into scheduleTaskState. */
fun ScheduleTaskViewModel.loadLegacyDiary() {
    viewModelScope.launch { AssistantStateLoader(this@loadLegacyDiary).invoke() }
}
