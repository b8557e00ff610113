/*
 * Shows the past sessions of one exercise. The navigation arguments supply the exercise, its
 * executions and two edit flags. onViewCreated copies these into the view model before it asks for
 * the records of that exercise within its workout header. Results come back through the view
 * model's eventTrigger to eventStart, which is observed for the view's lifetime. The back button
 * pops the navigation stack.
 */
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
import app.notices.settings.ResultObserver

class HistoricalSessionsFragment : Fragment() {

    val viewModel: HistoricalSessionsViewModel by viewModel()
    val args: HistoricalSessionsFragmentArgs by navArgs()
    lateinit var binding: RecyclerToolbarBaseBinding
    lateinit var navController: NavController

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater with no parent container. binding must
        // be set here, because onViewCreated reads binding.toolbar.
        binding = RecyclerToolbarBaseBinding.inflate(layoutInflater)
        binding.settings = viewModel.settingsRepository.appearance.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        // The observation is tied to viewLifecycleOwner, and it is also removed by hand before the
        // view goes, so no event reaches the binding of a destroyed view.
        viewModel.eventTrigger.removeObserver(eventStart)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { actionBack() }
        val title: String = getString(R.string.training_historicals_title)
        binding.toolbar.setTitle(title)
        // Registered before the fetch below starts, so the fetch's result has an observer to go
        // to.
        viewModel.eventTrigger.observe(viewLifecycleOwner, eventStart)
        // The exercise whose past sessions are listed, as the list and its rows read it.
        viewModel.exercise = args.exercise
        // The executions and both flags are copied before the fetch, so they are already in place
        // when its result is shown.
        viewModel.executions = args.executions
        viewModel.isEditable = args.isEditable
        viewModel.hideValidate = args.hideEditComponents
        // The records are looked up by two keys taken from the same exercise argument: its workout
        // header id and its exercise id.
        viewModel.fetchRecordExercise(
            args.exercise.idWorkoutHeader,
            args.exercise.idExercise
        )
    }

    /** The exercise's past sessions (LoadWorkoutAction's list), shown by app.notices.settings.ResultObserver kind 6. */
    private val eventStart = ResultObserver(6, this)

    private fun actionBack() {
        navController.popBackStack()
    }
}
