/*
 * Shows a tracing history as a RecyclerView built from the List<Any> that
 * HealthTestResultViewModel posts to loadingState. onViewCreated sets up the list, attaches the
 * observer and calls onStartFrag. Each later emission swaps in a new TracingHistoryAdapter.
 */
package com.zalnerix.healthtest.ui.fragments.tracing

import app.healthtest.onStartFrag
import adapters.TracingHistoryAdapter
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
import app.databinding4.ProgressRecyclerBinding
import app.ui.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracing.TracingFragmentArgs
import app.healthtest.HealthTestResultViewModel

class TracingFragment: Fragment(), HeaderListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    private lateinit var binding: ProgressRecyclerBinding
    private lateinit var navController: NavController
    private val viewModel: HealthTestResultViewModel by viewModel()
    private val args: TracingFragmentArgs by navArgs()

    /**
     * Each emission builds a fresh adapter over the whole list instead of updating the current
     * one.
     */
    private val observer = Observer<List<Any>> { listToShow ->
        val adapter = TracingHistoryAdapter(listToShow)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must exist before onViewCreated, because the observer writes to
        // binding.recyclerView.
        binding = ProgressRecyclerBinding.inflate(inflater).also { bind ->
            bind.progress = viewModel.settingsRepository.settings.progressValue()
        }
        return binding.root
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Seguimiento", null)
    }

    override fun onDestroyView() {
        // Detached here because the observer field outlives the view, and a recreated view
        // registers it again with a new lifecycle owner.
        viewModel.loadingState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.loadingState.observe(viewLifecycleOwner, observer)
        // Called after observe so that the list the load posts reaches the observer.
        viewModel.onStartFrag()
    }


    override fun onBack() {
        // Finishes the host activity rather than navigating back within navController.
        activity?.finish()
    }

    /**
     * Relies on navController, which is set in onViewCreated. A repeated tap after the destination
     * has changed does nothing.
     */
    override fun onMore() {
        // Only navigates while this screen is the current destination
        if (navController.currentDestination?.id == R.id.tracingFragment) {
            navController.navigate(R.id.historyTabsFragment)
        }
    }
}
