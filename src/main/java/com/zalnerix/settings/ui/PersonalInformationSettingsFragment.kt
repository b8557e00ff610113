/*
 * Shows the personal information screen backed by a RegionalConfigViewModel supplied by Koin.
 * onCreateView inflates the binding and sets the title. onViewCreated wires the back button,
 * attaches two PersonalInfoObserver instances to errorEvent and resultEvent, shows the progress
 * bar and requests the configuration. onDestroyView removes both observers.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding4.TextInputFormBinding
import app.notices.settings.PersonalInfoObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import listeners.IndexedClickListener
import app.session3.RegionalConfigViewModel

class PersonalInformationSettingsFragment : Fragment() {

    lateinit var binding: TextInputFormBinding
    val viewModel: RegionalConfigViewModel by viewModel()
    val nameObserver = PersonalInfoObserver(this, 0)
    val dataObserver = PersonalInfoObserver(this, 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextInputFormBinding.inflate(
            inflater, null, false
        )
        binding.user = viewModel.settingsRepository.customApp.title
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.errorEvent.removeObserver(nameObserver)
        viewModel.resultEvent.removeObserver(dataObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(IndexedClickListener(27, this))
        // The observers are attached before loadConfig is called, so the error or result events it
        // produces are observed by this view.
        viewModel.errorEvent.observe(viewLifecycleOwner, nameObserver)
        viewModel.resultEvent.observe(viewLifecycleOwner, dataObserver)

        // Made visible just before the request so that the wait is indicated while loadConfig
        // runs.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadConfig()
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
