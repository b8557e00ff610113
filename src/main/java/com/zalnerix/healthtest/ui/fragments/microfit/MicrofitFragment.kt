/*
 * Shows the microfit screen as a vertical list backed by RockportTestViewModel. onCreate logs an
 * analytics view event. onCreateView inflates the binding and passes it the main color from the
 * view model's settingsRepository config. onViewCreated wires navigation and the recycler view,
 * observes state through one stored observer, then calls loadData without a context. The back
 * header action finishes the activity, and onMore navigates the change action only when the result
 * destination is current.
 */
package com.zalnerix.healthtest.ui.fragments.microfit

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
import app.healthtest.RockportTestViewModel
import app.ui.header.HeaderListener
import app.databinding4.ListBindingBaseB
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MicrofitFragment : Fragment(), HeaderListener {

    private val viewModel: RockportTestViewModel by viewModel()

    private val args: MicrofitFragmentArgs by navArgs()

    lateinit var binding: ListBindingBaseB
    lateinit var navController: NavController

    // Kept as a single instance so it can be removed again in onDestroyView
    private val observer = MicrofitFragmentDataObserver(this)

    override fun onBack() {
        activity?.finish()
    }

    override fun onMore() {
        navController.currentDestination?.let {
            // From any destination other than the result screen, the tap is ignored.
            if(R.id.microfitResultFragment == it.id)navController.navigate(R.id.actionChange)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Microfit", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding must be set here before onViewCreated touches recyclerView.
        binding = ListBindingBaseB.inflate(inflater)
        binding.iRecyclerSingleInfoActionItem = viewModel.settingsRepository.config.mainColor()
        return binding.root
    }

    override fun onDestroyView() {
        // The observer is detached before super runs, while the view lifecycle owner is still in
        // place.
        viewModel.state.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onMore reads navController, so this lateinit must be assigned before any header tap.
        navController = view.findNavController()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.state.observe(viewLifecycleOwner, observer)
        // Unlike the other test screens, this load overload takes no context.
        viewModel.loadData()
    }

}
