/*
 * Lists the sessions of one template, whose id arrives as the idWorkoutHeader navigation argument.
 * Sessions come from the activity-shared SelfTrainingViewModel. Loading, error and the settings
 * values come from the shared SelfTrainingExerciseViewModel, which is exposed as sessionViewModel.
 * Every onResume shows the loading frame and requests the sessions again, and three observers act
 * on the results.
 */
package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ButtonDualFrameRecyclerBaseBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import obsalin.ObsaLinSessionListFragmentArgs
import obsalin.ObsaLinSessionListObserver
import viewmodel.SelfTrainingExerciseViewModel
import viewmodel.SelfTrainingViewModel

/**
 * Display a list of Sessions of a Template
 */
class ObsaLinSessionListFragment : Fragment() {

    /**
     * Activity-scoped, so its sessions LiveData survives navigating away and back.
     */
    private val sessionListViewModel: SelfTrainingViewModel by sharedViewModel()
    lateinit var binding: ButtonDualFrameRecyclerBaseBinding
    lateinit var navController: NavController
    /**
     * Navigation arguments, not a view model. Only idWorkoutHeader is read.
     */
    val sessionViewModelProvider: ObsaLinSessionListFragmentArgs by navArgs()
    private val exerciseViewModel: SelfTrainingExerciseViewModel by sharedViewModel()

    /**
     * The view model the list's observers and the confirm dialog's reload (app.actions.ActionDispatcher
     * kind 12) use: the one that assigns the routine and reports whether it worked.
     */
    val sessionViewModel: SelfTrainingExerciseViewModel
        get() = exerciseViewModel

    /**
     * The ints 0, 1 and 2 distinguish the three observers. Fields keep the instances for removal
     * in onDestroyView.
     */
    private val sessionObserver = ObsaLinSessionListObserver(this, 0)
    private val exerciseObserver = ObsaLinSessionListObserver(this, 1)
    private val errorObserver = ObsaLinSessionListObserver(this, 2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonDualFrameRecyclerBaseBinding.inflate(layoutInflater)
        binding.secondValue = exerciseViewModel.homeValues.settings.secondValue
        binding.firstValue = exerciseViewModel.homeValues.settings.firstValue
        return binding.root
    }

    override fun onDestroyView() {
        // Each observer is removed from the LiveData it was registered on.
        sessionListViewModel.sessions.removeObserver(sessionObserver)
        exerciseViewModel.loading.removeObserver(exerciseObserver)
        exerciseViewModel.error.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the back stack, so the list is
        // reloaded each time.
        showLoadingState()
    }

    private fun showLoadingState() {
        // Hides both the list and the second frame, leaving only the first frame visible until an
        // observer changes the views.
        binding.recyclerView.visibility = View.GONE
        binding.secondFrame.visibility = View.GONE
        binding.firstFrame.visibility = View.VISIBLE
        // idWorkoutHeader is the template id passed by ObsaLinFragment.
        sessionListViewModel.getAllSessions(sessionViewModelProvider.idWorkoutHeader)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Registered in onViewCreated, which comes before onResume, so the observer is in place
        // before getAllSessions is requested.
        sessionListViewModel.sessions.observe(viewLifecycleOwner, sessionObserver)
        exerciseViewModel.error.observe(viewLifecycleOwner, errorObserver)
        exerciseViewModel.loading.observe(viewLifecycleOwner, exerciseObserver)
        binding.button.setOnClickListener() {
            navController.popBackStack()
        }
        binding.recyclerView.setHasFixedSize(true)
        // The layout manager is set here, but this class never sets an adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

}
