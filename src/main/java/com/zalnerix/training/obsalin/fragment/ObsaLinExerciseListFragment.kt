/*
 * Lists the exercises of the workout passed in the navigation arguments, headed by a summary row
 * built from that workout. The adapter reports back to this fragment through
 * ExerciseListCallbacks. Selecting an exercise navigates to the details screen with the workout's
 * id and session plus that exercise. Loading and error observers follow the view's lifecycle and
 * are removed explicitly in onDestroyView, and the button pops the back stack.
 */
package com.zalnerix.training.obsalin.fragment

import app.obsalin.ui.ExerciseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import animation.animateLayoutIn
import callbacks.ExerciseListCallbacks
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding
import dialog.DialogTexts
import dialog.NotEditableDialog
import holders.WorkoutSummary
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import obsalin.ExerciseListToDetailsAction
import obsalin.ObsaLinExerciseListFragmentArgs
import obsalin.ObsaLinExerciseListObserver
import viewmodel.SelfTrainingExerciseViewModel

class ObsaLinExerciseListFragment :
    Fragment(), ExerciseListCallbacks {

    /**
     * Despite its name, these are the navigation arguments. Every read of workoutInfo comes from
     * here.
     */
    val exerciseViewModel: ObsaLinExerciseListFragmentArgs by navArgs()
    val viewModel: SelfTrainingExerciseViewModel by sharedViewModel()
    lateinit var binding: ButtonDualFrameRecyclerBaseBinding
    lateinit var navController: NavController

    /**
     * The two ints distinguish the observers. Fields keep the instances so onDestroyView removes
     * exactly those.
     */
    private val loadingObserver = ObsaLinExerciseListObserver(this, 0)
    private val errorObserver = ObsaLinExerciseListObserver(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, using the fragment's layoutInflater instead of the one passed
        // in.
        binding = ButtonDualFrameRecyclerBaseBinding.inflate(layoutInflater)
        binding.firstValue = viewModel.homeValues.settings.firstValue
        binding.secondValue = viewModel.homeValues.settings.secondValue
        return binding.root
    }

    override fun onDestroyView() {
        // Removal happens before super.onDestroyView. The observers are registered again if the
        // view is recreated.
        viewModel.loading.removeObserver(loadingObserver)
        viewModel.error.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun closeHost() {
        // Does nothing once detached, because activity is then null.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // The header takes the workout's session and its two image URLs. Its second and third
        // arguments are fixed as an empty string and null.
        val header = WorkoutSummary(
            exerciseViewModel.workoutInfo.session,
            "",
            null,
            exerciseViewModel.workoutInfo.urlImage,
            exerciseViewModel.workoutInfo.urlImageBackground
        )

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The rows report to this fragment (showNotEditableDialog for the "more" cards); the
        // toolbar shows the workout's title.
        val exerciseListAdapter = ExerciseAdapter(
            header,
            exerciseViewModel.workoutInfo.listExercise,
            this,
            viewModel.homeValues.regionalConfiguration,
            viewModel.homeValues.settings.firstValue,
            viewModel.homeValues.settings.secondValue,
            exerciseViewModel.workoutInfo.title
        )
        // The adapter is set before animateLayoutIn, so the animation runs over rows that already
        // exist.
        binding.recyclerView.adapter = exerciseListAdapter
        binding.firstFrame.isVisible = false
        binding.recyclerView.animateLayoutIn()
        // The observers are registered after the list is built. They are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        binding.button.setOnClickListener { navController.popBackStack() }
    }

    override fun onExerciseSelected(exercise: Exercise) {
        // The details screen receives the workout's id and session plus the tapped exercise,
        // wrapped as the action's argument.
        val destination = ExerciseListToDetailsAction(
            ObsaLinExerciseDetailsInfo(
                exerciseViewModel.workoutInfo.id,
                exerciseViewModel.workoutInfo.session,
                exercise
            )
        )
        navController.apply {
            // Navigation happens only while the current destination has this action. A second tap
            // that arrives after leaving this screen is ignored instead of throwing
            // IllegalArgumentException.
            if (currentDestination?.getAction(R.id.obsaLinExerciseDetailsFragment) != null) {
                navigate(destination)
            }
        }
    }

    override fun showNotEditableDialog() {
        // Uses a different title string from the details screen, with the same content string.
        val title = getString(R.string.not_editable_category_list)
        val content = getString(R.string.not_editable_category_content)
        NotEditableDialog().apply {
            this.texts = DialogTexts(title,content)
            this.index = viewModel.homeValues.settings.firstValue
        }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }
}
