package com.zalnerix.diary

import android.view.View
import app.diary.components.HeaderComponent
import com.zalnerix.wallet.activity.WalletComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn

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

        val (home, diary) = compose.openDiary { diary ->
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding }.isSuccess
        }
        val wallet = diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding.headerAssistant.binding.frameContainer

        assertEquals(View.VISIBLE, wallet.visibility)
        wallet.performClick()
        assertEquals(WalletComposeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
