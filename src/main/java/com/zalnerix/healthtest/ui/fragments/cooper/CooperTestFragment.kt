/*
 * Backs the Cooper test screen. It inflates a binding that holds the settings repository's current
 * value and lays out the recycler as a vertical list. It then observes loadingState through a
 * FragmentDataObserver tied to this fragment and starts getCooperTestData in the view model's
 * scope.
 */
package com.zalnerix.healthtest.ui.fragments.cooper

import app.healthtest.getCooperTestData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import cooperargs.UnitsViewModel
import app.databinding4.AbstractProgressRecyclerFourthBinding
import app.ui.header.HeaderListener
import kotlinx.coroutines.launch
import app.chat2.FragmentDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.CooperTestViewModel

class CooperTestFragment : Fragment(), HeaderListener {
    lateinit var binding: AbstractProgressRecyclerFourthBinding
    val viewModel by viewModel<CooperTestViewModel>()
    /**
     * Assigned in onViewCreated and read by onMore, so a header callback that arrives before the
     * view exists throws.
     */
    private lateinit var navController: NavController

    private val secondaryViewModel by navArgs<UnitsViewModel>()

    /** The nav args under the name the results observer reads them by; they are secondaryViewModel. */
    val args: UnitsViewModel
        get() = secondaryViewModel

    private val observer = FragmentDataObserver(14, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics
            .getInstance(requireContext())
            .logEvent("View_Health_TestCooper", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractProgressRecyclerFourthBinding.inflate(inflater)
        binding.viewModel = viewModel.settingsRepository.flow.getValue()

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadingState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.navController = view.findNavController()
        // Fixed size tells the recycler that its own size does not depend on the adapter's
        // contents, so item changes need not re-measure it.
        binding.mRecycler.setHasFixedSize(true)
        binding.mRecycler.layoutManager = LinearLayoutManager(context)
        with(viewModel) {
            loadingState.observe(viewLifecycleOwner, observer)
            val context = requireContext()

            viewModelScope.launch {
                viewModel.getCooperTestData(context)
            }
        }

    }

    override fun onBack() {
        // Finishes the hosting activity outright instead of popping the navigation back stack;
        // with no activity attached, nothing happens.
        this.activity?.finish()
    }

    override fun onMore() {
        // Does nothing unless the Cooper settings dialog is the current destination; from there it
        // navigates to vo2Test with no arguments.
        navController.currentDestination?.let {
            if (it.id == R.id.cooperTestSettingsDialog) {
                navController.navigate(
                    R.id.vo2Test,
                    null
                )
            }
        }
    }


}
