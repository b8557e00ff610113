/*
 * Hosts a Compose screen inside a fragment and gives it a back callback that moves this fragment's
 * navigation controller one level up. The callback is remembered per fragment instance, so each
 * recomposition passes the same function reference to the screen.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import biometric.BiometricDataManagementScreen

class BiometricDataManagementFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                val onBack: () -> Unit = remember(this@BiometricDataManagementFragment) {
                    ::navigateBack
                }
                BiometricDataManagementScreen(onBack)
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
