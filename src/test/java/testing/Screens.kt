package testing

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.login.access.LoginFragment
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The login form once the launcher's login tabs show it inside [host], or null before that. */
fun loginForm(host: NavHostFragment): LoginFragment? =
    host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
        ?.filterIsInstance<LoginFragment>()?.firstOrNull { it.view != null }

/** Logs in from the launcher's login form and waits until the app opens the home screen (taken off the started activities). */
fun logIn(email: String, password: String) {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { loginForm(host) != null }
    loginForm(host)!!.binding.run {
        emailField.setText(email)
        passwordField.setText(password)
        confirmButton.performClick()
    }
    Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
    shadowOf(main).nextStartedActivity
}

/**
 * The settings graph opened at [destination] in an activity of its own, for the settings screens
 * whose way in (home's launcher of SettingsActivity) is not in the build yet.
 */
fun settingsScreen(destination: Int): NavHostFragment {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.navInflater.inflate(R.navigation.settings_navigation)
        .apply { setStartDestination(destination) }
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
    return host
}
