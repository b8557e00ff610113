package testing

import androidx.navigation.fragment.NavHostFragment
import app.login.access.LoginFragment

/** The login form once the launcher's login tabs show it inside [host], or null before that. */
fun loginForm(host: NavHostFragment): LoginFragment? =
    host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<LoginFragment>()?.firstOrNull { it.view != null }
