/*
 * Renders the workout list screen body from items, texts, flags and callbacks captured when the
 * instance is built. Invoking the instance chooses between an empty layout and a filled lazy list,
 * based only on whether items is empty. The empty layout draws its own top bar, then a plan image
 * with an info row or a plain heading, then a centred icon and message. The filled layout
 * delegates the top to WorkoutListHeader, draws each item with a card chosen by its concrete type
 * and appends WorkoutListFooter. The selection held in state is shared by every card: a non-null
 * value switches the cards into selection mode, and its selectedItems decide which cards show as
 * checked.
 */
package app.workout.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.bar.ElevatedBar
import app.ui.common.WorkoutBlockCard
import app.ui.common.bodyTextStyle
import app.ui.common.headlineTextStyle
import app.ui.exercise.WorkoutExerciseCard
import app.ui.exercise.exerciseDetailsText
import app.ui.image.ImageAspect
import app.ui.image.RemoteImage
import app.ui.plan.PlanInfoRow
import app.ui.superserie.WorkoutSuperSerieCard
import app.workout.actions.WorkoutEditMode
import app.workout.header.PlanInfoTexts
import app.workout.header.WorkoutListTopBarContent
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workout.BasicDataWorkout

/**
 * Content of the workout list screen: an empty state when there are no items,
 * otherwise a lazy list with a header, one row per workout item and a footer.
 */
internal class WorkoutListBody(
    private val items: List<WorkoutItem>,
    private val title: String,
    private val onHeaderAction: () -> Unit,
    private val onFooterAction: () -> Unit,
    private val onEmptyAction: () -> Unit,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val primaryColor: Color,
    private val planImage: BasicDataWorkout?,
    private val defaultImageUrl: String,
    private val description: String?,
    private val isLoading: Boolean,
    private val state: ActionsInWorkout?,
    private val isEditable: Boolean,
    private val onItemClick: (Boolean) -> Unit,
    private val hasSettings: Boolean,
    private val settings: RegionalConfigurationDataSettings,
    private val onBlockClick: (WorkoutItem) -> Unit,
    private val onSuperSerieClick: (WorkoutItem) -> Unit,
    private val onItemReorder: (WorkoutItem) -> Unit,
    private val onExerciseStateChange: (WorkoutItem, Boolean, StateExercise) -> Unit,
) {

    /**
     * Entry point called with the caller's scaffold padding; paddingValues is applied only in the
     * filled branch, so the empty layout ignores those insets and fills the whole space.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // isLoading is not consulted here, so an empty list that is still loading also shows the
        // empty layout.
        if (items.isEmpty()) {
            WorkoutListEmpty()
        } else {
            WorkoutListFilled(paddingValues)
        }
    }

    @Composable
    private fun WorkoutListEmpty() {
        // Stacks the bar, the plan area and the message column; the last column also asks for max
        // size, so it takes whatever height is left below the first two.
        Column(modifier = Modifier.fillMaxSize()) {
            // Resolved once here and handed to the bar content as its colour argument.
            val barContentColor = colorResource(2131100406)
            // This branch does not go through WorkoutListHeader, so the top bar is built directly
            // here with the same title, callbacks and visibility flags that the header receives.
            ElevatedBar(
                {
                    WorkoutListTopBarContent(
                        title,
                        onHeaderAction,
                        onFooterAction,
                        onEmptyAction,
                        showHeader,
                        showFooter,
                        barContentColor,
                    )
                },
                0f,
                primaryColor,
                null,
            )
            // A plan, when present, replaces the plain heading with its image and an info row.
            val plan = planImage
            if (plan != null) {
                val image = plan.image
                // Fall back to the default picture when the plan has no image of its own
                val imageUrl = if (image == null || image.isBlank()) defaultImageUrl else image
                RemoteImage(
                    Modifier.fillMaxWidth(),
                    imageUrl,
                    ImageAspect.ASPECT_16_8,
                    ContentScale.Crop,
                    null,
                    "",
                )
                Row(modifier = Modifier) {
                    // The third argument is true only when nothing is loading and no edit action
                    // is active: isLoading false with state null gives true, and any non-null
                    // state gives false.
                    PlanInfoRow(
                        null,
                        PlanInfoTexts(plan.name, plan.description),
                        !isLoading && state == null,
                        isEditable,
                        onItemClick,
                        primaryColor,
                    )
                }
            } else {
                // Without a plan the heading shows description, or title when description is null;
                // an empty but non-null description is still used as it is.
                Text(
                    text = description ?: title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    style = headlineTextStyle(),
                )
            }
            // Fills the space left under the bar and the plan area and centres the icon and
            // message within it.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    painterResource(2131231249),
                    "",
                    Modifier.size(40.dp),
                    colorResource(2131099696),
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(2131952949),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = bodyTextStyle().copy(
                        color = colorResource(2131099696),
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    @Composable
    private fun WorkoutListFilled(paddingValues: PaddingValues) {
        // Header, items and footer live in one lazy column so they scroll together, and the
        // scaffold padding applies to the whole list.
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            item {
                WorkoutListHeader(
                    state,
                    title,
                    onHeaderAction,
                    onFooterAction,
                    onEmptyAction,
                    showHeader,
                    showFooter,
                    primaryColor,
                    planImage,
                    defaultImageUrl,
                    description,
                    isLoading,
                    isEditable,
                    onItemClick,
                )
            }
            // No key is given, so rows are keyed by their position in items.
            items(items) { item ->
                WorkoutListItem(item)
            }
            item {
                WorkoutListFooter()
            }
        }
    }

    @Composable
    private fun WorkoutListItem(item: WorkoutItem) {
        // Read once so every flag in this row comes from the same selection; a null state means no
        // edit action is running, so all selection flags below are false.
        val selection = state
        // An item counts as selected when an item with the same order is in the selection
        val isSelected = selection?.selectedItems?.any { it.order == item.order } == true
        // Only the three known item types produce a card; any other WorkoutItem subtype takes up a
        // list slot but draws nothing.
        when (item) {
            is WorkoutBlockItem -> {
                // Blocks enter selection mode whenever state is non-null, but the following flag
                // is true only for DELETE_MULTIPLE, so in any other edit mode a block is in
                // selection mode with that flag false.
                WorkoutBlockCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    primaryColor,
                    false,
                    false,
                    selection != null,
                    selection != null && selection.action == WorkoutEditMode.DELETE_MULTIPLE,
                    isSelected,
                    hasSettings,
                    { onBlockClick(item) },
                    { onSuperSerieClick(item) },
                    { onItemReorder(item) },
                    item.name ?: "",
                    false,
                    false,
                )
            }
            is WorkoutExerciseItem -> {
                // Formatted using the regional settings; the result may be blank, and that decides
                // whether the separator below is used.
                val details = exerciseDetailsText(item, settings)
                val exerciseTitle = item.title ?: ""
                // A missing thumbnail falls back to a fixed placeholder image address.
                val image = item.imageThumbnail ?: "https://cdn.example/tasks/no-photo.jpg"
                val seriesCount = item.series.size
                // Zero and one series both pick the first string, two or more the second; the
                // count is also the format argument, so three series give the second string filled
                // in with 3.
                val seriesText = stringResource(
                    if (seriesCount <= 1) 2131953467 else 2131953466,
                    seriesCount,
                )
                val separator = if (!details.isBlank()) " | " else ""
                // The separator carries its own spaces, so with details the result reads
                // "3 series | details"; with blank details trim removes any trailing whitespace.
                val subtitle = String.format("%s$separator%s", seriesText, details).trim()
                val exerciseState = item.state
                // A painter is built only when the platform has an image resource; otherwise null
                // reaches the card.
                val platformImage = item.idWorkoutPlatform.resourceImage?.let { painterResource(it) }
                // Unlike blocks, exercises set both selection flags whenever any edit action is
                // active; taps go to onBlockClick, and state changes are forwarded together with
                // hasSettings and the new state.
                WorkoutExerciseCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    primaryColor,
                    selection != null,
                    selection != null,
                    isSelected,
                    false,
                    image,
                    exerciseTitle,
                    subtitle,
                    { onBlockClick(item) },
                    { onItemReorder(item) },
                    { newState: StateExercise -> onExerciseStateChange(item, hasSettings, newState) },
                    exerciseState,
                    false,
                    false,
                    false,
                    false,
                    null,
                    platformImage,
                )
            }
            is WorkoutSuperSerieItem -> {
                // Super series get the second selection flag for every active action except
                // CREATE_SUPER_SERIES, so that flag is false while a super serie is being created.
                WorkoutSuperSerieCard(
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    primaryColor,
                    false,
                    selection != null,
                    selection != null && selection.action != WorkoutEditMode.CREATE_SUPER_SERIES,
                    isSelected,
                    hasSettings,
                    { onSuperSerieClick(item) },
                    { onBlockClick(item) },
                    { onItemReorder(item) },
                    item.name ?: "",
                    item.numberOfSeries,
                    item.restTime,
                    item.exercises.size,
                    false,
                    false,
                    false,
                ) {
                    // Nested exercises receive the same state, settings and callbacks as top-level
                    // rows, so their taps, reorders and state changes reach the same handlers.
                    SuperSerieExercises(
                        item,
                        settings,
                        state,
                        primaryColor,
                        onExerciseStateChange,
                        hasSettings,
                        onItemReorder,
                        onBlockClick,
                    )
                }
            }
            else -> Unit
        }
    }
}
