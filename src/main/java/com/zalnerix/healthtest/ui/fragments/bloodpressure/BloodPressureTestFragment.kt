/*
 * Shows the blood pressure results list in these steps: log the view, inflate the binding with the
 * settings repository's current value, set up the recycler, then observe loadingState with a
 * FragmentDataObserver built around this fragment and launch getBloodPressureData. navController
 * is assigned only in onViewCreated, so header callbacks that use it depend on the view having
 * been created.
 */
package com.zalnerix.healthtest.ui.fragments.bloodpressure

import app.healthtest.getBloodPressureData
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
import bloodpressureargs.UnitsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.databinding4.AbstractProgressRecyclerThirdBinding
import app.ui.header.HeaderListener
import kotlinx.coroutines.launch
import app.chat2.FragmentDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.BloodPressureViewModel

class BloodPressureTestFragment : Fragment(), HeaderListener {
    lateinit var binding: AbstractProgressRecyclerThirdBinding
    private val viewModel by viewModel<BloodPressureViewModel>()
    private lateinit var navController: NavController

    private val secondaryViewModel by navArgs<UnitsViewModel>()

    /** The nav args under the name the results observer reads them by; they are secondaryViewModel. */
    val args: UnitsViewModel
        get() = secondaryViewModel

    /**
     * Created with the fragment and kept across view recreations; each view attaches it in
     * onViewCreated and detaches it in onDestroyView.
     */
    private val observer = FragmentDataObserver(13, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so every new fragment instance records the view once, including one
        // the system recreates.
        FirebaseAnalytics
            .getInstance(requireContext())
            .logEvent("View Health_TensionArterial", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container; the fragment manager adds the returned root to it.
        binding = AbstractProgressRecyclerThirdBinding.inflate(inflater)
        binding.viewModel = viewModel.settingsRepository.flow.getValue()

        return binding.root
    }

    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated before the view goes away; the observer
        // field outlives the view, so the next view registers it anew.
        viewModel.loadingState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.navController = view.findNavController()

        with(binding) {
            mRecycler.setHasFixedSize(true)
            mRecycler.layoutManager = LinearLayoutManager(requireContext())
        }
        with(viewModel) {
            // Registered before the load is launched below, so an observer is already in place for
            // state changes made by getBloodPressureData.
            loadingState.observe(viewLifecycleOwner, observer)
            val context = requireContext()


            viewModelScope.launch {
                viewModel.getBloodPressureData(context)
            }
        }
    }

    override fun onBack() {
        this.activity?.finish()
    }

    /**
     * Acts only while the blood pressure settings dialog is on top; it goes back to the blood
     * pressure screen.
     */
    override fun onMore() {
        navController.currentDestination?.let {
            if (it.id == R.id.bloodPressureSettingsDialog) {
                navController.navigate(
                    R.id.bloodPressureHome,
                    null
                )
            }
        }
    }
}
