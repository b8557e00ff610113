/*
 * Wraps one of two composable bodies in a function object that takes a Composer and a
 * changed-flags int, so it can be passed to Compose as content. The secondary constructor used
 * fixes which body runs: the exercise constructor stores mode 1 and the poll constructor stores
 * mode 0. Both constructors put their arguments into the same untyped private slots, so each slot
 * holds a different type per mode, and invoke casts it back to match. Mode 0 routes a PollDataItem
 * by its typePoll to one of several poll composables, each inside its own replaceable group.
 */
package app.poll.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.bodyfat.ScreenComposables
import app.notification2.BindingAdapters
import app.ui.compose3.ActionKt
import app.workout2.ActionsInWorkout
import app.workout2.CreateWorkoutState
import app.workout2.WorkoutViewModel
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import history.CalendarWidget
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Shared composable body: mode 0 shows a poll by its type, mode 1 shows the exercise card.
internal class PollContentLambda2 private constructor(
    private val startMillis: Long,
    private val endMillis: Long,
    private val title: String?,
    private val onClick: () -> Unit,
    private val pollItem: Any?,
    private val onSubmit: Any?,
    private val onDismiss: Any?,
    private val timeZone: Any?,
    private val setting: Any?,
    private val subtitle: Any?,
    private val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Exercise-card constructor. Its arguments fill the shared slots in this order: pollState in
     * pollItem, viewModel in onSubmit, scope in onDismiss, editState in timeZone, sheetState in
     * setting, and workoutState in subtitle, with mode set to 1. Every cast in the mode 1 branch
     * of invoke relies on exactly this mapping, so reordering here breaks it.
     */
    constructor(
        startMillis: Long,
        endMillis: Long,
        pollState: MutableState<ActionsInWorkout?>,
        viewModel: WorkoutViewModel,
        title: String?,
        onClick: () -> Unit,
        scope: CoroutineScope,
        editState: MutableState<Boolean>,
        sheetState: ModalBottomSheetState,
        workoutState: State<CreateWorkoutState>,
    ) : this(startMillis, endMillis, title, onClick, pollState, viewModel, scope, editState, sheetState, workoutState, 1)

    /**
     * Poll constructor: each argument keeps the slot of the same name and mode is 0, so the mode 0
     * branch can cast every slot back to its declared type.
     */
    constructor(
        pollItem: PollDataItem?,
        onClick: () -> Unit,
        onSubmit: () -> Unit,
        onDismiss: () -> Unit,
        startMillis: Long,
        endMillis: Long,
        timeZone: TimeZoneData?,
        setting: RewardsAppSetting?,
        title: String?,
        subtitle: String?,
    ) : this(startMillis, endMillis, title, onClick, pollItem, onSubmit, onDismiss, timeZone, setting, subtitle, 0)

    /**
     * p1 is the Composer and p2 the changed flags; only modes 0 and 1 can occur, because the
     * primary constructor is private and the two public ones pass fixed values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            1 -> {
                // The body runs unless the changed bits under mask 0xb equal 2 and the composer is
                // skipping. For example, p2 = 6 gives 6 and 0xb = 2, so with skipping true it
                // jumps to skipToGroupEnd, while p2 = 1 gives 1 and always recomposes.
                if ((p2 and 0xb) != 2 || !p1.skipping) {
                    // pollItem holds the MutableState passed as pollState; the same state feeds
                    // the search and update actions, and its current value is given to the card.
                    val pollState = pollItem as MutableState<ActionsInWorkout?>
                    // The card's boolean is true only when the workout state currently has at
                    // least one workout item. Reading workoutState.value during composition makes
                    // this body read again when that state changes.
                    ScreenComposables.ExerciseCard(
                        SearchExerciseClickAction(pollState, onSubmit as WorkoutViewModel, title, onClick, 19),
                        UpdateExerciseClickAction(
                            onDismiss as CoroutineScope,
                            pollState,
                            timeZone as MutableState<Boolean>,
                            setting as ModalBottomSheetState,
                            1,
                        ),
                        (subtitle as State<CreateWorkoutState>).value.workoutItems.isNotEmpty(),
                        startMillis,
                        endMillis,
                        pollState.value,
                        p1,
                        262144,
                    )
                } else {
                    // Inputs are unchanged and skipping is allowed, so the previously emitted
                    // content is kept.
                    p1.skipToGroupEnd()
                }
            }
            0 -> {
                if ((p2 and 0xb) != 2 || !p1.skipping) {
                    // A null item gives a null typePoll; the value is then compared against each
                    // PollType id in order, and the first match wins.
                    val item = pollItem as PollDataItem?
                    val typePoll = item?.typePoll
                    when {
                        typePoll == PollType.CUSTOM_POLL.id -> {
                            // Each branch wraps its call in a replaceable group with its own key
                            // and closes it right after, so changing poll type swaps the group
                            // rather than reusing slot data from a different composable.
                            p1.startReplaceableGroup(-1449422759)
                            BindingAdapters.showPollPlaceholder(
                                item,
                                onClick,
                                onSubmit as (() -> Unit),
                                onDismiss as (() -> Unit),
                                startMillis,
                                endMillis,
                                null,
                                p1,
                                0,
                                64,
                            )
                            p1.endReplaceableGroup()
                        }
                        // TODAY_CLASS and ATTENTION_RECEIVED render through the same
                        // showPollSection call with the same group key, and they also use the time
                        // zone and rewards setting.
                        typePoll == PollType.TODAY_CLASS.id -> {
                            p1.startReplaceableGroup(-1448932649)
                            BindingAdapters.showPollSection(
                                item,
                                timeZone as TimeZoneData?,
                                onClick,
                                onSubmit as (() -> Unit),
                                onDismiss as (() -> Unit),
                                setting as RewardsAppSetting?,
                                startMillis,
                                endMillis,
                                p1,
                                0,
                            )
                            p1.endReplaceableGroup()
                        }
                        typePoll == PollType.ATTENTION_RECEIVED.id -> {
                            p1.startReplaceableGroup(-1448932649)
                            BindingAdapters.showPollSection(
                                item,
                                timeZone as TimeZoneData?,
                                onClick,
                                onSubmit as (() -> Unit),
                                onDismiss as (() -> Unit),
                                setting as RewardsAppSetting?,
                                startMillis,
                                endMillis,
                                p1,
                                0,
                            )
                            p1.endReplaceableGroup()
                        }
                        // OUR_CENTER is the only poll branch that passes the title.
                        typePoll == PollType.OUR_CENTER.id -> {
                            p1.startReplaceableGroup(-1448366682)
                            CalendarWidget.rewardsPoll(
                                title,
                                item,
                                onClick,
                                onSubmit as (() -> Unit),
                                onDismiss as (() -> Unit),
                                setting as RewardsAppSetting?,
                                startMillis,
                                endMillis,
                                p1,
                                0,
                            )
                            p1.endReplaceableGroup()
                        }
                        // EXPERIENCE_SURVEY_REWARDS is the only branch that uses subtitle, cast
                        // from the shared slot to String?.
                        typePoll == PollType.EXPERIENCE_SURVEY_REWARDS.id -> {
                            p1.startReplaceableGroup(-1447800126)
                            ActionKt.experienceSurveyPoll(
                                item,
                                subtitle as String?,
                                timeZone as TimeZoneData?,
                                onClick,
                                onSubmit as (() -> Unit),
                                onDismiss as (() -> Unit),
                                startMillis,
                                endMillis,
                                null,
                                p1,
                                0,
                                256,
                            )
                            p1.endReplaceableGroup()
                        }
                        else -> {
                            // A typePoll that matches none of the ids above still opens and closes
                            // an empty group, so the group structure stays balanced and nothing is
                            // drawn.
                            p1.startReplaceableGroup(-1447289401)
                            p1.endReplaceableGroup()
                        }
                    }
                } else {
                    // Same skip path as in mode 1: nothing is re-emitted.
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
