/*
 * Drives the next-training row of the diary. bind stores the TextRowBinding and sets the row
 * title. clear resets the row's visibilities and attaches an observer, built once from this
 * component, to the workout resume LiveData. clear reads the lateinit binding, so bind must run
 * first. Each clear ends with a loadWorkoutResume call, so every clear requests fresh resume data.
 */
package app.diary.components

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.diary2.DiaryComponentHandler
import app.home.domain.WorkoutResumeViewModel
import app.home.domain.loadWorkoutResume
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import app.binding.TextRowBinding

class TrainingPlanComponent(
    val lifecycleOwner: LifecycleOwner,
    @JvmField val navController: NavController,
    private val trainingPlanViewModel: WorkoutResumeViewModel
) : DiaryComponentHandler {

    lateinit var binding: TextRowBinding
    private val trainingPlanObserver = createTrainingPlanObserver(this)

    /**
     * INVISIBLE keeps the second text's space in the layout, while GONE removes the details block
     * from the layout entirely.
     */
    override fun clear() {
        binding.run {
            detailsContainer.visibility = View.VISIBLE
            secondText.root.visibility = View.INVISIBLE
            detailsBlock.root.visibility = View.GONE
        }

        trainingPlanViewModel.run {
            // Loads once before observing when nothing has been loaded yet
            if (resumeLiveData.value == null)
                loadWorkoutResume()
            resumeLiveData.observe(lifecycleOwner, trainingPlanObserver)
            loadWorkoutResume()
        }
    }

    /**
     * Any binding other than TextRowBinding throws ClassCastException here, and nothing catches
     * it.
     */
    override fun bind(binding: Any) {
        this.binding = binding as TextRowBinding
        (this.binding.secondText.titleText as TextView).text =
            this@TrainingPlanComponent.binding.root.context.getString(R.string.home_next_training_text)
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.TRAINING

    /** The view model and observer under the names the workout observer (kind 7) reads. */
    val viewModel get() = trainingPlanViewModel
    val observer get() = trainingPlanObserver
}
