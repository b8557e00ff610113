package com.zalnerix.diary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.DietTodayComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import home.tabs.TabCenterNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.CenterInfo
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn

/**
 * The diary's diet card, for a member with no diet and none to create, offers the center: its button opens the
 * center tab at the contact, as the diet action does (its own class: run after DiaryActionsTest's cases in one JVM, the
 * broadcast reached a composition on a closed Koin scope).
 */
@RunWith(RobolectricTestRunner::class)
class DiaryDietCardTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun dietCardWithNoDietToOfferGoesToTheCenterContact() {
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary")); permissions += "isActiveDiet" }
        backend.centerInfo.setContact(1, CenterInfo.Contact("+34 600 111 222", "a@b.example", "https://c.example", "40.41", "-3.70"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        fun button(diary: MainDiaryFragment) =
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<DietTodayComponent>().first().binding.btnDiaryGenerateDiet.root }.getOrNull()
        val (home, diary) = app.compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is DietTodayComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            button(diary)?.let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } == true
        }
        button(diary)!!.performClick()
        Device.idleUntil { app.compose.waitForIdle(); centerTab(home)?.customState?.value?.let { !it.loading } == true }
        assertEquals(TabCenterNavigation.instance.route, home.navController.currentDestination?.route)
        assertTrue(centerTab(home)!!.customState.value.scrollToContact)
    }

    /** The center tab's view model, as the home's center destination holds it. */
    private fun centerTab(home: HomeActivity): app.center.tasks.HomeViewModel? =
        home.navController.currentBackStackEntry?.viewModelStore?.let { store -> store.keys().map { store[it] } }
            ?.filterIsInstance<app.center.tasks.HomeViewModel>()?.firstOrNull()
}
