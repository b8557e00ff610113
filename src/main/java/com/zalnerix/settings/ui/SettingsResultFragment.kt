package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalnerix.settings.R

/**
 * The result screen a settings change opens (the settings graph's successFragment and
 * errorFragmentCento, told apart by their "success" argument): the message that the change was
 * saved or failed, and the button back to the settings menu.
 */
class SettingsResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val success = arguments?.getBoolean("success", true) ?: true
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                text = getString(if (success) R.string.settings_change_saved else R.string.common_error_global)
            })
            addView(Button(context).apply {
                text = getString(R.string.accept)
                setOnClickListener { findNavController().popBackStack(R.id.mainSettingsFragment, false) }
            })
        }
    }
}
