/*
 * Shows the login screen as Compose content. Once the view exists, it stores the NavController and
 * subscribes three view-model event streams to handlers bound to this fragment. The observers are
 * tied to viewLifecycleOwner, so they stop delivering when the view is destroyed, not when the
 * fragment is.
 */
package com.zalnerix.login.acciona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.login.acciona.AccionaLoginHandler
import app.chat2.ObserverWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.PostLoginViewModel

class AccionaLoginFragment : Fragment() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    val viewModel: PostLoginViewModel by viewModel()
    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                // The composable gets the fragment itself, so it can reach viewModel and
                // navController from there.
                AccionaLoginContent(this@AccionaLoginFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // navController stays null until the view exists. It holds the NavController found from this
        // fragment's view.
        navController = view.findNavController()
        // Each stream gets its own handler instance, built from the same fragment but a different
        // integer argument (0, 1 and 3).
        viewModel.navigationEvent.observe(this.viewLifecycleOwner, ObserverWrapper(3, AccionaLoginHandler(this, 0)))
        viewModel.errorEvent.observe(this.viewLifecycleOwner, ObserverWrapper(3, AccionaLoginHandler(this, 1)))
        viewModel.twoFactorEvent.observe(this.viewLifecycleOwner, ObserverWrapper(3, AccionaLoginHandler(this, 3)))
    }
}
