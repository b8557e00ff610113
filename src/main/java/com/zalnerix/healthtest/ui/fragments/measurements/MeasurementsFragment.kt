/*
 * Shows the measurements screen as a vertical list that follows the view model's state. onCreate
 * logs an analytics view event, and onCreateView inflates the binding with the configured main
 * color. onViewCreated wires navigation and the recycler view, observes state through one stored
 * observer and triggers the first load. Tab changes reload the view model by category. The back
 * header action finishes the activity, while onMore navigates the change action only from the
 * result destination.
 */
package com.zalnerix.healthtest.ui.fragments.measurements

import app.healthtest.loadData
import app.healthtest.loadCategory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.healthtest.MeasurementsViewModel
import app.ui.header.TabListener
import app.healthtest.adapters.MeasurementsAdapter
import app.databinding4.ListBindingBaseA
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeasurementsFragment : Fragment(), TabListener<Any> {

    private val viewModel: MeasurementsViewModel by viewModel()

    private val args: MeasurementsFragmentArgs by navArgs()

    lateinit var binding: ListBindingBaseA
    private lateinit var navController: NavController
    /**
     * Declared here, but never assigned or read in this class.
     */
    private lateinit var helper:MeasurementsAdapter

    // Kept as a single instance so it can be removed again in onDestroyView
    private val observer = MeasurementsFragmentDataObserver(this)


    override fun onBack() {
        activity?.finish()
    }

    override fun onMore() {
        navController.currentDestination?.let {
            // If the current destination is not the result screen, or there is none, the tap is
            // ignored.
            if (R.id.measurementsResultFragment == it.id)
                navController.navigate(R.id.actionChange)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Mediciones", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here first, because onViewCreated and the tab callback path depend
        // on an inflated view.
        binding = ListBindingBaseA.inflate(inflater)
        binding.iRecyclerMeasurement = viewModel.sharedState.config.mainColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.state.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onTabChanged(option: Any) {
        // The tab option arrives typed as Any and is cast to Int. Any non-Int option throws
        // ClassCastException instead of loading a category.
        viewModel.loadCategory(option as Int, requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is lateinit and is read by onMore, so it must be set before any header
        // callback arrives.
        navController = view.findNavController()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        viewModel.state.observe(viewLifecycleOwner, observer)
        // The initial load runs once the observer is attached, and later loads come from
        // onTabChanged.
        viewModel.loadData(requireContext())
    }

}
