/*
 * Shows the flexibility test screen as a vertical list that follows the view model's state.
 * onCreate logs an analytics view event. onCreateView inflates the binding and hands it the
 * configured main color. onViewCreated wires navigation and the recycler view, starts observing
 * state with the single stored observer, then asks the view model to load data. The back header
 * action finishes the host activity, and onMore navigates the change action only from the result
 * destination.
 */
package com.zalnerix.healthtest.ui.fragments.flexibility

import app.healthtest.loadData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.AbstractProgressRecyclerFifthBinding
import app.healthtest.FlexibilityTestViewModel
import app.ui.header.HeaderListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FlexibilityTestFragment : Fragment(), HeaderListener {

    private val viewModel: FlexibilityTestViewModel by viewModel()

    private val args: FlexibilityTestFragmentArgs by navArgs()

    lateinit var binding: AbstractProgressRecyclerFifthBinding
    lateinit var navController: NavController

    // Kept as a single instance so it can be removed again in onDestroyView
    private val observer = FlexibilityTestFragmentDataObserver(this)

    override fun onBack() {
        activity?.finish()
    }

    override fun onMore() {
        navController.currentDestination?.let {
            // When any other destination is current, onMore does nothing.
            if (R.id.flexibilityResultFragment  == it.id)
                navController.navigate(R.id.actionChange)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Flexibilidad", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so it must be assigned here before onViewCreated reads it, or that
        // access throws.
        binding = AbstractProgressRecyclerFifthBinding.inflate(inflater)
        binding.iRecyclerFifthItem = viewModel.sharedState.config.mainColor()
        return binding.root
    }

    override fun onDestroyView() {
        // The observer was bound to viewLifecycleOwner, and it is removed here before the view is
        // torn down.
        viewModel.state.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onMore reads this lateinit field, so a header tap before this assignment would throw.
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.state.observe(viewLifecycleOwner, observer)
        // This load is requested after observation starts, and the view model takes the fragment's
        // context for it.
        viewModel.loadData(requireContext())
    }

}
