/*
 * Runs one day of a workout routine. The numberWeek and numberDay arguments pick which session
 * list the view model fetches, on every resume and on every pull to refresh. Four of the view
 * model's LiveData streams feed four observers: three WorkoutLiveDataObserver kinds and
 * resultObserver for removals. All four are registered in onViewCreated and removed in
 * onDestroyView. The finish button leads to showSatisfactionDialog, whose answer validates the
 * workout. The binding must exist from onCreateView, and loadingUtil from onViewCreated, before
 * any observer runs.
 */
package com.zalnerix.training.trainingsession.fragment

import app.ui.workout.WorkoutAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AbstractButtonRefreshBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.training.R
import app.result2.ResultDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.notification2.DialogScheduler
import addreplace.WorkoutFragmentArgs
import app.training.addreplace.RoutineSessionViewModel
import addreplace.WorkoutActionHandler
import addreplace.WorkoutLiveDataObserver
import addreplace.WorkoutSatisfactionListener
import android.widget.Toast
import app.ui.clicklisteners.ActionClickListener
import com.zalnerix.common.entities.api.training.Exercise
import fragment.BaseFragment

class WorkoutFragment : BaseFragment() {

    /**
     * The navigation args are passed to Koin as a parameter when the view model is first created,
     * so the fragment's arguments must already be set when viewModel is first read.
     */
    val viewModel: RoutineSessionViewModel by viewModel { parametersOf(args) }
    @JvmField var adapter: WorkoutAdapter? = null
    lateinit var binding: AbstractButtonRefreshBinding
    @JvmField var navController: NavController? = null
    /**
     * The same DialogScheduler instance as loadingUtil, created in onViewCreated.
     */
    private lateinit var pagerAdapter: DialogScheduler
    val args: WorkoutFragmentArgs by navArgs()

    /** The list's actions: add, replace, details, delete and cancel of an exercise (WorkoutActionHandler). */
    @JvmField val callback = WorkoutActionHandler(this)

    /** The loading dialog shown while a change to the session is sent (the pagerAdapter's). */
    lateinit var loadingUtil: DialogScheduler

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not on each view creation or resume.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonRefreshBinding.inflate(layoutInflater)
        binding.firstValue = viewModel.settingsRepository.appearance.primaryColor()
        // firstValue (the primary color) is reused as the refresh spinner's color in
        // onViewCreated.
        binding.secondValue = viewModel.settingsRepository.appearance.secondaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // Each observer is removed from the stream it was registered on in onViewCreated; the
        // observer names do not match the stream names.
        viewModel.sessionLiveData.removeObserver(loadingObserver)
        viewModel.loadingEvent.removeObserver(stateObserver)
        viewModel.errorEvent.removeObserver(errorObserver)
        viewModel.navigationEvent.removeObserver(resultObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume hides the list, shows firstFrame and refetches the session list for the
        // week and day given in the args.
        binding.recyclerView.visibility = View.GONE
        binding.firstFrame.visibility = View.VISIBLE
        viewModel.fetchSessionList(args.numberWeek, args.numberDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        // The finish button: the warning about exercises left open, then the satisfaction dialog.
        binding.actionButton.setOnClickListener(ActionClickListener(13, this))
        viewModel.sessionLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.loadingEvent.observe(viewLifecycleOwner, stateObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
        viewModel.navigationEvent.observe(viewLifecycleOwner, resultObserver)
        // Refresh hides the list, the finish button and the empty frame, then starts the fetch.
        // The spinner is stopped and setProgressBar(false) is called right after the fetch starts,
        // not when its result arrives.
        binding.refreshLayout.setOnRefreshListener {
            binding.recyclerView.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.emptyFrame.visibility = View.GONE
            viewModel.fetchSessionList(args.numberWeek, args.numberDay)
            binding.refreshLayout.isRefreshing = false
            setProgressBar(false)
        }
        binding.refreshLayout.setColorSchemeColors(binding.firstValue)
        // Built on childFragmentManager, so its dialogs belong to this fragment, and drawn in the
        // primary color.
        pagerAdapter = DialogScheduler(
            childFragmentManager,
            viewModel.settingsRepository.appearance.primaryColor()
        )
        // The observers registered above receive values only once the view lifecycle is started,
        // which is after this method returns, so loadingUtil is already set when resultObserver
        // calls dismissDialog.
        loadingUtil = pagerAdapter
    }

    /** The session's exercises: a new list of the routine's rows (WorkoutLiveDataObserver kind 0). */
    private val loadingObserver = WorkoutLiveDataObserver(this, 0)

    /** The answer to the workout's validation (its status code, kind 1). */
    private val stateObserver = WorkoutLiveDataObserver(this, 1)

    /** An exercise reloaded after a replace or a cancel, updated in its row (kind 2). */
    private val errorObserver = WorkoutLiveDataObserver(this, 2)

    /** An exercise removed from the session (ExerciseRemovalCoroutine): its row goes, or the error shows. */
    private val resultObserver = Observer<Exercise?> { exercise ->
        loadingUtil.dismissDialog()
        // A null exercise means the removal failed, so only the toast shows. If adapter has not
        // been built yet, a successful removal changes no row.
        if (exercise != null) {
            adapter?.removeExercise(exercise)
        } else {
            Toast.makeText(context, R.string.error_server_generic, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The satisfaction question at the end of the session (ActionClickListener kind 13 and the
     * open-exercises warning, app.actions.ActionDispatcher kind 0): the member's answer validates the
     * workout through WorkoutSatisfactionListener; isTypeSubmit sends the exercises still open as
     * completed.
     */
    fun showSatisfactionDialog(isTypeSubmit: Boolean) {
        // Whether the member has an active workout program picks all three texts. With one, the
        // dialog shows the routine's title and description and a line with
        // getPointsWorkoutMember's points. Without one, it shows the generic satisfaction texts.
        // Either way, the three answers run from very difficult to very easy.
        val member = viewModel.settingsRepository.fetchMember()
        val resultData = ResultData(
            title = if (member.isActiveWorkoutMemberProgram()) getString(R.string.add_routine_satisfaction_title)
            else getString(R.string.more_satisfaction_exercise),
            subtitle = if (member.isActiveWorkoutMemberProgram()) getString(R.string.add_routine_satisfaction_description)
            else getString(R.string.satisfaction_message_dialog_workout),
            text1 = if (member.isActiveWorkoutMemberProgram()) getString(R.string.add_routine_score_obtain, member.getPointsWorkoutMember())
            else getString(R.string.add_routine_satisfaction_score),
            satisfaction1 = Satisfaction.VERY_DIFFICULT,
            satisfaction2 = Satisfaction.FINE,
            satisfaction3 = Satisfaction.VERY_EASY,
            satisfactionListener = WorkoutSatisfactionListener(this, isTypeSubmit),
            type = TypeResultScreen.SATISFACTION,
            level = LevelResultScreen.SUCCESS
        )
        // The dialog is added to childFragmentManager under a fixed tag, so it belongs to this
        // fragment.
        ResultDialogFragment().apply {
            this.resultData = resultData
        }.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }

}
