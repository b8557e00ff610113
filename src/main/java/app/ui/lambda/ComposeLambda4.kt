/*
 * Holds up to six captured values and acts as one of three two-argument lambdas, chosen by
 * lambdaType. Type 0 renders one animated content entry. It fills remembered slots in a fixed
 * order: transform, exit transition, toggle state, measure lambda, key callback and exit callback.
 * It then passes these, with the wrapped content, to e_2.F. Type 1 hosts the navigation graph from
 * the diary tab's route. Any other type is not composable: it stores the new workout volume type
 * and calls c_2.q0 with that type's key, the date and a SelectionStateUpdater. Each
 * rememberedValue call reads the next slot, so the type 0 steps must keep their order on every
 * composition.
 */
package app.ui.lambda

import app.animation.ScaffoldHolder
import app.composable.ComposableLambdas
import app.ui.compose.NavGraphLambda
import app.menu.AppNavGraph
import app.navhost.NavComposables
import home.tabs.TabDiaryNavigation
import androidx.compose.runtime.Composer
import app.ui.core.ComposerImpl
import app.ui.core.ComposerKt
import androidx.compose.runtime.MutableState
import app.ui.core.StateHolder
import app.snapshots.StateList
import app.ui.modifier.ModifierRoot
import kotlinx.coroutines.CoroutineScope
import app.mytraining.ui.SelectionStateUpdater
import app.workout.volume.WorkoutVolumes
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda

class ComposeLambda4(
    val param0: Any?,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?,
    val param5: Any?,
    val lambdaType: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun renderContent(composer: Composer, changed: Int) {
        when (this.lambdaType) {
            0 -> {
                // When the low two bits equal 2 the caller reports no changed arguments, and a
                // skipping composer then jumps past the whole group. For example, changed 6 can
                // skip, while 7 always renders.
                if ((changed and 3) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val action = this.param2 as (Any?) -> Any?
                val scope = this.param3 as ContentTransitionScope
                val composerImpl = composer as Composer
                // On the first composition the slot holds Composer.Empty, so action runs once on
                // scope and its result is cached. Later passes reuse it, because no changed check
                // guards this slot.
                var transformValue = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (transformValue === empty) {
                    transformValue = action.invoke(scope) as ContentTransform
                    composerImpl.updateRememberedValue(transformValue)
                }
                val transform = transformValue as ContentTransform
                val scaffoldHolder = this.param0 as ScaffoldHolder
                // changed() keeps the boolean in its own slot and reports true when it differs
                // from the last pass. So the exit transition is recomputed whenever this entry
                // starts or stops being the segment target.
                val targetChanged = composerImpl.changed(scaffoldHolder.segment.target == this.param1)
                var exitValue = composerImpl.rememberedValue()
                if (targetChanged || exitValue === empty) {
                    // The entry that is already the target needs no exit transition
                    exitValue = if (scaffoldHolder.segment.target == this.param1) {
                        ExitTransition.None
                    } else {
                        (action.invoke(scope) as ContentTransform).exit
                    }
                    composerImpl.updateRememberedValue(exitValue)
                }
                val exit = exitValue as ExitTransition
                var toggleValue = composerImpl.rememberedValue()
                val targetState = scaffoldHolder.targetState
                // The toggle is created once, with the initial is-target answer; its state is
                // refreshed below on every pass.
                if (toggleValue === empty) {
                    val isTarget = this.param1 == targetState.value
                    toggleValue = ToggleState(isTarget)
                    composerImpl.updateRememberedValue(toggleValue)
                }
                val toggle = toggleValue as ToggleState
                val enter = transform.enter
                val root = ModifierRoot.INSTANCE
                // A new measure lambda is built only when transform differs from the recorded one,
                // so the layout modifier otherwise keeps the same lambda instance.
                val transformChanged = composerImpl.changed(transform)
                var layoutValue = composerImpl.rememberedValue()
                if (transformChanged || layoutValue === empty) {
                    layoutValue = TransformMeasureLambda(0, transform)
                    composerImpl.updateRememberedValue(layoutValue)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.h(
                    root,
                    layoutValue as (Any?, Any?, Any?) -> Any?
                )
                val isTarget = this.param1 == targetState.value
                // Written on every composition, because the remembered toggle only captured the
                // answer from its first pass.
                toggle.state.value = isTarget
                // The toggle joins the modifier chain, and its modifyParentData returns the toggle
                // itself as parent data.
                val modifier = layoutModifier.then(toggle)
                val keyChanged = composerImpl.changed(this.param1)
                var keyValue = composerImpl.rememberedValue()
                // The key callback is rebuilt only when param1, the entry's key, changes.
                if (keyChanged || keyValue === empty) {
                    keyValue = TargetKeyLambda(0, this.param1)
                    composerImpl.updateRememberedValue(keyValue)
                }
                val keyCallback = keyValue as (Any?) -> Any?
                val exitChanged = composerImpl.changedInstance(exit)
                var exitCallbackValue = composerImpl.rememberedValue()
                if (exitChanged || exitCallbackValue === empty) {
                    exitCallbackValue = ExitTransitionLambda(0, exit)
                    composerImpl.updateRememberedValue(exitCallbackValue)
                }
                val exitCallback = exitCallbackValue as (Any?, Any?) -> Any?
                val stateList = this.param4 as StateList
                val content = this.param5 as (Any?, Any?, Any?, Any?) -> Any?
                val key = this.param1
                // The content is wrapped through ComposableLambdas.rememberLambda with an
                // ItemContentLambda that captures the state list, key, scope and content.
                com.bumptech.glide.e_2.F(
                    scaffoldHolder, keyCallback, modifier, enter, exit, exitCallback,
                    ComposableLambdas.rememberLambda(
                        -616195562,
                        ItemContentLambda(stateList, key, scope, content, 0),
                        composerImpl
                    ),
                    composerImpl, 12582912, 64
                )
            }
            else -> {
                // 0xb keeps bits 0, 1 and 3, and only a result of 2 allows skipping. So changed 2
                // can skip, while 10 cannot, since 10 and 0xb is 10.
                if ((changed and 0xb) == 2) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val homeActivity = this.param0 as HomeActivity
                val navController = homeActivity.navHostFragment

                // The graph starts at TabDiaryNavigation's route. The NavGraphLambda receives the
                // activity and the five captured values cast to their expected types.
                NavComposables.NavGraphHost(
                    navController,
                    TabDiaryNavigation.instance.route,
                    null,
                    null,
                    NavGraphLambda(
                        homeActivity,
                        this.param1 as MutableState<Boolean>,
                        this.param2 as CoroutineScope,
                        this.param3 as MutableState<Int>,
                        this.param4 as AppNavGraph,
                        this.param5 as StateHolder,
                        5
                    ),
                    composer,
                    8,
                    12
                )
            }
        }
    }

    /**
     * Types 0 and 1 unbox changed and render. Every other type reads its arguments as (new volume
     * type, date).
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (this.lambdaType) {
            0 -> renderContent(first as Composer, (second as Number).toInt())
            1 -> renderContent(first as Composer, (second as Number).toInt())
            else -> {
                val newType = first as WorkoutVolumenType
                val date = second as String
                val mutableState = this.param0 as MutableState<WorkoutVolumenType>
                // The state is set before c_2.q0 runs, so the SelectionStateUpdater given the same
                // state already sees newType.
                mutableState.value = newType
                com.bumptech.glide.c_2.q0(WorkoutVolumes.toKey(newType), date, SelectionStateUpdater(
                    this.param1 as String,
                    this.param2 as WorkoutVolumenType,
                    this.param3 as MutableState<String>,
                    this.param4 as MutableState<WorkoutVolumenType>,
                    mutableState,
                    this.param5 as MutableState<Boolean>,
                    1
                ))
            }
        }
        return Unit
    }
}
