/*
 * Shows the nutritional-analysis downloads for a test screen as a list, under a header whose title
 * comes from the navigation arguments. In onViewCreated the fragment registers an observer on the
 * view model's loading state and then starts the load. Every state the observer receives replaces
 * the recycler view's adapter with one built from that state. The header reports back and more
 * taps to this fragment, and the observer is removed in onDestroyView because it writes to the
 * binding.
 */
package com.zalnerix.healthtest.ui.fragments.nutritionalanalysis

import app.healthtest.loadNutritionalAnalysis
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
import app.databinding4.ListBindingBaseC
import app.ui.header.HeaderListener
import nutritionalargs.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.HealthTestViewModel
import app.actions.ActionDispatcher
import app.healthtest.adapters.DownloadTestAdapter
import app.healthtest.listeners.MeasurementsListener
import app.ui.header.HeaderTestData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData

class NutritionalAnalysisFragment : Fragment(), HeaderListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Resolved lazily through Koin; its first use is in onCreateView, where the progress colour is
     * read.
     */
    private val viewModel: HealthTestViewModel by viewModel()
    /**
     * Read lazily from the fragment's navigation arguments, and only its title is used.
     */
    private val sharedViewModel: SharedViewModel by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: ListBindingBaseC

    // Refreshes the list whenever the view model publishes a new state
    private val loadingStateObserver = Observer<Any?> {
        // The loaded downloads become the list: the header with the title (empty when there is
        // nothing to download) and one row per file, each opening its document.
        binding.progressBar.visibility = View.GONE
        // The cast accepts null, so a null state still builds an adapter: the header is marked
        // empty and the data is null.
        val data = it as DownloadTestData?
        binding.recyclerView.adapter = DownloadTestAdapter(
            HeaderTestData(sharedViewModel.title, this, data == null || data.isEmpty(), null),
            data,
            ActionDispatcher(1, this) as MeasurementsListener,
            binding.progress
        )
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onBack() {
        // Finishes the whole hosting activity instead of popping the navigation back stack.
        activity?.finish()
    }

    override fun onMore() {
        // Navigates only when this fragment is the current destination; for example, if the more
        // menu is already showing, no branch matches and the tap does nothing.
        navController.currentDestination?.let {
            when (it.id) {
                R.id.nutritionalAnalysisFragment -> {
                    navController.navigate(R.id.menu_more, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs one screen-view event each time the fragment is created, not each time its view is
        // recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisNutricional", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBindingBaseC.inflate(inflater)
        binding.progress = viewModel.settingsRepository.config.getColorProgressBar()
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observer before the view is torn down, so a later state cannot write to a
        // destroyed binding.
        viewModel.loadingState.removeObserver(loadingStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Declares that the list's size does not depend on its contents, so adapter changes skip a
        // relayout of the recycler view itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The observer is registered before the load starts, so the state the load publishes is
        // delivered to it.
        viewModel.loadingState.observe(viewLifecycleOwner, loadingStateObserver)
        viewModel.loadNutritionalAnalysis()
    }
}
