package com.zalnerix.diary

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.diary.components.HeaderComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText

/** J08: the diary's header shows a premium member's wallet button, whose tap opens the wallet through the diary's graph. */
@RunWith(RobolectricTestRunner::class)
class DiaryWidgetsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun diaryHeaderWalletOpensTheWallet() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveServicePremiun"
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        var header: HeaderComponent? = null
        Device.idleUntil {
            // The list is laid out in the compose roots' draw pass, which the rule runs (see DiaryTest).
            compose.waitForIdle()
            val diary = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? MainDiaryFragment }
            header = diary?.diaryViewModel?.controllers?.filterIsInstance<HeaderComponent>()?.firstOrNull()
            runCatching { header!!.binding }.isSuccess
        }
        val wallet = requireNotNull(header).binding.headerAssistant.binding.frameContainer

        assertEquals(View.VISIBLE, wallet.visibility)
        wallet.performClick()
        assertEquals(WalletComposeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
