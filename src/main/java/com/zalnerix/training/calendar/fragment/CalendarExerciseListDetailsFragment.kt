/*
 * Shows every exercise of one session as a read-only list. onCreateView inflates a refreshable
 * list layout with the theme colours, and onViewCreated builds a header and a list from the
 * session's warm-up, main and calm-down parts, then gives both to a WorkoutExerciseAdapter with
 * this fragment as its ExerciseListActions listener. The adapter's callbacks come back here to
 * navigate or to open dialogs. These use navController and loadingUtil, which are only set in
 * onViewCreated. Two observers created with the fragment watch the view model's workout and
 * routine streams while the view exists, and are removed in onDestroyView.
 */
package com.zalnerix.training.calendar.fragment

import actions.ExerciseListActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import com.zalnerix.training.R
import correction.VideoCorrectionDialogCallback
import dashboard.DashboardState
import app.ui.binding.AbstractButtonRefreshBinding
import dialogs.ExerciseDialogs
import app.notification2.DialogScheduler
import message.MessageData
import message.MessageDialog
import app.calendar.ui.ActionToAddOrReplaceActivity
import app.calendar.ui.ActionToWorkoutDetails
import app.calendar.ui.CalendarExerciseListDetailsFragmentArgs
import app.calendar.ui.ExerciseResultObserver
import app.branonor.FragmentActionRunnable
import app.exercise.ui.ExerciseHelper
import fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.calendar3.TrainingViewModel
import app.calendar3.findExerciseInRoutine
import workout.WorkoutExerciseAdapter

/**
 * This fragment shows the exercise list part of a specific session details.
 */

class CalendarExerciseListDetailsFragment : BaseFragment(),
    ExerciseListActions {

    /**
     * Assigned in onCreateView and used in onViewCreated; reading it before onCreateView throws.
     */
    private lateinit var binding: AbstractButtonRefreshBinding
    /**
     * Created in onViewCreated with the child fragment manager; loadExercise uses it to show a
     * delayed loading dialog.
     */
    lateinit var loadingUtil: DialogScheduler
    lateinit var adapter: WorkoutExerciseAdapter
    /**
     * Found from the created view in onViewCreated; every navigation callback below depends on it.
     */
    private lateinit var navController: NavController

    val args by navArgs<CalendarExerciseListDetailsFragmentArgs>()
    val viewModel: TrainingViewModel by viewModel()

    /**
     * The two observers differ only in their index, 0 and 1. Both live as long as the fragment, so
     * they are reused each time a new view is created.
     */
    private val stateObserver = ExerciseResultObserver(
        this,
        DEFAULT_INDEX,
    )
    private val eventObserver = ExerciseResultObserver(
        this,
        DEFAULT_INDEX + 1,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment container attaches the
        // returned root.
        binding = AbstractButtonRefreshBinding.inflate(
            /* inflater = */ layoutInflater,
            /* root = */ null,
            /* attachToRoot = */ false
        )
        // Secondary colour goes into firstValue and primary colour into secondValue; the adapter
        // below uses the same pairing.
        binding.firstValue = viewModel.settings.colors.getSecondaryColor()
        binding.secondValue = viewModel.settings.colors.getPrimaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        loadingUtil = DialogScheduler(
            /* fragmentManager = */ childFragmentManager,
            /* primaryColor = */ viewModel.settings.colors.getSecondaryColor()
        )

        // Set the header.
        val header = DashboardState(
            /* title = */ getString(R.string.day_number_title, args.session.numberSession),
            /* subtitle = */ getString(R.string.warm_up_label),
            null,
            /* urlImage = */ args.urlImage,
            /* urlImageBackground = */ args.urlImageBackground
        )
        val settings = viewModel.settings.getRegionalConfigurationSettings()

        // The parts are concatenated in order, for example 2 warm-up, 5 main and 1 calm-down
        // exercises give 8 rows, with the warm-up rows first; an empty part adds no rows.
        val exerciseList: MutableList<Exercise> = mutableListOf()
        exerciseList.addAll(args.session.warmUpPart)
        exerciseList.addAll(args.session.mainPart)
        exerciseList.addAll(args.session.calmDownPart)
        // Add warmup main and calm down exercises.
        adapter = WorkoutExerciseAdapter(
            /* swappingAvailable = */ false,
            /* header = */ header,
            /* exerciseList = */ exerciseList,
            /* listener = */ this,
            /* settings = */ settings,
            /* sessionPart = */ true,
            /* hideDropButton = */ true,
            /* primaryColor = */ viewModel.settings.colors.getSecondaryColor(),
            /* secondaryColor = */ viewModel.settings.colors.getPrimaryColor(),
            /* checkedColor = */ viewModel.settings.colors.getQuaternaryColor()
        )
        // Inside run, a plain adapter name means the RecyclerView's property, so the fragment's
        // adapter field is named with a qualified this.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = this@CalendarExerciseListDetailsFragment.adapter
        }
        // Both extra frames are hidden so that only the list shows. The refresh listener just
        // stops the spinner, so a pull reloads nothing.
        binding.run {
            secondFrame.isVisible = false
            firstFrame.isVisible = false
            recyclerView.isVisible = true
            refreshLayout.isRefreshing = false
            refreshLayout.setOnRefreshListener {
                binding.refreshLayout.isRefreshing = false
            }
            refreshLayout.setColorSchemeColors(viewModel.settings.colors.getSecondaryColor())
        }
        // Tied to the view lifecycle, so events reach the observers only while the view exists.
        viewModel.workoutEvents.observe(viewLifecycleOwner, stateObserver)
        viewModel.routineEvents.observe(viewLifecycleOwner, eventObserver)
    }

    /**
     * Load exercise in the current workout session.
     * @param exercise is the data.
     */
    override fun loadExercise(exercise: Exercise) {
        // The dialog is scheduled before the lookup starts; the result is not returned here and
        // can only arrive through the observed streams.
        loadingUtil.showDelayed()
        viewModel.findExerciseInRoutine(exercise)
    }

    /**
     * Open the workout details screen by [exercise].
     * @param exercise is the data.
     */
    override fun openWorkoutDetails(exercise: Exercise) {
        // The details screen is opened read-only, with editing, validation and edit controls
        // turned off.
        val description = getString(R.string.warm_up_label)
        val destination = ActionToWorkoutDetails(
            WorkoutDetailsData(
                exercise = exercise,
                title = description,
                isEditable = false,
                hideValidate = true,
                hideEditCompontents = true
            )
        )

        // Navigation is skipped if the current destination lacks this action, which avoids a throw
        // from NavController.
        if (navController.currentDestination?.getAction(R.id.workoutLauncherFragment) != null) {
            navController.navigate(destination)
        }
    }

    /**
     * Show a dialog for the item.
     * @param exercise with information of exercise.
     */
    override fun showOptionsDialog(exercise: Exercise) {
        // The callback carries this fragment and the chosen exercise.
        ExerciseHelper.showDeleteExerciseDialog(
            /* context = */ requireContext(),
            /* fragmentManager = */ childFragmentManager,
            /* callback = */ FragmentActionRunnable(this, exercise, 1)
        )
    }

    /**
     * Show not editable dialog to advise the user about the state of the page.
     */
    override fun showNotEditableDialog() {
        val data = MessageData(
            /* title = */ getString(R.string.not_available_action_title),
            /* description = */ getString(R.string.action_disabled_description)
        )
        // The tag names this dialog inside the child fragment manager.
        MessageDialog(
            /* data = */ data,
            /* color = */ viewModel.settings.colors.getSecondaryColor()
        ).show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    /**
     * Show a dialog for the item.
     * @param exercise with information of exercise.
     */
    override fun showExerciseDialog(exercise: Exercise) {
        ExerciseDialogs.showExercise(
            /* context = */ requireContext(),
            /* fragmentManager = */ childFragmentManager,
            /* callback = */ object : VideoCorrectionDialogCallback {
                override fun openCorrection(idVideo: String?) {}
            }
        )
    }

    /**
     * Open add exercise screen.
     */
    override fun openAddExercise() {
        // Add uses action 0 and a fixed part id of 3. Replace, below, uses action 1 with the
        // exercise's own part id and also carries the exercise. Both take the workout header, day
        // and week from the session.
        val navigateTo = ActionToAddOrReplaceActivity(
            action = 0,
            basicData = AddOrReplaceBasicData(
                idWorkoutHeader = args.session.idWorkoutHeader,
                idPartWorkout = 3,
                numberDay = args.session.numberSessionDay,
                numberWeek = args.session.numberSessionWeek
            )
        )

        // Navigation only happens when the current destination defines this action.
        if (navController.currentDestination?.getAction(R.id.addOrReplaceActivityFragment) != null) {
            navController.navigate(navigateTo)
        }
    }

    /**
     * Open replace exercise screen.
     * @param exercise to replace.
     */
    override fun openReplaceExercise(exercise: Exercise) {
        val navigateTo = ActionToAddOrReplaceActivity(
            action = 1,
            basicData = AddOrReplaceBasicData(
                idWorkoutHeader = args.session.idWorkoutHeader,
                idPartWorkout = exercise.idPartWorkout,
                numberDay = args.session.numberSessionDay,
                numberWeek = args.session.numberSessionWeek,
                exercise = exercise
            )
        )

        if (navController.currentDestination?.getAction(R.id.addOrReplaceActivityFragment) != null) {
            navController.navigate(navigateTo)
        }
    }

    override fun dismissDialog() {
        // Goes back through the host activity's back dispatcher; if the fragment has no activity,
        // the safe calls do nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        // The same observer instances are added again by the next onViewCreated, so they are
        // detached here along with the view.
        viewModel.workoutEvents.removeObserver(stateObserver)
        viewModel.routineEvents.removeObserver(eventObserver)
        super.onDestroyView()
    }

    companion object {
        /**
         * Base index for the observers; the event observer uses this value plus one.
         */
        const val DEFAULT_INDEX = 0
    }
}
