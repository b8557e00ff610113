/*
 * Packs four three-argument bodies into one class, chosen by kind and fed by three untyped
 * captures plus a Boolean. Each public constructor fixes the kind and the order in which it stores
 * the captures. The matching branch of invoke casts them back in that order, so a constructor and
 * its render method must agree. Kind 0 builds and returns a clickable Modifier inside the given
 * Composer. Kinds 1, 2 and 3 read a NavBackStackEntry and a Composer, draw a screen and return
 * Unit.
 */
package app.ui.screens

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.api2.SettingsRepository
import app.calendar.ui2.ActivityScreen
import app.menu.MenuCallback
import app.navigation.EventDispatcher
import app.navigation.NavigationActions
import app.navigation.NavigationTargets
import app.navigation5.NavigationAction
import app.navigation5.OpenWorkoutOrEventLambda
import app.notification2.BindingAdapters
import app.session.WorkoutSeriesScreens
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda whose [kind] selects the body: a clickable modifier (0)
 * or one of the destination composables (1, 2, 3).
 */
internal class WorkoutComposableLambda private constructor(
    private val kind: Int,
    private val initThree: Boolean,
    private val captureA: Any?,
    private val captureB: Any?,
    private val captureC: Any?,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Kind 3: the series, the list and the click handler go to captureA, captureB and captureC,
     * and enabled becomes initThree.
     */
    constructor(
        series: WorkoutSeries,
        seriesList: List<WorkoutSeries>,
        enabled: Boolean,
        onSeriesClick: (WorkoutSeries) -> Unit,
    ) : this(3, enabled, series, seriesList, onSeriesClick)

    /**
     * Kind 1 stores the settings repository in captureB and the back callback in captureC, which
     * is not the parameter order.
     */
    constructor(
        argument: String,
        enabled: Boolean,
        onBack: () -> Unit,
        settingsRepository: SettingsRepository,
    ) : this(1, enabled, argument, settingsRepository, onBack)

    /**
     * Kind 2 stores navController first and onBack last, reversing their parameter positions.
     */
    constructor(
        onBack: () -> Unit,
        enabled: Boolean,
        navController: NavHostController,
        onAction: () -> Unit,
    ) : this(2, enabled, navController, onAction, onBack)

    /**
     * Kind 0: these map onto the enabled, onClickLabel, role and onClick arguments of
     * Modifier.clickable.
     */
    constructor(
        enabled: Boolean,
        onClickLabel: String?,
        role: Role?,
        onClick: () -> Unit,
    ) : this(0, enabled, onClickLabel, role, onClick)

    private fun renderWorkout(q: NavBackStackEntry, n: Composer) {
        val r = n as ComposerImpl
        val context = r.consume(LocalContext)
        // The context read from LocalContext feeds every navigation helper. The two
        // OpenWorkoutOrEventLambda instances share one settings repository and differ only in
        // kind: kind 0 opens a workout and kind 1 opens a calendar event.
        ActivityScreen(captureA as String, initThree, captureC as () -> Unit, NavigationTargets(context, 3), OpenWorkoutOrEventLambda(context, captureB as SettingsRepository, 0), NavigationActions(context, 1), NavigationActions(context, 2), NavigationActions(context, 3), NavigationActions(context, 4), OpenWorkoutOrEventLambda(context, captureB as SettingsRepository, 1), null, r, 0, 0, 1024)
    }

    private fun renderNavigation2(q: NavBackStackEntry, n: Composer) {
        val navController = captureA as NavHostController
        // The overview and history callbacks use NavigationAction indices 15 and 16, which
        // navigate to the menu overview and history routes.
        BindingAdapters.MenuScreen(null, MenuCallback(navController, captureB as () -> Unit, 0), NavigationAction(navController, 15), EventDispatcher(navController, 7), NavigationAction(navController, 16), captureC as () -> Unit, initThree, n, 0, 1)
    }

    private fun renderSurface(q: NavBackStackEntry, n: Composer) {
        WorkoutSeriesScreens.SeriesContent(captureA as WorkoutSeries, captureB as List<WorkoutSeries>, initThree, null, captureC as (WorkoutSeries) -> Unit, n, WorkoutSeries.`$stable` or 0x40, 8)
    }

    override fun invoke(a: Any?, b: Any?, c: Any?): Any = when (kind) {
        0 -> {
            val n = b as Composer
            val r = n as ComposerImpl
            r.V(-756081143)
            val composed = r.consume(LocalIndication)
            // Node-based indications create their own interaction source
            val factory = if (composed is IndicationNodeFactory) {
                r.V(617140216)
                r.r(false)
                null
            } else {
                r.V(617248189)
                val x = r.K()
                // An empty slot holds Composer.Empty. In that case a new MutableInteractionSource
                // is created and stored with updateRememberedValue, so later recompositions get
                // the same instance back.
                val source = (if (x == Composer.Empty) MutableInteractionSource().also { r.updateRememberedValue(it) } else x) as MutableInteractionSource
                r.r(false)
                source
            }
            // initThree serves as the enabled flag here. The label and role captures may be null.
            val composed2 = Modifier.clickable(factory, composed, initThree, captureA as String?, captureB as Role?, captureC as () -> Unit)
            r.r(false)
            composed2
        }
        1 -> {
            renderWorkout(a as NavBackStackEntry, b as Composer)
            Unit
        }
        2 -> {
            renderNavigation2(a as NavBackStackEntry, b as Composer)
            Unit
        }
        else -> {
            renderSurface(a as NavBackStackEntry, b as Composer)
            Unit
        }
    }
}
