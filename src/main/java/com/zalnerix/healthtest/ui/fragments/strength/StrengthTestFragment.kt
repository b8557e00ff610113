/*
 * Shows a strength test as a RecyclerView whose adapter is rebuilt from every loadingState
 * emission of HealthTestCacheViewModel. onViewCreated sets up the list, attaches loadingObserver
 * and then calls onStartFrag. Tab changes go back to the view model, so the list changes only when
 * loadingState emits again.
 */
package com.zalnerix.healthtest.ui.fragments.strength

import app.healthtest.onStartFrag
import app.healthtest.onTabChanged
import app.healthtest.adapters.StrengthTestAdapter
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
import healthbinding.FragmentStrengthTestBinding
import app.ui.header.TabListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import strength.StrengthTestFragmentArgs
import app.healthtest.HealthTestCacheViewModel

class StrengthTestFragment : Fragment(), TabListener<String> {

companion object {
    const val DEFAULT_ID = 0
}

private lateinit var binding: FragmentStrengthTestBinding
private lateinit var navController: NavController
private var adapter: StrengthTestAdapter? = null
private val viewModel: HealthTestCacheViewModel by viewModel()
private val args: StrengthTestFragmentArgs by navArgs()

private val loadingObserver = Observer<app.healthtest.StrengthTestCompleteData?> { strengthUi ->
    val settings = viewModel.settingsRepository.regionalSettings()
    val header = app.ui.header.TabHeaderTestData(args.title, this, strengthUi == null || strengthUi.data.isEmpty(), strengthUi?.lineData)
    // The start index is the position of type within keys. It is 0 only when the value or its keys
    // are null, and -1 when type is not among the keys. The first flag is true whenever the
    // regional centimeters text is anything other than "cm".
    val strengthAdapter = StrengthTestAdapter(settings.centimetersText != "cm", settings.kilogramsText, header, strengthUi, strengthUi?.keys?.indexOf(strengthUi.type) ?: 0)
    adapter = strengthAdapter
    binding.recyclerView.adapter = strengthAdapter
}

override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentStrengthTestBinding.inflate(inflater).also { bind ->
        bind.progress = viewModel.settingsRepository.settings.progressValue()
    }
    return binding.root
}

override fun onDestroyView() {
    // The observer field outlives the view, so it is detached here before a recreated view
    // registers it again with a new lifecycle owner.
    viewModel.loadingState.removeObserver(loadingObserver)
    super.onDestroyView()
}

override fun onBack() {
    activity?.finish()
}

/**
 * Relies on navController, which is set in onViewCreated. A second quick tap does nothing once the
 * destination has changed.
 */
override fun onMore() {
    // Only navigates while this screen is the current destination
    if (navController.currentDestination?.id == R.id.strengthTestFragment) {
        navController.navigate(R.id.historyTabsFragment)
    }
}

override fun onTabChanged(type: String) {
    viewModel.onTabChanged(type, requireContext())
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Logged once per fragment instance, with no parameters, not on each view recreation.
    FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Fuerza", null)
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navController = view.findNavController()
    binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
    binding.recyclerView.setHasFixedSize(true)
    viewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)
    // Observing first lets whatever onStartFrag posts reach the list.
    viewModel.onStartFrag(requireContext())
}

}
