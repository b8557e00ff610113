/*
 * Shows the Rockport test results as a list whose header holds the title from the navigation
 * arguments and the chart data that came with the result. onViewCreated registers the
 * loading-state observer and then calls loadRockportTest with a Context. A non-null result
 * replaces the adapter, and a null result keeps the current list and shows a message instead. The
 * header's back and more taps finish the activity or open the more menu, and the observer is
 * removed when the view goes away.
 */
package com.zalnerix.healthtest.ui.fragments.rockport

import app.healthtest.loadRockportTest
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.databinding4.ListBindingBaseE
import app.ui.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import rockportargs.SharedViewModel
import app.healthtest.HealthTestDetailViewModel
import app.healthtest.RockportTestCompleteData
import app.healthtest.adapters.RockportTestAdapter
import app.ui.header.HeaderTestData
import android.widget.Toast

class RockportTestFragment : Fragment(), HeaderListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Koin supplies this lazily, and onCreateView is where it is first used.
     */
    private val viewModel: HealthTestDetailViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: ListBindingBaseE

    // Refreshes the list whenever the view model publishes a new state
    private val loadingStateObserver = Observer<Any?> {
        // The loaded tests become the list (the header with the title and chart, one row per test);
        // a failed load (null) shows the error toast.
        binding.progressBar.visibility = View.GONE
        // Only a RockportTestCompleteData or null is handled; any other non-null state fails the
        // cast.
        val data = it as RockportTestCompleteData?
        if (data == null) {
            // The message is given as a raw resource id, and the existing adapter, if any, is
            // kept.
            Toast.makeText(requireContext(), 2131952861, Toast.LENGTH_LONG).show()
        } else {
            binding.recyclerView.adapter = RockportTestAdapter(
                HeaderTestData(sharedViewModel.title, this, data.rockportTestData.tests.isEmpty(), data.lineChartData),
                data.rockportTestData
            )
        }
        // With no adapter set yet, which happens when the first load fails, the safe call does
        // nothing.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onBack() {
        activity?.finish()
    }

    override fun onMore() {
        // Opens the more menu only while this fragment is the current destination, so repeated
        // taps do not stack menus.
        navController.currentDestination?.let {
            when (it.id) {
                R.id.rockportTestFragment -> {
                    navController.navigate(R.id.menu_more, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_RockPort", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBindingBaseE.inflate(inflater)
        binding.progress = viewModel.settingsRepository.config.getColorProgressBar()
        return binding.root
    }

    override fun onDestroyView() {
        // Called before the superclass, so the observer is gone before the view it writes to is
        // released.
        viewModel.loadingState.removeObserver(loadingStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.loadingState.observe(viewLifecycleOwner, loadingStateObserver)
        // Unlike the other two test screens, this load receives the fragment's Context.
        viewModel.loadRockportTest(requireContext())
    }
}
