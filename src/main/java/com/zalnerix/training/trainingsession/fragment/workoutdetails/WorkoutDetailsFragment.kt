/*
 * Shows one exercise of a workout and lets the user edit its series through the view model.
 * onCreateView inflates the data-binding layout and stores the primary colour in it. onViewCreated
 * keeps the NavController, subscribes one WorkoutDetailsObserver to each of the view model's five
 * events, creates the DialogScheduler and starts the first load. loadSeries and onEditSerie pick
 * the same header and detail ids from the navigation args and launch a handler in the view model's
 * scope. They return nothing: all results come back through the observed events.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.training.R
import details.ViewDetailsCallbacks
import fragment.BaseFragment
import app.notification2.DialogScheduler
import app.training.addreplace.EditSeriesViewModel
import notice.NotEditableActivityDialog
import notice.NotEditableActivityViewData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.AbstractIncludedRefreshBinding as FragmentWorkoutDetailsBinding
import app.trainingsession.observers.WorkoutDetailsFragmentArgs
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.training.addreplace.EditSerieHandler
import app.training.addreplace.FetchSerieProgressHandler
import app.trainingsession.observers.WorkoutDetailsObserver
import app.ui.workout.ExerciseDetailAdapter
import kotlinx.coroutines.launch

/**
 * One exercise of the routine: its card, its series and its note (ExerciseDetailAdapter), which
 * the member edits; opened from a past session (non-empty args.series), it loads and saves that
 * session's series.
 */
class WorkoutDetailsFragment : BaseFragment(), ViewDetailsCallbacks {

    /**
     * Read lazily from the fragment's arguments; navArgs throws if the fragment was opened without
     * arguments.
     */
    val args: WorkoutDetailsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment through Koin, so it and the jobs launched in its viewModelScope
     * outlive view re-creation.
     */
    val viewModel: EditSeriesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workout_details, null, false)
        // The colour is parked in the binding's pendingFlags so onViewCreated can reuse it for the
        // refresh spinner.
        val primaryColor: Int = viewModel.settingsRepository.colors.getPrimaryColor()
        binding.pendingFlags = primaryColor
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Kept in the public rootBinding field; findNavController throws if the view is not inside
        // a navigation host.
        rootBinding = Navigation.findNavController(view)
        // The exercise's series (kind 2), the answers to validating the exercise (kind 0), to
        // changing its execution (kind 1), to its note (kind 3) and to a serie added, edited or
        // deleted (the last kind).
        viewModel.saveEvent.observe(viewLifecycleOwner, WorkoutDetailsObserver(this, 2))
        // Each event gets its own observer instance, told apart only by the integer kind; with
        // viewLifecycleOwner they are dropped when the view is destroyed, so a new view does not
        // stack duplicate observers.
        viewModel.loadingEvent.observe(viewLifecycleOwner, WorkoutDetailsObserver(this, 0))
        viewModel.navigationEvent.observe(viewLifecycleOwner, WorkoutDetailsObserver(this, 1))
        viewModel.successEvent.observe(viewLifecycleOwner, WorkoutDetailsObserver(this, 3))
        viewModel.errorEvent.observe(viewLifecycleOwner, WorkoutDetailsObserver(this, 4))

        // Built on childFragmentManager, so any dialogs it shows belong to this fragment rather
        // than the activity.
        pagerAdapter = DialogScheduler(childFragmentManager, viewModel.settingsRepository.colors.getPrimaryColor())

        // Pull-to-refresh reruns the same load as the first display.
        binding.refreshLayout.setOnRefreshListener { loadSeries() }
        binding.refreshLayout.setColorSchemeColors(binding.pendingFlags)

        // Runs on every view creation, so returning to the fragment reloads the series.
        loadSeries()
    }

    fun loadSeries() {
        // A past session's series are those of its own header and detail; else the exercise's.
        val idWorkoutHeader = if (args.series.isEmpty()) args.exercise.idWorkoutHeader else args.series[0].idWorkoutHeader
        val idDetail = if (args.series.isEmpty()) args.exercise.idExerciseDetail else args.series[0].idDetail
        // For example, with empty args.series the exercise's idWorkoutHeader and idExerciseDetail
        // are used; otherwise only series[0]'s ids count, whatever the other entries hold.
        viewModel.viewModelScope.launch { FetchSerieProgressHandler(viewModel, idWorkoutHeader, idDetail)() }
    }

    @JvmField var rootBinding: NavController? = null
    lateinit var binding: FragmentWorkoutDetailsBinding
    /** The exercise's card, series and note rows, built by WorkoutDetailsObserver kind 2. */
    @JvmField var contentHolder: ExerciseDetailAdapter? = null
    @JvmField var pagerAdapter: DialogScheduler? = null

    override fun onEditSerie(editSerie: EditSerie) {
        // Same id choice as loadSeries; the two must stay in step or edits would target a
        // different detail from the one shown.
        val idWorkoutHeader = if (args.series.isEmpty()) args.exercise.idWorkoutHeader else args.series[0].idWorkoutHeader
        val idDetail = if (args.series.isEmpty()) args.exercise.idExerciseDetail else args.series[0].idDetail
        // The handler gets the ids and the edited serie; its outcome arrives through errorEvent's
        // observer, not here.
        viewModel.viewModelScope.launch { EditSerieHandler(idWorkoutHeader, idDetail, editSerie, viewModel)() }
    }

    override fun showNotEditableDialog() {
        val title = getString(R.string.not_editable_activity_exercise)
        val description = getString(R.string.not_editable_activity_exercise_description)
        val data = NotEditableActivityViewData(
            title = title,
            description = description
        )
        val primaryColor = viewModel.settingsRepository.colors.getPrimaryColor()
        // Shown on childFragmentManager under a fixed tag, which lets the fragment manager find
        // this dialog again.
        NotEditableActivityDialog().apply {
            dialogDescriptionData = data
            isDarkPreference = primaryColor
            show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
        }
    }

    companion object {
        /** Read by the observers' class initialisation only. */
        const val DEFAULT_INDEX = 0
    }

    override fun onBackClicked() {
        // Hands back to the activity's dispatcher, so registered back callbacks and navigation
        // handle it; when detached, activity is null and nothing happens.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
