/*
 * Loads the assistant progress on the IO dispatcher, then publishes the matching screen state on
 * the caller's context. Finished progress marks the assistant completed in preferences and clears
 * the state. Unfinished progress is labelled with the center name and shown. An error clears the
 * state, and any other result leaves it untouched.
 */
package app.assistant

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.AssistantProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantProgressHandler(
    private val viewModel: YourAssistantViewModel
) {

    suspend fun handle() {
        val result = withContext(Dispatchers.IO) {
            AssistantProgressFetcher(viewModel).fetch()
        }

        when (result) {
            is SuccessResult -> {
                // This cast throws if a success carries any type other than AssistantProgressData.
                val data = result.data as AssistantProgressData

                // 100 or more counts as done, so 100 and 120 both complete the assistant while 99
                // shows the detail.
                if (data.percentageProgress >= 100) {
                    viewModel.inductionAssistantPreferences.assistantCompleted()
                    viewModel.mutableState.update(
                        YourAssistantState()
                    )
                } else {
                    // The fetched object itself is changed before it goes into the new state.
                    data.name = viewModel.centerRepository.centerName()
                    viewModel.mutableState.update(
                        YourAssistantState(
                            progressDetail = data
                        )
                    )
                }
            }

            is ErrorResult -> {
                viewModel.mutableState.update(
                    YourAssistantState()
                )
            }

            else -> {}
        }
    }
}
