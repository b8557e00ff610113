/*
 * Edits the isActiveOnBoarding setting with a single switch. The switch starts from the stored
 * settings, and each user toggle goes to the view model's onChangeOnBoarding. Values emitted on
 * permissionEvent are written back onto the switch, so the view model can overrule a toggle. The
 * back button pops the navigation stack.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding4.SwitchToolbarBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session3.PropertyPermissionViewModel

class AssistantConfigFragment : Fragment() {
    private val viewModel: PropertyPermissionViewModel by viewModel()
    private lateinit var binding: SwitchToolbarBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = SwitchToolbarBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.colors.getPrimaryColor()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        viewModel.permissionEvent.observe(viewLifecycleOwner, permissionDialogObserver)

        // Set before the listener below is attached, so restoring the stored value does not report
        // a change to the view model.
        binding.compactSwitch.isChecked =
            viewModel.settingsRepository.getSettings().isActiveOnBoarding

        binding.compactSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onChangeOnBoarding(isChecked)
        }
    }

    override fun onDestroyView() {
        viewModel.permissionEvent.removeObserver(permissionDialogObserver)
        super.onDestroyView()
    }

    /**
     * Kept in a property so the same instance goes to observe and to removeObserver. It reads
     * binding only when it fires, after onCreateView has set it.
     */
    private val permissionDialogObserver = Observer<Boolean> { isActive ->
        binding.compactSwitch.isChecked = isActive
    }

}
