/*
 * Shows a list of either sports or activities that the user can pick and register on the calendar
 * day passed in the navigation arguments. Sub-filter 13 selects sports, and any other id selects
 * activities. One ElementsToAddOrReplace instance holds the filter state and the selection for the
 * screen, and both the save button and updateSaveButton read from it. Filter results arrive
 * through exercisesEvent and rebuild the adapter. Saving goes through the activity-scoped
 * ActivityEditViewModel, and a true on activityEvents finishes the host activity.
 */
package com.zalnerix.training.calendar.fragment

import adapter.ActivityLogsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import app.ui.binding.ButtonRecyclerBaseBinding
import listener.FilterListener
import app.calendar.ui.ActionToRegisterLogsInCalendarDetailsFragment
import app.calendar.ui.RegisterActivityLogsInCalendarFragmentArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.training.addreplace.ExerciseSelectionViewModel
import app.calendar3.ActivityEditViewModel

class RegisterActivityLogsInCalendarFragment : Fragment(), FilterListener {
    private lateinit var binding: ButtonRecyclerBaseBinding
    private lateinit var navController: NavController
    /**
     * This one instance is passed to the filter view model's construction and to every adapter
     * built in filterObserver. The save button and updateSaveButton read the selections back from
     * it.
     */
    private val elementsToAddOrReplace = ElementsToAddOrReplace()
    /**
     * Scoped to the host activity, so selectedCalendarDay and activityEvents are shared with other
     * fragments of that activity. filterViewModel is scoped to this fragment.
     */
    private val viewModel: ActivityEditViewModel by activityViewModel()
    private val filterViewModel: ExerciseSelectionViewModel by viewModel { parametersOf(elementsToAddOrReplace) }
    private val args: RegisterActivityLogsInCalendarFragmentArgs by navArgs()
    /**
     * Null until the first filter result arrives, and updateSaveButton skips the row refresh while
     * it is null.
     */
    private var adapter: ActivityLogsAdapter? = null

    /**
     * Each result that has activitiesAndSports replaces the adapter: sub-filter 13 in the
     * arguments shows items.sports, any other id shows items.activities. The save button state is
     * then recomputed for the new list.
     */
    private val filterObserver = Observer<ElementsToAddOrReplace?> {
        it?.activitiesAndSports?.let { items ->
            adapter = ActivityLogsAdapter(if (args.subFilterId == 13) items.sports else items.activities, elementsToAddOrReplace, this)
            binding.recyclerView.adapter = adapter
            updateSaveButton()
        }
    }

    /**
     * Only true closes the screen. False and null are ignored.
     */
    private val sportsObserver = Observer<Boolean?> { registered ->
        if (registered == true) {
            closeActivity()
        }
    }

    override fun onExerciseFilterSelected(selectedItem: ExercisesObjectiveFilterItem) {
    }

    override fun onSubFilterResult(
        exercisesObjective: Int,
        mainFilterId: Int,
        keyBundle: String
    ) {
        // The list is reloaded with the chosen main filter and bundle key, and the result comes
        // back to filterObserver through exercisesEvent.
        filterViewModel.loadAndFilterActivities(mainFilterId, keyBundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ButtonRecyclerBaseBinding.inflate(layoutInflater)
        // The binding's two colour variables take the secondary and primary colours from the
        // activity-scoped settings.
        binding.notRegisteredCalendar = viewModel.settings.colors.getSecondaryColor()
        binding.registeredCalendar = viewModel.settings.colors.getPrimaryColor()
        return binding.root
    }

    override fun updateSaveButton() {
        // Sub-filter 13 lists sports, sub-filter 0 lists activities
        binding.button.isEnabled =
            if (elementsToAddOrReplace.filterExerciseControl.subFilterId == 13) {
                elementsToAddOrReplace.elementsSelectedToAddOrReplace.sportsSelected.isNotEmpty()
            } else {
                elementsToAddOrReplace.filterExerciseControl.subFilterId == 0
                        && elementsToAddOrReplace.elementsSelectedToAddOrReplace.activitiesSelected.isNotEmpty()
            }
        adapter?.let {
            // Rebinds every row except position 0, so the rows redraw after the selection changes.
            it.notifyItemRangeChanged(1, it.itemCount - 1)
        }
    }

    override fun onPause() {
        // Observers are removed on pause and added again on resume.
        filterViewModel.exercisesEvent.removeObserver(filterObserver)
        viewModel.activityEvents.removeObserver(sportsObserver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // These calls pair with the removals in onPause. LiveData ignores a repeated observe of
        // the same observer with the same owner, and a re-added observer receives the value it
        // already holds, which rebuilds the adapter.
        filterViewModel.exercisesEvent.observe(viewLifecycleOwner, filterObserver)
        viewModel.activityEvents.observe(viewLifecycleOwner, sportsObserver)
        // Each resume requests the list again with the argument's sub-filter and no bundle key.
        filterViewModel.loadAndFilterActivities(
            args.subFilterId,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        adapter = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Copies the argument into the shared filter state, which updateSaveButton and the save
        // button check instead of the arguments.
        elementsToAddOrReplace.filterExerciseControl.subFilterId = args.subFilterId
        // The day this screen registers on is the one the calendar opened it for.
        viewModel.selectedCalendarDay.add(0, args.timeInMillis)
        // The label follows the same split as the list contents: sub-filter 13 against every other
        // id.
        elementsToAddOrReplace.filterExerciseControl.txtSubFilter = getString(
            if (args.subFilterId == 13) {
                R.string.FILTER_PRACTICE_4
            } else {
                R.string.FILTER_PRACTICE_2
            }
        )

        filterViewModel.exercisesEvent.observe(viewLifecycleOwner, filterObserver)
        viewModel.activityEvents.observe(viewLifecycleOwner, sportsObserver)
        binding.button.setOnClickListener {
            // Nothing is registered when no calendar day is selected. Sub-filter 13 registers the
            // selected sports, any other the selected activities.
            viewModel.selectedCalendarDay.firstOrNull()?.let { selectedCalendarDay ->
                elementsToAddOrReplace.let { elements ->
                    if (elements.filterExerciseControl.subFilterId == 13) elements.elementsSelectedToAddOrReplace.sportsSelected.forEach {
                        // Called once for each selected sport, each time with the same selected
                        // day.
                        ActivityEditViewModel.`saveSport$default`(viewModel, it, null, "", selectedCalendarDay, 6)
                    } else viewModel.registerMultipleActivity(selectedCalendarDay, elements.elementsSelectedToAddOrReplace.activitiesSelected)
                }
            }
        }
    }

    /**
     * The details data carries the sub-filter and day from this screen's arguments, with the
     * activity filled in and the sport slot left null.
     */
    override fun navigateToActivityDetails(activity: Activity) {
        val directions = ActionToRegisterLogsInCalendarDetailsFragment(
            RegisterInCalendarDetailsData(
                args.subFilterId,
                activity,
                null,
                null,
                false,
                args.timeInMillis
            )
        )
        // Only navigate while the current destination still offers the action
        if (navController.currentDestination?.getAction(R.id.actionToRegisterLogsInCalendarDetailsFragment) != null) {
            navController.navigate(directions)
        }
    }

    /**
     * Same as navigateToActivityDetails, but with the sport filled in and the activity slot null.
     * The guard stops a repeated tap from calling navigate once the details screen is current,
     * where NavController would throw for the unknown action.
     */
    override fun navigateToSportDetails(sport: Sport) {
        val directions = ActionToRegisterLogsInCalendarDetailsFragment(
            RegisterInCalendarDetailsData(
                args.subFilterId,
                null,
                sport,
                null,
                false,
                args.timeInMillis
            )
        )
        if (navController.currentDestination?.getAction(R.id.actionToRegisterLogsInCalendarDetailsFragment) != null) {
            navController.navigate(directions)
        }
    }

    override fun closeActivity() {
        // activity is null once the fragment is detached, and then nothing is finished.
        activity?.finish()
    }
}
