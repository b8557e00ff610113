/*
 * Builds the content lambda for a lazy-list `items` call. Given an index, it casts that list
 * element to the type chosen by `kind` and draws it as a fixed-height card with a title and
 * content. The click listener arrives untyped as `Function<Unit>` and is cast only when clicked.
 * Workouts and programs are called as `(item, false, false)`, and routines with the item alone.
 * The caller must pass elements and a listener that match `kind`. Otherwise composition throws a
 * ClassCastException for a wrong element, and a click throws one for a wrong listener.
 */
package app.workout.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

// kind: 0 = workouts, 1 = programs, 2 = routines
@Suppress("UNCHECKED_CAST")
fun SelfAssignedItemRenderer(
    list: List<*>,
    username: String,
    onItemClickListener: Function<Unit>,
    showDelete: Boolean,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (kind) {
        0 -> {
            // The cast runs during composition, so a list holding anything but SelfAssignedWorkout
            // fails as soon as this row is drawn, not on click.
            val workout = list[index] as SelfAssignedWorkout
            val title = selfAssignedItemTitle(workout, username)
            // The listener cast sits inside onClick, so a listener with the wrong arity only fails
            // when the user taps the card. The card still renders.
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(1f)
                    .height(dimensionResource(R.dimen.button_border)),
                title = title,
                onClick = {
                    (onItemClickListener as (Any, Boolean, Boolean) -> Unit)(workout, false, false)
                },
                enabled = true,
                content = { SelfAssignedCardContent(workout, showDelete) }
            )
        }

        1 -> {
            // Same shape as the workout branch. Only the element type changes; the three-argument
            // listener signature stays the same.
            val program = list[index] as SelfAssignedProgram
            val title = selfAssignedItemTitle(program, username)
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(1f)
                    .height(dimensionResource(R.dimen.button_border)),
                title = title,
                onClick = {
                    (onItemClickListener as (Any, Boolean, Boolean) -> Unit)(program, false, false)
                },
                enabled = true,
                content = { SelfAssignedCardContent(program, showDelete) }
            )
        }

        else -> {
            // This branch runs for every `kind` other than 0 and 1, not just 2, so any other value
            // treats the elements as routines.
            val routine = list[index] as SelfAssignedRoutine
            val title = selfAssignedItemTitle(routine, username)
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(1f)
                    .height(dimensionResource(R.dimen.button_border)),
                title = title,
                onClick = {
                    (onItemClickListener as (SelfAssignedRoutine) -> Unit)(routine)
                },
                enabled = true,
                content = { SelfAssignedCardContent(routine, showDelete) }
            )
        }
    }
}
