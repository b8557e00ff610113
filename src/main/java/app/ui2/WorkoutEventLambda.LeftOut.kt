// Left out of the build (README, part F-compose-screens): the tags of app.ui2.WorkoutEventLambda that
// nothing in this version creates, moved here unchanged from WorkoutEventLambda.kt, which keeps tag 6 (the
// video-call invitation dialog's join action of app.feature.HomeScreenContent) and the tag-29 body that
// compiles. These are library copies (transition animations, text-input sessions, lazy-list measuring) and
// nav graphs, sheets and effects of other versions' workout, detail and entry screens drawn through classes
// that stand in no file (NavScreenLambda, DetailNavRoutes, EntryNavRoutes, WorkoutRouteHandler …).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.ui2.RouteRegistration
import androidx.compose.foundation.layout.ScopeMeasurements
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import appcore.SelectionHolder
import app.prefs.WorkoutPrefs
import app.booking.ui4.BindingAdapter
import app.core.ConnectivityBroadcastReceiver
import kotlin.jvm.functions.Function4
import callbacks.ResultLauncher
import callbacks.RoomResultLambda
import app.center.tasks.ChangeCenterState
import center.ChangeCenterStateHolder
import app.chat.nav.ChatNavRoutes
import chat.ScreenContentLambda
import app.feature.PrefsDisposable
import chatprefs.ChatSession
import chatrooms.ChatRoomsViewModel
import app.chat.tasks.ResultDispatchCoroutine
import app.chat.tasks.RoomController
import clone.CloneSource
import com.zalnerix.common.entities.api.customapp.CustomMemberPermission
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import common.CommonFunctions
import compat.PermissionCompat
import app.ui.lambda.ComposableContentLambda
import detail.DetailNavRoutes
import detailvm.DetailViewModel
import editor.ExerciseEditorViewModel
import entry.EntryNavRoutes
import entrycontent.NavEntryContent
import entryui.EntryUiModel
import fieldstate.FieldSessionState
import app.navigation.route.NavRoute
import workout.navigation.WorkoutRouteHandler
import inputservice.InputOptions
import inputservice.InputService
import inputservice.InputValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import lazylist.LazyListContent
import androidx.compose.foundation.lazy.LazyListScope
import app.theme2.ActivityListItem
import app.theme2.WorkoutSectionItem
import home.ListItemMapper
import home.NullResultLambda
import material.ModalSheetState
import measure.MeasuredElement
import measure.MeasuredNode
import app.booking.ui2.MemberListItemRenderer
import navcompose.NavGraphComposables
import navigation.BackStackEntry
import navigation.HostNavController
import navigation.NavGraphBuilder
import navigation.NavigationController
import navigation.NavigationDestination
import observers.SessionObserver
import platform.PlatformInput
import app.zenvodex.AssignedZenvoDexUiState
import app.zenvodex.BaseSettingsViewModel
import receivers.ReceiverCompat
import app.booking.ui.NavRouteContent
import routecontent.ScreenLambda
import runtime.EffectHandle
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import screens.NavScreenLambda
import session.SessionHelpers
import app.api2.SettingsRepository
import app.workout.list.WorkoutStartCoroutine
import app.workout.list.WorkoutStopCoroutine
import textinput.ExerciseItemSubscription
import textinput.SubscriptionHolder
import textinput.SubscriptionOptions
import textinput.SubscriptionSource
import workout.events.EditableEventData
import utils.ElementsToSheetModalOptions
import utils.ExerciseOptionsMenu
import workout.events.SeriesChanged
import workout.events.SeriesSelected
import workout.events.SeriesType
import weight.ActionPairContent
import app.weight.ui.LoadDataCoroutine
import app.weight.WeightHistoryViewModel
import app.workout2.CheckBooleanResponseCoroutine
import workoutdetail.SeriesScreenState
import app.workout2.WorkoutInfoContinuation
import workoutdetail.WorkoutViewModel
import workout.WorkoutEditorViewModel
import app.workout.ui.EmitSuspend
import app.workout.ui.ExerciseItemContent
import workoutlist.ExerciseListModel
import app.workout.ui.IndexedNullLambda
import app.workout.ui.TextStyles
import app.workout.ui.WorkoutOriginReceiver
import app.workout.nav.CloneExerciseDestinations
import workoutnav.DestinationContent
import app.workout.nav.ExerciseBankDestinations
import app.workout.nav.PreviewDestinations
import app.workout.nav.PreviewWorkoutDestinations
import app.workout.nav.SelfAssignedWorkoutKt
/**
 * Carries four untyped captured slots (ref, ctx, state, extra) plus a tag, and every entry point
 * switches on tag and casts the slots to the types that branch expects. A slot holding the wrong
 * type for its tag fails with ClassCastException at the cast, not when the object is built.
 */
class WorkoutEventLambdaLeftOutCases(
    @JvmField val ref: Any?,
    @JvmField val ctx: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val tag: Int
) {
    /**
     * Moves the arguments into the slots that the tag-4 branch of invoke reads: controller into
     * ref, destination into ctx, bundle into state and the flag into extra.
     */
    constructor(flag: Ref.BooleanRef, controller: NavigationController, destination: NavigationDestination, bundle: Bundle?) :
        this(controller, destination, bundle, flag, 4)

    /**
     * Runs the branch chosen by tag, casting p1 to that branch's argument type. Tags 2, 3 and 7
     * return an effect handle. Every other tag returns Unit, including tags with no branch here.
     */
    fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                // Keeps the animated value inside its bounds and stops the run once it had to be clamped
                val run = p1 as AnimationRun
                // The animatable's internal state is written both from the run (through
                // updateState) and, on a clamp, directly. So updateState must come first, or the
                // clamped value would be overwritten.
                val animatable = ref as AnimatableValue
                AnimationHelpers.updateState(run, animatable.internalState)
                val valueState = run.valueState
                // clamp returns the value unchanged while it is inside the bounds. For example,
                // with bounds 0..100 a value of 120 comes back as 100, so this branch writes 100
                // into both states.
                val clamped = animatable.clamp(valueState.value)
                if (clamped != valueState.value) {
                    animatable.internalState.valueState.value = clamped
                    (ctx as AnimationValueState).valueState.value = clamped
                    (state as ((Any?) -> Unit)?)?.invoke(animatable)
                    // The run is cancelled only after the callback has seen the clamped value. The
                    // flag in extra records that the run ended at a bound rather than by
                    // finishing.
                    run.cancel()
                    (extra as Ref.BooleanRef).element = true
                } else {
                    (state as ((Any?) -> Unit)?)?.invoke(animatable)
                }
                return Unit
            }
            1 -> {
                // Advances every child animation to the current frame time, scaled by the duration scale
                val frameTimeNanos = (p1 as Number).toLong()
                // When ref holds a non-null state, its value is used as the play time. Otherwise
                // the frame time passed in p1 is used directly.
                val pausedTime = (ref as MutableValueState<*>).value as ValueState<*>?
                val playTimeNanos = if (pausedTime != null) (pausedTime.value as Number).toLong() else frameTimeNanos
                val transition = ctx as RepeatingTransition
                val scaleRef = state as Ref.FloatRef
                val scope = extra as CoroutineScope
                val animations = transition.animations
                // Long.MIN_VALUE marks a transition with no start yet. Either that or a changed
                // duration scale restarts the timeline at this frame, and every child is flagged
                // to rebase its offset on its next update.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != AnimationHelpers.durationScale(scope.coroutineContext)
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            (content[i] as TransitionAnimation).startOnNextFrame = true
                        } while (++i < count)
                    }
                    // The current scale is stored so the next frame can compare against it.
                    // Without it, every frame would look like a scale change and restart the
                    // timeline.
                    scaleRef.element = AnimationHelpers.durationScale(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A scale of 0 jumps every child straight to its target value and flags it to
                // restart. runningState is left untouched in this case.
                if (scale == 0f) {
                    val count = animations.size
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val animation = content[i] as TransitionAnimation
                            animation.valueState.value = animation.animation.targetValue
                            animation.startOnNextFrame = true
                        } while (++i < count)
                    }
                } else {
                    // Elapsed play time is divided by the scale. For example, start 1_000_000 ns,
                    // play time 3_000_000 ns and scale 2.0 give 1_000_000 ns of animation time.
                    val playTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val count = animations.size
                    var allFinished = true
                    if (count > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val animation = content[i] as TransitionAnimation
                            // Finished children are skipped, so their values stay at whatever the
                            // last update wrote.
                            if (!animation.isFinished) {
                                animation.owner.refreshState.value = false
                                // On a child's first frame after a restart, its offset becomes the
                                // current play time, so its own elapsed time starts at 0.
                                if (animation.startOnNextFrame) {
                                    animation.startOnNextFrame = false
                                    animation.playTimeOffset = playTime
                                }
                                // Elapsed time is per child. With playTime 1_500_000 and an offset
                                // of 500_000, the child is sampled at 1_000_000.
                                val elapsed = playTime - animation.playTimeOffset
                                animation.valueState.value = animation.animation.valueAt(elapsed)
                                animation.isFinished = animation.animation.isFinishedAt(elapsed)
                            }
                            // This check runs after the update, so a child that finishes on this
                            // very frame already counts as finished.
                            if (!animation.isFinished) {
                                allFinished = false
                            }
                        } while (++i < count)
                    }
                    // runningState becomes false only when every child is finished. With no
                    // children, allFinished stays true and the transition reports not running.
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
            // These tags build an effect, and the handle returned by createEffect is passed back
            // as invoke's result.
            2, 3, 7 -> return createEffect(p1 as EffectScope)
            // The flag in extra is set before the entry is added, so it is already true while
            // addEntry runs.
            4 -> {
                val entry = p1 as BackStackEntry
                (extra as Ref.BooleanRef).element = true
                (ref as NavigationController).addEntry(ctx as NavigationDestination, state as Bundle?, entry, emptyList<Any?>())
                return Unit
            }
            5 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            // Each of these tags registers the routes of one nav graph into the given builder;
            // buildNavGraph selects the set by tag.
            8, 9, 13, 16, 18, 19, 20, 21 -> {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
            }
            // p1 true clears the flag in extra, creates a new output file, stores its URI on the
            // view model and launches with that stored URI. p1 false only sets the flag.
            10 -> {
                if (p1 as Boolean) {
                    (extra as MutableValueState<Any?>).value = false
                    val launcher = ref as ResultLauncher
                    val viewModel = ctx as ExerciseEditorViewModel
                    val context = state as Context
                    viewModel.captureOutput = WorkoutPrefs.outputUriFor(context, WorkoutPrefs.newOutputFile(context))
                    launcher.launch(viewModel.captureOutput)
                } else {
                    (extra as MutableValueState<Any?>).value = true
                }
                return Unit
            }
            // p1 maps each requested permission to whether it was granted. Only the entries with
            // false are collected. An empty map, or one where all values are true, counts as fully
            // granted.
            14 -> {
                val result = p1 as Map<*, *>
                val denied = LinkedHashMap<Any?, Any?>()
                for ((k, v) in result) {
                    if (!(v as Boolean)) denied[k] = v
                }
                // Exactly one of the three states is set per call. The rationale check is made for
                // CAMERA alone, whichever permissions were denied. For example, {CAMERA: false}
                // with a rationale to show sets state; without one it sets extra.
                if (denied.isEmpty()) {
                    (ctx as MutableValueState<Any?>).value = true
                } else if (PermissionCompat.shouldShowRationale(ref as Activity, "android.permission.CAMERA")) {
                    (state as MutableValueState<Any?>).value = true
                } else {
                    (extra as MutableValueState<Any?>).value = true
                }
                return Unit
            }
            // Tags 15 and 23 fill a lazy list, and buildList picks the rows by tag.
            15, 23 -> {
                buildList(p1 as LazyListScope)
                return Unit
            }
            // The flag in ref is set before the measured size is computed, and ctx receives the
            // element's extent times the scope value. For example, an extent of 40 with a value of
            // 2 stores 80.
            17 -> {
                (ref as MutableValueState<Any?>).value = true
                val target = ctx as MutableValueState<Any?>
                val element = state as MeasuredElement
                val layoutScope = extra as ScopeMeasurements
                val scopeValue = layoutScope.value()
                target.value = (element as MeasuredNode).extent() * scopeValue
                return Unit
            }
            // Tags 22, 24 and 26 hand the event to onLifecycleEvent, which keeps a separate rule
            // set for each.
            22, 24, 26 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                return Unit
            }
            // An item of type EXERCISE_IN_SUPERSERIE turns the chosen series into SeriesSelected;
            // any other type turns it into SeriesChanged. The event is stored in state before the
            // sheet coroutine is started.
            25 -> {
                val series = p1 as WorkoutSeries
                (state as MutableValueState<Any?>).value =
                    if ((ref as SeriesScreenState).item.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                        SeriesSelected(series) else SeriesChanged(series)
                CommonFunctions.startCoroutine(ctx as CoroutineScope, null, null, EmitSuspend(extra as ModalSheetState, null), 3)
                return Unit
            }
            // Tags 27 and 28 both start a sheet coroutine through onAction, then act on the chosen
            // SeriesType.
            27, 28 -> {
                onAction(p1 as SeriesType)
                return Unit
            }
        }
        // Reached by tags without a branch above, such as 11, whose work is done by invoke(String)
        // instead.
        return Unit
    }

    /**
     * Looks up a weight entry by the id in s. A lookup that finds nothing passes along whatever
     * findWeightById returns for it.
     */
    fun invoke(s: String) {
        when (tag) {
            11 -> {
                (state as MutableValueState<Any?>).value = (ref as WeightHistoryViewModel).findWeightById(s)
                // Tag 11 keeps the found entry in state, where it outlives the call, and then
                // starts the load coroutine on the sheet state.
                CommonFunctions.startCoroutine(ctx as CoroutineScope, null, null, LoadDataCoroutine(extra as ModalSheetState, null), 3)
            }
            else -> {
                // Other tags keep the entry in extra only for the dispatch call, which receives it
                // together with the two callbacks from state and ctx.
                val target = extra as MutableValueState<Any?>
                target.value = (ref as WeightHistoryViewModel).findWeightById(s)
                CommonFunctions.dispatchWeighingSelection(target.value as WeightUnitData?, state as (Any?) -> Unit, ctx as Function2<*, *, *>)
                // Clearing after the dispatch means extra holds a selection only while
                // dispatchWeighingSelection runs.
                target.value = null
            }
        }
    }

    /**
     * Returns the handle for the effect that tag 2, 3 or 7 registers. The slots are read at the
     * time the effect starts, not when this object was built.
     */
    fun createEffect(scope: EffectScope): EffectHandle {
        when (tag) {
            2 -> {
                // The new subscription is stored on the holder before the handle is returned, and
                // the handle is built around that same holder.
                val holder = ref as SubscriptionHolder
                holder.subscription = ExerciseItemSubscription(ctx as SubscriptionSource, state as PlatformInput, extra as SubscriptionOptions)
                return Function4(3, holder)
            }
            3 -> {
                val fieldState = ref as FieldSessionState
                // The input session is restarted only while the field is active. An inactive field
                // keeps its old session, and a no-op handle is returned either way.
                if (fieldState.isActive()) {
                    fieldState.inputSession = SessionHelpers.restartSession(
                        ctx as InputService,
                        state as InputValue,
                        fieldState.editBuffer,
                        extra as InputOptions,
                        fieldState.valueCallback,
                        fieldState.actionCallback
                    )
                }
                return EffectNoop()
            }
            else -> {
                // Tag 7 reaches this branch. The four slots are handed unchanged to
                // PrefsDisposable, which serves as the handle.
                val session = ref as ChatSession
                val controller = ctx as RoomController
                val context = state as Context
                val observer = extra as SessionObserver
                return PrefsDisposable(session, controller, context, observer)
            }
        }
    }

    /**
     * Adds rows to a lazy list, and the order of the item calls is the on-screen order of the
     * rows.
     */
    fun buildList(scope: LazyListScope) {
        when (tag) {
            15 -> {
                // The header row always comes first. A null list in ref leaves it as the only row,
                // because the items call below is skipped.
                val adapter = BindingAdapter(ctx as String, 19, extra as () -> Unit)
                scope.item(content = ComposableContentLambda(adapter, true, 952835632))
                val list = ref as List<*>?
                if (list != null) {
                    val onClick = state as (Any?) -> Unit
                    val mapper = NullResultLambda.instance
                    val size = list.size
                    // Both the type mapper and the row content take the same list, so the size,
                    // the types and the rows are indexed alike.
                    val typeMapper = ListItemMapper(1, list, mapper)
                    val listItem = ActivityListItem(2, list, onClick)
                    val content = ComposableContentLambda(listItem, true, -632812321)
                    (scope as LazyListContent).items(size, null, typeMapper, content)
                }
            }
            else -> {
                // Tag 23 lays out the rows as exercise item, header, one row per list element,
                // then footer. The repository from state is shared by the first row and the
                // element rows.
                val repo = state as SettingsRepository
                val itemContent = ExerciseItemContent(ctx as WorkoutExerciseItem, 0, repo)
                scope.item(content = ComposableContentLambda(itemContent, true, 934334393))
                scope.item(content = TextStyles.headerItem)
                val list = ref as List<*>
                val selection = extra as MutableValueState<*>
                val mapper = IndexedNullLambda.instance
                val size = list.size
                val typeMapper = ListItemMapper(14, list, mapper)
                // Each element row reads the selection state from extra, so changing that state
                // reaches every row that renders it.
                val renderer = MemberListItemRenderer(list, repo, selection, 4)
                val content = ComposableContentLambda(renderer, true, -632812321)
                (scope as LazyListContent).items(size, null, typeMapper, content)
                scope.item(content = TextStyles.footerItem)
            }
        }
    }

    /**
     * Registers composable routes into the builder. Within one graph, every route shares the nav
     * controller, context or action taken from the slots.
     */
    fun buildNavGraph(builder: NavGraphBuilder) {
        when (tag) {
            8 -> {
                // Registers three chat routes. The first gets the string from ref, and the last
                // two share the action from extra.
                val route = ChatNavRoutes.tabChatHomeRoute
                val nav = ctx as HostNavController
                val context = state as Context
                val screen = ScreenLambda(ref as String, nav, context, 3)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, 2023998431))
                val secondRoute = ChatNavRoutes.professionalCategoriesRoute
                val action = extra as () -> Unit
                RouteRegistration.addScreen(NavRouteContent(action, nav, 1), true, -10314858, builder, secondRoute)
                val thirdRoute = ChatNavRoutes.professionalListRoute
                val content = ScreenContentLambda(action, context, 0)
                NavGraphComposables.composable(builder, thirdRoute, ComposableContentLambda(content, true, -2096157673))
            }
            9 -> {
                val route = DetailNavRoutes.startRoute
                val screen = NavScreenLambda(ref as DetailViewModel, state as (Any?) -> Unit, ctx as (Any?) -> Unit, extra as Context, 10)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, 797030939))
            }
            13 -> {
                // Registers seven routes, all of which get the action from ctx. The handler on the
                // second route also receives the callback from state, and the sixth route pairs
                // the action with the one from extra.
                val route = NavRoute.startRoute
                val nav = ref as HostNavController
                val entryContent = NavEntryContent(nav, 1)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(entryContent, true, -614666817))
                val secondRoute = NavRoute.secondRoute
                val action = ctx as () -> Unit
                val handler = WorkoutRouteHandler(action, state as (Any?) -> Unit, nav)
                NavGraphComposables.composable(builder, secondRoute, ComposableContentLambda(handler, true, 280157800))
                RouteRegistration.addScreen(NavRouteContent(action, nav, 5), true, -756852601, builder, NavRoute.thirdRoute)
                RouteRegistration.addScreen(NavRouteContent(action, nav, 6), true, -1793863002, builder, NavRoute.fourthRoute)
                RouteRegistration.addScreen(NavRouteContent(action, nav, 7), true, 1464093893, builder, NavRoute.fifthRoute)
                val pairContent = ActionPairContent(action, extra as () -> Unit, 2)
                NavGraphComposables.composable(builder, NavRoute.sixthRoute, ComposableContentLambda(pairContent, true, 427083492))
                val sectionItem = WorkoutSectionItem(action, 5)
                NavGraphComposables.composable(builder, NavRoute.seventhRoute, ComposableContentLambda(sectionItem, true, -609926909))
            }
            16 -> {
                val route = EntryNavRoutes.startRoute
                val nav = ctx as HostNavController
                val screen = NavScreenLambda(ref as () -> Unit, nav, state as Context, extra as EntryUiModel, 15)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, -690723545))
                val entryContent = NavEntryContent(nav, 4)
                NavGraphComposables.composable(builder, EntryNavRoutes.secondRoute, ComposableContentLambda(entryContent, true, -12476336))
            }
            18 -> {
                // Registers two exercise-bank routes. Their DestinationContent instances get the
                // same four values in opposite order.
                val route = ExerciseBankDestinations.addOrReplaceExerciseList
                val action = ref as () -> Unit
                val selection = ctx as SelectionHolder
                val callback = state as (Any?) -> Unit
                val nav = extra as HostNavController
                val content = DestinationContent(action, selection, callback, nav)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(content, true, -1139861625))
                val secondContent = DestinationContent(nav, selection, callback, action)
                NavGraphComposables.composable(builder, ExerciseBankDestinations.addOrReplaceExerciseDetails, ComposableContentLambda(secondContent, true, 1070944702))
            }
            19 -> {
                val route = PreviewWorkoutDestinations.previewWorkout
                val screen = NavScreenLambda(ref as WorkoutExerciseItem, ctx as List<*>, extra as () -> Unit, state as (Any?) -> Unit, 17)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, -160861172))
            }
            20 -> {
                // Registers five routes. The first gets the clone source from ref, and the other
                // four share the nav controller and action.
                val route = CloneExerciseDestinations.startRoute
                val nav = ctx as HostNavController
                val action = extra as () -> Unit
                val screen = NavScreenLambda(ref as CloneSource, state as (Any?) -> Unit, nav, action, 19)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, 93399206))
                RouteRegistration.addScreen(NavRouteContent(nav, action, 15), true, -983764529, builder, CloneExerciseDestinations.secondRoute)
                RouteRegistration.addScreen(NavRouteContent(nav, action, 16), true, 1931417454, builder, CloneExerciseDestinations.thirdRoute)
                RouteRegistration.addScreen(NavRouteContent(nav, action, 17), true, 551632141, builder, CloneExerciseDestinations.fourthRoute)
                RouteRegistration.addScreen(NavRouteContent(nav, action, 18), true, -828153172, builder, CloneExerciseDestinations.fifthRoute)
            }
            else -> {
                // The else branch serves tag 21. It registers three preview routes, and the model
                // in ref is given only to the first.
                val route = PreviewDestinations.startRoute
                val callback = state as (Any?) -> Unit
                val nav = ctx as HostNavController
                val action = extra as () -> Unit
                val screen = NavScreenLambda(ref as ExerciseListModel, callback, nav, action, 20)
                NavGraphComposables.composable(builder, route, ComposableContentLambda(screen, true, 1794807693))
                val handler = WorkoutRouteHandler(callback, nav, action, 1)
                NavGraphComposables.composable(builder, PreviewDestinations.secondRoute, ComposableContentLambda(handler, true, 717643958))
                RouteRegistration.addScreen(NavRouteContent(nav, action, 19), true, -662141355, builder, PreviewDestinations.thirdRoute)
            }
        }
    }

    /**
     * Both tags start their sheet coroutine first, and then react to the chosen action.
     */
    fun onAction(action: SeriesType) {
        when (tag) {
            27 -> {
                CommonFunctions.startCoroutine(ref as CoroutineScope, null, null, WorkoutStartCoroutine(extra as ModalSheetState, null), 3)
                // Only ordinals 23 and 24 trigger a callback, ctx and state respectively. Any
                // other ordinal just starts the coroutine.
                when (action.ordinal) {
                    23 -> (ctx as () -> Unit).invoke()
                    24 -> (state as () -> Unit).invoke()
                }
            }
            else -> {
                CommonFunctions.startCoroutine(ref as CoroutineScope, null, null, WorkoutStopCoroutine(ctx as ModalSheetState, null), 3)
                val callback = state as (Any?) -> Unit
                // The current menu value in extra is cast to ExerciseOptionsMenu. Its exercise is
                // converted to a detail state and passed to the callback in state.
                val value = (extra as MutableValueState<*>).value as ElementsToSheetModalOptions?
                callback.invoke(SelfAssignedWorkoutKt.toExerciseDetailState((value as ExerciseOptionsMenu).exercise))
            }
        }
    }

    /**
     * Each tag reacts only to the events it names and ignores all others.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (tag) {
            5 -> {
                when (event) {
                    // ON_CREATE posts a fresh ChangeCenterState. ON_RESUME refreshes the holder
                    // and registers the connectivity receiver, and no branch here unregisters it.
                    Lifecycle.Event.ON_CREATE -> (ref as ChangeCenterStateHolder).state.post(ChangeCenterState(true, false, null, null, null, null, false, 0, false, false, 4094))
                    Lifecycle.Event.ON_RESUME -> {
                        (ref as ChangeCenterStateHolder).refresh()
                        ReceiverCompat.registerReceiver(ctx as Context, state as ConnectivityBroadcastReceiver, extra as IntentFilter)
                    }
                    else -> Unit
                }
            }
            // Tag 22 pairs registration on every ON_RESUME with unregistration on ON_PAUSE, so at
            // most one registration is live per resumed period.
            22 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The refresh is skipped while the flag in extra is true, but the receiver is
                    // registered regardless.
                    if (!((extra as MutableValueState<*>).value as Boolean)) {
                        (ref as WorkoutEditorViewModel).refresh()
                    }
                    ReceiverCompat.registerReceiver(ctx as Context, state as WorkoutOriginReceiver, IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    // unregisterReceiver throws if the receiver is not registered. The exception
                    // is logged and not rethrown, so a pause without a matching resume does not
                    // crash.
                    try {
                        (ctx as Context).unregisterReceiver(state as WorkoutOriginReceiver)
                    } catch (e: Exception) {
                        WorkoutPrefs.logError(e, null)
                    }
                }
            }
            24 -> {
                // ON_CREATE starts the info load in the view model's scope, so the work is tied to
                // the view model rather than to this lifecycle.
                if (Lifecycle.Event.ON_CREATE == event) {
                    val viewModel = ref as WorkoutViewModel
                    CommonFunctions.startCoroutine(viewModel.viewModelScope, null, null, WorkoutInfoContinuation(viewModel, null), 3)
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    // When the flag in extra is false, the origin id is saved to shared
                    // preferences before the check coroutine starts. apply writes it
                    // asynchronously.
                    if (!((extra as MutableValueState<*>).value as Boolean)) {
                        val viewModel = ref as WorkoutViewModel
                        val origin = WorkoutMobileOrigin.CREATED
                        val originStore = viewModel.originStore
                        val id: Int = if (origin != null) origin.id else -1
                        val preferences = originStore.preferences
                        preferences.sharedPreferences.edit().putInt(preferences.originKey, id).apply()
                        CommonFunctions.startCoroutine(viewModel.viewModelScope, null, null, CheckBooleanResponseCoroutine(viewModel, origin, null), 3)
                    }
                    // This registers the connectivity receiver, and the ON_PAUSE branch below
                    // unregisters that same receiver.
                    ReceiverCompat.registerReceiver(ctx as Context, state as ConnectivityBroadcastReceiver, IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (ctx as Context).unregisterReceiver(state as ConnectivityBroadcastReceiver)
                    } catch (e: Exception) {
                        WorkoutPrefs.logError(e, null)
                    }
                }
            }
            else -> {
                // The else branch serves tag 26. It follows tag 22's rules: refresh unless the
                // flag is set, register on resume, and unregister with logged failures on pause.
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (!((extra as MutableValueState<*>).value as Boolean)) {
                        (ref as WorkoutEditorViewModel).refresh()
                    }
                    ReceiverCompat.registerReceiver(ctx as Context, state as WorkoutOriginReceiver, IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION"))
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    try {
                        (ctx as Context).unregisterReceiver(state as WorkoutOriginReceiver)
                    } catch (e: Exception) {
                        WorkoutPrefs.logError(e, null)
                    }
                }
            }
        }
    }
}
