/*
 * Shows the sign-up terms screen as Compose content and hands the composable both the fragment and
 * its ComposeView. navController looks up the host's controller on each access, so it works only
 * while the fragment sits in a navigation host.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.login.access.SignUpTermsConditionsFragmentArgs
import app.login.access.SignUpTermsConditionsScreenContent
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class SignUpTermsConditionsFragment : Fragment() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * The arguments are parsed from the fragment's argument bundle on first access.
     */
    val args: SignUpTermsConditionsFragmentArgs by navArgs()

    /** The navigation controller of the host this screen is shown in. */
    val navController: NavController
        get() = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                SignUpTermsConditionsScreenContent(this@SignUpTermsConditionsFragment, this)
            }
        }
    }

}
