package com.zalnerix.training.trainingsession.fragment

// Left out of the build (README, P-training; not compiled): HistoricalSessionsFragment's observer and
// list of another version (an `InfoExerciseHistory` of `RecordExercise` rows with header values and
// totals, a `HistoricalAdapter`), over classes no file of this version declares; this version's
// list is app.notices.settings.ResultObserver kind 6 with app.ui.workout.SessionHistoryAdapter.
// Moved here unchanged.
/*
    private val eventStart = Observer<AppEvent> { event ->
        when (val action = event.action) {
            is LoadWorkoutAction -> {
                val infoExerciseHistory: InfoExerciseHistory = action.infoExerciseHistory
                // With no records, the empty state is shown and the recycler hidden; no adapter is
                // set in that case.
                if (infoExerciseHistory.historicalRecords.isEmpty()) {
                    binding.toolbar.setVisibilityEmpty(View.VISIBLE)
                    binding.recyclerView.visibility = View.GONE
                    return@Observer
                }
                binding.toolbar.setVisibilityEmpty(View.GONE, "")
                configRecv(
                    infoExerciseHistory,
                    args.exercise
                )
            }
        }
    }

    private fun configRecv(
        infoExerciseHistory: InfoExerciseHistory,
        exerciseTraining: ExerciseTraining
    ) {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = HistoricalAdapter(itemsHistory(infoExerciseHistory))
    }

    /**
     * Builds the adapter rows in a fixed order: first the flat list of active header values, then
     * a summary RecordExercise built from the totals, then every historical record. With two
     * records of three active values each, the result holds 1 list plus 3 records.
     */
    private fun itemsHistory(infoExerciseHistory: InfoExerciseHistory): ArrayList<Any> {
        val list: MutableList<Any> = mutableListOf()
        val listHistorical: MutableList<RecordExercise> =
            mutableListOf()
        val headerValueList: ArrayList<HeaderValue?> = arrayListOf()
        for (historical in infoExerciseHistory.historicalRecords) {
            val headerValues = historical.headerValues
            for (headerValue in headerValues) {
                // Keeps only header values that carry a value and are marked ACTIVE; null values
                // and inactive fields are dropped from the summary row.
                if (headerValue.value != null && headerValue.existField == DataBD.ExistField.ACTIVE) {
                    headerValueList.add(headerValue)
                }
            }
        }
        list.add(headerValueList)
        // The summary row reuses the same filtered header list as row zero, so both reflect the
        // same values.
        listHistorical.add(
            RecordExercise(
                SPACE_NAME,
                infoExerciseHistory.razorDate,
                infoExerciseHistory.totalVolume,
                infoExerciseHistory.totalRepetitions,
                infoExerciseHistory.totalSets,
                infoExerciseHistory.totalRest,
                headerValueList
            )
        )
        listHistorical.addAll(infoExerciseHistory.historicalRecords)
        list.addAll(listHistorical)
        return list as ArrayList<Any>
    }

*/
