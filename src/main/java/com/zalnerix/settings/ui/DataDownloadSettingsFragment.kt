/*
 * Requests the data behind getMyFileData. The button calls it, moves to the download-success
 * screen and then clears the activity's ViewModelStore. resultEvent shows the loading dialog on
 * true and pops the stack on false, and the back arrow also pops.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding4.ButtonToolbarBinding
import com.zalnerix.settings.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session3.DataDownloadSettingsViewModel

class DataDownloadSettingsFragment : Fragment() {
    private val viewModel: DataDownloadSettingsViewModel by viewModel()
    lateinit var binding: ButtonToolbarBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = ButtonToolbarBinding.inflate(layoutInflater)
        binding.oldFlags =
            viewModel.settingsRepository.colors.getPrimaryColor()
        binding.newFlags = viewModel.settingsRepository.colors.getSecondaryColor()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.toolbar.toolbarBinding.btnBack.setOnClickListener(onClickListener)

        viewModel.resultEvent.observe(viewLifecycleOwner, resultObserver)

        binding.button.setOnClickListener {
            viewModel.getMyFileData()
            findNavController().navigate(R.id.dataDownloadSuccessFragment)
            // Clearing the activity's ViewModelStore calls onCleared on every view model kept
            // there, so later lookups build new instances. It runs after navigate has been issued.
            activity?.viewModelStore?.clear()
        }
    }

    override fun onDestroyView() {
        viewModel.resultEvent.removeObserver(resultObserver)
        super.onDestroyView()
    }

    private val onClickListener by lazy {
        View.OnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Kept as one instance so onDestroyView can remove the same observer it registered.
     */
    private val resultObserver by lazy {
        Observer<Boolean> { value ->
            if (value) {
                findNavController().navigate(R.id.showLoadingDialog)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    internal companion object {
        const val DEFAULT_VALUE = 0
    }
}
