package com.zalnerix.training.trainingsession.fragment.workoutdetails

// Left out of the build (README, P-training; not compiled): the parts of WorkoutDetailsFragment written
// against another version (a series pager `pager.ImageSource` with a timer, save and cancel buttons
// of another layout, the view model's seriesEvent/loadSeries/editSerie and its own observers), over
// classes and members no file of this version declares. This version's screen lists the exercise
// with app.ui.workout.ExerciseDetailAdapter through app.trainingsession.observers.WorkoutDetailsObserver.
// Moved here unchanged.
/*
import pager.ImageSource

        with(viewModel) {
            saveEvent.observe(viewLifecycleOwner, saveObserver)
            seriesEvent.observe(viewLifecycleOwner, seriesObserver)
            loadingEvent.observe(viewLifecycleOwner, isLoadingObserver)
            errorEvent.observe(viewLifecycleOwner, toastObserver)
            navigationEvent.observe(viewLifecycleOwner, navigationObserver)
        }

        binding.rootView.saveActions.setOnClickListener(clickListener)
        binding.rootView.cancelActions.setOnClickListener(clickListener)

        // Save and cancel are hidden both for a non-empty series list and when args.isEditable is
        // true, so they only appear for a non-editable exercise opened with no series.
        if(args.series.isNotEmpty() || args.isEditable) {
            binding.rootView.buttonsActions.visibility = View.GONE
        }

        with(binding.rootRefreshLayout) {
            setOnRefreshListener { loadSeries() }
            setColorSchemeColors(binding.primaryColor)
        }

        viewModel.loadSeries(args.data.idWorkoutHeader, args.data.idExerciseDetail, args.series)

    /**
     * Observers are removed by hand even though they were bound to viewLifecycleOwner; the same
     * observer instances are reused if the view is recreated.
     */
    override fun onDestroyView() {
        with(viewModel) {
            saveEvent.removeObserver(saveObserver)
            seriesEvent.removeObserver(seriesObserver)
            loadingEvent.removeObserver(isLoadingObserver)
            errorEvent.removeObserver(toastObserver)
            navigationEvent.removeObserver(navigationObserver)
        }
        // The pager holder exists only after the first series emission, so the timer is released
        // only if one was built.
        contentHolder?.binding?.let {
            it.time.timerView.release()
        }
        super.onDestroyView()
    }


    private var contentHolder: ImageSource? = null

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.save_activity -> contentHolder?.let { holder ->
                onEditSerie(holder.getEditSerie())
            }
            R.id.cancel_activity -> requireActivity().finish()
        }
    }

    /**
     * A false value means nothing was saved and the list is left as is.
     */
    private val saveObserver = Observer<Boolean> { saved ->
        if (saved) loadSeries()
    }

    private val navigationObserver = Observer<Boolean> {
        rootBinding?.popBackStack()
    }

    /**
     * The holder is built once, on the first emission; later emissions only rebind page 0, so
     * exercise, series and editability from args stay fixed for the view's life.
     */
    private val seriesObserver = Observer<EditSerieData?> { data ->
        if (contentHolder == null) contentHolder = ImageSource(
            viewPager = binding.pager,
            pagerAdapter = pagerAdapter,
            exercise = args.data,
            series = args.series,
            data = data,
            isFirstSerie = viewModel.isDateFirst,
            isEditable = args.isEditable,
            cancelKpisValue = args.series.isNotEmpty(),
            callback = this
        )
        contentHolder?.bindViewPager(position = 0)
    }

    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        binding.rootRefreshLayout.isRefreshing = isLoading
    }

    private val toastObserver = Observer<String> { message ->
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }


        if (args.series.isEmpty()) {
            viewModel.editSerie(args.data.idWorkoutHeader, args.data.idExerciseDetail, editSerie)
        } else {
            viewModel.editSerie(
                args.series[0].idWorkoutHeader,
                args.series[0].idDetail,
                editSerie
            )
        }

    /**
     * Stops the timer when the screen leaves the foreground; nothing restarts it here on resume.
     */
    override fun onPause() {
        super.onPause()
        contentHolder?.binding?.let {
            it.time.timerView.controller.setRunning(false)
        }
    }


/**
 * Shows one exercise's series in a pager; a non-empty args.series switches save targets and hides
 * the action buttons.
 */
*/
