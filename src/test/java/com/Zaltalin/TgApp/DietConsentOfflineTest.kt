package com.Zaltalin.TgApp

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.databinding2.HeaderActionBinding
import app.result2.SingleButtonDialogFragment
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.diet.ui.fragments.DietLOPDFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J29: a consent the backend can't be reached for shows the error dialog over the consent screen, which stays;
 * the diet form does not open.
 */
@RunWith(RobolectricTestRunner::class)
class DietConsentOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aConsentNotSentShowsTheErrorAndGoesNoFurther() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).acceptedLopd = false
        logIn("ana@example.com", "secret12")
        val intent = Intent(ApplicationProvider.getApplicationContext(), DietActivity::class.java)
            .putExtra("dietDay", DietViewData(requestLOPD = true, generateDiet = true))
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        Device.idleUntil { shown() is DietLOPDFragment }

        backend.stop()
        DataBindingUtil.bind<HeaderActionBinding>(shown()!!.requireView())!!.actionButton.performClick()
        Device.idleUntil { host.childFragmentManager.fragments.any { it is SingleButtonDialogFragment } }
        val dialog = host.childFragmentManager.fragments.filterIsInstance<SingleButtonDialogFragment>().single()
        assertEquals("Error", dialog.data.title)
        assertEquals(R.id.dietLOPDFragment, host.navController.currentDestination?.id)
        assertFalse(backend.account(10)!!.acceptedLopd)
    }
}
