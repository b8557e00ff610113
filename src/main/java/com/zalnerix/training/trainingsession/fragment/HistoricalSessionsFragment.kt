package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.RecyclerToolbarBaseBinding
import com.zalnerix.training.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import addreplace.HistoricalSessionsFragmentArgs
import app.training.addreplace.HistoricalSessionsViewModel
import app.training.addreplace.LoadWorkoutAction

class HistoricalSessionsFragment : Fragment() {

    private val viewModel: HistoricalSessionsViewModel by viewModel()
    private val args: HistoricalSessionsFragmentArgs by navArgs()
    private lateinit var binding: RecyclerToolbarBaseBinding
    private lateinit var navController: NavController

    companion object {
        private const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerToolbarBaseBinding.inflate(layoutInflater)
        binding.settings = viewModel.settingsRepository.appearance.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is a field, so it is removed explicitly here as well as through the view
        // lifecycle owner.
        viewModel.eventTrigger.removeObserver(eventStart)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { actionBack() }
        val title: String = getString(R.string.training_historicals_title)
        binding.toolbar.setTitle(title)
        viewModel.eventTrigger.observe(viewLifecycleOwner, eventStart)
        // Called on every view creation, so returning to this screen fetches the history again.
        viewModel.fetchRecordExercise(
            args.exercise.idWorkoutHeader,
            args.exercise.idExercise
        )
    }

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

    private fun actionBack() {
        navController.popBackStack()
    }
}
