package com.zalnerix.settings.ui

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding4.RegisterFormBinding
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.Device
import testing.loginForm

/** J37: a signed-in member changes the password from the data-access settings screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun currentAndNewPasswordChangeItOnTheServer() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        // The settings menu (home's launcher of SettingsActivity) is not in the build yet: the
        // data-access screen is opened in the settings graph directly.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.settings_navigation)
            .apply { setStartDestination(R.id.dataAccessSettingsFragment) }
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }

        val screen = host.childFragmentManager.primaryNavigationFragment as DataAccessSettingsFragment
        val form = DataBindingUtil.bind<RegisterFormBinding>(screen.requireView())!!
        assertEquals("ana@example.com", form.email.text.toString())
        form.password.setText("secret12")
        form.newPassword.setText("better34")
        form.repeatPassword.setText("better34")
        form.button.performClick()
        Device.idleUntil { backend.member("ana@example.com")!!.password != "secret12" }

        assertEquals(1, backend.requestsTo("/api/members/password-change").size)
        assertEquals("better34", backend.member("ana@example.com")!!.password)
    }

    private fun logIn(email: String, password: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.run {
            emailField.setText(email)
            passwordField.setText(password)
            confirmButton.performClick()
        }
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
    }
}
