package com.zalnerix.healthtest.ui.fragments.weiginghistory

import app.healthtest.adapters.WeightAdapter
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
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.healthtest.R
import app.databinding4.AbstractProgressRecyclerAltBinding
import app.ui.header.TabListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.healthtest.WeightViewModel
import weighing.WeigingHistoryFragmentArgs
import app.branonor.FragmentHolder
import app.branonor.BranoNorObserver
import app.healthtest.onTabChanged
import fragment.BaseFragment

class WeigingHistoryFragment : BaseFragment(), TabListener<Int> {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * The history's adapter, as the list observer (BranoNorObserver) creates and refreshes it; the
     * fragment's own observers read it as [adapter].
     */
    @JvmField var weightAdapter: WeightAdapter? = null

    /** This fragment as the adapter's row listener (a row's delete icon asks through it). */
    @JvmField val fragmentHolder = FragmentHolder(this)

    lateinit var binding: AbstractProgressRecyclerAltBinding
    private lateinit var  navController: NavController
    private var adapter: WeightAdapter? by this::weightAdapter
    val viewModel: WeightViewModel by viewModel()
    @JvmField val args = navArgs<WeigingHistoryFragmentArgs>()

    /**
     * The view model's results (BranoNorObserver): the chart of a measure with its type builds or
     * refreshes the list, a history without records closes the screen, and a removed record
     * reloads the history (or shows the error).
     */
    private val weightObserver = BranoNorObserver(this, 1)
    private val emptyObserver = BranoNorObserver(this, 0)
    private val removeObserver = BranoNorObserver(this, 2)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractProgressRecyclerAltBinding.inflate(inflater).also { bind ->
            bind.progress = viewModel.settingsRepository.settings.progressValue()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // All three field observers are detached here so none writes into the old binding after
        // the view is destroyed.
        viewModel.weightState.removeObserver(weightObserver)
        viewModel.saveResult.removeObserver(emptyObserver)
        viewModel.metricsState.removeObserver(removeObserver)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisCorporal", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setHasFixedSize(true)
        // The three observers are attached before loadWeightChartData so its results are not
        // missed.
        viewModel.weightState.observe(viewLifecycleOwner, weightObserver)
        viewModel.saveResult.observe(viewLifecycleOwner, emptyObserver)
        viewModel.metricsState.observe(viewLifecycleOwner, removeObserver)
        // On the first load adapter is still null, so the view model receives a null tab index.
        loadWeightChartData()
    }

    override fun onBack() {
        activity?.finish()
    }

    override fun onMore() {
        // Only navigates while this screen is the current destination
        if (navController.currentDestination?.id == R.id.weigingHistoryFragment) {
            navController.navigate(R.id.historyTabsFragment)
        }
    }

    override fun onTabChanged(pos: Int) {
        // pos indexes the enum values directly, so tab order must match declaration order; a pos
        // outside the range throws.
        viewModel.loadWeightChart(WeightDataDetailsType.values()[pos], requireContext())
    }

    /** Reloads the history after a record was removed (BranoNorObserver), the same way as the first load. */
    fun loadHistory() = loadWeightChartData()

    internal fun loadWeightChartData() {
        binding.progressBar.visibility = View.VISIBLE
        val caller = requireContext()
        // Null until the first weightState emission creates the adapter.
        val selectedTab = adapter?.tabPos

        viewModel.onTabChanged(
            newTabIndex = selectedTab,
            caller = caller
        )
    }

}
