/*
 * Bundles several unrelated callbacks into one single-argument function object. switchId picks the
 * behaviour, and captured1 to captured6 carry the values each behaviour needs, with their meaning
 * changing from case to case. invoke is the only entry point: it casts its argument to the type
 * the case expects and hands off to one of the following. buildNavGraph builds navigation graphs,
 * onInputChanged validates text fields, drawProgressRing draws a checkbox-style box, placeInBox
 * handles Box placement, and inline code turns a drag into a slider value. State is shared with
 * callers through the captured MutableState, MutableFloatState and Ref objects, which these cases
 * read and write in place.
 */
package app.ui.compose

import androidx.compose.material.ModalBottomSheetState
//region needs app/workout2/SelfAssignedViewModel.kt
import app.workout2.SelfAssignedViewModel
//endregion
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import android.content.Context
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.home.HomeActivity
//region needs app/workout/nav/SelfAssignedDestinations.java
import app.workout.nav.SelfAssignedDestinations
//endregion
//region needs app/workout/nav/ZenvoDexDestinations.java
import app.workout.nav.ZenvoDexDestinations
//endregion
import app.home.compose.MenuSectionComposable
import app.home.compose.MenuTabClickHandler
import app.booking.ui.NavRouteContent
import app.poll.ui.NavMenuLambda
//region needs routes/RouteCallbackLambda.kt
import routes.RouteCallbackLambda
//endregion
//region needs screens/ScreenContent.kt
import screens.ScreenContent
//endregion
//region needs screens/ScreenLambda.kt
import screens.ScreenLambda
//endregion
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
import androidx.compose.runtime.internal.ComposableLambda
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
 * Every captured field is untyped and cast per case, so a switchId paired with values in a
 * different order can fail with ClassCastException when invoked. For example, cases 1 and 3 expect
 * the same drawing inputs shifted by one slot.
 */
class NavGraphLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val captured6: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Registers composable destinations on navGraphBuilder. Each route gets a content object
     * wrapped by composableLambdaInstance under its own fixed integer key, and the destination
     * body invokes that lambda with the back stack entry and the current composer. Only switchId 5
     * and 8 add anything; any other value leaves the builder unchanged.
     */
    fun buildNavGraph(navGraphBuilder: NavGraphBuilder) {
        when (switchId) {
            // Home tab graph: nine destinations, and all nine receive navigationState. activity
            // goes only to the center, marketplace, profile and qr tabs, and stateHolder only to
            // the center, marketplace and three NavMenuLambda tabs.
            5 -> {
                val activity = captured1 as HomeActivity
                val navigationState = captured2 as MutableState<Any?>
                val stateHolder = captured6 as State<Any?>
//region needs centernav/CenterNavHost.kt app/center/tasks/HomeViewModel.kt
                val centerRoute = TabCenterNavigation.instance
                // The center tab is the only one that uses captured3 to captured5. They are cast
                // as nullable, so absent values pass through as null.
                val centerContent = NavRouteContent(
                    activity,
                    navigationState,
                    captured3 as CoroutineScope?,
                    captured4 as MutableState<Any?>?,
                    captured5 as ModalBottomSheetState?,
                    stateHolder
                )
                Unit
                // The integer key identifies this lambda to the Compose runtime, so each
                // destination keeps a distinct one.
                run { val c = composableLambdaInstance(-1071892076, true, centerContent) as ComposableLambda; navGraphBuilder.composable(centerRoute) { c(it, currentComposer, 8) } }
//endregion
                val chatRoute = TabChatNavigation.instance
                // Chat and diary share MenuSectionComposable and differ only in the trailing
                // integer, 1 versus 2. Profile and qr, and the three NavMenuLambda tabs, follow
                // the same pattern.
                val chatContent = MenuSectionComposable(navigationState, 1)
                run { val c = composableLambdaInstance(1085895755, true, chatContent) as ComposableLambda; navGraphBuilder.composable(chatRoute) { c(it, currentComposer, 8) } }
//region needs screens/ScreenLambda.kt com/zalnerix/shop/ui/fragments/NavShopFragment.java
                val marketplaceRoute = TabMarketplaceNavigation.instance
                val marketplaceContent = ScreenLambda(navigationState as Any?, stateHolder as Any?, activity as Any?, 11)
                run { val c = composableLambdaInstance(755448268, true, marketplaceContent) as ComposableLambda; navGraphBuilder.composable(marketplaceRoute) { c(it, currentComposer, 8) } }
//endregion
                val diaryRoute = TabDiaryNavigation.instance
                val diaryContent = MenuSectionComposable(navigationState, 2)
                run { val c = composableLambdaInstance(425000781, true, diaryContent) as ComposableLambda; navGraphBuilder.composable(diaryRoute) { c(it, currentComposer, 8) } }
                val profileRoute = TabProfileNavigation.instance
                // The cast to MutableState<NavCustomMenuSection> is unchecked, so nothing verifies
                // the element type at this point.
                val profileContent = MenuTabClickHandler(activity, navigationState as MutableState<NavCustomMenuSection>, 0)
                run { val c = composableLambdaInstance(94553294, true, profileContent) as ComposableLambda; navGraphBuilder.composable(profileRoute) { c(it, currentComposer, 8) } }
                val qrRoute = TabQrNavigation.instance
                val qrContent = MenuTabClickHandler(activity, navigationState as MutableState<NavCustomMenuSection>, 1)
                run { val c = composableLambdaInstance(-235894193, true, qrContent) as ComposableLambda; navGraphBuilder.composable(qrRoute) { c(it, currentComposer, 8) } }
                val notificationsRoute = TabNotificationsNavigation.instance
                val notificationsContent = NavMenuLambda(navigationState, stateHolder, 1)
                run { val c = composableLambdaInstance(-566341680, true, notificationsContent) as ComposableLambda; navGraphBuilder.composable(notificationsRoute) { c(it, currentComposer, 8) } }
                val myActivityRoute = TabMyActivityNavigation.instance
                val myActivityContent = NavMenuLambda(navigationState, stateHolder, 2)
                run { val c = composableLambdaInstance(-896789167, true, myActivityContent) as ComposableLambda; navGraphBuilder.composable(myActivityRoute) { c(it, currentComposer, 8) } }
                val myTrainingRoute = TabMyTrainingNavigation.instance
                val myTrainingContent = NavMenuLambda(navigationState, stateHolder, 3)
                run { val c = composableLambdaInstance(-1227236654, true, myTrainingContent) as ComposableLambda; navGraphBuilder.composable(myTrainingRoute) { c(it, currentComposer, 8) } }
                return
            }

//region needs app/workout2/SelfAssignedViewModel.kt app/workout/nav/SelfAssignedDestinations.java routes/RouteCallbackLambda.kt screens/ScreenContent.kt screens/ScreenLambda.kt
            8 -> {
                // Self-assigned workout graph: six destinations sharing firstAction and
                // navController. captured2 and captured3 go only to the list screen, and captured6
                // only to the two template screens.
                val firstRoute = SelfAssignedDestinations.selfAssignedWorkoutList
                val firstAction = captured1 as Function0<Any?>?
                val context = captured4 as Context?
                val navController = captured5 as NavHostController?
                val startContent = ScreenContent(firstAction, captured2 as Function0<Any?>?, captured3 as SelfAssignedViewModel?, context, navController)
                Unit
                run { val c = composableLambdaInstance(1860887466, true, startContent) as ComposableLambda; navGraphBuilder.composable(firstRoute) { c(it, currentComposer, 8) } }
                val secondRoute = SelfAssignedDestinations.selfAssignedWorkoutTemplate
                val callback = captured6 as Function1<Any?, Any?>?
                val secondContent = RouteCallbackLambda(callback, navController, firstAction, 2)
                run { val c = composableLambdaInstance(946521427, true, secondContent) as ComposableLambda; navGraphBuilder.composable(secondRoute) { c(it, currentComposer, 8) } }
                val thirdRoute = SelfAssignedDestinations.showDetailExercise
                val thirdContent = ScreenLambda(navController as Any?, firstAction as Any?, context as Any?, 20)
                run { val c = composableLambdaInstance(-1009625486, true, thirdContent) as ComposableLambda; navGraphBuilder.composable(thirdRoute) { c(it, currentComposer, 8) } }
                val fifthRoute = SelfAssignedDestinations.showProgramDetailExercise
                // navController must be non-null here: the !! throws NullPointerException while
                // the graph is being built if captured5 is null, even though the earlier
                // destinations accept a null controller.
                run { val c = composableLambdaInstance(1329194897, true, NavRouteContent(navController!!, firstAction as kotlin.Function0<Unit>, 20)) as ComposableLambda; navGraphBuilder.composable(fifthRoute) { c(it, currentComposer, 8) } }
                val fourthRoute = SelfAssignedDestinations.selfAssignedProgramTemplate
                val fourthContent = RouteCallbackLambda(callback, navController, firstAction, 3)
                run { val c = composableLambdaInstance(-626952016, true, fourthContent) as ComposableLambda; navGraphBuilder.composable(fourthRoute) { c(it, currentComposer, 8) } }
                val sixthRoute = SelfAssignedDestinations.showHistoricalExercise
                run { val c = composableLambdaInstance(1711868367, true, NavRouteContent(navController!!, firstAction as kotlin.Function0<Unit>, 21)) as ComposableLambda; navGraphBuilder.composable(sixthRoute) { c(it, currentComposer, 8) } }
                return
            }
//endregion
        }
    }

    /**
     * Handles a (flag, text) pair from an input field. The first element feeds the error state in
     * captured3 and the second the text state in captured4. Afterwards captured6 is set to whether
     * the input differs from the initial values and has no error.
     */
    fun onInputChanged(pair: Pair<*, *>) {
        when (switchId) {
            // Intensity variant: the flag is stored unchanged. captured6 turns true only when the
            // text or the intensity in captured5 differs from captured1 or captured2 and the flag
            // is false. For example, initial text "5" with the pair (false, "6") gives true, while
            // (true, "6") gives false.
            6 -> {
                val hasError = captured3 as MutableState<Any?>
                hasError.value = pair.first as Boolean
                val text = captured4 as MutableState<Any?>
                text.value = pair.second as String?
                val changed = captured6 as MutableState<Any?>
                val initialText = captured1 as String?
                val currentText = text.value as String?
                val currentIntensity = (captured5 as MutableState<Any?>).value as WorkoutIntensityType?
                val initialIntensity = captured2 as WorkoutIntensityType?
                changed.value = (initialText != currentText || currentIntensity != initialIntensity) &&
                    !(hasError.value as Boolean)
                return
            }

            else -> {
                // Effort variant, used for switchId 7 and any other value. Blank or null text
                // skips all parsing and stores the flag as given.
                val input = pair.second
                val sequence = input as CharSequence?
                val isValid = pair.first
                // return@checkInput leaves only this run block, so the change check below runs on
                // every path, including the rejected-effort one.
                run checkInput@{
                    if (sequence != null && !(sequence).isBlank()) {
                        try {
                            // A rate of perceived effort above 10 is rejected.
                            if ((captured5 as MutableState<Any?>).value as WorkoutEffortType? == WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT) {
                                // Only the rate-of-perceived-effort type parses the text. "12"
                                // sets the error whatever the flag says, and "8" falls through to
                                // store the flag. A non-integer such as "7.5" makes parseInt
                                // throw, and the catch turns that into an error too.
                                if (Integer.parseInt(input as String) > 10) {
                                    (captured3 as MutableState<Any?>).value = true
                                    (captured4 as MutableState<Any?>).value = input as String?
                                    val effort = captured5 as MutableState<Any?>
                                    // Reassigns the current effort, replacing only null with
                                    // REPS_IN_RESERVE; the catch and blank paths do the same.
                                    val value = (captured5 as MutableState<Any?>).value as WorkoutEffortType?
                                    effort.value = value ?: WorkoutEffortType.REPS_IN_RESERVE
                                    return@checkInput
                                }
                            }
                            val hasError = captured3 as MutableState<Any?>
                            // On this accepted path the effort state is left untouched.
                            hasError.value = isValid as Boolean
                            (captured4 as MutableState<Any?>).value = input as String?
                        } catch (e: Exception) {
                            (captured3 as MutableState<Any?>).value = true
                            (captured4 as MutableState<Any?>).value = input as String?
                            val effort = captured5 as MutableState<Any?>
                            val value = effort.value as WorkoutEffortType?
                            effort.value = value ?: WorkoutEffortType.REPS_IN_RESERVE
                        }
                    } else {
                        val hasError = captured3 as MutableState<Any?>
                        hasError.value = isValid as Boolean
                        (captured4 as MutableState<Any?>).value = input as String?
                        val effort = captured5 as MutableState<Any?>
                        val value = effort.value as WorkoutEffortType?
                        effort.value = value ?: WorkoutEffortType.REPS_IN_RESERVE
                    }
                }
                // Recomputed after every input from the states just written. captured1 and
                // captured2 hold the initial text and effort to compare against.
                val changed = captured6 as MutableState<Any?>
                val initialText = captured1 as String?
                val currentText = (captured4 as MutableState<Any?>).value as String?
                val currentEffort = (captured5 as MutableState<Any?>).value as WorkoutEffortType?
                val initialEffort = captured2 as WorkoutEffortType?
                changed.value = (initialText != currentText || currentEffort != initialEffort) &&
                    !((captured3 as MutableState<Any?>).value as Boolean)
                return
            }
        }
    }

    /**
     * Draws a square box with rounded corners plus an animated check mark, sized from
     * scope.size.width. The stroke is 2 dp rounded down to whole pixels, and the corner radius is
     * 2 dp unrounded; at 2.625 px per dp the radius is 5.25 and the stroke 5.
     */
    fun drawProgressRing(scope: DrawScope) {
        val fill = androidx.compose.ui.graphics.drawscope.Fill
        when (switchId) {
            // switchId 1 layout: captured1 is the path cache, and captured2 to captured6 are box
            // colour, border colour, check colour, check fraction and cross-centre fraction. Every
            // other id takes the else branch, where captured1 to captured5 hold these values and
            // captured6 holds the cache.
            1 -> {
                val strokeWidth = Math.floor(scope.run { androidx.compose.ui.unit.Dp(2.0f).toPx() }.toDouble()).toFloat()
                val boxColor = ((captured2 as State<Any?>).value as Color)
                val borderColor = ((captured3 as State<Any?>).value as Color)
                val radius = scope.run { androidx.compose.ui.unit.Dp(2.0f).toPx() }
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth)
                val size = scope.size.width
                // When the two colours are the same no border is needed, so one filled rounded
                // square with side equal to the width covers the box.
                if ((boxColor == borderColor)) {
                    scope.drawRoundRect(boxColor, size = Size(size, size), cornerRadius = androidx.compose.ui.geometry.CornerRadius(radius, radius), style = fill)
                } else {
                    // Otherwise the fill is inset by a full stroke, and the border is stroked
                    // along a line half a stroke in, so the stroke's outer edge meets the box
                    // edge. With side 60 and stroke 5, the fill spans 5 to 55 with radius max(0,
                    // 5.25 - 5) = 0.25, and the border line runs at 2.5 with side 55.
                    val innerTopLeft = androidx.compose.ui.geometry.Offset(strokeWidth, strokeWidth)
                    val innerSide = size - 2 * strokeWidth
                    val innerSize = Size(innerSide, innerSide)
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    scope.drawRoundRect(boxColor, innerTopLeft, innerSize, androidx.compose.ui.geometry.CornerRadius(innerRadius, innerRadius), style = fill)
                    val borderTopLeft = androidx.compose.ui.geometry.Offset(halfStroke, halfStroke)
                    val borderSide = size - strokeWidth
                    val borderSize = Size(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    scope.drawRoundRect(borderColor, borderTopLeft, borderSize, androidx.compose.ui.geometry.CornerRadius(borderRadius, borderRadius), style = borderStroke)
                }
                val checkColor = ((captured4 as State<Any?>).value as Color)
                val checkFraction = ((captured5 as State<Any?>).value as Number).toFloat()
                val crossCenterFraction = ((captured6 as State<Any?>).value as Number).toFloat()
                val drawingCache = captured1 as Triple<androidx.compose.ui.graphics.Path, androidx.compose.ui.graphics.PathMeasure, androidx.compose.ui.graphics.Path>
                val checkStroke = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth, cap = androidx.compose.ui.graphics.StrokeCap.Square)
                val width = scope.size.width
                // Points are fractions of the width. At cross-centre fraction 0 the path runs
                // (0.2, 0.5), (0.4, 0.7), (0.8, 0.3), a check mark. At 1 all three points sit at y
                // 0.5 with the middle at x 0.5, a straight line. startY stays 0.5 either way.
                val centerX = lerp(0.4f, 0.5f, crossCenterFraction)
                val centerY = lerp(0.7f, 0.5f, crossCenterFraction)
                val startY = lerp(0.5f, 0.5f, crossCenterFraction)
                val endY = lerp(0.3f, 0.5f, crossCenterFraction)
                // Rebuild the check mark path, then draw only the part given by the check fraction.
                drawingCache.first.reset()
                val checkPath = drawingCache.first
                val androidPath = checkPath
                androidPath.moveTo(width * 0.2f, startY * width)
                androidPath.lineTo(centerX * width, centerY * width)
                androidPath.lineTo(width * 0.8f, width * endY)
                val pathMeasure = drawingCache.second
                pathMeasure.setPath(checkPath, false)
                val pathToDraw = drawingCache.third
                // The cache objects are reused on every draw, and getSegment adds into pathToDraw,
                // so it is reset first. With check fraction 0.5 the segment covers the first half
                // of the path length, so the mark grows along its strokes as the fraction rises.
                pathToDraw.reset()
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw, true)
                scope.drawPath(drawingCache.third, checkColor, style = checkStroke)
                return
            }

            else -> {
                // Same drawing as the switchId 1 branch, with the inputs shifted as described
                // there.
                val strokeWidth = Math.floor(scope.run { androidx.compose.ui.unit.Dp(2.0f).toPx() }.toDouble()).toFloat()
                val boxColor = ((captured1 as State<Any?>).value as Color)
                val borderColor = ((captured2 as State<Any?>).value as Color)
                val radius = scope.run { androidx.compose.ui.unit.Dp(2.0f).toPx() }
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth)
                val size = scope.size.width
                if ((boxColor == borderColor)) {
                    scope.drawRoundRect(boxColor, size = Size(size, size), cornerRadius = androidx.compose.ui.geometry.CornerRadius(radius, radius), style = fill)
                } else {
                    val innerTopLeft = androidx.compose.ui.geometry.Offset(strokeWidth, strokeWidth)
                    val innerSide = size - 2 * strokeWidth
                    val innerSize = Size(innerSide, innerSide)
                    val innerRadius = Math.max(0.0f, radius - strokeWidth)
                    scope.drawRoundRect(boxColor, innerTopLeft, innerSize, androidx.compose.ui.geometry.CornerRadius(innerRadius, innerRadius), style = fill)
                    val borderTopLeft = androidx.compose.ui.geometry.Offset(halfStroke, halfStroke)
                    val borderSide = size - strokeWidth
                    val borderSize = Size(borderSide, borderSide)
                    val borderRadius = radius - halfStroke
                    scope.drawRoundRect(borderColor, borderTopLeft, borderSize, androidx.compose.ui.geometry.CornerRadius(borderRadius, borderRadius), style = borderStroke)
                }
                val checkColor = ((captured3 as State<Any?>).value as Color)
                val checkFraction = ((captured4 as State<Any?>).value as Number).toFloat()
                val crossCenterFraction = ((captured5 as State<Any?>).value as Number).toFloat()
                val drawingCache = captured6 as Triple<androidx.compose.ui.graphics.Path, androidx.compose.ui.graphics.PathMeasure, androidx.compose.ui.graphics.Path>
                val checkStroke = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth, cap = androidx.compose.ui.graphics.StrokeCap.Square)
                val width = scope.size.width
                val centerX = lerp(0.4f, 0.5f, crossCenterFraction)
                val centerY = lerp(0.7f, 0.5f, crossCenterFraction)
                val startY = lerp(0.5f, 0.5f, crossCenterFraction)
                val endY = lerp(0.3f, 0.5f, crossCenterFraction)
                // Rebuild the check mark path, then draw only the part given by the check fraction.
                drawingCache.first.reset()
                val checkPath = drawingCache.first
                val androidPath = checkPath
                androidPath.moveTo(width * 0.2f, startY * width)
                androidPath.lineTo(centerX * width, centerY * width)
                androidPath.lineTo(width * 0.8f, width * endY)
                val pathMeasure = drawingCache.second
                pathMeasure.setPath(checkPath, false)
                val pathToDraw = drawingCache.third
                pathToDraw.reset()
                pathMeasure.getSegment(0.0f, pathMeasure.length * checkFraction, pathToDraw, true)
                scope.drawPath(drawingCache.third, checkColor, style = checkStroke)
                return
            }
        }
    }

    /**
     * Places one child of a Box at the Box's alignment within the measured box size (foundation's
     * own placeInBox is private; a child's align modifier is not read here).
     */
    private fun placeInBox(
        scope: Placeable.PlacementScope?,
        placeable: Placeable,
        measurable: Measurable?,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: androidx.compose.ui.Alignment
    ) {
        // align returns the offset of the child's size within the box size and already takes
        // layoutDirection into account, so the result is applied with place as is.
        val position = alignment.align(
            androidx.compose.ui.unit.IntSize(placeable.width, placeable.height),
            androidx.compose.ui.unit.IntSize(boxWidth, boxHeight),
            layoutDirection
        )
        // scope must be non-null; the !! throws otherwise.
        with(scope!!) { placeable.place(position) }
    }

    /**
     * Casts o to whatever the selected case expects and always returns Unit. Values 5, 8 and any
     * unlisted switchId go to buildNavGraph, which only acts on 5 and 8.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (switchId) {
            // Places Box children as set up by BoxMeasurePolicy2. index keeps each placeable
            // paired with its measurable. widthRef and heightRef are read now, at placement time,
            // giving the box size the measure pass settled on.
            0 -> {
                val placementScope = o as Placeable.PlacementScope?
                @Suppress("UNCHECKED_CAST")
                val placeables = captured1 as Array<Placeable?>
                val measurables = captured2 as List<*>
                val measureScope = captured3 as MeasureScope
                val widthRef = captured4 as Ref.IntRef
                val heightRef = captured5 as Ref.IntRef
                val policy = captured6 as androidx.compose.ui.Alignment
                var index = 0
                for (placeable in placeables) {
                    placeInBox(
                        placementScope,
                        placeable as Placeable,
                        measurables[index] as Measurable?,
                        measureScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        policy
                    )
                    index++
                }
                return unit
            }

            // Cases 1 and 3 both draw through drawProgressRing, which picks its capture layout by
            // switchId.
            1 -> {
                drawProgressRing(o as DrawScope)
                return unit
            }

            // Drag handler: the delta plus any pending offset from captured2 is added to the
            // offset in captured1, and pending is cleared so it is applied only once. The stored
            // offset itself is not clamped; only the reported value is. For example, offset 100,
            // delta 20, pending 0, bounds 0 to 200 and range 0 to 10 give offset 120, fraction 0.6
            // and value 6.
            2 -> {
                val delta = (o as Number).toFloat()
                val offsetState = captured1 as MutableFloatState
                val newOffset = offsetState.floatValue + delta
                val pendingState = captured2 as MutableFloatState
                offsetState.floatValue = pendingState.floatValue + newOffset
                pendingState.floatValue = 0.0f
                val offset = offsetState.floatValue
                val minRef = captured3 as Ref.FloatRef
                val minPx = minRef.element
                val maxRef = captured4 as Ref.FloatRef
                val clamped = (offset).coerceIn(minPx, maxRef.element)
                // onValueChange is read through State on each drag, so the latest callback is the
                // one invoked.
                val onValueChange = (captured5 as State<Any?>).value as Function1<Any?, Any?>
                val valueRange = captured6 as ClosedFloatingPointRange<Float>
                val start = minRef.element
                val end = maxRef.element
                val rangeStart = (valueRange.start as Number).toFloat()
                val rangeEnd = (valueRange.endInclusive as Number).toFloat()
                // A zero-width track (start equal to end) maps to fraction 0 and reports the range
                // start instead of dividing by zero.
                val span = end - start
                // Maps the clamped pixel offset back into the value range.
                onValueChange.invoke(
                    lerp(rangeStart, rangeEnd, (if (span == 0.0f) 0.0f else (clamped - start) / span).coerceIn(0.0f, 1.0f))
                )
                return unit
            }

            3 -> {
                drawProgressRing(o as DrawScope)
                return unit
            }
            5 -> {
                buildNavGraph(o as NavGraphBuilder)
                return unit
            }

            // Cases 6 and 7 share onInputChanged, which branches again on switchId.
            6 -> {
                onInputChanged(o as Pair<*, *>)
                return unit
            }

            7 -> {
                onInputChanged(o as Pair<*, *>)
                return unit
            }

            8 -> {
                buildNavGraph(o as NavGraphBuilder)
                return unit
            }

            else -> {
                buildNavGraph(o as NavGraphBuilder)
                return unit
            }
        }
    }
}
