/*
 * Builds a scrolling exercise list: a header row for choosing an activity type always comes first,
 * followed by either an empty-state item or one card per exercise. Each card is marked expanded
 * only when a filter is active and the selection contains that exercise's id, and
 * WorkoutComposable renders its inner content.
 */
package app.workout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import app.notification2.FilterConstants
import nav.workout.WorkoutComposable

/**
 * Holds no state of its own; every value and callback comes from the caller, and the header
 * parameters pass straight into ActivityTypeSelector in order.
 */
@Composable
fun ExerciseBankScaffoldContent(
    paddingValues: PaddingValues,
    exercises: List<ExerciseBankItem>,
    activity: FilterConstants?,
    onHeaderClick: () -> Unit,
    headerTitle: String,
    onHeaderChange: (Any?) -> Unit,
    headerEnabled: Boolean,
    headerCount: Int?,
    onHeaderSecondaryClick: () -> Unit,
    accentColor: Long,
    headerExpanded: Boolean,
    onHeaderOption: (Any?) -> Unit,
    headerOptionVisible: Boolean,
    selectedExercises: List<ExerciseBankItem>,
    onExerciseClick: (ExerciseBankItem) -> Unit,
    cardOptionEnabled: Boolean,
    cardVariant: Int,
    onCardAction: (Any?) -> Unit
) {
    // Padding goes on the LazyColumn itself, so the header scrolls with the cards inside the
    // scaffold's insets.
    LazyColumn(
        modifier = Modifier.padding(paddingValues),
        content = {
            item {
                // activity and accentColor reach both this header and each card's
                // WorkoutComposable.
                ActivityTypeSelector(
                    activity,
                    onHeaderClick,
                    headerTitle,
                    onHeaderChange,
                    headerEnabled,
                    headerCount,
                    onHeaderSecondaryClick,
                    accentColor,
                    headerExpanded,
                    onHeaderOption,
                    headerOptionVisible
                )
            }
            if (exercises.isEmpty()) {
                // The header item above is emitted in both branches, so an empty list yields
                // exactly two items.
                item { EmptyExerciseList() }
            } else {
                // key = null keys rows by position, and contentType is always null since
                // IndexedNullLambda ignores its argument; each row uses imageSecondary's url when
                // present, else image's url, and passes hasSuperSet as true.
                items(exercises.size, key = null, contentType = { index: Int ->
                    IndexedNullLambda.ZERO(exercises[index])
                }, itemContent = { index: Int ->
                    val selectedActivity = activity
                    // Only with an active filter: true when the selection holds this exercise
                    val isExpanded = selectedActivity != null && selectedExercises.any { it.id == exercises[index].id }
                    val imageUrl = exercises[index].imageSecondary?.url ?: exercises[index].image.url
                    val cardModifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(1f).height(dimensionResource(2131165405))
                    SelfAssignedCard(
                        modifier = cardModifier,
                        imageUrl = imageUrl,
                        onClick = { onExerciseClick(exercises[index]) },
                        isExpanded = isExpanded,
                        hasSuperSet = true
                    ){WorkoutComposable(exercises[index], selectedExercises, activity, cardOptionEnabled, cardVariant, accentColor, onCardAction).render()}
                })
            }
        }
    )
}
