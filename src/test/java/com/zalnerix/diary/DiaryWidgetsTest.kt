/*
 * Each test seeds a center with a "My diary" tab and one switch: premium service, rewards, shop,
 * chat or onboarding. It then logs in and opens the diary through compose.openDiary with a
 * readiness lambda. Most lambdas follow one pattern: find the component's row in
 * diaryViewModel.controllers, scroll the RecyclerView there so the row is bound, then test for the
 * component's binding, view state or text. Outcomes are read from Robolectric's record of
 * activities started from home, from home's navController route, or from texts in the view or
 * Compose trees.
 */
package com.zalnerix.diary

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.ChatComponent
import app.diary.components.HeaderComponent
import app.diary.components.RewardsComponent
import app.diary.components.ShopComponent
import app.diary.components.YourAssistantComponent
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.wallet.activity.WalletComposeActivity
import home.tabs.TabChatNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ChatMessage
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.texts
import testing.waitForText
import testing.anaChatsWithLaura

/**
 * The diary's header shows a premium member's wallet button, whose tap opens the wallet through the diary's graph;
 * at a center that rewards its members the diary's rewards card shows the member's points; at a center with a shop its
 * card shows the products the shop recommends. The chat card (shown while a professional's message waits) opens the
 * home's chat tab; the assistant card shows the share of the member's induction tasks done and opens the assistant.
 */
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
        // Here the premium permission goes on the account, while the rewards, shop and chat
        // switches go on the center.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveServicePremiun"
        logIn("ana@example.com", "secret12")

        val (home, diary) = compose.openDiary { diary ->
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding }.isSuccess
        }
        // The wallet button is frameContainer, inside the header's assistant binding.
        val wallet = diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding.headerAssistant.binding.frameContainer

        assertEquals(View.VISIBLE, wallet.visibility)
        wallet.performClick()
        // nextStartedActivity takes the intent that home started. Its component's class name must
        // be the wallet activity.
        assertEquals(WalletComposeActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun diaryRewardsCardShowsThePoints() {
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary")); permissions += "isActiveRewardForMembers" }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Gives account 10 at center 1 a total of 135 points. The lambda and waitForText both look
        // for "135" as a text.
        backend.addRewardPoints(10, 1, 135, "Classes attended")
        logIn("ana@example.com", "secret12")

        val (_, diary) = compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is RewardsComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            // The rewards card is searched in the Compose semantics tree, not in the View
            // hierarchy used by the shop test.
            compose.onAllNodesWithText("135").fetchSemanticsNodes().isNotEmpty()
        }
        compose.waitForText("135")
        // The rewards component is expected to be the last controller in the diary's list.
        assertEquals(DiaryComponentEnum.REWARDS, diary.diaryViewModel.controllers.last().getComponentType())
    }

    @Test
    fun diaryShopCardShowsTheRecommendedProducts() {
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary")); permissions += "isActiveShop" }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val food = backend.shop.addCategory(8, "Food")
        // Only this product is marked highlighted. "Oat flakes" goes in the same category without
        // the flag.
        backend.shop.addProduct("Protein bar", 2.5, food, highlighted = true)
        backend.shop.addProduct("Oat flakes", 3.0, food)
        logIn("ana@example.com", "secret12")

        val (_, diary) = compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is ShopComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            diary.view?.let { "Protein bar" in texts(it) } == true
        }
        // Keeps only the two product names from the view's texts. Exactly one "Protein bar" and no
        // "Oat flakes" must remain.
        assertEquals(listOf("Protein bar"), texts(diary.requireView()).filter { it == "Protein bar" || it == "Oat flakes" })
    }

    @Test
    fun diaryChatCardOpensTheChatTab() {
        // The helper seeds the member and a chat. The block adds the diary tab, chat tab 4 and the
        // chat permission.
        anaChatsWithLaura(backend) { tabs += listOf(Tab(1, "My diary"), Tab(4, "Chat")); permissions += "isActiveChat" }
        // Adds a message from the chat's professional to account 10's only chat; the card is
        // expected to show while it waits.
        backend.chats(10).single().messages += ChatMessage("m1", backend.chats(10).single().professional.identity, "How did it go?", "2026-02-10T10:00:00Z", 0)

        val (home, diary) = compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is ChatComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            // The card counts as shown when its container is VISIBLE. getOrDefault(false) covers
            // the component being absent or unbound.
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<ChatComponent>().single().binding.container.visibility == View.VISIBLE }.getOrDefault(false)
        }
        diary.diaryViewModel.controllers.filterIsInstance<ChatComponent>().single().binding.cardView.performClick()
        // Each check lets Compose settle first, then compares home's current route with the chat
        // tab's route pattern.
        Device.idleUntil { compose.waitForIdle(); home.navController.currentDestination?.route == TabChatNavigation.instance.routePattern }
    }

    @Test
    fun diaryAssistantCardShowsTheProgressAndOpensTheAssistant() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveOnBoarding"
        backend.onboarding.answerInduction(10, listOf(1))
        // Of two tasks, one is given state = 2 and one is left at its default. That pair is
        // expected to read as 50%.
        backend.onboarding.addTask(10, "Welcome tour", 30, state = 2)
        backend.onboarding.addTask(10, "Body check", 45)
        logIn("ana@example.com", "secret12")

        // Returns null while no assistant component is in the controllers list.
        fun card(diary: com.zalnerix.diary.ui.MainDiaryFragment) =
            diary.diaryViewModel?.controllers?.filterIsInstance<YourAssistantComponent>()?.firstOrNull()?.binding
        // The !! and the cast throw until the card is bound. runCatching turns that into false,
        // and the lambda becomes true only once tvScore reads "50%".
        val (home, diary) = compose.openDiary { diary -> runCatching { (card(diary)!!.layoutInfo.tvScore as TextView).text == "50%" }.getOrDefault(false) }
        // Tapping the card's root view is expected to start the induction assistant activity from
        // home.
        card(diary)!!.rootView.performClick()
        assertEquals(InductionAssistantActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
