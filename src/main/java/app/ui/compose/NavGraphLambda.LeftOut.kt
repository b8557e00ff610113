// Left out of the build (README, part F-compose-core): the switchIds of app.ui.compose.NavGraphLambda that
// nothing in this version creates, moved here unchanged from NavGraphLambda.kt: switchId 4 (a screen action
// handed to a HandleActionLambda coroutine, over actions.ScreenAction and navcontent.HandleActionLambda that
// stand in no file) and the ZenvoDex graph of the ids above 8 (its NavRouteContent and WorkoutSectionItem
// kind 13 destinations; no screen builds that graph here). NavGraphLambda.kt keeps the ids the app creates
// (5: the home tabs, 8: the self-assigned graph) and those that compile.
package app.ui.compose

import androidx.compose.material.ModalBottomSheetState
import app.workout2.SelfAssignedViewModel
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import actions.ScreenAction
import android.content.Context
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.home.HomeActivity
import app.workout.nav.SelfAssignedDestinations
import app.workout.nav.ZenvoDexDestinations
import app.home.compose.MenuSectionComposable
import app.home.compose.MenuTabClickHandler
import navcontent.HandleActionLambda
import app.booking.ui.NavRouteContent
import app.poll.ui.NavMenuLambda
import routes.RouteCallbackLambda
import screens.ScreenContent
import screens.ScreenLambda
import screens.ScreenRouteLambda
import app.theme2.WorkoutSectionItem
import home.tabs.TabCenterNavigation
import home.tabs.TabChatNavigation
import home.tabs.TabDiaryNavigation
import home.tabs.TabMarketplaceNavigation
import home.tabs.TabMyActivityNavigation
import home.tabs.TabMyTrainingNavigation
import home.tabs.TabNotificationsNavigation
import home.tabs.TabProfileNavigation
import home.tabs.TabQrNavigation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.util.lerp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

/**
 * Holds six untyped captured values whose meaning depends on switchId; each method casts them to
 * the types its branch needs, so a value of the wrong type fails with ClassCastException only when
 * that branch runs.
 */
class NavGraphLambdaLeftOutCases(
    val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val captured5: Any?, val captured6: Any?,
    val switchId: Int,
) {
    fun buildNavGraph(navGraphBuilder: NavGraphBuilder) {
        // The when has only an else branch, so every switchId registers the same two destinations.
        when (switchId) {
            else -> {
                val firstRoute = ZenvoDexDestinations.baseZenvoDexScreen
                // The first action is shared: it becomes NavRouteContent's first argument and is
                // also handed to the WorkoutSectionItem of the second route, so both destinations
                // call the same Function0.
                val firstAction = captured1 as Function0<Any?>?
                val content = NavRouteContent(
                    firstAction,
                    captured2 as Function0<Any?>?,
                    captured3 as Function0<Any?>?,
                    captured4 as String?,
                    captured5 as Context?,
                    captured6 as NavHostController?
                )
                Unit
                // composableLambdaInstance wraps the content under a fixed key with tracking on;
                // the cast gives it the (entry, composer, changed) shape, and each time the route
                // is shown it is invoked with the current composer and changed 8.
                run { val c = composableLambdaInstance(1022411913, true, content) as (NavBackStackEntry, Composer, Int) -> Unit; navGraphBuilder.composable(firstRoute) { c(it, currentComposer, 8) } }
                val secondRoute = ZenvoDexDestinations.showDetailEvent
                // Kind 13 selects which WorkoutSectionItem content is drawn for the detail route;
                // only firstAction is passed to it, not the other captured values.
                val sectionContent = WorkoutSectionItem(firstAction, 13)
                // Registered after the first route, so the graph gains baseZenvoDexScreen before
                // showDetailEvent, and a builder that already holds either route receives it
                // again.
                run { val c = composableLambdaInstance(-119429312, true, sectionContent) as (NavBackStackEntry, Composer, Int) -> Unit; navGraphBuilder.composable(secondRoute) { c(it, currentComposer, 8) } }
                return
            }
        }
    }

    /**
     * Only switchId 4 reads o; any other id returns Unit at once and ignores the argument and the
     * captured values.
     */
    fun invoke(o: Any?): Any? {
        val unit = Unit
        when (switchId) {
            4 -> {
                // o must be a ScreenAction and captured1 a non-null CoroutineScope, otherwise the
                // casts throw before any coroutine starts.
                val action = o as ScreenAction
                (captured1 as CoroutineScope).launch(block = HandleActionLambda(
                        captured2 as ModalBottomSheetState?,
                        action,
                        captured3 as Function1<Any?, Any?>?,
                        captured4 as Function2<Any?, Any?, Any?>?,
                        captured5 as MutableState<Any?>?,
                        captured6 as MutableState<Any?>?,
                        null
                    ))
                // launch starts HandleActionLambda in captured1's scope with the sheet state, the
                // action, a one-argument and a two-argument callback and two mutable states, and
                // returns without waiting, so the action is handled after invoke has already
                // returned Unit.
                return unit
            }
        }
        return unit
    }
}
