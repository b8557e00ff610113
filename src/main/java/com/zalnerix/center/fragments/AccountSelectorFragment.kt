/*
 * Shows the account selector as Compose content and keeps the NavController of its view. The
 * content lambda is given the new ComposeView and this fragment. navController stays null until
 * onViewCreated sets it, so any code that reads it earlier must handle null.
 */
package com.zalnerix.center.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.compose.ComposeContentLambda
import app.center.tasks.AccountViewModel
import androidx.navigation.Navigation

internal class AccountSelectorFragment : Fragment() {
    /**
     * The view model is created on first access, from Koin's definition, in this fragment's
     * store.
     */
    val viewModel: AccountViewModel by viewModel()
    var navController: NavController? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext(), null, 6).apply {
            val ComposableContentLambda = ComposeContentLambda(this, 16, this@AccountSelectorFragment)
            setContent(composableLambdaInstance(819084149, true, ComposableContentLambda) as @Composable () -> Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findNavController searches up from the view and throws IllegalStateException when
        // neither the view nor any ancestor has a NavController.
        val navController = Navigation.findNavController(view)
        this.navController = navController
    }
}
