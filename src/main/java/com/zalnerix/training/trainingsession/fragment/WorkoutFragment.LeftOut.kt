package com.zalnerix.training.trainingsession.fragment

// Left out of the build (README, P-training; not compiled): the parts of WorkoutFragment written against another
// version (its finish button with the payment prompt, its list observers of CommonsPremise rows and
// Outcome events, its exercise dialog callback and its satisfaction dialog), over classes no file of
// this version declares. This version joins the fragment to addreplace.WorkoutLiveDataObserver,
// WorkoutActionHandler, WorkoutSatisfactionListener and app.ui.clicklisteners.ActionClickListener
// kind 13. Moved here unchanged.
/*
class WorkoutFragmentLeftOut {
    fun onViewCreated() {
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
*/
