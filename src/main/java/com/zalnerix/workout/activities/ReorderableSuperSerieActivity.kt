/*
 * Lets the user reorder the exercises of a super serie in a RecyclerView under a Compose top bar.
 * onCreate inflates the view binding and draws the bar with isDark false. It then fills the
 * adapter with the view model's exercises, hides the progress bar and attaches drag handling. The
 * adapter's trailing lambda later redraws the bar with true.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseActivity
import com.zalnerix.workout.R
import com.zalnerix.workout.ui.ReorderItemCallback
import com.zalnerix.workout.ui.SuperSerieTopBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.workout5.WorkoutAdapter as SelectionLayout
import app.workout2.SuperSerieViewModel
import workoutbinding.ActivityReorderableSuperSerieBinding
import app.workout.callbacks.ReorderableSuperSerieLambda
import org.koin.core.parameter.ParametersHolder

class ReorderableSuperSerieActivity : BaseActivity() {

    /**
     * invoke() must return a ParametersHolder, or the cast throws when the view model is first
     * accessed.
     */
    val viewModel: SuperSerieViewModel by viewModel { ReorderableSuperSerieLambda(1, this).invoke() as ParametersHolder }
    private lateinit var binding: ActivityReorderableSuperSerieBinding
    lateinit var adapter: SelectionLayout

    fun setupCompose(isDark: Boolean) {
        // Each call replaces the whole content of the rootSuperserie view, so calling again only
        // swaps the isDark flag.
        binding.rootSuperserie.setContent {
            SuperSerieTopBar(this, isDark)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReorderableSuperSerieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCompose(false)
        // Tells the RecyclerView that item changes never alter its own size, which saves layout
        // passes.
        binding.rvSeries.setHasFixedSize(true)
        val toolbarTitle = getString(R.string.build_super_serie_text)
        adapter = SelectionLayout(
            toolbarTitle,
            ArrayList(viewModel.superSerie.exercises).toMutableList(),
            viewModel.settingsRepository.getRegionalSettings(),
            viewModel.settingsRepository.colors.getPrimaryColor()
        ) { setupCompose(true) }
        binding.rvSeries.adapter = adapter
        // The list comes from the view model at once, so the progress bar is hidden right after
        // the adapter is set.
        binding.superserieListProgress.visibility = View.GONE
        // Lets the user drag the exercises into a new order
        ItemTouchHelper(ReorderItemCallback(this)).attachToRecyclerView(binding.rvSeries)
    }

}
