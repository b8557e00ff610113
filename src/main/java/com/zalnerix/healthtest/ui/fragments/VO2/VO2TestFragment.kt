/*
 * Shows a list screen for the VO2 test. onCreateView inflates the binding and gives it the
 * settings repository's current value. onViewCreated then sets up the recycler, attaches the
 * fragment's FragmentDataObserver to the view model's loadingState and starts getVO2Data. The
 * observer is built around this fragment, so loaded results reach the screen through it; header
 * callbacks either close the activity or leave the settings dialog.
 */
package com.zalnerix.healthtest.ui.fragments.VO2

import app.healthtest.getVO2Data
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
import app.databinding4.AbstractProgressRecyclerBinding
import app.ui.header.HeaderListener
import kotlinx.coroutines.launch
import app.chat2.FragmentDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.HealthTestSettingsViewModel
import vo2args.UnitsViewModel

class VO2TestFragment : Fragment(), HeaderListener {

    /**
     * Set in onCreateView and used in onViewCreated, so reading it before the view is created
     * throws.
     */
    lateinit var binding: AbstractProgressRecyclerBinding
    private val viewModel by viewModel<HealthTestSettingsViewModel>()
    private lateinit var navController: NavController

    private val secondaryViewModel by navArgs<UnitsViewModel>()

    /** The nav args under the name the results observer reads them by; they are secondaryViewModel. */
    val args: UnitsViewModel
        get() = secondaryViewModel

    private val observer = FragmentDataObserver(12, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics
            .getInstance(requireContext())
            .logEvent("View_Health_TestVO2", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractProgressRecyclerBinding.inflate(inflater)
        // Assigned once from the repository's value at inflation; nothing in this class rebinds it
        // if that value changes later.
        binding.viewModel = viewModel.settingsRepository.flow.getValue()

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.loadingState.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.navController = view.findNavController()
        with(binding) {
            mRecycler.setHasFixedSize(true)
            mRecycler.layoutManager = LinearLayoutManager(context)
        }
        with(viewModel) {
            loadingState.observe(viewLifecycleOwner, observer)
            // Taken here while the fragment is attached, because requireContext throws once the
            // fragment is detached, and the coroutine may run later.
            val context = requireContext()

            // viewModelScope belongs to the view model, not the view, so the load keeps going if
            // the view is destroyed and stops only when the view model is cleared.
            viewModelScope.launch {

                viewModel.getVO2Data(context)
            }
        }

    }

    override fun onBack() {
        this.activity?.finish()
    }

    override fun onMore() {
        navController.currentDestination?.let {
            if (it.id == R.id.vo2settingsDialog) {
                navController.navigate(
                    R.id.vo2Test,
                    null
                )
            }
        }
    }
}
