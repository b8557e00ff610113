/*
 * Runs the screen for choosing exercises, activities or sports to add to or replace in a workout
 * session. The fragment passes its own ElementsToAddOrReplace, which holds the filter control and
 * the current selections, to the view model factory. onViewCreated starts the first load from the
 * navigation arguments, and FilterListener callbacks later start new loads. The view model answers
 * on two events: exercisesEvent fills the list through one of two adapters, and activitiesEvent
 * carries the result of the confirm click. updateConfirmButton turns the confirm button on only
 * when the selection that matches the current filter type is not empty.
 */
package com.zalnerix.training.trainingsession.fragment

import app.ui.workout.AddOrReplaceExerciseAdapter
import app.ui.workout.ExercisesAdapter as SelectionHelper
import addreplace.AddOrReplaceAction
import addreplace.AddOrReplaceExerciseDirections
import addreplace.AddOrReplaceExerciseFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.view.animation.ViewAnimator
import app.ui.binding.ButtonBinding
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.utils.LinearLayoutManagerWrapper
import com.zalnerix.training.R
import filter.FilterListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.training.addreplace.ExerciseSelectionViewModel
import android.widget.Toast
import app.notification2.BindingAdapters

class AddOrReplaceExerciseFragment : Fragment(), FilterListener {

    private lateinit var binding: ButtonBinding
    /**
     * The factory lambda runs on first access, in onCreateView, so elementsToAddOrReplace is
     * already set even though it is declared below.
     */
    private val exerciseSelectionViewModel by viewModel<ExerciseSelectionViewModel> {
        parametersOf(elementsToAddOrReplace)
    }
    /**
     * Holds the filter control and the selected exercises, activities and sports, which
     * onViewCreated, applyFilter and updateConfirmButton all read or write. As a fragment field,
     * it keeps its values when the view is destroyed and created again.
     */
    private val elementsToAddOrReplace = ElementsToAddOrReplace()
    /**
     * Holds the adapter that filterObserver last built for the exercise picker. It is set back to
     * null whenever the RecyclerView shows the other adapter type.
     */
    internal var selectionHelper: SelectionHelper? = null
    internal var optionsHelper: AddOrReplaceExerciseAdapter? = null
    /**
     * This is set in onViewCreated, and the three navigation callbacks depend on it.
     */
    lateinit var navController: NavController

    /**
     * Despite its name, this holds the navigation arguments: action, which is an
     * AddOrReplaceAction ordinal, and basicData.
     */
    private val sessionViewModel by navArgs<AddOrReplaceExerciseFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonBinding.inflate(layoutInflater)
        // This is the first access to exerciseSelectionViewModel, so the view model is created
        // here with elementsToAddOrReplace as its parameter.
        binding.tint = exerciseSelectionViewModel.settingsRepository.settings.tintColor()
        binding.iconTint = exerciseSelectionViewModel.settingsRepository.settings.iconTintColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Both observers are bound to viewLifecycleOwner, so they stop receiving events when the
        // view is destroyed.
        exerciseSelectionViewModel.exercisesEvent.observe(
            viewLifecycleOwner,
            filterObserver
        )
        exerciseSelectionViewModel.activitiesEvent.observe(
            viewLifecycleOwner,
            subFilterObserver
        )

        binding.recyclerAddReplaceExercise.setHasFixedSize(true)

        val layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerAddReplaceExercise.layoutManager = layoutManager

        binding.button.setOnClickListener(confirmClickListener)
        // Any action other than the ADD ordinal is handled as a replace. The filter is seeded from
        // the exercise being replaced, and its idTypeWorkout falls back to INITIAL_STATE (0) when
        // basicData has no exercise.
        if (sessionViewModel.action != AddOrReplaceAction.ADD.ordinal) {
            val exerciseId = sessionViewModel.basicData.exercise?.idTypeWorkout ?: INITIAL_STATE

            binding.button.text = getString(R.string.replace)
            // For example, idTypeWorkout 6 sets filterType 6 and subFilterId to idGroupMuscle, or
            // -1 if that is missing, and loads exercises. idTypeWorkout 13 sets filterType 0 and
            // subFilterId 13. Any other value, such as 2, sets filterType 0 and subFilterId 0, yet
            // still passes 2 to loadAndFilterActivities.
            if (exerciseId <= 7 && exerciseId >= 5) {
                elementsToAddOrReplace.filterExerciseControl.filterType = exerciseId
                elementsToAddOrReplace.filterExerciseControl.subFilterId =
                    sessionViewModel.basicData.exercise?.idGroupMuscle ?: -1
                exerciseSelectionViewModel.filterExercisesFromApi(
                    elementsToAddOrReplace.filterExerciseControl.filterType,
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            } else {
                elementsToAddOrReplace.filterExerciseControl.filterType = 0
                if (exerciseId == 13) {
                    elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
                        getString(R.string.filter_activities_title_two)
                    elementsToAddOrReplace.filterExerciseControl.subFilterId = exerciseId
                } else {
                    elementsToAddOrReplace.filterExerciseControl.subFilterId = INITIAL_STATE
                    elementsToAddOrReplace.filterExerciseControl.txtSubFilter =
                        getString(R.string.filter_objective_all_title)
                }

                exerciseSelectionViewModel.loadAndFilterActivities(
                    exerciseId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            }
        } else {
            binding.button.text = getString(R.string.add_exercise)
            // In add mode, the screen reloads with whatever filter the control already holds.
            // After returning from a detail screen, that is the last filter applied.
            if (elementsToAddOrReplace.filterExerciseControl.filterType == 0) {
                exerciseSelectionViewModel.loadAndFilterActivities(
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            } else {
                exerciseSelectionViewModel.filterExercisesFromApi(
                    elementsToAddOrReplace.filterExerciseControl.filterType,
                    elementsToAddOrReplace.filterExerciseControl.subFilterId,
                    elementsToAddOrReplace.filterExerciseControl.filterText
                )
            }
        }
    }

    /**
     * The view model is asked to save first, and only then is the list hidden. The answer then
     * arrives through subFilterObserver.
     */
    private val confirmClickListener = View.OnClickListener {
        exerciseSelectionViewModel.onConfirmSelection(
            sessionViewModel.action,
            sessionViewModel.basicData,
            elementsToAddOrReplace.elementsSelectedToAddOrReplace
        )
        // The list and its button give way to the loading view while the save runs; its answer
        // (subFilterObserver) closes the screen or brings the button back.
        binding.layoutButtonAddOrReplace.visibility = View.GONE
        binding.recyclerAddReplaceExercise.visibility = View.GONE
        binding.frameOne.visibility = View.VISIBLE
    }

    /**
     * The list to pick from, as the view model publishes it (the screen's own elements with the
     * exercises, activities or sports the filter found): with an exercise type (filter 5 to 7), or
     * an activity type chosen in the activities filter, it shows in the exercise picker; otherwise
     * in the activities and sports list. A list already shown is refreshed rather than built again;
     * null (the load failed) shows the error.
     */
    private val filterObserver = Observer<ElementsToAddOrReplace?> { elements ->
        if (elements != null) {
            val control = elements.filterExerciseControl
            val color = exerciseSelectionViewModel.settingsRepository.settings.tintColor()
            if (control.filterType == 5 || control.filterType == 6 || control.filterType == 7 ||
                (control.filterType == 0 && control.subFilterId != -1)
            ) {
                // If the RecyclerView currently shows the other adapter, the held helper is
                // dropped so that a new one is built with the new elements and set. An existing
                // helper is not given the new elements object; it is only told to rebind the rows
                // from position 1 onward, so position 0 is left untouched.
                if (binding.recyclerAddReplaceExercise.adapter !is SelectionHelper) selectionHelper = null
                val helper = selectionHelper
                if (helper != null) {
                    helper.notifyItemRangeChanged(1, helper.itemCount - 1)
                } else {
                    selectionHelper = SelectionHelper(sessionViewModel.action, elements, childFragmentManager, this, color)
                    binding.recyclerAddReplaceExercise.adapter = selectionHelper
                }
            } else {
                // This works like the picker branch, but it rebinds the whole options list instead
                // of starting at position 1.
                if (binding.recyclerAddReplaceExercise.adapter !is AddOrReplaceExerciseAdapter) optionsHelper = null
                val helper = optionsHelper
                if (helper != null) {
                    helper.notifyDataSetChanged()
                } else {
                    optionsHelper = AddOrReplaceExerciseAdapter(sessionViewModel.action, elements, childFragmentManager, this, color)
                    binding.recyclerAddReplaceExercise.adapter = optionsHelper
                }
            }
        } else {
            Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show()
        }
        // These two calls run after every event, including the error case. That recomputes the
        // button state and replaces the loading view with the list and the button.
        updateConfirmButton()
        showAddOrReplaceButton()
    }

    /**
     * The answer to the confirm (SaveExerciseWorkoutJob, BuildAddExercisesJob): saved closes the
     * add-or-replace screen, refused shows the button again with the error dialog, and no answer
     * (the save could not start) the button with the error message.
     */
    private val subFilterObserver = Observer<Boolean?> { saved ->
        when (saved) {
            // Finishes the whole hosting activity, not only this fragment. If the fragment is no
            // longer attached, nothing happens.
            true -> activity?.finish()
            false -> {
                showAddOrReplaceButton()
                BindingAdapters.showBottomSheet(requireContext(), childFragmentManager)
            }
            null -> {
                showAddOrReplaceButton()
                Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Hides the loading frame. The list and the button are animated in only when they are not
     * already visible, so calling this after every filter event does not replay the slide-in.
     */
    private fun showAddOrReplaceButton() {
        binding.frameOne.visibility = View.GONE
        if (binding.recyclerAddReplaceExercise.visibility != View.VISIBLE) {
            ViewAnimator.showGroup(binding.recyclerAddReplaceExercise)
        }
        if (binding.layoutButtonAddOrReplace.visibility != View.VISIBLE) {
            val animation =
                AnimationUtils.loadAnimation(binding.layoutButtonAddOrReplace.context, R.anim.fragment_move_from_bottom)
            binding.layoutButtonAddOrReplace.startAnimation(animation)
            binding.layoutButtonAddOrReplace.visibility = View.VISIBLE
        }
    }

    override fun onSportSelected(sport: Sport) {
        val action = sessionViewModel.action
        val directions = AddOrReplaceExerciseDirections.openSportDetailAddOrReplace(
            action,
            sessionViewModel.basicData,
            sport
        )
        // Navigation happens only if the current destination still owns this action. A second tap
        // after the first navigation has started is therefore ignored; without the check,
        // NavController would throw IllegalArgumentException.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    override fun onActivitySelected(activity: Activity) {
        val action = sessionViewModel.action
        val directions = AddOrReplaceExerciseDirections.openActivityDetailAddOrReplace(
            action,
            sessionViewModel.basicData,
            activity
        )
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    override fun openObjectiveFilter(objectiveFilterItem: ExercisesObjectiveFilterItem) {
        val action = sessionViewModel.action
        val directions = AddOrReplaceExerciseDirections.openFilterObjective(
            action,
            sessionViewModel.basicData,
            objectiveFilterItem
        )
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    /**
     * Types 5, 6 and 7 clear the selected exercises and keep their type. Types 0 and 13 clear the
     * selected activities and sports and are both stored as type 0. Any other type does nothing.
     * Only the type is written to the control here; subFilterId and text go straight to the view
     * model.
     */
    override fun applyFilter(filterType: Int, subFilterId: Int, text: String) {
        if (filterType == 5 || filterType == 7 || filterType == 6) {
            elementsToAddOrReplace.filterExerciseControl.filterType = filterType
            elementsToAddOrReplace.elementsSelectedToAddOrReplace.exercisesSelected.clear()
            exerciseSelectionViewModel.filterExercisesFromApi(filterType, subFilterId, text)
        } else if (filterType == 0 || filterType == 13) {
            elementsToAddOrReplace.elementsSelectedToAddOrReplace.sportsSelected.clear()
            elementsToAddOrReplace.elementsSelectedToAddOrReplace.activitiesSelected.clear()
            elementsToAddOrReplace.filterExerciseControl.filterType = 0
            exerciseSelectionViewModel.loadAndFilterActivities(subFilterId, text)
        }
    }

    /**
     * Checks the selection that matches the current filter. With type 0 or 13: subFilterId -1
     * accepts an activity or a sport, subFilterId 13 accepts only sports, and any other
     * subFilterId accepts only activities. For example, type 0 with subFilterId 4 and one sport
     * selected leaves the button off. Types other than 0, 5, 6, 7 and 13 always turn the button
     * off.
     */
    override fun updateConfirmButton() {
        val filterExerciseControl = elementsToAddOrReplace.filterExerciseControl
        val elementsSelectedToAddOrReplace = elementsToAddOrReplace.elementsSelectedToAddOrReplace

        val enabled = when (filterExerciseControl.filterType) {
            5,
            7,
            6 -> elementsSelectedToAddOrReplace.exercisesSelected.isNotEmpty()
            0,
            13 -> {
                when (filterExerciseControl.subFilterId) {
                    -1 -> elementsSelectedToAddOrReplace.activitiesSelected.isNotEmpty() ||
                            elementsSelectedToAddOrReplace.sportsSelected.isNotEmpty()
                    13 -> elementsSelectedToAddOrReplace.sportsSelected.isNotEmpty()
                    else -> elementsSelectedToAddOrReplace.activitiesSelected.isNotEmpty()
                }
            }
            else -> false
        }
        binding.button.isEnabled = enabled

        // In replace mode, each recompute also rebinds the picker rows from position 1 onward, so
        // they reflect the new selection.
        if (sessionViewModel.action == AddOrReplaceAction.REPLACE.ordinal) {
            selectionHelper?.let { it.notifyItemRangeChanged(1, it.itemCount - 1) }
        }
    }

    override fun onDestroyView() {
        // Removes the same observer instances that onViewCreated registers, before the view is
        // torn down. They are fields, so the next view registers them again.
        exerciseSelectionViewModel.exercisesEvent.removeObserver(filterObserver)
        exerciseSelectionViewModel.activitiesEvent.removeObserver(subFilterObserver)
        super.onDestroyView()
    }

    override fun handleBackPress() {
        // Forwards to the activity's dispatcher, so any registered back callbacks run before the
        // default back handling.
        this.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        /**
         * Used as the fallback exercise type when basicData has no exercise, and as the
         * subFilterId for the "all" filter in replace mode.
         */
        const val INITIAL_STATE: Int = 0
    }
}
