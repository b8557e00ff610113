package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout2.ExerciseViewModel

/**
 * Workout filtro contento.
 * @property onClose Acción close.
 * @property title Title.
 * @property subtitle Subtítulo.
 * @property isVisible Bloque visible.
 * @property isEnabled Bloque enabled.
 * @property viewModel App viewModel.
 * @property onAction Acción action.
 * @property onSelect Acción select.
 * @property changed Flags de cambio.
 * @property defaults Máscara de valores por defecto.
 */class WorkoutFilterContent(
    val onClose: () -> Unit,
    val title: String,
    val subtitle: String,
    val isVisible: Boolean,
    val isEnabled: Boolean,
    val viewModel: ExerciseViewModel,
    val onAction: (Any?) -> Unit,
    val onSelect: (Any?, Any?) -> Unit,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed argument is ignored; the captured flags are replayed with bit 1 set to
     * force recomposition of WorkoutFilterItem.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        WorkoutFilterItem(
            onClose,
            title,
            subtitle,
            isVisible,
            isEnabled,
            viewModel,
            onAction,
            onSelect,
            composer,
            V.t_2.o(changed or 1),
            defaults
        )
    }
}
