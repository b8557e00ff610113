package com.zalnerix.training.trainingsession.fragment

import adapters.WorkoutAdapter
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

class WorkoutFragment : Fragment() {

    /**
     * The nav args are passed to the view model at creation, so args must be readable before the
     * view model is first used.
     */
    private val viewModel: RoutineSessionViewModel by viewModel { parametersOf(args) }
    private var adapter: WorkoutAdapter? = null
    private lateinit var binding: AbstractButtonRefreshBinding
    private var navController: NavController? = null
    private lateinit var pagerAdapter: DialogScheduler
    private val args: WorkoutFragmentArgs by navArgs()

    companion object {
        private const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonRefreshBinding.inflate(layoutInflater)
        binding.firstValue = viewModel.settingsRepository.appearance.primaryColor()
        binding.secondValue = viewModel.settingsRepository.appearance.secondaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // Each observer is a field, so it can be removed explicitly here and re-added in
        // onViewCreated without duplicates.
        viewModel.sessionLiveData.removeObserver(loadingObserver)
        viewModel.loadingEvent.removeObserver(stateObserver)
        viewModel.errorEvent.removeObserver(errorObserver)
        viewModel.navigationEvent.removeObserver(resultObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerView.visibility = View.GONE
        binding.firstFrame.visibility = View.VISIBLE
        // Fetches on every resume; numberWeek and numberDay come straight from the nav args.
        viewModel.fetchSessionList(args.numberWeek, args.numberDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.actionButton.setOnClickListener {
            setProgressBar(true)
            // A member whose exercises are all locked is sent to the payment prompt instead of the
            // satisfaction dialog; cancelling that prompt turns the progress bar back off.
            if (viewModel.isAllExerciseLocked(viewModel.settingsRepository.fetchMember())) {
                val status =
                        resources.getString(R.string.pay_before_make_workout)
                addAlertDialog?.show(description = status, hasCancelAction = true, action = object : AddAlertListener {
                    override fun positiveAdd(qualifier: String?, parameters: List<Any>?) {
                        navController?.navigate(R.id.action_routineSessionFragment_to_payFragment)
                    }

                    override fun negativeAdd() { setProgressBar(false) }
                })
            } else {
                showSatisfactionDialog(true)
            }
        }
        viewModel.sessionLiveData.observe(viewLifecycleOwner, loadingObserver)
        viewModel.loadingEvent.observe(viewLifecycleOwner, stateObserver)
        viewModel.errorEvent.observe(viewLifecycleOwner, errorObserver)
        viewModel.navigationEvent.observe(viewLifecycleOwner, resultObserver)
        binding.refreshLayout.setOnRefreshListener {
            binding.recyclerView.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.emptyFrame.visibility = View.GONE
            viewModel.fetchSessionList(args.numberWeek, args.numberDay)
            // The refresh spinner is stopped right away; loading progress is shown through
            // firstFrame by stateObserver instead.
            binding.refreshLayout.isRefreshing = false
            setProgressBar(false)
        }
        binding.refreshLayout.setColorSchemeColors(binding.firstValue)
        pagerAdapter = DialogScheduler(
            childFragmentManager,
            viewModel.settingsRepository.appearance.primaryColor()
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private val loadingObserver = Observer<ArrayList<CommonsPremise>?> {
        // The adapter is created only on the first emitted list; later emissions with an existing
        // adapter change nothing here, since the adapter keeps its own list.
        when (adapter) {
            null -> {
                binding.actionButton.visibility = View.GONE
                adapter = WorkoutAdapter(it)
                binding.recyclerView.adapter = adapter
                adapter?.actionCallback = exerciseCallback
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private val stateObserver = Observer<RefreshLoadingState> {
        if (it.refreshing) {
            binding.recyclerView.visibility = View.GONE
            binding.firstFrame.visibility = View.VISIBLE
        } else {
            binding.firstFrame.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private val errorObserver = Observer<Event<String>> {
        setProgressBar(false)
        binding.actionButton.visibility = View.GONE
        binding.emptyText.text = it.getContentIfNotHandled()
        binding.emptyFrame.visibility = View.VISIBLE
        binding.firstFrame.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private val resultObserver = Observer<Event<outcome>> {
        // getContentIfNotHandled returns null once an event is consumed, so a redelivered event,
        // for example after rotation, is skipped.
        val resultOutcome = (it.getContentIfNotHandled()) ?: return@Observer
        when (resultOutcome.status) {
            Outcome.Status.ERROR -> {
                setProgressBar(true)
                // If the item is not in the list, indexOf gives -1 and that position is refreshed;
                // with no list at all, position 0 is used.
                viewModel.sessionLiveData.value?.indexOf(resultOutcome.data).run {
                    adapter?.notifyItemChanged(this ?: 0)
                }
                addSnackBar?.show(type = SnackBarType.ERROR, resultOutcome.message)
            }
            Outcome.Status.UPDATE_SATISFACTION -> {
                setProgressBar(true)
                // The lambda returns only its last expression, so the match depends on
                // isIntroduction alone and the DevelopSession check does not filter.
                val indexIntroduction = viewModel.sessionLiveData.value?.indexOfLast {
                    it is DevelopSession
                    viewModel.isIntroduction(it.programIntroduction)
                }
                // The found entry is replaced in place by the returned data; a null list leaves
                // both steps doing nothing.
                viewModel.sessionLiveData.value?.removeAt(indexIntroduction ?: 0)
                viewModel.sessionLiveData.value?.add(indexIntroduction ?: 0, resultOutcome.data)
                // The notified position is one past the list index, which suggests the adapter
                // shows one extra row before the list items; with no list it falls back to 0.
                adapter?.notifyItemChanged(indexIntroduction?.plus(1) ?: 0)
                addSnackBar?.show(type = SnackBarType.SUCCESS, resultOutcome.message)
            }
            Outcome.Status.PRESENCES -> {
                setProgressBar(false)
                val resultData = ResultData(
                    title = getString(R.string.skin_success_reservation_title_dialog),
                    subtitle = getString(R.string.skin_new_reservation_successfully, resultOutcome.data),
                    primaryButton = getString(R.string.skin_success_reservation_positive),
                    typeResultScreen = TypeResultScreen.RESULT,
                    levelResultScreen = LevelResultScreen.SUCCESS,
                    listener = object : ResultListener {
                        override fun actionPrimary(success: Boolean) = Unit
                        override fun actionAlternative(success: Boolean) = Unit
                        override fun actionCard(success: Boolean) = Unit
                    }
                )
                ResultDialogFragment().apply {
                    this.resultData = resultData
                }.show(parentFragmentManager, TAG_RESULT_DIALOG)
            }
            Outcome.Status.ADD_SATISFACTION -> {
                setProgressBar(true)
                addSnackBar?.show(type = SnackBarType.SUCCESS, resultOutcome.message)
            }
            else -> Unit
        }
    }

    private val exerciseCallback = object : AbstractExerciseCallback {
        override fun openExerciseDialog(
            trainingExercise: TrainingExercise,
            position: Int
        ) {
            // Only exercises whose block passes checkPayment open the exercise dialog; the others
            // get a non-closable payment dialog.
            if (checkPayment(trainingExercise.routineWorkoutBlock)) {
                navController?.navigate(R.id.workoutDialogFragment, bundleOf(
                    WorkoutDialogFragment.extra(viewModel.settingsRepository.fetchMember()) to trainingExercise
                ))
                // Stores the tapped row so the adapter can refer to it after the dialog closes.
                adapter?.mRecentlyClickedPosition = position
            } else {
                val resultData = ResultData(
                    title = getString(R.string.pay_pending_title_dialog),
                    subtitle = getString(R.string.pay_without_access_dialog, trainingExercise.nameExercise),
                    primaryButton = getString(R.string.pay_without_access_positive),
                    secondaryButton = getString(R.string.body_exit),
                    typeResultScreen = TypeResultScreen.RESULT,
                    levelResultScreen = LevelResultScreen.ERROR,
                    resultCardViewHolder = null,
                    listener = object : ResultListener {
                        override fun actionPrimary(success: Boolean) {
                            buttonBack()
                        }

                        override fun actionAlternative(success: Boolean) {
                            navController?.navigate(R.id.action_routineSessionFragment_to_payFragment)
                        }

                        override fun actionCard(success: Boolean) = Unit
                    },
                    isClosableDialog = false
                )
                ResultDialogFragment().apply {
                    this.resultData = resultData
                }.show(parentFragmentManager, TAG_RESULT_DIALOG)
            }
        }
    }

    /**
     * isTypeSubmit decides whether a non-success alternative action finishes the training or only
     * sends satisfaction.
     */
    private fun showSatisfactionDialog(isTypeSubmit: Boolean) {
        val resultData = ResultData(
            title = if (viewModel.settingsRepository.fetchMember().isActiveWorkoutMemberProgram()) getString(R.string.add_routine_satisfaction_title)
            else getString(R.string.more_satisfaction_exercise),
            subtitle = if (viewModel.settingsRepository.fetchMember().isActiveWorkoutMemberProgram()) getString(R.string.add_routine_satisfaction_description)
            else getString(R.string.satisfaction_message_dialog_workout),
            objective = if (viewModel.settingsRepository.fetchMember().isActiveWorkoutMemberProgram()) getString(R.string.add_routine_score_obtain, viewModel.settingsRepository.fetchMember().getPointsWorkoutMember())
            else getString(R.string.add_routine_satisfaction_score),
            difficult = Satisfaction.VERY_DIFFICULT,
            available = Satisfaction.VERY_EASY,
            adjust = Satisfaction.FINE,
            typeResultScreen = TypeResultScreen.SATISFACTION,
            levelResultScreen = LevelResultScreen.SUCCESS,
            listener = object : ResultListener {
                override fun actionPrimary(success: Boolean) {
                    // Demo accounts never send anything and just go back.
                    if (viewModel.settingsRepository.isDemoAccount()) buttonBack()
                    else if (success.not()) viewModel.fetchSendSatisfaction(args.numberWeek!!, args.numberDay!!)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun actionAlternative(success: Boolean) {
                    if (viewModel.settingsRepository.isDemoAccount()) buttonBack()
                    else if (success) {
                        // After a success, a single-routine program goes back; otherwise the view
                        // model is only marked as finished.
                        if (viewModel.sessionLiveData.value?.isNotEmpty() == true && viewModel.sessionLiveData.value?.firstOrNull()?.programActive.isRoutineUnique()) {
                            buttonBack()
                        } else {
                            viewModel.isFetchFinished = true
                        }
                    } else {
                        // The !! here throws if the nav args lack a week or day number.
                        if (isTypeSubmit) viewModel.fetchFinishTraining(args.numberWeek!!, args.numberDay!!)
                        else viewModel.fetchSendSatisfaction(args.numberWeek!!, args.numberDay!!)
                    }
                }

                override fun actionCard(success: Boolean) = Unit
            }
        )
        ResultDialogFragment().apply {
            this.resultData = resultData
        }.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }
}
