package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bodyfat.IntervalsData
import app.bodyfat.WorkoutFilterBarStyle
import app.model2.TimeOfDay

/**
 * Workout filter bar contento.
 * @property isEditable Bloque editable.
 * @property startTime Fecha inicio.
 * @property endTime Fecha fin.
 * @property isRunning Bloque running.
 * @property isPaused Bloque pausado.
 * @property selectedIndex Index seleccionado.
 * @property workoutType Tipo de workout.
 * @property style Estilo del workout.
 * @property restTime Tiempo reposo.
 * @property workTime Tiempo trabajo.
 * @property intervals Intervals disponibles.
 * @property totalTime Tiempo total.
 * @property alpha Alpha del contenedor.
 * @property showBorder Bloque showBorder.
 * @property onStart Acción start.
 * @property onStop Acción stop.
 * @property onTypeChange Acción typeChange.
 * @property onIntervalsChange Acción intervalsChange.
 * @property onTimerChange Acción timerChange.
 * @property onRemove Acción remove.
 * @property onEdit Acción edit.
 * @property onReset Acción reset.
 * @property changed Flags de cambio.
 * @property changed1 Flags de cambio.
 * @property changed2 Flags de cambio.
 * @property defaults Máscara de valores por defecto.
 */class WorkoutFilterBarContent(
    val isEditable: Boolean,
    val startTime: Long,
    val endTime: Long,
    val isRunning: Boolean,
    val isPaused: Boolean,
    val selectedIndex: Int,
    val workoutType: WorkoutTimerType,
    val style: WorkoutFilterBarStyle,
    val restTime: TimeOfDay,
    val workTime: TimeOfDay,
    val intervals: IntervalsData,
    val totalTime: TimeOfDay,
    val alpha: Float,
    val showBorder: Boolean,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onTypeChange: (WorkoutTimerType) -> Unit,
    val onIntervalsChange: (IntervalsData) -> Unit,
    val onTimerChange: (TimeOfDay) -> Unit,
    val onRemove: (WorkoutTimerType) -> Unit,
    val onEdit: (Pair<Boolean, WorkoutTimerType>) -> Unit,
    val onReset: (WorkoutTimerType) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed argument is ignored; the flags captured at construction are forwarded
     * instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        com.bumptech.glide.d_2.r(
            isEditable,
            startTime,
            endTime,
            isRunning,
            isPaused,
            selectedIndex,
            workoutType,
            style,
            restTime,
            workTime,
            intervals,
            totalTime,
            alpha,
            showBorder,
            onStart,
            onStop,
            onTypeChange,
            onIntervalsChange,
            onTimerChange,
            onRemove,
            onEdit,
            onReset,
            composer,
            V.t_2.o(changed or 1),
            V.t_2.o(changed1),
            V.t_2.o(changed2),
            defaults
        )
    }
}
