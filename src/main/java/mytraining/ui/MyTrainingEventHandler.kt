/*
 * Routes one kind of UI callback value to the state holder, picked by the id fixed at
 * construction. Id 0 takes the value as search text, 1 as a WorkoutAction, and any other id as a
 * lifecycle event. Each value is cast unchecked, so a mismatched id and value throws
 * ClassCastException.
 */
package mytraining.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.bodyfat.startCoroutine
import app.workout2.MyTrainingBaseViewModel
import app.workout2.MyTrainingUiState
import app.workout2.MyTrainingsLoader
import app.workout2.SearchTextAction
import app.workout2.SimpleAction
import app.workout2.StateHolder
import app.workout2.WorkoutAction

private class MyTrainingEventHandler(
    private val id: Int,
    private val stateHolder: StateHolder,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                stateHolder.handleEvent(
                    SearchTextAction(
                        searchText = p1 as String,
                    )
                )

            }

            1 -> {
                stateHolder.handleEvent(p1 as WorkoutAction)

            }

            else -> {
                // On resume the view shows a loading state with an empty list, then
                // MyTrainingsLoader refills it on the view model's scope. This branch needs the
                // holder to be a MyTrainingBaseViewModel.
                if ((p1 as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val myTrainingViewModel: MyTrainingBaseViewModel = stateHolder as MyTrainingBaseViewModel
                    myTrainingViewModel.setMyTrainingsState(
                        state = MyTrainingUiState(
                            isLoading = true,
                        )
                    )

                    myTrainingViewModel.setMyTrainings(emptyList())
                    myTrainingViewModel.viewModelScope.launch {
                        MyTrainingsLoader(
                            myTrainings = ArrayList(), myTrainingViewModel = myTrainingViewModel
                        ).invoke()
                    }
                }
                // ON_CREATE only sends SimpleAction, and does no reload.
                if (p1 == Lifecycle.Event.ON_CREATE) {
                    stateHolder.handleEvent(
                        SimpleAction
                    )
                }
            }
        }
    }
}
