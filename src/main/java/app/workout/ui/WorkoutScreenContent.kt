/*
 * Renders the workout screen from the view model config and the session, filter and counter
 * states. It wraps the incoming callbacks into remembered objects and hands everything, with the
 * composer, to one large composable call. Each wrapper keyed on a parameter is rebuilt only when
 * composer.changed reports a new instance, so children see stable callbacks across recompositions.
 * Reading the MutableState values here subscribes this group to them, so a change to any of them
 * triggers recomposition.
 */
package app.workout.ui

import M.Padder
import M.WorkoutRepository
import app.workout2.WorkoutViewModel
import app.workout2.ActionsInWorkout
import app.workout2.WorkoutIntegrationState
import app.workout2.CreateWorkoutState
import app.home.compose.CustomAppStateCallback
import app.poll.ui.PollContentLambda2
import app.ui.lambda.ComposeLambda2
import app.ui.rewards.ActionWithStateReset
import app.ui.compose.StringFormatter
import app.ui.state.StatePairCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

// Composable body of the workout screen, written directly against the Composer.
class WorkoutScreenContent(val viewModel: WorkoutViewModel, val startTime: Long, val label: String, val onBack: Function0<Unit>, val onRetry: Function2<*, *, *>, val onClose: Function0<Unit>, val filterState: MutableState<WorkoutIntegrationState>, val sessionState: MutableState<CreateWorkoutState>, val counterState: MutableState<ActionsInWorkout>, val scope: CoroutineScope, val flagState: MutableState<*>, val owner: WorkoutRepository, val durationMs: Long, val sessionName: String, val onNavigate: Function1<*, *>, val pendingState: MutableState<*>, val errorState: MutableState<*>, val loadingState: MutableState<*>) :
    Function2<Composer, Int, Unit> {

    public override fun invoke(composer: Composer, changed: Int) {

        // The body is skipped, keeping the previous output, when the changed flags report nothing
        // new and the composer allows skipping. In that case the else branch must call
        // skipToGroupEnd.
        if ((changed and 0xb) != 2 || !composer.skipping) {
        val localLfRegionalConfiguration = viewModel.config.configurationDataSettings()
        val connectivity = filterState.value.connectivity
        val isIntegrationInstalled = viewModel.config.centerData().centerPermission.isActiveWorkoutIntegration
        val titleValues = com.bumptech.glide.d_2.C0(R.string.plan_title_exercises, composer)
        val createState = sessionState.value
        val name = createState.name
        val itemsWorkout = createState.workoutItems
        val actions = counterState.value


        // Each start/endReplaceableGroup pair must stay balanced. The fixed key identifies this
        // remembered slot between recompositions.
        composer.startReplaceableGroup(1990281826)
        val action = onBack
        val changed1  = composer.changed(action)
        var remembered = composer.rememberedValue()
        // Rebuilt when onBack is a different instance or nothing is stored yet, so the wrapper
        // never holds a stale callback.
        if (changed1 || remembered === Composer.Empty) {
            remembered = ActionWithStateReset(action, counterState, 11)
            composer.updateRememberedValue(remembered)
        }
        var action2 = remembered as Function0<Unit>
        composer.endReplaceableGroup()


        // Created anew on every recomposition, unlike the remembered wrappers.
        val goCourse = CustomAppStateCallback(scope, flagState, owner, 2)


        composer.startReplaceableGroup(1990319607)
        var remembered2 = composer.rememberedValue()
        // Not keyed on any parameter, so it is computed only while the slot is empty.
        if (remembered2 === Composer.Empty) {
            remembered2 = (StringFormatter.rememberStateUpdater(counterState, 13, composer))
        }
        var goCourse2 = remembered2 as Function1<*, *>
        composer.endReplaceableGroup()

        // composableLambda with a fixed key lets Compose keep one lambda instance for this content
        // across recompositions.
        var content = composableLambda(composer, 1016904221, true, PollContentLambda2(startTime,durationMs,counterState,  viewModel,  sessionName,  onNavigate,  scope,  flagState,  owner, sessionState
            ))



        composer.startReplaceableGroup(1990416608)
        val retryAction = onRetry
        val changed2 = composer.changed(retryAction)
        var it6 = composer.rememberedValue()
        // Same rule as onBack: a new onRetry instance replaces the stored ComposeLambda2.
        if (changed2 || it6 === Composer.Empty) {
            it6 = ComposeLambda2(19, retryAction)
            composer.updateRememberedValue(it6)
        }
        var action6 = it6 as Function3<*, *, *>
        var remembered3 = Padder.restartGroup(composer, false, 1990423762)
        if (remembered3 === Composer.Empty) {
            remembered3 = StatePairCallback(pendingState, errorState, 9)
            composer.updateRememberedValue(remembered3)
        }
        var stateCallback = remembered3 as Function1<*, *>
        composer.endReplaceableGroup()

        // Built on every pass, like goCourse.
        var h = ScreenEventAction(viewModel, 4)
        composer.startReplaceableGroup(1990293122)
        var closeAction = onClose
        var changed4 =   composer.changed(closeAction)
        var FunctionClose = composer.rememberedValue()
        // Pairs onClose with loadingState and is rebuilt only when onClose changes.
        if (changed4 || FunctionClose === Composer.Empty) {
            FunctionClose = ActionWithStateReset(closeAction, loadingState, 12)
            composer.updateRememberedValue(FunctionClose)
        }
        var FunctionClose4 = FunctionClose as Function0<Unit>
        composer.endReplaceableGroup()


        var t = RegionalConfigurationDataSettings.`$stable` shl 6 or 0x30000000

        com.bumptech.glide.c_2.c(startTime,
            label,
            localLfRegionalConfiguration,
            action2,
            titleValues,
            name,
            false,
            connectivity,
            isIntegrationInstalled,
            true,
            itemsWorkout,
            true,
            goCourse,
            actions,
            goCourse2,
            content,
            action6,
            null,
            stateCallback,
            null,
            h,
            FunctionClose4,
            composer,
            t,
            100888632,
            0,
            655424)

}else {
// Reached when skipping, this tells the composer to reuse everything recorded in this group.
composer.skipToGroupEnd()
}
}


}
