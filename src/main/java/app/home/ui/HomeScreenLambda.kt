/*
 * Holds many one-argument callbacks in one class: the integer variant fixed at construction picks
 * the branch that invoke runs. Each branch casts the five untyped captured slots to the types it
 * needs, so a value in the wrong slot fails only when invoke runs. Branches cover
 * disposable-effect setup, drawing a clamped vertical line, copying values into a parameter
 * object, toggling state and passing a job on, handing back-stack entries to a NavController, and
 * lifecycle handling. Others register navigation routes, fill a grid, apply a picked time range
 * and handle block menu actions. The helpers buildLayout, buildNavHost and onAction each serve two
 * variants and switch on variant again.
 */
package app.home.ui

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import booking.BookingMainContent
import booking.BookingRoutes
import booking.BookingScheduleContent
import booking.BookingSummaryContent
import broadcast.AppBroadcastReceiver
import app.home.ui.a_2
import app.home.ui.b_2
import app.home.ui.c_2
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.utils.BlockMenuAction
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import app.chat.nav.ScreenContentLambda
import dashboard.DashboardJob
import dashboard.DashboardViewModel
import dialogs.BlockDialogState
import dialogs.TimePickerState
import dialogs.TimeRangeSelection
import events.TimeRangeEvent
import homegrid.HomeGridContentType
import homegrid.HomeGridItemContent
import homegrid.HomeGridState
import jobs.BlockActionJob
import jobs.SheetStateJob
import kotlin.jvm.internal.Ref
import lambdas.ListLambda
import navhost.NavGraphExtensions
import pages.SectionScreenContent
import polling.PollingTask
import receivers.ReceiverRegistrar
import screens.SectionViewModel
import sections.SectionRoutes
import support.ScreenDependencies
import app.model2.TimeOfDay
import time.TimeValue
import timeutils.TimeUtils
import workoutdetail.WorkoutDetailViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.material.ModalBottomSheetState
import kotlin.ranges.IntRange
import kotlinx.coroutines.CoroutineScope

/**
 * The meaning of captured1 to captured5 depends entirely on variant, so every caller must place
 * values in the exact order the matching branch casts them.
 */
class HomeScreenLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds variant 9 and moves uiState from first parameter to captured5, the slot the variant 9
     * branch reads it from.
     */
    constructor(
        uiState: State<*>,
        scope: CoroutineScope,
        activity: HomeActivity,
        selectedState: MutableState<*>,
        sheetState: ModalBottomSheetState,
    ) : this(scope, activity, selectedState, sheetState, uiState, 9)

    /**
     * Builds variant 4 and swaps two parameters: testTag lands in captured3 and properties in
     * captured4, where the popup branch of buildLayout casts them.
     */
    constructor(
        popupLayout: c1.s_2,
        onDismissRequest: () -> Any?,
        properties: c1.v_2,
        testTag: String,
        layoutDirection: Z0.k_2,
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 4)

    /**
     * Serves variants 0 and 4; any variant other than 0 takes the popup path.
     */
    fun buildLayout(scope: DisposableEffectScope): DisposableEffectResult {
        when (variant) {
            0 -> {
                val holder = captured1 as a_2
                val registry = captured2 as e.h_2
                val key = captured3 as String?
                val contract = captured4 as Jf.r1_2<*, *>?
                val onResult = captured5 as State<*>?
                holder.a = registry.c(key, contract, b_2(0, onResult))
                // The value returned by registry.c is stored on holder.a before the holder is
                // passed to c_2.
                return c_2(0, holder)
            }

            else -> {
                val popupLayout = captured1 as c1.s_2
                val params: WindowManager.LayoutParams = popupLayout.M
                // The view is added to popupLayout.L with its stored layout params first; only
                // after that does j receive the dismiss callback, properties, tag and layout
                // direction.
                popupLayout.L.addView(popupLayout, params)
                popupLayout.j(
                    captured2 as (() -> Any?)?,
                    captured4 as c1.v_2?,
                    captured3 as String?,
                    captured5 as Z0.k_2?
                )
                return c_2(8, popupLayout)
            }
        }
    }

    /**
     * Serves variants 6 and 8: variant 6 registers the three booking routes, and any other variant
     * registers the three section routes.
     */
    fun buildNavHost(navGraph: NavGraphBuilder) {
        when (variant) {
            6 -> {
                val onBack = captured1 as (() -> Any?)?
                val navController = captured2 as NavHostController?
                val mainContent = BookingMainContent(onBack, navController, 0)
                // The main booking route goes through navGraph.composable directly and calls the
                // composable lambda with the current composer and 8 as its changed value. The
                // other routes go through NavGraphExtensions.
                run { val c = composableLambdaInstance(405087498, true, mainContent) as (NavBackStackEntry, Composer, Int) -> Unit; navGraph.composable(BookingRoutes.main) { c(it, currentComposer, 8) } }
                // The schedule and summary screens share context and dependencies; only the
                // schedule screen also receives the captured ScheduleData.
                val context = captured3 as Context?
                val dependencies = captured4 as ScreenDependencies?
                val scheduleContent = BookingScheduleContent(
                    onBack,
                    context,
                    dependencies,
                    navController,
                    captured5 as ScheduleData?,
                    0
                )
                NavGraphExtensions.composable(
                    navGraph,
                    BookingRoutes.schedule,
                    composableLambdaInstance(1460516147, true, scheduleContent)
                )
                val summaryContent = BookingSummaryContent(onBack, context, dependencies, 0)
                NavGraphExtensions.composable(
                    navGraph,
                    BookingRoutes.summary,
                    composableLambdaInstance(492555218, true, summaryContent)
                )
            }

            else -> {
                // The section main screen gets the view model, the back callback and the nav
                // controller. The detail and extra screens share onClose and context and differ
                // only by their last argument, 1 or 2.
                val context = captured3 as Context?
                val mainContent = ScreenContentLambda(
                    captured1 as SectionViewModel?,
                    captured2 as (() -> Any?)?,
                    context,
                    captured4 as NavHostController?,
                    11
                )
                NavGraphExtensions.composable(
                    navGraph,
                    SectionRoutes.main,
                    composableLambdaInstance(-364564230, true, mainContent)
                )
                val onClose = captured5 as (() -> Any?)?
                val detailContent = SectionScreenContent(onClose, context, 1)
                NavGraphExtensions.composable(
                    navGraph,
                    SectionRoutes.detail,
                    composableLambdaInstance(-633523421, true, detailContent)
                )
                val extraContent = SectionScreenContent(onClose, context, 2)
                NavGraphExtensions.composable(
                    navGraph,
                    SectionRoutes.extra,
                    composableLambdaInstance(267544514, true, extraContent)
                )
            }
        }
    }

    /**
     * Serves variant 11 and every variant that invoke does not match explicitly.
     */
    fun onAction(action: BlockMenuAction) {
        when (variant) {
            11 -> {
                // The SheetStateJob is passed to Bf.g_2.A0 before the action is examined, so this
                // happens for every action, including those that change nothing else.
                Bf.g_2.A0(captured1 as CoroutineScope?, null, null, SheetStateJob(captured3 as ModalBottomSheetState?, null), 3)
                // Throws ClassCastException unless the state currently holds a BlockOptionsMenu.
                val menu = (captured4 as MutableState<*>).value as ElementsToSheetModalOptions.BlockOptionsMenu
                val ordinal = action.ordinal
                val block: WorkoutBlockItem = menu.block
                // Ordinals 8 and 12 are the only actions handled here
                if (ordinal != 8) {
                    if (ordinal == 12) {
                        @Suppress("UNCHECKED_CAST")
                        (captured5 as MutableState<Any?>).value =
                            BlockDialogState(block.order, block.name, true, true)
                    }
                } else {
                    (captured2 as WorkoutDetailViewModel).handleBlock(block.order)
                }
            }

            else -> {
                // All handling is passed to BlockActionJob together with the sheet state, the
                // action and the three remaining captured values.
                Bf.g_2.A0(
                    captured1 as CoroutineScope?,
                    null,
                    null,
                    BlockActionJob(
                        captured2 as ModalBottomSheetState?,
                        action,
                        captured3 as ((Any?) -> Any?)?,
                        captured4 as MutableState<*>?,
                        captured5 as MutableState<*>?,
                        null
                    ),
                    3
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> return buildLayout(p1 as DisposableEffectScope)

            1 -> {
                val drawScope = p1 as F0.L_2
                // drawScope.a() runs before the alpha check, so it happens even when nothing else
                // is drawn.
                drawScope.a()
                val alpha = (captured1 as J.o_2).b.f()
                if (alpha != 0.0f) {
                    val offsetMapping = captured2 as T0.x_2
                    val selection = (captured3 as T0.G_2).b
                    // The selection is a packed Long. Shifting it right by 32 keeps the upper
                    // half, which offsetMapping.b turns into the offset passed to layout.c.
                    val offset = offsetMapping.b((selection shr 32).toInt())
                    val layoutResult = (captured4 as H.e0_2).d()
                    val layout: N0.G_2? = layoutResult?.a
                    val cursorRect = if (layout != null) {
                        layout.c(offset)
                    } else {
                        // Without a layout the rectangle is all zeros, so the line has zero length
                        // at y 0 and x ends up at halfThickness.
                        n0.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val thickness = drawScope.h0(H.q0_2.a)
                    val halfThickness = thickness / 2
                    // Keep the cursor line inside the drawing bounds
                    val x = ((cursorRect.a + halfThickness).coerceAtMost(Size.d(drawScope.y.e()) - halfThickness)).coerceAtLeast(halfThickness)
                    val start = velvevio.G_2.a(x, cursorRect.b)
                    val end = velvevio.G_2.a(x, cursorRect.d)
                    // Draws from start to end with captured5, the computed thickness and the alpha
                    // read above; 432 is passed through unchanged.
                    DrawScope.j0(drawScope, captured5 as o0.q_2?, start, end, thickness, alpha, 432)
                }
                return Unit
            }

            2 -> {
                val params = p1 as J.G_2
                val range = captured1 as T0.G_2?
                val node = (captured2 as J.g_2).a
                val transformed = captured3 as T0.n_2?
                val onFirst = captured4 as ((Any?) -> Any?)?
                val onSecond = captured5 as ((Any?) -> Any?)?
                params.h = range
                params.i = transformed
                params.c = onFirst
                params.d = onSecond
                params.e = if (node != null) (node as J.z_2).M else null
                params.f = if (node != null) (node as J.z_2).N else null
                params.g = if (node != null) F0.g_2.i(node as J.z_2, LocalViewConfiguration) as G0.r1_2? else null
                return Unit
            }

            3 -> {
                // The toggle reads the current value as Boolean, so a null or non-Boolean value
                // throws before the job is built.
                val index = (p1 as Number).toInt()
                val expandedState = captured2 as MutableState<Any?>
                expandedState.value = !(expandedState.value as Boolean)
                // The index, captured3, the IntRange in captured4 and captured5 build the S.o0_2
                // job that is passed to Bf.g_2.A0.
                Bf.g_2.A0(
                    captured1 as CoroutineScope?,
                    null,
                    null,
                    S.o0_2(captured3 as B.G_2?, index, captured4 as IntRange?, captured5 as T.i_2?, null),
                    3
                )
                return Unit
            }

            4 -> return buildLayout(p1 as DisposableEffectScope)

            5 -> {
                val entry = p1 as NavBackStackEntry
                (captured1 as Ref.BooleanRef).element = true
                val entries = captured2 as List<Any?>
                val index = entries.indexOf(entry)
                // Entries restored so far, advanced to the one just navigated
                val restoredEntries: List<Any?>
                if (index != -1) {
                    val lastNavigatedIndex = captured3 as Ref.IntRef
                    val nextIndex = index + 1
                    // Example: with five entries, counter 1 and the entry at index 3, subList(1,
                    // 4) passes entries 1, 2 and 3, and the counter becomes 4. The counter must
                    // not exceed index + 1, or subList throws.
                    restoredEntries = entries.subList(lastNavigatedIndex.element, nextIndex)
                    lastNavigatedIndex.element = nextIndex
                } else {
                    // An entry that is not in the list passes an empty list and leaves the counter
                    // unchanged.
                    restoredEntries = emptyList()
                }
                (captured4 as NavController).a(entry.destination, captured5 as Bundle?, entry, restoredEntries)
                return Unit
            }

            6 -> {
                buildNavHost(p1 as NavGraphBuilder)
                return Unit
            }

            7 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME does anything; every other event returns Unit without side
                // effects.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = captured1 as DashboardViewModel
                    val store = viewModel.preferenceStore
                    val preferences: SharedPreferences = store.preferences
                    // Each of the three edits is applied separately. putString with null removes
                    // the string key, and the int key is reset to 1.
                    preferences.edit().putBoolean(store.booleanKey, false).apply()
                    preferences.edit().putString(store.stringKey, null).apply()
                    preferences.edit().putInt(store.intKey, 1).apply()
                    // DashboardJob is passed to Bf.g_2.A0 with the view model's own
                    // viewModelScope, not with a captured scope.
                    Bf.g_2.A0(viewModel.viewModelScope, null, null, DashboardJob(viewModel, null), 3)
                    ReceiverRegistrar.register(
                        captured2 as Context?,
                        captured3 as AppBroadcastReceiver?,
                        captured4 as IntentFilter?
                    )
                    val task = captured5 as PollingTask
                    // The task is posted to its own handler with a 10000 ms delay, and every
                    // ON_RESUME posts another delayed run.
                    task.handler.postDelayed(task, 10000L)
                }
                return Unit
            }

            8 -> {
                buildNavHost(p1 as NavGraphBuilder)
                return Unit
            }

            9 -> {
                val grid = p1 as C.D_2
                val uiState = captured5 as State<*>
                // The item list is read from the state once per call, so the count and both item
                // lambdas use the same list.
                val items = (uiState.value as HomeGridState).content.items
                val scope = captured1 as CoroutineScope?
                val activity = captured2 as HomeActivity?
                val selectedState = captured3 as MutableState<*>?
                val sheetState = captured4 as ModalBottomSheetState?
                val contentType = HomeGridContentType.instance
                val count = items.size
                // The items and content type go to ListLambda variant 24. The items also go,
                // together with the captured state, scope, activity, selected state and sheet
                // state, to HomeGridItemContent. t0 then receives the count, two nulls, the
                // ListLambda and the composable that wraps the item content.
                val contentTypeLambda = ListLambda(24, items, contentType)
                val itemContent = HomeGridItemContent(items, uiState, scope, activity, selectedState, sheetState, 0)
                val content = composableLambdaInstance(699646206, true, itemContent)
                (grid as C.k_2).t0(count, null, null, contentTypeLambda, content)
                return Unit
            }

            10 -> {
                val selection = p1 as TimeRangeSelection
                val startState = captured2 as MutableState<Any?>
                // Each TimeOfDay starts from the constructor values 0, 0, 7, 0, then has its hour,
                // minute and second overwritten from the picked time. Fields that are not
                // overwritten keep their constructor values.
                val start = TimeOfDay(0, 0, 7, 0)
                val startTime = selection.start
                start.hour = TimeUtils.getField(startTime, 11)
                start.minute = TimeUtils.getField(startTime, 12)
                start.second = TimeUtils.getField(startTime, 13)
                startState.value = start
                val endState = captured3 as MutableState<Any?>
                val end = TimeOfDay(0, 0, 7, 0)
                val endTime = selection.end
                end.hour = TimeUtils.getField(endTime, 11)
                end.minute = TimeUtils.getField(endTime, 12)
                end.second = TimeUtils.getField(endTime, 13)
                endState.value = end
                val countState = captured4 as MutableState<Any?>
                // The states are written before the event is built because the event reads start,
                // end and count back from them. The count must be a Number or the cast fails.
                countState.value = selection.count
                (captured1 as (Any?) -> Any?)
                    .invoke(
                        TimeRangeEvent(
                            startState.value as TimeValue?,
                            endState.value as TimeValue?,
                            (countState.value as Number).toInt(),
                            1
                        )
                    )
                (captured5 as MutableState<Any?>).value = TimePickerState(false)
                return Unit
            }

            11 -> {
                onAction(p1 as BlockMenuAction)
                return Unit
            }

            else -> {
                onAction(p1 as BlockMenuAction)
                return Unit
            }
        }
    }
}
