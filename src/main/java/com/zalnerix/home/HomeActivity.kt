/*
 * Hosts the Compose home screen and turns menu choices into navigation. The view model's event
 * channel emits NavCustomMenuSection values, and eventObserver passes each one to
 * handleMenuSection. That method either moves the home content's NavHostController to a tab route
 * or starts a separate activity. The controller and the colour holders are lateinit fields that
 * HomeScreen fills in, so navigation works only after the content has set navController. onCreate
 * registers a broadcast receiver, uploads the messaging token and starts observing events;
 * onDestroy removes the receiver and observer, and every onResume restarts the view model's work
 * and reloads its state.
 */
package com.zalnerix.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import base.BaseComposeActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.settings.ui.SettingsActivity
import app.booking.ui4.BookingComposables
import com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount
import app.booking.ui4.getTokenizedString
import com.google.android.gms.auth.api.signin.GoogleSignIn.hasPermissions as hasGrantedScopes
import app.home.compose.HomeActionReceiver
import homescreen.HomeScreen
import app.home.compose.HomeViewModel
import menu.MenuState
import org.koin.androidx.viewmodel.ext.android.viewModel
import home.tabs.TabCenterNavigation
import home.tabs.TabChatNavigation
import home.tabs.TabDiaryNavigation
import home.tabs.TabMarketplaceNavigation
import home.tabs.TabMyActivityNavigation
import home.tabs.TabMyTrainingNavigation
import home.tabs.TabNavigation
import home.tabs.TabNotificationsNavigation
import home.tabs.TabProfileNavigation
import home.tabs.TabQrNavigation
import app.notification2.LocationPermissions

class HomeActivity : BaseComposeActivity() {

    /**
     * Set by the home content; reading it before then, as navigateTo does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    lateinit var menuState: MenuState

    /**
     * The home content's name for [navController]: the content sets it, the tabs navigate with it.
     */
    var navHostFragment: NavHostController
        get() = navController
        set(value) {
            navController = value
        }

    /** The tab bar colour, set by the home content. */
    lateinit var toolbarMenuHost: MutableState<*>

    /** The custom colour of the center, set by the home screen and changed by its broadcast. */
    lateinit var colorCustom: MutableState<Any?>

    val homeViewModel: HomeViewModel by viewModel()
    /**
     * Kept as a field so the same instance that onCreate observes with can be removed again in
     * onDestroy.
     */
    private val eventObserver = Observer<NavCustomMenuSection> { section ->
        handleMenuSection(section)
    }

    private fun handleMenuSection(section: NavCustomMenuSection) {
        // Most sections map to a tab route, while WALLET and SETTINGS open other activities; any
        // section not listed here is ignored.
        when (section) {
            NavCustomMenuSection.HOME -> navigateTo(TabDiaryNavigation.instance)
            NavCustomMenuSection.CENTER -> navigateTo(TabCenterNavigation.instance)
            NavCustomMenuSection.PROFILE -> navigateTo(TabProfileNavigation.instance)
            NavCustomMenuSection.CHAT -> navigateTo(TabChatNavigation.instance)
            NavCustomMenuSection.SHOP -> navigateTo(TabMarketplaceNavigation.instance)
            NavCustomMenuSection.WALLET -> {
                val intent =
                    Intent(this, WebViewActivity::class.java)
                // getTokenizedString combines the stored access token and the center id into the
                // URL that WebViewActivity receives, and the primary colour goes along as a second
                // extra.
                val token = homeViewModel.loginRepository.loginPreferences.getAccessToken()
                val url =
                    homeViewModel.centersRepository.getCenterId().toInt().getTokenizedString(this, token)
                intent.apply {
                    putExtra("URL_CUSTOM", url)
                    putExtra(
                        "CUSTOM_COLOR",
                        homeViewModel.settingsRepository.colors.getPrimaryColor()
                    )
                    // Inside apply, this is the intent, so the activity's startActivity receives
                    // the prepared intent.
                    startActivity(this)
                }
            }

            NavCustomMenuSection.QR_CODE -> navigateTo(TabQrNavigation.instance)
            NavCustomMenuSection.NOTIFICATIONS -> navigateTo(TabNotificationsNavigation.instance)
            NavCustomMenuSection.MY_ACTIVITY -> navigateTo(TabMyActivityNavigation.instance)
            NavCustomMenuSection.MY_TRAINING -> navigateTo(TabMyTrainingNavigation.instance)
            NavCustomMenuSection.SETTINGS -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * Built with the activity at construction, but it receives broadcasts only between
     * registration in onCreate and unregistration in onDestroy.
     */
    private val receiver = HomeActionReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HomeScreen(this)
        }
        // The receiver hears only these nine actions.
        val intentFilter = IntentFilter().apply {
            addAction("com.Zaltalin.TgApp.SIGN_OFF")
            addAction("com.Zaltalin.TgApp.SCROLL_TO_CONTACT")
            addAction("com.Zaltalin.TgApp.NAV_TO_CHAT")
            addAction("com.Zaltalin.TgApp.NAV_TO_PROFILE")
            addAction("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION")
            addAction("com.Zaltalin.TgApp.NEW_MESSAGE")
            addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
            addAction("com.Zaltalin.TgApp.UPDATE_CHAT_BADGE")
            addAction("com.Zaltalin.TgApp.NAV_TO_SHOP")
        }
        BookingComposables.registerReceiverCompat(this, receiver, intentFilter)
        val viewModel = homeViewModel
        // The token arrives asynchronously, and only a successful fetch is uploaded; a failed
        // fetch has no listener and is dropped.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModel.uploadDeviceToken(token)
        }
        // With the activity as lifecycle owner, events are delivered only while it is at least
        // started.
        homeViewModel.eventChannel.observe(this, eventObserver)
        hasGrantedScopes(
            getLastSignedInAccount(this),
            LocationPermissions.fitPermissions
        )
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        homeViewModel.eventChannel.removeObserver(eventObserver)
        super.onDestroy()
    }

    /**
     * Runs on every return to the foreground, not only after creation, so the view model's state
     * is refreshed each time.
     */
    override fun onResume() {
        val viewModel = homeViewModel
        viewModel.startCoroutine()
        homeViewModel.reloadState()
        super.onResume()
    }

    fun navigateTo(tab: TabNavigation) {
        tab.run {
            // launchSingleTop stops a tab that is already on top of the back stack from being
            // pushed a second time when its menu entry is chosen again.
            navController.navigate(route) {
                launchSingleTop = true
            }
        }
    }

    /**
     * Lets code outside the class reach the private handler, given the activity instance.
     */
    companion object {
        /** The menu's entry point, for the tab bar and menu content. */
        fun handleMenuSection(activity: HomeActivity, section: NavCustomMenuSection) =
            activity.handleMenuSection(section)
    }
}
