/*
 * Shows the induction tasks as a list, using the tasks passed in the navigation arguments when
 * there are any and otherwise asking InductionAssistantViewModel to load them. Three LiveData
 * streams from the view model drive the screen: navigationEvents carries destination ids,
 * snackbarEvents carries messages, and onBoardingTasks carries a loaded array, or null on failure.
 * Each task array goes through showTasks, which builds a new adapter with the regional date
 * format, time zone and text colour. Depending on the navToHome argument, the back control either
 * opens the home activity and finishes the host, or falls back to normal back handling.
 */
package com.zalnerix.inductionassistant.ui.fragments

import recycler.InductionAssistantAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.assistant.InductionAssistantViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.inductionassistant.R
import app.ui.binding2.AssistantBindingBase as FragmentInductionAssistantListBinding
import app.nav.args.InductionAssistantListFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewutils.showGroup

class InductionAssistantListFragment : Fragment() {

    private val parentViewModelDelegate by navArgs<InductionAssistantListFragmentArgs>()
    private val listViewModelDelegate by viewModel<InductionAssistantViewModel>()
    private lateinit var navController: NavController
    private lateinit var binding: FragmentInductionAssistantListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_InductionTaskList", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The colours are stored on the binding here so that showTasks
        // can later read textColor back.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_induction_assistant_list, null, false)
        binding.textColor = listViewModel.settingsRepository.colors.getPrimaryColor()
        binding.tintColor = listViewModel.settingsRepository.colors.getSecondaryColor()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Must be set before any observer fires or showTasks runs, since both use it.
        navController = Navigation.findNavController(view)


        val linearLayoutManager = LinearLayoutManager(context)
        binding.listView.layoutManager = linearLayoutManager
        // Tells the RecyclerView that its own size does not change with the adapter's content, so
        // it can skip remeasuring.
        binding.listView.setHasFixedSize(true)

        binding.assistant.setOnClickLeftListener {
            handleBackPress()
        }
        binding.actionButton.setOnClickListener {
            onClickHome()
        }
        binding.titleView.setOnClickListener {
            onClickHome()
        }

        // Observed with the view's lifecycle and also removed by hand in onDestroyView;
        // onBoardingTasks relies on the lifecycle alone.
        listViewModel.navigationEvents.observe(viewLifecycleOwner,stateObserver)
        listViewModel.snackbarEvents.observe(viewLifecycleOwner, eventObserver)
        // Tasks the view model loads (none were handed in) are shown like handed-in ones.
        listViewModel.onBoardingTasks.observe(viewLifecycleOwner) { tasks ->
            // A failed load (null) is told as an error, not shown as a list with no tasks.
            if (tasks == null) return@observe eventObserver.onChanged(getString(R.string.generic_error))
            @Suppress("UNCHECKED_CAST")
            showTasks(tasks as Array<OnBoardingTask>)
            // Once tasks are shown, containerLayout is hidden and contentLayout's group is
            // revealed, the same as on the handed-in path below.
            binding.containerLayout.visibility = View.GONE
            binding.contentLayout.showGroup()
        }

        val listOnBoardingTask = parentViewModelDelegate.onBoardingTaskList
        // A null list and an empty array both count as no tasks, so a config with an empty list
        // still triggers a load.
        if (!listOnBoardingTask.isNullOrEmpty()) {
            showTasks(listOnBoardingTask)
            binding.containerLayout.visibility = View.GONE
            binding.contentLayout.showGroup()
        } else {
            listViewModel.loadOnBoardingTasks()
        }


    }

    /**
     * Each emitted id is navigated to from the current destination, so it must be reachable from
     * there.
     */
    private val stateObserver = Observer<Int> { destinationId ->
        navController.navigate(destinationId)
    }

    private val eventObserver = Observer<String> { message ->
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The action button and the title both only show this message; neither one navigates.
     */
    private fun onClickHome() {
        Snackbar.make(requireView(), getString(R.string.notify_induction_task), Snackbar.LENGTH_SHORT).show()
    }

    fun handleBackPress() {
        // With navToHome set, the home activity is opened (only when the list is the current
        // destination) and the host activity is finished, so back does not return into the
        // assistant. Without it, the activity's back dispatcher handles back as usual.
        if (parentViewModelDelegate.navToHome) {
            if (navController.currentDestination?.id == R.id.inductionAssistantListFragment) {
                navController.navigate(R.id.homeActivity)
            }
            requireActivity().finish()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        listViewModel.navigationEvents.removeObserver(stateObserver)
        listViewModel.snackbarEvents.removeObserver(eventObserver)
        super.onDestroyView()
    }

    /**
     * A getter over the Koin delegate, so the view model is created on first use, which happens in
     * onCreateView.
     */
    private val listViewModel: InductionAssistantViewModel
        get() = listViewModelDelegate


    /**
     * Builds a fresh adapter for every array; binding.textColor holds the primary colour set in
     * onCreateView.
     */
    fun showTasks(onBoardingTaskList: Array<OnBoardingTask>) {
        val formatDate = listViewModel.settingsRepository.getRegionalConfiguration().date
        val timeZoneData = listViewModel.settingsRepository.getTimeZone()
        val adapter = InductionAssistantAdapter(
            onBoardingTaskList,
            navController,
            formatDate,
            timeZoneData,
            binding.textColor
        )
        binding.listView.adapter = adapter
    }
}
