/*
 * Drives the last-weight card of the diary list. bind stores the row binding, fills the titles and
 * unit labels, and sets the history and manual-entry click listeners. The manual-entry row is
 * shown only when the center permission allows manual scale entry. clear shows the list container,
 * hides the chart content, observes weightState and launches LoadResultCoroutine. The observer and
 * both click listeners are built with this component; the observer reads viewModel and
 * lifecycleOwner. bind must run before clear, because both use the lateinit binding.
 */
package app.diary.components

import androidx.navigation.NavController
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.binding.ConstraintListBinding
import app.chat2.FragmentDataObserver
import app.diary2.DiaryComponentHandler
import androidx.fragment.app.FragmentManager
import app.home.domain.LoadResultCoroutine
import app.home.domain.WeightViewModel
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import kotlinx.coroutines.launch

class LastWeightComponent (
    val lifecycle: LifecycleOwner,
    @JvmField val host: NavController?,
    @JvmField val settingsRepository: SettingsRepository,
    val legacyLastWeightViewModel: WeightViewModel,
    @JvmField val tracker: FragmentManager?
) : DiaryComponentHandler {

    lateinit var binding: ConstraintListBinding

    override fun clear() {
        // Set initial state
        binding.listContainer.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the chart keeps its space in the layout while data loads.
        binding.chartBlock.chartContent.visibility = View.INVISIBLE
        // Start observing data
        legacyLastWeightViewModel.weightState.observe(lifecycle, observer)
        // The load is bounded by the view model's scope, while the observation ends with the
        // lifecycle owner.
        legacyLastWeightViewModel.viewModelScope.launch(block = LoadResultCoroutine(legacyLastWeightViewModel, null))
    }

    override fun bind(o: Any) {

        binding = o as ConstraintListBinding

        // Set titles and units
        binding.chartBlock.weightTitleText.text = binding.root.context.getString(R.string.str_kcal_metric_weight)
        // Weight and fat both take the regional kilograms label. BMI uses a fixed percent sign.
        binding.chartBlock.weightUnitText.text = settingsRepository.getRegionalConfiguration().kilogramsText
        binding.chartBlock.imcTitleText.text = binding.root.context.getString(R.string.str_body_imc)
        binding.chartBlock.imcUnitText.text = "%"
        binding.chartBlock.fatTitleText.text = binding.root.context.getString(R.string.str_body_grease)
        binding.chartBlock.fatUnitText.text = settingsRepository.getRegionalConfiguration().kilogramsText

        // Status click listeners
        (binding.secondText.card as CardView).setOnClickListener(onWeightClick)

        (binding.secondText.titleText as TextView).text = binding.root.context.getString(R.string.str_history_lowercase)

        // On a reused row the manual-entry row is shown or hidden again on every bind, depending
        // on the current permission.
        if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveScaleManual) {
            (binding.firstText.card as CardView).setOnClickListener(onManualWeightClick)

            // The status text is found by id inside the first card, not through a binding field.
            val txvStatus = (binding.firstText.card as CardView).findViewById<TextView>(R.id.row_medium_third_text_status)

            txvStatus.text = binding.root.context.getString(R.string.str_include_weight)

            binding.firstText.root.visibility = View.VISIBLE

        } else {

            binding.firstText.root.visibility = View.GONE
        }
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.WEIGHT

    // Click listeners
    val onWeightClick = PlanClickListener(this,  0)
    /**
     * Both listeners are created once at construction with this component and an index, 0 for
     * history and 1 for manual weight.
     */
    val onManualWeightClick = PlanClickListener(this, 1)

    // Observers
    val observer = FragmentDataObserver(5, this)

    /** The view model and owner under the names the weight observer (kind 5) reads. */
    val viewModel get() = legacyLastWeightViewModel
    val lifecycleOwner get() = lifecycle
}
