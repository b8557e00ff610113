/*
 * Builds the main timetable booking screen from a toolbar, a tab layout and a pager. The pager
 * holds a timetable tab and, only when the gym preference allows booking, a bookings tab. Both
 * tabs get the same loading listener, which keeps at most one LoadingDialog reference in
 * loadingDialog and shows it on the parent fragment manager. Tab changes go to
 * MainTabSelectedListener, which is registered after tab 0 is selected.
 */
package com.zalnerix.timetablebooking.ui.fragment

import adapters.TabsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import databinding.FragmentMainTimetableBookingBinding
import dialogs.LoadingDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import timetable.BookingsTabFragment
import timetable.MainTabSelectedListener
import timetable.MainTimetableBookingFragmentArgs
import timetable.TimetableTabFragment
import viewmodels.TimetableBookingViewModel
import viewutils.setupView

class MainTimetableBookingFragment : Fragment() {
    private val viewModel: TimetableBookingViewModel by viewModel()
    private val navArgsViewModel: MainTimetableBookingFragmentArgs by navArgs()
    private lateinit var binding: FragmentMainTimetableBookingBinding
    private lateinit var listTabs: ArrayList<Fragment>
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainTimetableBookingBinding.inflate(layoutInflater)
        // Feeds the app's main colour into the layout's data-binding variable before the root is
        // returned.
        binding.gymInfoPreference = viewModel.preferences.appColors.getMainColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        listTabs = arrayListOf(
            TimetableTabFragment().also {
                // Passes the action received through navigation arguments on to the timetable tab.
                it.expressTimetableBookingAction = navArgsViewModel.timetableBookingAction
                it.mListener = loadingListener
            }
        )
        if (viewModel.preferences.getGymInfoPreference().canBook) {
            listTabs.add(BookingsTabFragment().also {
                it.mListener = loadingListener
            })
        } else {
            // Keeps the second tab's place but hides it when booking is not allowed
            binding.tabLayout.getTabAt(1)?.view?.visibility = View.INVISIBLE
        }
        binding.viewPager.apply {
            adapter = TabsPagerAdapter(this@MainTimetableBookingFragment, listTabs)
            // User swiping is turned off, so the pager changes page only when code sets it.
            isUserInputEnabled = false
        }

        // Tab 0 is selected before the listener is added, so this first selection does not reach
        // MainTabSelectedListener.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
        binding.tabLayout.addOnTabSelectedListener(
            MainTabSelectedListener(
                this
            )
        )
    }

    /**
     * The listener is created with the fragment, so it already exists when onViewCreated hands it
     * to the tabs.
     */
    private val loadingListener = object : LoadingDialog.LoadingDialogListener {
        override fun onShow() {
            // Any earlier dialog is dismissed first, so a second onShow does not leave an
            // unreferenced dialog on screen.
            loadingDialog?.let {
                onHide()
            }

            loadingDialog = LoadingDialog.newInstance(
                viewModel.preferences.appColors.getMainColor()
            ).apply {
                show((this@MainTimetableBookingFragment).parentFragmentManager, "DialogLoadingMessage")
            }
        }

        override fun onMessage(message: String) {
            loadingDialog?.run {
                // Does nothing when no dialog is held or when its binding is null.
                this.binding?.textMessage?.text = message
            }
        }

        override fun onHide() {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    companion object {
        const val INITIAL_INT = 0
    }
}
