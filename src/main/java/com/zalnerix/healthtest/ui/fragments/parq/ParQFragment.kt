/*
 * Loads the ParQ questions through the history view model and shows them as a list, with a header
 * above them that carries the title from the navigation arguments. onViewCreated registers the
 * loading-state observer first and then calls loadParQ, so the result reaches the observer. A
 * loaded state replaces the adapter, and a null state leaves the current adapter in place. Back
 * closes the activity, more opens the more menu from this destination only, and onDestroyView
 * detaches the observer.
 */
package com.zalnerix.healthtest.ui.fragments.parq

import app.healthtest.loadParQ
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
import app.databinding4.ListBindingBaseD
import app.ui.header.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import parqargs.SharedViewModel
import app.healthtest.HealthTestHistoryViewModel
import app.healthtest.adapters.HealthTestAdapter
import app.ui.header.HeaderTestData
import android.widget.Toast
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData

class ParQFragment : Fragment(), HeaderListener {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Resolved lazily through Koin and first touched in onCreateView to read the progress-bar
     * colour.
     */
    private val viewModel: HealthTestHistoryViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by navArgs()
    private lateinit var navController: NavController
    private lateinit var binding: ListBindingBaseD

    // Refreshes the list whenever the view model publishes a new state
    private val loadingStateObserver = Observer<Any?> {
        // The loaded answers become the list (the header with the title, one row per question);
        // a failed load (null) shows the error toast.
        binding.progressBar.visibility = View.GONE
        // A non-null state of any other type would throw here, because the cast is unchecked
        // beyond nullability.
        val data = it as PARQ11TestData?
        if (data == null) {
            // The message is a raw resource id; the adapter is not replaced, so a list from an
            // earlier load stays on screen, and if no load has ever succeeded the list stays
            // empty.
            Toast.makeText(requireContext(), 2131952861, Toast.LENGTH_LONG).show()
        } else {
            // Fetched once so the same list both sets the header's empty flag and fills the rows.
            val questions = data.getListQuestion()
            binding.recyclerView.adapter = HealthTestAdapter(
                arrayListOf<Any>(HeaderTestData(sharedViewModel.title, this, questions.isEmpty(), null)).apply { addAll(questions) }
            )
        }
        // After a failed first load there is no adapter, and the safe call makes this a no-op.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onBack() {
        activity?.finish()
    }

    /**
     * A tap while another destination is current matches no branch and is ignored.
     */
    override fun onMore() {
        navController.currentDestination?.let {
            when (it.id) {
                R.id.parQFragment -> {
                    navController.navigate(R.id.menu_more, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event fires once per fragment creation, not when only the view is
        // recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Parq", null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBindingBaseD.inflate(inflater)
        binding.progress = viewModel.settingsRepository.config.getColorProgressBar()
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the observer before the view is destroyed, so it cannot touch a stale binding.
        viewModel.loadingState.removeObserver(loadingStateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.loadingState.observe(viewLifecycleOwner, loadingStateObserver)
        viewModel.loadParQ()
    }
}
