package com.zalnerix.healthtest.ui.fragments.microfit

import android.view.View
import androidx.lifecycle.Observer
import app.healthtest.adapters.DownloadTestAdapter
import app.actions.ActionDispatcher
import app.healthtest.listeners.MeasurementsListener
import app.ui.header.HeaderTestData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData

/**
 * Shows the Microfit battery downloads: the header (empty when there is nothing to download) and
 * one row per file, each opening its document.
 */
class MicrofitFragmentDataObserver(private val fragment: MicrofitFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        binding.progressBar.visibility = View.GONE
        val data = value as DownloadTestData?
        val title = MicrofitFragmentArgs.fromBundle(fragment.requireArguments()).title
        binding.recyclerView.adapter = DownloadTestAdapter(
            HeaderTestData(title, fragment, data == null || data.isEmpty(), null),
            data,
            ActionDispatcher(0, fragment) as MeasurementsListener,
            binding.progress
        )
    }
}
