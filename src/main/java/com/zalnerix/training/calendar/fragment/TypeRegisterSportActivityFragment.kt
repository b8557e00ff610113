/*
 * Offers two choices, activities or sports, and forwards the chosen one as a sub-filter id to
 * RegisterActivityLogsInCalendarFragment. It also passes on the calendar time from its own
 * arguments. Tapping an item only records selectedIndex, and the action button reads that index
 * when pressed. The toolbar's back button finishes the host activity.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import app.ui.binding.AbstractButtonToolbarBinding
import app.calendar.ui.TypeRegisterSportActivityFragmentArgs
import navargs.TypeRegisterSportActivityFragmentDirections
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.calendar3.CalendarViewModel

class TypeRegisterSportActivityFragment :
    Fragment() {

    private lateinit var binding: AbstractButtonToolbarBinding
    private lateinit var navController: NavController
    private val viewModel: CalendarViewModel by activityViewModel()
    /**
     * -1 means nothing is chosen yet, and the action button ignores taps while it holds this
     * value. 0 is the first item and 1 is the second.
     */
    private var selectedIndex: Int = -1
    private val args: TypeRegisterSportActivityFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AbstractButtonToolbarBinding.inflate(layoutInflater)
        binding.notRegisteredCalendar = viewModel.settings.colors.getSecondaryColor()
        binding.registeredCalendar = viewModel.settings.colors.getPrimaryColor()
        // Reads back the colour set two lines above, so both item bindings show the same secondary
        // colour as the outer binding. These lines must stay after that assignment.
        binding.secondItemBinding.notRegisteredCalendar = binding.notRegisteredCalendar
        binding.firstItemBinding.notRegisteredCalendar = binding.notRegisteredCalendar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Finishes the whole host activity instead of popping the navigation stack.
        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        binding.firstItemBinding.titleView.text = getString(R.string.FILTER_PRACTICE_2)
        binding.secondItemBinding.titleView.text = getString(R.string.ACTIVITY_SINGULAR)

        // Taps only record the choice, and the last item tapped wins. Navigation waits for the
        // action button.
        binding.firstItemBinding.clickTarget.setOnClickListener {
            selectedIndex = 0
        }

        binding.secondItemBinding.clickTarget.setOnClickListener {
            selectedIndex = 1
        }

        binding.actionButton.setOnClickListener {
            // First item lists activities (sub-filter 0), second one sports (sub-filter 13)
            val subFilterId = when (selectedIndex) {
                0 -> 0
                1 -> 13
                else -> return@setOnClickListener
            }
            // Example: tapping the second item and then the button navigates with subFilterId 13
            // and the timeInMillis this fragment received.
            navController.navigate(
                TypeRegisterSportActivityFragmentDirections.actionTypeRegisterSportActivityFragmentToRegisterActivityLogsInCalendarFragment(
                    subFilterId = subFilterId,
                    timeInMillis = args.timeInMillis
                )
            )
        }
    }
}
