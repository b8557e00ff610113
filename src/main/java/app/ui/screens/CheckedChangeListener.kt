package app.ui.screens

import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import app.ui.listeners.IntakeListener
import com.zalnerix.diet.ui.fragments.DietFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The validate switch of an intake row of the diet screen (DietAdapter): the intake at [position]
 * is marked validated or not on the server (DietRepository.validateIntake) for the diet of the tab
 * shown (the first tab is the training day's, as ClickHandler kind 0 reads it), with the row's
 * [progressBar] showing while the call runs. A failed call is reported as the screen's failed save
 * (saveState: the generic error).
 */
class CheckedChangeListener(
    private val progressBar: ProgressBar,
    private val listener: IntakeListener,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val dietFragment = listener as DietFragment
        val viewModel = dietFragment.viewModel
        val firstTabSelected = dietFragment.binding.tabLayout.selectedTabPosition == 0
        progressBar.visibility = View.VISIBLE
        viewModel.viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                viewModel.dietRepository.validateIntake(position, isChecked, firstTabSelected)
            }
            progressBar.visibility = View.GONE
            if (result !is SuccessResult) {
                viewModel.saveState.value = true
            }
        }
    }
}
