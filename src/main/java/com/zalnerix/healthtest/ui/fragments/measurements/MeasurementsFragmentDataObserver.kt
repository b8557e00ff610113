package com.zalnerix.healthtest.ui.fragments.measurements

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.healthtest.MeasurementsCompleteData
import app.healthtest.MeasurementsViewModel
import app.healthtest.adapters.MeasurementsAdapter
import app.ui.header.TabHeaderTestData
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows the measurements of the selected body part: the header with the body-part tabs and the
 * chart, then one row per measurement, in centimetres or inches as the member's region measures.
 * The first result builds the list; later ones (another tab) refill it in place. A failed load
 * (null) shows the error toast.
 */
class MeasurementsFragmentDataObserver(private val fragment: MeasurementsFragment) : Observer<Any?> {
    private var adapter: MeasurementsAdapter? = null

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        val data = value as MeasurementsCompleteData?
        if (data == null) {
            Toast.makeText(fragment.requireContext(), 2131952861, Toast.LENGTH_LONG).show()
            return
        }
        val unit = fragment.getViewModel<MeasurementsViewModel>().settingsRepository.regionalSettings().centimetersText
        val title = MeasurementsFragmentArgs.fromBundle(fragment.requireArguments()).title
        val header = TabHeaderTestData(title, fragment, data.data.isEmpty(), data.lineData)
        adapter = MeasurementsAdapter(unit, unit != "cm", header, data, data.type)
        binding.recyclerView.adapter = adapter
    }
}
