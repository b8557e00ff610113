package app.ui.workout

import actions.ExerciseListActions
import androidx.recyclerview.widget.RecyclerView
import callbacks.ExerciseActionsListener
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.training.Exercise
import dashboard.DashboardState
import holders.WorkoutSummary

/**
 * The exercise list of one session of the activity calendar (CalendarExerciseListDetailsFragment):
 * the session's header, its exercises in session order and, unless [hideDropButton], the add row.
 * The rows are the routine list's own (WorkoutAdapter's holders over the same list), their taps
 * going to the screen's [listener]: a card opens the exercise's details, its menu replaces or
 * deletes it, a card that can't be changed tells so, and the header's back icon leaves.
 * [checkedColor] is the colour the screen gives a done exercise.
 */
class WorkoutExerciseAdapter(
    val swappingAvailable: Boolean,
    val header: DashboardState,
    exerciseList: List<Exercise>,
    val listener: ExerciseListActions,
    val settings: RegionalConfigurationDataSettings,
    val sessionPart: Boolean,
    val hideDropButton: Boolean,
    val primaryColor: Int,
    val secondaryColor: Int,
    val checkedColor: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val exercises: ArrayList<Exercise> = ArrayList(exerciseList)

    private val rows = WorkoutAdapter(
        swappingAvailable,
        WorkoutSummary(header.title, header.subtitle, header.description, header.urlImage, header.urlImageBackground),
        exercises,
        ListActions(listener),
        settings,
        sessionPart,
        hideDropButton,
        primaryColor,
        secondaryColor,
        null,
    )

    override fun getItemCount(): Int = rows.itemCount

    override fun getItemViewType(position: Int): Int = rows.getItemViewType(position)

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        rows.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        rows.onBindViewHolder(holder, position)

    /** An exercise the member has just registered, at the end of the list. */
    fun addExercise(exercise: Exercise) {
        exercises.add(exercise)
        notifyItemInserted(exercises.size)
        notifyItemRangeChanged(1, itemCount - 1)
    }

    /** The done state and dates of a listed exercise (same idExerciseDetail), as the server answered them. */
    fun updateExercise(exercise: Exercise) {
        val index = rows.indexOfExercise(exercise)
        if (index >= 0) {
            val stored = exercises[index]
            stored.isCompleted = exercise.isCompleted
            stored.dateCancelation = exercise.dateCancelation
            stored.dateValidation = exercise.dateValidation
            notifyItemChanged(index + 1)
        }
    }

    /** The routine list's callbacks as this screen's actions. */
    private class ListActions(val listener: ExerciseListActions) : ExerciseActionsListener {
        override fun onAddClicked() = listener.openAddExercise()

        override fun onCancelClicked() = listener.showNotEditableDialog()

        override fun onConfirmClicked() = listener.dismissDialog()

        override fun onExerciseSelected(exercise: Exercise) = listener.loadExercise(exercise)

        override fun onExerciseDetails(exercise: Exercise) = listener.openWorkoutDetails(exercise)

        override fun onSimilarExercise(exercise: Exercise) = listener.openReplaceExercise(exercise)

        override fun onDeleteExercise(exercise: Exercise) = listener.showOptionsDialog(exercise)
    }
}
