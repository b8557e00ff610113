package com.zalnerix.healthtest.ui.fragments.flexibility

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.healthtest.FlexibilityTestCompleteData
import app.healthtest.FlexibilityTestViewModel
import app.healthtest.adapters.FlexibilityTestAdapter
import app.ui.header.HeaderTestData
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows the loaded flexibility tests: the header (title, chart, empty state) and one row per test,
 * in centimetres or inches as the member's region measures; a failed load (null) shows the error
 * toast.
 */
class FlexibilityTestFragmentDataObserver(private val fragment: FlexibilityTestFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        binding.mProgress.visibility = View.GONE
        val data = value as FlexibilityTestCompleteData?
        if (data == null) {
            Toast.makeText(fragment.requireContext(), 2131952861, Toast.LENGTH_LONG).show()
            return
        }
        val settingsRepository = fragment.getViewModel<FlexibilityTestViewModel>().settingsRepository
        val unit = settingsRepository.regionalSettings().centimetersText
        val title = FlexibilityTestFragmentArgs.fromBundle(fragment.requireArguments()).title
        binding.mRecycler.adapter = FlexibilityTestAdapter(
            unit,
            settingsRepository.getPersonalData().gender,
            unit != "cm",
            HeaderTestData(title, fragment, data.flexibilityTestData.tests.isEmpty(), data.lineChartData),
            data.flexibilityTestData
        )
    }
}
