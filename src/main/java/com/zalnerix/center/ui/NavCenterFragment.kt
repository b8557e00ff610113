/*
 * Inflates the poll binding and fills its ComposeView with a tracked composable lambda that
 * receives this fragment. HomeViewModel is created lazily on first access.
 */
package com.zalnerix.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.FragmentPollBinding
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.fragment.args.FragmentArgumentsProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.lambda.ComposeLambda3
import app.center.tasks.HomeViewModel

internal class NavCenterFragment : Fragment() {
    val viewModel: HomeViewModel by viewModel()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent; the fragment manager
        // attaches the returned root.
        binding = FragmentPollBinding.inflate(layoutInflater)
        binding.composeView.apply {
            this.setContent(composableLambdaInstance(418029942, true, ComposeLambda3(20, this@NavCenterFragment)) as @Composable () -> Unit)
        }
        return binding.root
    }
}
