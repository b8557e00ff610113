/*
 * Adapts callbacks for workout program events and chat room results behind one Function1, where
 * the integer tag picks which body runs and the four untyped fields are cast to match that tag. In
 * the program branch, ref is a settings view model, ctx a String, state the receiving callback and
 * extra a state holder. In the chat branch, ref is the chat rooms view model, ctx a room
 * controller, extra a Context and state the result callback. Callers pick the constructor that
 * matches their argument order, and invoke(Any?) either forwards a String to invoke(String) or
 * builds editable event data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import app.ui2.RouteRegistration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.prefs.WorkoutPrefs
import app.booking.ui4.BindingAdapter
import app.core.ConnectivityBroadcastReceiver
import kotlin.jvm.functions.Function4
import callbacks.ResultLauncher
import callbacks.RoomResultLambda
import app.center.tasks.ChangeCenterState
import app.chat.nav.ChatNavRoutes
import app.feature.PrefsDisposable
import chatrooms.ChatRoomsViewModel
import app.chat.tasks.ResultDispatchCoroutine
import app.chat.tasks.RoomController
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
import app.navigation.route.NavRoute
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import app.theme2.ActivityListItem
import app.theme2.WorkoutSectionItem
import home.ListItemMapper
import home.NullResultLambda
import material.ModalSheetState
import app.booking.ui2.MemberListItemRenderer
import navcompose.NavGraphComposables
import navigation.BackStackEntry
import navigation.HostNavController
import navigation.NavGraphBuilder
import app.zenvodex.AssignedZenvoDexUiState
import app.zenvodex.BaseSettingsViewModel
import receivers.ReceiverCompat
import app.booking.ui.NavRouteContent
import runtime.EffectHandle
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import app.api2.SettingsRepository
import app.workout.list.WorkoutStartCoroutine
import app.workout.list.WorkoutStopCoroutine
import workout.events.EditableEventData
import workout.events.SeriesChanged
import workout.events.SeriesSelected
import workout.events.SeriesType
import app.weight.ui.LoadDataCoroutine
import app.weight.WeightHistoryViewModel
import app.workout2.WorkoutInfoContinuation
import workout.WorkoutEditorViewModel
import app.workout.ui.EmitSuspend
import app.workout.ui.IndexedNullLambda
import app.workout.ui.WorkoutOriginReceiver
import app.workout.nav.CloneExerciseDestinations
import app.workout.nav.ExerciseBankDestinations
import app.workout.nav.PreviewDestinations
import app.workout.nav.PreviewWorkoutDestinations
import app.workout.nav.SelfAssignedWorkoutKt
import kotlinx.coroutines.launch

/**
 * Lambda-style callback shared by several screens.
 * The [tag] selects which body runs; [ref], [ctx], [extra] and [state]
 * hold the captured values for that body.
 */
class WorkoutEventLambda(
    @JvmField val ref: Any?,
    @JvmField val ctx: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {

    /**
     * Same values with the function passed fourth; only the argument order changes, so extra and
     * state end up in the same fields as with the primary constructor.
     */
    constructor(ref: Any?, ctx: Any?, extra: Any?, state: Function1<*, *>?, tag: Int) :
        this(ref, ctx, state, extra, tag)

    /**
     * Variant that takes the function second, before ctx; again only the order differs.
     */
    constructor(ref: Any?, state: Function1<*, *>?, ctx: Any?, extra: Any?, tag: Int) :
        this(ref, ctx, state, extra, tag)


    /**
     * Stores viewModel as ref, id as ctx, callback as state and uiState as extra with tag 29,
     * which falls into the program branch of invoke(Any?), whose casts expect exactly these types.
     */
    constructor(callback: Function1<*, *>, viewModel: BaseSettingsViewModel, id: String, uiState: ValueState<*>) :
        this(viewModel, id, callback, uiState, 29)

    /**
     * Any tag other than 6, 11 and 12 takes the program branch, so the fields must hold the types
     * that branch casts them to, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            6, 11, 12 -> {
                // The cast throws if p1 is null or not a String.
                invoke(p1 as String)
                return Unit
            }
            else -> {
                val program = p1 as WorkoutItemInProgram
                val callback = state as (Any?) -> Unit
                val dto: ProgramItemDetailsDto = program.toProgramDetailsItemDto()
                val viewModel = ref as BaseSettingsViewModel
                val canValidate = viewModel.canValidateEvent(program)
                // Reads the state holder each time the callback runs, so the current assigned
                // program is used rather than the one present at construction.
                val assignedProgram: ZenvoDex? =
                    ((extra as ValueState<*>).value as AssignedZenvoDexUiState).program
                // Editing defaults to allowed and is checked only when the assigned program has an
                // idStaff. With idStaff set and canEditAssignedTrainingPlan false, canEdit becomes
                // false. With no assigned program, a null idStaff or no current permission, it
                // stays true.
                var canEdit = true
                if (assignedProgram?.idStaff != null) {
                    val permission: CustomMemberPermission? = viewModel.customAppRepository.currentPermission()
                    if (permission != null) canEdit = permission.canEditAssignedTrainingPlan
                }
                // Passes the built event data to the stored callback, using the String held in ctx
                // as its first value.
                callback.invoke(EditableEventData(ctx as String, canEdit, dto, canValidate))
                return Unit
            }
        }
    }

    /**
     * Handles String results; only tag 6 has a body here.
     */
    fun invoke(s: String) {
        when (tag) {
            6 -> {
                val viewModel = ref as ChatRoomsViewModel
                // Bundles the room controller, the Context and the stored callback into a
                // RoomResultLambda, which is handed to the coroutine together with the view model
                // and s.
                val onResult = RoomResultLambda(ctx as RoomController, extra as Context, state as (Any?) -> Unit, 29)
                (viewModel.viewModelScope).launch(block = ResultDispatchCoroutine(onResult, viewModel, s, null))
            }
        }
    }

}
