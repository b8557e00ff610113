package testing

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.binding4.SettingsButtonsBinding
import app.devicesync.BasculeConfigBuilder
import app.login.access.LoginFragment
import app.login.access.SignUpFragment
import com.Zaltalin.TgApp.MainActivity
import com.Zaltalin.TgApp.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.SignUpLoginFragment
import com.zalnerix.settings.ui.MainSettingsFragment
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.robolectric.android.controller.ActivityController
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import dispatch2.LocalBinder
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import stubs.backend.BackendServer
import stubs.backend.ClassTimetable
import stubs.backend.ProfileSection
import stubs.backend.Tab
import android.content.ContentProvider
import android.net.Uri
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.result.SuccessResult
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowActivity
import com.zalnerix.diary.openDiary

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

/** The assigned training's member as the sessions list tests start it: Ana (Center One) logged in, her routine "Tone up" with one session (Squat). */
fun anaWithOneSession(backend: BackendServer) {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val training = backend.assignedTraining
    training.addSession(training.assignRoutine(10, "Tone up", "Toning plan"), 1, 1, "00:45:00", training.exercise("Squat", 3, "12", 40.0, 90))
    logIn("ana@example.com", "secret12")
}

/**
 * The scale weighing as the scale tests start it: Ana (Center One, her gender, height and birthday) logged in with her scale
 * set up in the settings, location on, Bluetooth as [bluetoothOn] says, and Android running the scale's service when the
 * app binds it; returns that service.
 */
fun memberWithScale(backend: BackendServer, bluetoothOn: Boolean = true): ELinkBleServer {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply {
        gender = 1
        height = 165.0
        birthdate = "1990-06-15"
    }
    logIn("ana@example.com", "secret12")
    GlobalContext.get().get<BasculeConfigBuilder>().saveConfig(0, 0)
    val application = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn)
    shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val scale = Robolectric.setupService(ELinkBleServer::class.java)
    shadowOf(application).setComponentNameAndServiceForBindService(ComponentName(application, ELinkBleServer::class.java), LocalBinder(scale))
    return scale
}

/**
 * Ana, booked on today's Yoga (two places), opens its booking screen from the timetable as the center tab's
 * activities section opens it (ClassBookingTest taps it), once the booking hub has greeted the screen; returns the class.
 */
fun ComposeTestRule.openBookedYoga(backend: BackendServer): ClassTimetable.ClassSession {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val yoga = backend.timetable.addClass(1, "Yoga", LocalDate.now().toString(), "10:00", "11:00", places = 2)
    assertEquals(null, backend.timetable.take(yoga, ana))
    logIn("ana@example.com", "secret12")
    openTimetable("Booked")
    openClassOnHub(backend, "Yoga")
    return yoga
}

/** The settings as home's settings button opens them: SettingsActivity, its graph starting at the menu. */
fun settingsMenu(intent: Intent? = null): NavHostFragment {
    val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
    return host
}

/** Taps the menu's shown [option] in [host] and waits until the screen it opens shows. */
fun openSettingsOption(host: NavHostFragment, option: (SettingsButtonsBinding) -> View) {
    val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
    val button = option(menu.binding)
    check(button.visibility == View.VISIBLE) { "the option is not shown" }
    button.performClick()
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it !is MainSettingsFragment && it?.view != null } }
}

/** The settings menu opened with the screen of its [option] on top. */
fun settingsOption(option: (SettingsButtonsBinding) -> View): NavHostFragment =
    settingsMenu().also { openSettingsOption(it, option) }

/** Waits up to ten seconds for a node with [text] to show. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { runCatching { onNodeWithText(text).assertExists() }.isSuccess }

/** Opens the home, its center tab from the tab bar (the center's tab "My center") and taps the tab's section [name]; the home. */
fun ComposeTestRule.tapCenterSection(name: String): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitForText("My center")
    onNodeWithText("My center").performClick()
    waitForText(name)
    onNodeWithText(name).performClick()
    waitForIdle()
    return home
}

/** Opens the member's self-assigned workouts, taps the one named [name] and opens it as the list does. */
fun ComposeTestRule.openSelfAssignedWorkout(name: String): SeeWorkoutActivity {
    val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java).setup().get()
    waitForText(name)
    onNodeWithText(name).performClick()
    waitForIdle()
    return Robolectric.buildActivity(SeeWorkoutActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
}

/** The QR code [activity] draws once the image of the QR entry [name] shows and the screen is idle, read back like a turnstile's reader does. */
fun ComposeTestRule.shownQr(activity: Activity, name: String): String {
    waitUntil(10_000) { onAllNodesWithContentDescription(name).fetchSemanticsNodes().isNotEmpty() }
    waitForIdle()
    val screen = activity.window.decorView
    val qr = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
    val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
}

/**
 * Logs Ana in at a center whose profile tab has the Google Fit section, opens the home's profile tab, taps the section
 * and opens the Health Connect sync screen it launched; the screen, showing its Connect.
 */
fun ComposeTestRule.openHealthConnectSync(backend: BackendServer): SyncWithHealthConnectActivity {
    val center = backend.addCenter(1, "Center One")
    center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
    center.profileSections += listOf(ProfileSection(12, "Google Fit"))
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    logIn("ana@example.com", "secret12")
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("My diary")
    onNodeWithText("Me").performClick()
    waitForText("Google Fit")
    onNodeWithText("Google Fit").performClick()
    val opened = shadowOf(home.get()).nextStartedActivityForResult.intent
    return Robolectric.buildActivity(SyncWithHealthConnectActivity::class.java, opened).setup().get().also { waitForText("Connect") }
}

/** The launcher's sign-up tab, once its form has the centers and the phone prefix; the launcher and the form. */
internal fun openSignUpTab(): Pair<MainActivity, SignUpFragment> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SignUpLoginFragment }
    val tabs = host.childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
    tabs.binding.tabs.getTabAt(1)!!.select()
    fun form() = tabs.childFragmentManager.fragments.filterIsInstance<SignUpFragment>().firstOrNull { it.view != null }
    Device.idleUntil { form()?.binding?.firstNameField?.text?.isNotEmpty() == true }
    return activity to form()!!
}

/**
 * The home (Ana logged in, her center's tabs with "Train") and, over it, the create-workout screen its training
 * tab's add button opens, with the bank picker's Squat handed back into the new workout; both controllers.
 */
fun ComposeTestRule.newWorkoutWithSquat(): Pair<ActivityController<HomeActivity>, ActivityController<CreateWorkoutActivity>> {
    val homeScreen = openTrainTab()
    waitUntil(10_000) { onAllNodesWithContentDescription("Add").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithContentDescription("Add").performClick()
    val createIntent = shadowOf(homeScreen.get()).nextStartedActivity
    assertEquals(CreateWorkoutActivity::class.java.name, createIntent.component?.className)
    homeScreen.pause().stop()

    val createScreen = Robolectric.buildActivity(CreateWorkoutActivity::class.java, createIntent).setup()
    val create = createScreen.get()
    onNodeWithText("Add exercise").performClick()
    waitForIdle()
    val pick = shadowOf(create).nextStartedActivityForResult
    assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, pick.intent.component?.className)
    val squat = ExerciseBankItem(
        title = "Squat", id = 41, idCenter = 1, idGender = 0, idGroupMuscle = 2, idPriority = 0, idScaleBorg = 0,
        idTypeMachine = 0, idTypeObjetive = 1, image = ExerciseBankPhoto(41, false, false, ""),
        isCustomByCenter = false, isDeleted = false, typeObjective = "", urlVideo = "",
    )
    shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ADD_EXERCISES_KEY", arrayListOf(squat)))
    waitForText("Squat")
    return homeScreen to createScreen
}

/**
 * Ana (170 cm) at Center One, which measures in feet and pounds, logged in with the manual weight form open as
 * ManualRegisterWeightActivity shows it; the form and its binding.
 */
fun openImperialManualWeightForm(backend: BackendServer): Pair<com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment, databinding.forms.FormBinding> {
    backend.addCenter(1, "Center One").imperial = true
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).height = 170.0
    logIn("ana@example.com", "secret12")
    val activity = Robolectric.buildActivity(com.zalnerix.health.ui.activities.ManualRegisterWeightActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
    val form = host.childFragmentManager.primaryNavigationFragment as com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
    return form to androidx.databinding.DataBindingUtil.bind<databinding.forms.FormBinding>(form.requireView())!!
}

/**
 * The intent [activity]'s screen started [target] with, looked for among every start recorded so far (the record is
 * the application's, shared by its screens: the newest may be another's, or an older one while [target]'s start
 * still waits on an answer), each look taking off what it reads; waits for it.
 */
fun ComposeTestRule.waitForStart(activity: Activity, target: Class<out Activity>): Intent {
    val started = mutableListOf<Intent>()
    waitUntil(10_000) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toCollection(started)
        started.any { it.component?.className == target.name }
    }
    return started.last { it.component?.className == target.name }
}

/**
 * The booking section opened as the center tab's activities section opens it (ClassBookingTest taps it), with no
 * class handed over: the timetable of the day, once it shows [shown]; the booking section's controller.
 */
fun ComposeTestRule.openTimetable(shown: String): ActivityController<BookingActivity> {
    val intent = Intent(ApplicationProvider.getApplicationContext(), BookingActivity::class.java)
        .putExtras(bundleOf("bookingActionData" to null))
    return Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
        .also { waitUntil(15_000) { onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty() } }
}

/** Ana (Center One) logged in, the timetable of the day opened ([openTimetable]) showing [shown]; the booking section's controller. */
fun ComposeTestRule.anaOnTimetable(backend: BackendServer, shown: String): ActivityController<BookingActivity> {
    anaLoggedIn(backend)
    return openTimetable(shown)
}

/** Taps the timetable's class [name] and waits until its booking screen's connection to the booking hub is named. */
fun ComposeTestRule.openClassOnHub(backend: BackendServer, name: String) {
    onNodeWithText(name).performClick()
    waitUntil(15_000) { backend.bookingHub.open.any { it.handshaken && it.outbox.isEmpty() } }
    Thread.sleep(500)
}

/**
 * Ana (Center One) holding [credits] credits opens the services catalog as the center tab's services section opens
 * it (ServiceBookingTest taps it), picks Physiotherapy's Sports massage (two credits) and its one slot, Laura Pérez's on
 * the 15th, and is asked to confirm it: Book shows.
 */
fun ComposeTestRule.pickMassageSlot(backend: BackendServer, credits: Int) {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    backend.addCredits(10, 1, credits)
    val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
    backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
    logIn("ana@example.com", "secret12")
    Robolectric.buildActivity(ServicesActivity::class.java).setup()
    waitForText("Physiotherapy")
    onNodeWithText("Physiotherapy").performClick()
    waitForText("Sports massage")
    onNodeWithText("Sports massage").performClick()
    waitForText("Laura Pérez")
    onNodeWithText("Laura Pérez").performClick()
    waitForText("Book")
}

/**
 * Ana, whose account at Center One has two-factor login on (her authenticator linked), logs in from the launcher's
 * form until it asks for the code; the launcher and the authenticator's secret.
 */
internal fun ComposeTestRule.twoFactorCodeAsked(backend: BackendServer): Pair<MainActivity, String> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val secret = backend.linkAuthenticator(10)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { loginForm(host) != null }
    loginForm(host)!!.binding.run {
        emailField.setText("ana@example.com")
        passwordField.setText("secret12")
        confirmButton.performClick()
    }
    waitForText("Verify")
    return main to secret
}

/** Ana, logged in, opens the home's QR tab "Reader", taps its scan and hands back the camera's read [code]. */
fun ComposeTestRule.scanAtReader(backend: BackendServer, code: String) {
    backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(6, "Reader")); qrs += stubs.backend.QrEntry(1, "Reader", "Read the turnstile's code") }
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    backend.addAccessDevice("turnstile-1")
    logIn("ana@example.com", "secret12")
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitForText("My diary")
    onNodeWithText("Reader").performClick()
    waitForText("Read the turnstile's code")
    onNodeWithText("Scan the code").performClick()
    waitForIdle()
    val scan = shadowOf(home).nextStartedActivityForResult.intent
    shadowOf(home).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, code))
}

/**
 * Ana, whose password at Center One is temporary, logs in from the launcher's form and lands on the new password
 * screen; the launcher, its nav host and the screen.
 */
internal fun newPasswordScreen(backend: BackendServer): Triple<MainActivity, NavHostFragment, com.zalnerix.login.fragment.CreateNewPasswordFragment> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "temp0001", temporary = true)
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { loginForm(host) != null }
    loginForm(host)!!.binding.run {
        emailField.setText("ana@example.com")
        passwordField.setText("temp0001")
        confirmButton.performClick()
    }
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is com.zalnerix.login.fragment.CreateNewPasswordFragment }
    return Triple(activity, host, host.childFragmentManager.primaryNavigationFragment as com.zalnerix.login.fragment.CreateNewPasswordFragment)
}

/**
 * Ana (Center One) logged in with her chat with Laura Ruiz (Nutrition) open as the chat list's rows open it, connected;
 * she taps the bar's attach and the system's file picker hands back content://com.example.documents/diet-plan.pdf, which
 * [documents] (the device's documents as the picker gives them: a name and a size) describes; the activity and the screen.
 */
fun pickChatDocument(backend: BackendServer, documents: Class<out ContentProvider>): Pair<ConversationActivity, ConversationFragment> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
    logIn("ana@example.com", "secret12")
    var chat: ConversationActive? = null
    MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
    Device.idleUntil { chat != null }
    Robolectric.setupContentProvider(documents, "com.example.documents")

    val activity = Robolectric.buildActivity(
        ConversationActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
    ).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    Device.idleUntil {
        (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)
            ?.let { it.chatViewModel.chatClient.state.get() == ChatState.CONNECTED && it.messageAdapter != null } == true
    }
    val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
    screen.binding.bottomBar.binding.leadingIcon.performClick()
    // The system's file picker the bar opens (the activities the log-in started come first).
    var picker: ShadowActivity.IntentForResult? = null
    Device.idleUntil {
        while (picker == null) picker = (shadowOf(activity).nextStartedActivityForResult ?: break).takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }
        picker != null
    }
    shadowOf(activity).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.documents/diet-plan.pdf")))
    return activity to screen
}

/**
 * Ana (Center One), whose data protection consent is still to be given, logged in and opening the diet as the home's
 * diet card does with the consent asked: DietActivity's graph, once its consent screen shows.
 */
fun dietConsentShown(backend: BackendServer): NavHostFragment {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).acceptedLopd = false
    logIn("ana@example.com", "secret12")
    val intent = Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.diet.ui.activities.DietActivity::class.java)
        .putExtra("dietDay", com.zalnerix.common.entities.api.diet.DietViewData(requestLOPD = true, generateDiet = true))
    val activity = Robolectric.buildActivity(com.zalnerix.diet.ui.activities.DietActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is com.zalnerix.diet.ui.fragments.DietLOPDFragment && it.view != null } }
    return host
}

/** Ana (Center One) with a diet the stand-in made, opening the diet on today (an empty `dietDay`): her day's menu shown. */
fun dietMenuShown(backend: BackendServer): com.zalnerix.diet.ui.fragments.DietFragment {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.diets.add(backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)), 0, 30, 165, 62.0, 2, 1, 1)
    logIn("ana@example.com", "secret12")
    val intent = Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.diet.ui.activities.DietActivity::class.java)
        .putExtra("dietDay", com.zalnerix.common.entities.api.diet.DietViewData())
    val activity = Robolectric.buildActivity(com.zalnerix.diet.ui.activities.DietActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
    fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } as? com.zalnerix.diet.ui.fragments.DietFragment
    Device.idleUntil { shown()?.binding?.progressStats?.labelView?.text?.isNotEmpty() == true }
    return shown()!!
}

/** The logged-in member's public profile settings, opened from the settings menu's public profile option. */
fun openPublicProfile() {
    val host = settingsMenu()
    (host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment).binding.btn15.performClick()
    Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }
    Robolectric.buildActivity(com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity::class.java, shadowOf(host.requireActivity()).nextStartedActivity).setup()
}

/** The launcher's login form once it shows, Ana (Center One) not logged in yet; the launcher and the form. */
internal fun anaAtLoginForm(backend: BackendServer): Pair<MainActivity, LoginFragment> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { loginForm(host) != null }
    return main to loginForm(host)!!
}

/** Ana (Center One) taps the launcher's login form's forgotten password until its recovery screen shows; the nav host. */
internal fun recoverAccessScreen(backend: BackendServer): NavHostFragment {
    val (main, form) = anaAtLoginForm(backend)
    val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    form.binding.messageView.performClick()
    Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.login.fragment.RecoverDataAccessFragment)?.view != null }
    return host
}

/** Ana, logged in, opens the home's QR tab "Access", whose partner QR shows its time to live; the home's controller. */
fun ComposeTestRule.partnerQrShown(backend: BackendServer): ActivityController<HomeActivity> {
    anaLoggedIn(backend, center = { tabs += listOf(Tab(1, "My diary"), Tab(6, "Access")); qrs += listOf(stubs.backend.QrEntry(4, "Partner")) })
    val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("My diary")
    onNodeWithText("Access").performClick()
    waitForText("Valid until: ${BackendServer.QR_TIME_TO_LIVE} s")
    return controller
}

/** Ana, who said no to the biometric data policy of Center One (isActiveBiometricLOPD), logged in with the settings' biometric data option open; the settings' nav host. */
fun biometricDataScreen(backend: BackendServer): NavHostFragment {
    backend.addCenter(1, "Center One").settings += "isActiveBiometricLOPD"
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).answeredBiometrics = true
    logIn("ana@example.com", "secret12")
    return settingsOption { it.btn17 }
}

/**
 * Ana (Center One) logged in opens the induction assistant as the home's action opens it ([config]), until the
 * list's first task shows; the assistant.
 */
fun anaOnInductionAssistant(
    backend: BackendServer,
    config: com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData =
        com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData(),
): com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity {
    anaLoggedIn(backend)
    val intent = Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity::class.java)
        .putExtra("inductionConfigData", config)
    val activity = Robolectric.buildActivity(com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity::class.java, intent).setup().get()
    Device.idleUntil {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.induction_assistant_list_view)?.findViewHolderForAdapterPosition(0) != null
    }
    return activity
}

/** The services catalog opened as the center tab's services section opens it (ServiceBookingTest taps it), Physiotherapy's Sports massage tapped; its controller. */
fun ComposeTestRule.openSportsMassage(): ActivityController<ServicesActivity> {
    val services = Robolectric.buildActivity(ServicesActivity::class.java).setup()
    waitForText("Physiotherapy")
    onNodeWithText("Physiotherapy").performClick()
    waitForText("Sports massage")
    onNodeWithText("Sports massage").performClick()
    return services
}

/** Ana (Center One) holding [credits] credits, logged in, opens Sports massage in the catalog ([openSportsMassage]); its controller. */
fun ComposeTestRule.anaOnSportsMassage(backend: BackendServer, credits: Int = 0): ActivityController<ServicesActivity> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    if (credits > 0) backend.addCredits(10, 1, credits)
    logIn("ana@example.com", "secret12")
    return openSportsMassage()
}

/**
 * Ana (Center One, five credits) holding the booking of Sports massage's slot (two credits) with Laura Pérez on
 * the 15th opens the service in the catalog ([openSportsMassage]) until it shows the slot booked; the service and the booking.
 */
fun ComposeTestRule.massageBookedShown(backend: BackendServer): Pair<stubs.backend.ServicesCatalog.Service, stubs.backend.ServicesCatalog.Booking> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    backend.addCredits(10, 1, 5)
    val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
    val slot = backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
    val booking = backend.services.book(slot, ana)
    logIn("ana@example.com", "secret12")
    openSportsMassage()
    waitForText("Booked")
    return massage to booking
}

/**
 * Ana (Center One, its tabs My diary and My activity, then as [center] sets it) logged in opens the home and its My
 * activity tab, until the calendar shows [shown]; the home's controller.
 */
fun ComposeTestRule.anaOnMyActivity(backend: BackendServer, shown: String, center: stubs.backend.Center.() -> Unit = {}): ActivityController<HomeActivity> {
    backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(9, "My activity")) }.center()
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    logIn("ana@example.com", "secret12")
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("My activity")
    onNodeWithText("My activity").performClick()
    waitForText(shown)
    return home
}

/**
 * Ana (Center One) logged in opens her questionnaires as the center tab's section opens them (QuestionnairesTest
 * taps it), until the list's first row shows; the screen's graph.
 */
fun anaOnQuestionnaires(backend: BackendServer): NavHostFragment {
    anaLoggedIn(backend)
    val activity = Robolectric.buildActivity(com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_questionnaires) as NavHostFragment
    Device.idleUntil {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment)
            ?.takeIf { it.view != null }?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null
    }
    return host
}

/**
 * Ana (Center One), whose center has the onboarding on and its induction form ("About you": two questions, two
 * answers each), logs in from the launcher's form, as testing.logIn fills it; the screen the login opens (its intent),
 * the induction form built from it once its answers show, and the form's page.
 */
fun inductionFormShown(backend: BackendServer): Triple<Intent, com.zalnerix.questionnaires.ui.activities.InductionFormActivity, stubs.backend.Onboarding.FormPage> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).permissions += "isActiveOnBoarding"
    val page = backend.onboarding.addFormPage(1, "About you",
        mapOf("Have you trained before?" to listOf("Yes", "No"), "Your goal?" to listOf("Strength", "Health")))
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val start = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { loginForm(start) != null }
    loginForm(start)!!.binding.run {
        emailField.setText("ana@example.com")
        passwordField.setText("secret12")
        confirmButton.performClick()
    }
    Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
    val opened = shadowOf(main).nextStartedActivity
    val activity = Robolectric.buildActivity(com.zalnerix.questionnaires.ui.activities.InductionFormActivity::class.java, opened).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.induction_form_container) as NavHostFragment
    Device.idleUntil {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.questionnaires.ui.fragments.InductionFormFragment)?.view?.radios()?.size == 4
    }
    return Triple(opened, activity, page)
}

/**
 * Ana (Center One, where members may edit their workouts; [imperial] units or not) played Padel today for 1200 m and
 * taps it in her My activity tab ([anaOnMyActivity]); the screen the tap opens (its intent), the log, and the distance
 * field of the log's edition built from it (CalendarDetailsActivity).
 */
fun ComposeTestRule.padelLogDistance(backend: BackendServer, imperial: Boolean = false): Triple<Intent, stubs.backend.ActivityCalendar.Entry, app.ui.binding.AbstractEditSpinnerBinding> {
    val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
    val padel = backend.activityCalendar.play(10, backend.activityCalendar.addSport(1, "Padel"), "${today}T10:00:00Z", 1200)
    val homeController = anaOnMyActivity(backend, "Padel") { permissions += "canMemberEditWorkout"; this.imperial = imperial }
    onNodeWithText("Padel").performClick()
    val details = shadowOf(homeController.get()).nextStartedActivity
    homeController.pause().stop()
    val log = Robolectric.buildActivity(com.zalnerix.training.calendar.activity.CalendarDetailsActivity::class.java, details).setup().get()
    val host = log.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment)?.view != null }
    var view: View = waitForText(log.window.decorView, log.getString(series.edit.SerieField.DISTANCE.labelRes))
    while (view.getTag(R.id.dataBinding) !is app.ui.binding.AbstractEditSpinnerBinding) view = view.parent as View
    return Triple(details, padel, view.getTag(R.id.dataBinding) as app.ui.binding.AbstractEditSpinnerBinding)
}

/**
 * Ana (Center One, its diary tab) with today's class poll of five stars pending, logged in, opens the home's diary
 * until the poll's star sheet shows; the poll and the diary.
 */
fun ComposeTestRule.starsPollShown(backend: BackendServer): Pair<stubs.backend.Poll, com.zalnerix.diary.ui.MainDiaryFragment> {
    backend.addCenter(1, "Center One").tabs += Tab(1, "My diary")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val stars = backend.addPoll(10, com.zalnerix.common.entities.api.polls.PollType.TODAY_CLASS.id, "Today's class", mapOf("How was the class?" to (1..5).map { "$it stars" }), firstIcon = 1)
    logIn("ana@example.com", "secret12")
    val (_, diary) = openDiary { it.childFragmentManager.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL")?.view != null }
    return stars to diary
}

/**
 * Ana, whose center has the diary tab, with a pending custom poll of [questions] and the center's 0–10 poll, logged in,
 * opens the home's diary until the custom poll's dialog shows its questions; the two polls and the diary.
 */
fun ComposeTestRule.customPollShown(backend: BackendServer, questions: Map<String, List<String>>): Triple<stubs.backend.Poll, stubs.backend.Poll, com.zalnerix.diary.ui.MainDiaryFragment> {
    backend.addCenter(1, "Center One").tabs += Tab(1, "My diary")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val custom = backend.addPoll(10, com.zalnerix.common.entities.api.polls.PollType.CUSTOM_POLL.id, "Your opinion", questions)
    val nps = backend.addPoll(10, com.zalnerix.common.entities.api.polls.PollType.OUR_CENTER.id, "Our center", mapOf("Would you recommend us?" to (0..10).map { "$it" }))
    logIn("ana@example.com", "secret12")
    val (_, diary) = openDiary { (it.childFragmentManager.findFragmentByTag("CUSTOM_POLL_FRAGMENT") as? app.poll.PollFragment)?.adapter?.actionHolder != null }
    return Triple(custom, nps, diary)
}

/**
 * Ana (Center One, which [center] sets up further) logged in, with her chat with Laura Ruiz (Nutrition) made as the
 * new-chat picker makes it; the chat.
 */
fun anaChatsWithLaura(backend: BackendServer, center: stubs.backend.Center.() -> Unit = {}): ConversationActive {
    backend.addCenter(1, "Center One").center()
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
    logIn("ana@example.com", "secret12")
    var chat: ConversationActive? = null
    MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
    Device.idleUntil { chat != null }
    return chat!!
}

/** ConversationActivity opened on [chat] as the chat list's rows open it; its controller. */
fun openConversation(chat: ConversationActive): ActivityController<ConversationActivity> = Robolectric.buildActivity(
    ConversationActivity::class.java,
    Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
).setup()

/** The conversation screen of [controller] once it is connected to the chat service and its messages are in the list. */
fun connectedConversation(controller: ActivityController<ConversationActivity>): ConversationFragment {
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    Device.idleUntil {
        (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)
            ?.let { it.view != null && it.chatViewModel.chatClient.state.get() == ChatState.CONNECTED && it.messageAdapter != null } == true
    }
    return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
}

/**
 * Ana at Center One (in feet and miles if [imperial]), whose profile tab has the Google Fit section, logged in, with
 * her Google account signed in on the device, the fitness scopes granted if [fitScopes]; Google Fit's history of it.
 */
fun googleFitMember(backend: BackendServer, fitScopes: Boolean = true, imperial: Boolean = false): app.history.HistoryClient {
    val center = backend.addCenter(1, "Center One")
    center.imperial = imperial
    center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
    center.profileSections += listOf(ProfileSection(12, "Google Fit"))
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    logIn("ana@example.com", "secret12")
    val application = ApplicationProvider.getApplicationContext<Application>()
    // (Google Sign-In's own JSON form of a signed-in account, zab: the library has no other public way to grant scopes.)
    val scopes = if (fitScopes) app.notification2.LocationPermissions.fitPermissions.impliedScopes!!.map { it.scopeUri } else emptyList()
    val google = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
        org.json.JSONObject().put("id", "g-ana").put("email", "ana@example.com").put("obfuscatedIdentifier", "g-ana")
            .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", org.json.JSONArray(scopes)).toString(),
    )!!
    val storage = com.google.android.gms.auth.api.signin.internal.Storage.getInstance(application)
    storage.saveDefaultGoogleSignInAccount(google, com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
    return app.history.HistoryClient(application, storage.savedDefaultGoogleSignInAccount)
}

/** A [value] of Google Fit's [type] ([field]) recorded within the last hour, no earlier than today's midnight. */
fun app.history.HistoryClient.recordToday(type: com.google.android.gms.fitness.data.DataType, field: com.google.android.gms.fitness.data.Field, value: Number) {
    val now = System.currentTimeMillis()
    val start = maxOf(now - 3_600_000, LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
    val point = com.google.android.gms.fitness.data.DataPoint.builder(type)
        .apply { if (value is Int) setField(field, value) else setField(field, value.toFloat()) }
        .setTimeInterval(start, start + (now - start) / 2 + 1, java.util.concurrent.TimeUnit.MILLISECONDS).build()
    insertData(com.google.android.gms.fitness.data.DataSet.builder(type).add(point).build())
}

/** The home opened on its profile tab ("Me"), once its Google Fit section shows. */
fun ComposeTestRule.openProfileTab(): ActivityController<HomeActivity> {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("My diary")
    onNodeWithText("Me").performClick()
    waitForText("Google Fit")
    return home
}

/** The manual weight form as ManualRegisterWeightActivity opens it for the logged-in member; the form and its binding. */
fun openManualWeightForm(): Pair<com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment, databinding.forms.FormBinding> {
    val activity = Robolectric.buildActivity(com.zalnerix.health.ui.activities.ManualRegisterWeightActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
    val form = host.childFragmentManager.primaryNavigationFragment as com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
    return form to androidx.databinding.DataBindingUtil.bind<databinding.forms.FormBinding>(form.requireView())!!
}

/** Ana (Center One, [height] cm if given) logged in, with the manual weight form open; the form and its binding. */
fun anaOnManualWeightForm(backend: BackendServer, height: Double? = null): Pair<com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment, databinding.forms.FormBinding> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    if (height != null) ana.height = height
    logIn("ana@example.com", "secret12")
    return openManualWeightForm()
}

/**
 * Ana (10) or, if [eva], Eva (11), 165 cm, at Center One (in feet and pounds if [imperial]), logged in, with a
 * scale's weighing opened on RegisterWeightActivity by [action] as the weigh screen opens it, once its details show.
 */
fun weighingOpened(backend: BackendServer, action: androidx.navigation.NavDirections, imperial: Boolean = false, eva: Boolean = false): ActivityController<com.zalnerix.health.ui.activities.RegisterWeightActivity> {
    val email = if (eva) "eva@example.com" else "ana@example.com"
    backend.addCenter(1, "Center One").imperial = imperial
    backend.addUser(email, "secret12")
    backend.addAccount(email, if (eva) 11 else 10, if (eva) "Eva" else "Ana", if (eva) "Ruiz" else "Gil", listOf(1)).height = 165.0
    logIn(email, "secret12")
    val weighScreen = Robolectric.buildActivity(com.zalnerix.health.ui.activities.RegisterWeightActivity::class.java).setup()
    val host = weighScreen.get().supportFragmentManager.findFragmentById(R.id.fragment_container_register_weight) as NavHostFragment
    host.navController.navigate(action)
    Device.idleUntil {
        host.childFragmentManager.primaryNavigationFragment.let {
            (it is com.zalnerix.health.ui.fragments.WeightDetailsFragment || it is com.zalnerix.health.ui.fragments.WeightDetailsProFragment) && it.view != null
        }
    }
    return weighScreen
}

/**
 * Ana (Center One, in feet and pounds if [imperial], [height] cm if given) logged in, opening the diet as the diary's
 * diet card does for a member who may generate one (DietActivity on generate_diet); the diet form's binding once it shows.
 */
fun dietFormShown(backend: BackendServer, imperial: Boolean = false, height: Double? = null): app.databinding2.EditFormBinding {
    backend.addCenter(1, "Center One").imperial = imperial
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    if (height != null) ana.height = height
    logIn("ana@example.com", "secret12")
    val intent = Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.diet.ui.activities.DietActivity::class.java)
        .putExtra("dietDay", com.zalnerix.common.entities.api.diet.DietViewData(generateDiet = true))
    val activity = Robolectric.buildActivity(com.zalnerix.diet.ui.activities.DietActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
    fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
    Device.idleUntil { shown()?.let { androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(it.requireView()) } is app.databinding2.EditFormBinding }
    return androidx.databinding.DataBindingUtil.bind<app.databinding2.EditFormBinding>(shown()!!.requireView())!!
}

/**
 * Ana (ana@example.com, secret12; account 10 at Center One) logged in from the launcher's form, her center and account
 * first set up by [center] and [account]; her account.
 */
fun anaLoggedIn(backend: BackendServer, center: stubs.backend.Center.() -> Unit = {}, account: stubs.backend.Account.() -> Unit = {}): stubs.backend.Account {
    backend.addCenter(1, "Center One").center()
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply(account)
    logIn("ana@example.com", "secret12")
    return ana
}

/** The logged-in member's home, its center tab's rewards section "Our rewards" (Center One's) tapped, and the rewards it opens. */
fun ComposeTestRule.rewardsFromCenterTab(backend: BackendServer): com.zalnerix.rewards.activities.RewardsActivity {
    backend.centerInfo.addSection(
        1, com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType.REWARDS.id,
        com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType.MAIN.id, "Our rewards",
    )
    val opened = shadowOf(tapCenterSection("Our rewards")).nextStartedActivity
    return Robolectric.buildActivity(com.zalnerix.rewards.activities.RewardsActivity::class.java, opened).setup().get()
}

/** The shop's navigation fragment in a screen, as the home's marketplace tab hosts it; the screen and the shop's graph. */
fun openShop(): Pair<androidx.fragment.app.FragmentActivity, NavHostFragment> {
    val home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    val shop = com.zalnerix.shop.ui.fragments.NavShopFragment()
    home.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
    return home to shop.childFragmentManager.findFragmentById(R.id.shop_nav_host) as NavHostFragment
}

/** The logged-in member's home (its tab "My diary"), its tab bar's Settings tapped and the menu sheet's entry [name] tapped; the home. */
fun ComposeTestRule.tapHomeMenuEntry(name: String): ActivityController<HomeActivity> {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("My diary")
    onNodeWithText("Settings").performClick()
    waitForText(name)
    onNodeWithText(name).performClick()
    return home
}

/** Firebase Cloud Messaging hands [push] (its data) to the app's messaging service; the intent of the notification it shows, as tapped. */
fun deliverPush(push: Map<String, String>): Intent {
    val service = Robolectric.buildService(com.Zaltalin.TgApp.FirebaseControlMessagingService::class.java).create().get()
    service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*push.toList().toTypedArray())))
    val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(android.app.NotificationManager::class.java)
    return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
}

/**
 * A 300 x 200 picture the member took, in the app's picture cache and shared through its file provider, opened in
 * the image editor for the profile shape as EditImageContract opens it, once the crop window shows; the editor.
 */
fun editProfilePicture(): com.zalnerix.commonfunctions.ui.EditImageActivity {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val file = app.notification2.BindingAdapters.createImageFile(context)
    val picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) }
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    val input = app.editimage.EditImageObject(app.notification2.BindingAdapters.getFileUri(context, file), app.editimage.ImageShape.PROFILE_TYPE_SHAPE)

    // Robolectric has no GPU: the cropper's probe of the largest texture (EGL) gets the size it falls back to on a device.
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    val intent = app.editimage.EditImageContract().createIntent(context, input)
    val activity = Robolectric.buildActivity(com.zalnerix.commonfunctions.ui.EditImageActivity::class.java, intent.parcelled()).setup().get()
    val cropView = activity.findViewById<com.canhub.cropper.CropImageView>(R.id.crop_image_view)
    Device.idleUntil { cropView.cropRect != null }
    return activity
}

/**
 * Ana at Center One (members assign themselves workouts) logged in, her center's workout "Core blast" (a Plank)
 * opened from the self-assigned list and finished: the session's feedback screen, once it asks the rating; the workout,
 * the see-workout screen and the feedback screen.
 */
fun ComposeTestRule.sessionFeedbackAsked(backend: BackendServer): Triple<stubs.backend.SelfAssigned.Item, SeeWorkoutActivity, com.zalnerix.workout.activities.SaveWorkoutSessionActivity> {
    backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val core = backend.selfAssigned.addWorkout(1, "Core blast")
    backend.selfAssigned.addExercise(core, "Plank", 3)
    logIn("ana@example.com", "secret12")
    val see = openSelfAssignedWorkout("Core blast")
    waitForText("Plank")
    onNodeWithText("Finish workout").performClick()
    waitForIdle()
    val sessionIntent = shadowOf(see).nextStartedActivityForResult.intent
    val session = Robolectric.buildActivity(com.zalnerix.workout.activities.SaveWorkoutSessionActivity::class.java, sessionIntent).setup().get()
    waitForText("How satisfied are you with the workout?")
    return Triple(core, see, session)
}

/**
 * Ana at Center One logged in on her center's workout "Core blast" (a Row), with the center's rower SN-ROW-7
 * showing the code [guid], and the see-workout screen's scan tapped; the screen, the scanner's intent and the machine.
 */
fun ComposeTestRule.machineScanAsked(backend: BackendServer, guid: String): Triple<SeeWorkoutActivity, Intent, stubs.backend.Machines.Machine> {
    backend.addCenter(1, "Center One").permissions += "canMemberAssignWorkout"
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val core = backend.selfAssigned.addWorkout(1, "Core blast")
    backend.selfAssigned.addExercise(core, "Row", 3)
    val rower = backend.machines.addMachine(1, "SN-ROW-7", guid)
    logIn("ana@example.com", "secret12")
    val see = openSelfAssignedWorkout("Core blast")
    waitForText("Row")
    onNodeWithContentDescription("Scan a machine").performClick()
    waitForIdle()
    return Triple(see, shadowOf(see).nextStartedActivityForResult.intent, rower)
}

/** The program template [id]'s preview, opened with the `previewProgramData` the my-training list's preview action puts; its controller. */
fun previewProgramTemplate(id: String): ActivityController<com.zalnerix.workout.activities.PreviewProgramTemplateActivity> =
    Robolectric.buildActivity(
        com.zalnerix.workout.activities.PreviewProgramTemplateActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.workout.activities.PreviewProgramTemplateActivity::class.java)
            .putExtras(bundleOf("previewProgramData" to app.programs.PreviewSelfAssignedProgramData(id, false, false))),
    ).setup()

/**
 * The logged-in member's assigned training opened, its Session 1 and, in it, the exercise [exercise] tapped: the
 * exercise's details (WorkoutDetailsActivity, the start checked) and the weight field of its serie.
 */
fun serieWeightOf(exercise: String): Pair<com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity, app.ui.binding.AbstractEditSpinnerBinding> {
    val activity = Robolectric.buildActivity(com.zalnerix.training.trainingsession.activity.TrainingActivity::class.java).setup().get()
    tap(activity.window.decorView, "Session 1")
    tap(activity.window.decorView, exercise)
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity::class.java.name, intent.component?.className)
    val details = Robolectric.buildActivity(com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity::class.java, intent).setup().get()
    val weightLabel = waitForText(details.window.decorView, details.getString(series.edit.SerieField.WEIGHT.labelRes))
    var view: View = weightLabel
    while (view.getTag(R.id.dataBinding) !is app.ui.binding.AbstractEditSpinnerBinding) view = view.parent as View
    return details to view.getTag(R.id.dataBinding) as app.ui.binding.AbstractEditSpinnerBinding
}

/** The home opened and its training tab ("Train", the custom app's section 10) tapped; the home's controller. */
fun ComposeTestRule.openTrainTab(): ActivityController<HomeActivity> {
    val homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
    waitForText("Train")
    onNodeWithText("Train").performClick()
    return homeScreen
}

/** The language list of the settings' [host], once its rows show. */
fun languageList(host: NavHostFragment): androidx.recyclerview.widget.RecyclerView {
    Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_recycler_view)?.childCount ?: 0 > 0 }
    return host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.list_recycler_view)
}

/**
 * The partner's app (the start's view model gets its custom app id, X_IDTGCUSTOM 3011) started without a session on
 * its partner login, ana@example.com typed in with [password]; the launcher and its nav host.
 */
internal fun ComposeTestRule.partnerLoginTyped(password: String): Pair<MainActivity, NavHostFragment> {
    org.koin.core.context.loadKoinModules(org.koin.dsl.module { factory { app.auth2.AuthViewModel("3011", get(), get(), get(), get(), get(), get()) } })
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.login.acciona.AccionaLoginFragment)?.view != null }
    val fields = onAllNodes(androidx.compose.ui.test.hasSetTextAction())
    fields[0].performTextReplacement("ana@example.com")
    fields[1].performTextReplacement(password)
    return main to host
}

/**
 * Nuria's sign-up at Center One (open to sign-up) sent from the launcher's form, its steps taken (the second gender,
 * born 12/05/1990) up to the terms, with the data protection policy accepted; the steps activity.
 */
fun ComposeTestRule.nuriaAtSignUpTerms(backend: BackendServer): com.zalnerix.login.activity.MainStepsSignUpActivity {
    backend.addCenter(1, "Center One")
    backend.openSignUp(1)
    val (activity, signUp) = openSignUpTab()
    typeNuriasSignUp(signUp.binding)
    signUp.binding.submitButton.performClick()
    Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    val steps = Robolectric.buildActivity(com.zalnerix.login.activity.MainStepsSignUpActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    val host = steps.supportFragmentManager.findFragmentById(R.id.fragment_container_sign_up_steps) as NavHostFragment
    fun step() = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
    Device.idleUntil { step() is com.zalnerix.login.fragment.StepsGenderFragment }
    step()!!.requireView().findViewById<View>(R.id.card_two).performClick()
    Device.idleUntil { step() is com.zalnerix.login.fragment.StepsDateBirthdayFragment }
    val birthday = step()!!.requireView()
    birthday.findViewById<View>(R.id.field_date).performClick()
    val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
    picker.updateDate(1990, 4, 12)
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    Device.idleUntil { birthday.findViewById<View>(R.id.bt_submit_data).isEnabled }
    birthday.findViewById<View>(R.id.bt_submit_data).performClick()
    Device.idleUntil { step() is com.zalnerix.login.fragment.SignUpTermsConditionsFragment }
    onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
    return steps
}

/**
 * Ana's program activity of today (program 77, week 2, day 3: Aquagym, its description and the coach's notes) in the
 * home's My activity tab (`anaOnMyActivity`), tapped: the start of CalendarDetailEventEditableActivity (checked) and the event.
 */
fun ComposeTestRule.programEventTapped(backend: BackendServer): Pair<Intent, stubs.backend.ActivityCalendar.ProgramEvent> {
    val calendar = backend.activityCalendar
    val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
    val event = calendar.doProgramActivity(
        10, "77", 2, 3, calendar.addActivity(1, "Aquagym", 2700), "Half an hour in the pool", "Keep the pace low", "${today}T08:00:00Z",
    )
    val homeController = anaOnMyActivity(backend, "Aquagym")
    onNodeWithText("Aquagym").performClick()
    val opened = shadowOf(homeController.get()).nextStartedActivity
    assertEquals(com.zalnerix.workout.activities.CalendarDetailEventEditableActivity::class.java.name, opened.component?.className)
    homeController.pause().stop()
    return opened to event
}

/**
 * Ana (Center One) logged in with her own workout "My legs day" (Squat, 3 sets) previewed as the my-training
 * list opens it (PreviewWorkoutTemplateActivity with its `previewWorkoutData`), until its heart and exercise show;
 * her account, the workout and the preview.
 */
fun ComposeTestRule.anaPreviewsLegsDay(backend: BackendServer): Triple<stubs.backend.Account, stubs.backend.SelfAssigned.Item, com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val legs = backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
    backend.selfAssigned.addExercise(legs, "Squat", 3)
    logIn("ana@example.com", "secret12")
    val preview = Robolectric.buildActivity(
        com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity::class.java)
            .putExtras(bundleOf("previewWorkoutData" to app.workout.ui.PreviewSelfAssignedWorkoutData(legs.id.toString(), false, null, true))),
    ).setup().get()
    waitUntil(10_000) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        runCatching { onNodeWithContentDescription("Favourite").assertExists() }.isSuccess &&
            backend.requestsTo("/api/customer/workouts/${legs.id}/detail").isNotEmpty()
    }
    waitForText("Squat")
    return Triple(ana, legs, preview)
}

/** The new-chat picker opened on the Nutrition category with Laura Ruiz (501, Center One) and Laura tapped; the picker and its screen. */
fun pickLauraForNewChat(): Pair<com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity, com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment> {
    val category = com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory("#1565C0", 3, null, "Nutrition", listOf(com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat("Laura Ruiz", "Nutrition", null, 501, 1)), 0)
    val picker = Robolectric.buildActivity(
        com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity::class.java).putExtras(bundleOf("category" to category)),
    ).setup().get()
    val host = picker.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment)?.adapter != null }
    val screen = host.childFragmentManager.primaryNavigationFragment as com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
    val list = firstIn<androidx.recyclerview.widget.RecyclerView>(screen.requireView())!!
    Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
    (list.findViewHolderForAdapterPosition(1) as app.clicklisteners.DelegateHolder).binding.statusIcon.performClick()
    return picker to screen
}

/** Runs the main looper, its clock going on, for a second at least and until no indeterminate progress shows; fails if one still does. */
fun ComposeTestRule.idleUntilLoaded() {
    val end = System.currentTimeMillis() + 10_000
    var turns = 0
    val progress = androidx.compose.ui.test.hasProgressBarRangeInfo(androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate)
    while ((turns++ < 10 || onAllNodes(progress).fetchSemanticsNodes().isNotEmpty()) && System.currentTimeMillis() < end) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertEquals(0, onAllNodes(progress).fetchSemanticsNodes().size)
}

/** RegisterWeightActivity opened for [scale]'s member (memberWithScale), once its scan runs; its nav host. */
fun weighScreenScanning(scale: ELinkBleServer): NavHostFragment {
    val activity = Robolectric.buildActivity(com.zalnerix.health.ui.activities.RegisterWeightActivity::class.java).setup().get()
    Device.idleUntil { scale.isScanning }
    return activity.supportFragmentManager.findFragmentById(R.id.fragment_container_register_weight) as NavHostFragment
}

/** Nuria's sign-up (nuria@example.com, Nuria Vidal, abc12345, 600111222) typed into the launcher's [form], not sent. */
fun typeNuriasSignUp(form: app.binding3.RegistrationFormBaseBinding) {
    form.emailField.setText("nuria@example.com")
    form.addressField.setText("Nuria")
    form.phoneField.setText("Vidal")
    form.countryField.setText("abc12345")
    form.zipField.setText("600111222")
}

/** The texts that reach Laura (staff-501) in the chat [chatId], her own app listening to it through the chat service. */
fun lauraHears(backend: BackendServer, chatId: String): List<String> {
    val received = mutableListOf<String>()
    com.twilio.conversations.ConversationsClient.create(ApplicationProvider.getApplicationContext(), backend.chatToken("staff-501"), com.twilio.conversations.ConversationsClient.Properties.newBuilder().createProperties(), object : com.twilio.conversations.CallbackListener<com.twilio.conversations.ConversationsClient> {
        override fun onSuccess(client: com.twilio.conversations.ConversationsClient) = client.getConversation(chatId, object : com.twilio.conversations.CallbackListener<com.twilio.conversations.Conversation> {
            override fun onSuccess(conversation: com.twilio.conversations.Conversation) = conversation.addListener(object : com.twilio.conversations.ConversationListener {
                override fun onMessageAdded(message: com.twilio.conversations.Message) { received += message.body }
                override fun onMessageUpdated(message: com.twilio.conversations.Message, reason: com.twilio.conversations.Message.UpdateReason) {}
                override fun onMessageDeleted(message: com.twilio.conversations.Message) {}
                override fun onParticipantAdded(participant: com.twilio.conversations.Participant) {}
                override fun onParticipantUpdated(participant: com.twilio.conversations.Participant, reason: com.twilio.conversations.Participant.UpdateReason) {}
                override fun onParticipantDeleted(participant: com.twilio.conversations.Participant) {}
                override fun onTypingStarted(conversation: com.twilio.conversations.Conversation, participant: com.twilio.conversations.Participant) {}
                override fun onTypingEnded(conversation: com.twilio.conversations.Conversation, participant: com.twilio.conversations.Participant) {}
                override fun onSynchronizationChanged(conversation: com.twilio.conversations.Conversation) {}
            })
        })
    })
    return received
}
