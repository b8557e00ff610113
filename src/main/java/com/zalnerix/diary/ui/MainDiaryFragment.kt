/*
 * Shows the diary home screen and drives what it displays. It binds the layout by hand, connects
 * seven observable streams from three Koin view models to observers tied to the view lifecycle,
 * and registers a broadcast receiver while the view exists. On every resume it hides the list
 * behind the progress layout and asks for the center settings again. The display path runs from
 * checkFacialRecognition through checkTutorialOrContent and showDiaryContent to setupControllers,
 * which builds the ordered component list from the center and member permissions and hands it to a
 * DiaryAdapter. The component list is stored in the dashboard view model, so setupControllers,
 * removeComponent and the adapter all share that one list.
 */
package com.zalnerix.diary.ui

import app.diary3.DiaryAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import com.zalnerix.common.entities.api.MemberPermissionDataSettings
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diary.R
import app.notification2.BindingAdapters
import app.notification2.NotificationAction
import app.notification2.NotificationType
import app.diary.components.ChatComponent
import app.diary.components.DietTodayComponent
import app.diary.components.HeaderComponent
import app.diary.components.LastWeightComponent
import app.diary.components.RewardsComponent
import app.diary.components.ShopComponent
import app.diary.components.TrainingPlanComponent
import app.diary.components.YourAssistantComponent
import app.diary.components.YourDiaryComponent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.binding.ThreeViewBinding
import app.poll.ConversationNavAction
import app.poll.DiaryFragmentListener
import app.poll.DiaryNavigator
import app.poll.DiaryResultObserver
import app.diary.DietViewModel
import extensions.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import app.core.ConnectivityBroadcastReceiver
import app.api2.SettingsRepository
import rewards2.RewardsHomeViewModel
import app.dispatch2.ConnectTask
import tutorial.TutorialContract
import androidx.core.content.ContextCompat.registerReceiver
import app.home.domain.AdsViewModel
import app.home.domain.InductionAssistantViewModel
import app.home.domain.ConversationViewModel
import app.home.domain.DashboardViewModel
import app.home.domain.PollsViewModel
import app.home.domain.ShopViewModel
import app.home.domain.WorkoutResumeViewModel
import app.home.domain.WeightViewModel
import app.home.domain.ScheduleTaskViewModel
import java.util.concurrent.atomic.AtomicBoolean
import androidx.activity.result.contract.ActivityResultContracts
import app.notification2.handleError

class MainDiaryFragment : Fragment() {

    /**
     * Provides diaryState, the settings, notification and facial recognition repositories, and the
     * controllers list that setupControllers fills and removeComponent edits.
     */
    val diaryViewModel: DashboardViewModel by viewModel()

    /**
     * Only its unreadMessages stream is used in this class.
     */
    val trainingViewModel: AdsViewModel by viewModel()

    /**
     * Feeds five of the observed streams, and its loadList call serves the polls branch of
     * showDiaryContent.
     */
    val homeViewModel: PollsViewModel by viewModel()

    lateinit var navController: NavController

    lateinit var binding: ThreeViewBinding

    /**
     * Null until setupControllers runs, and onViewCreated resets it. While it is null,
     * removeComponent edits the list but refreshes nothing.
     */
    var controllersAdapter: DiaryAdapter? = null

    /**
     * If this is set when setupControllers finishes, it is passed to a ConnectTask that runs 1300
     * ms later. setupControllers does not clear it, so each rebuild posts it again.
     */
    var pendingAction: NotificationAction? = null

    /**
     * Set to false the first time the tutorial launches, so the tutorial launches at most once per
     * fragment instance.
     */
    private val shouldShowTutorial = AtomicBoolean(true)

    /**
     * Lets checkFacialRecognition halt the display path only once per fragment instance.
     */
    private val shouldCheckFacialRecognition = AtomicBoolean(true)

    /**
     * A public field so other classes can read it directly; onDestroyView sets it to false.
     */
    @JvmField val isViewActive = AtomicBoolean(false)

    private val diaryUpdateObserver = DiaryResultObserver(this, 0)

    private val unreadMessagesObserver = DiaryResultObserver(this, 1)

    @JvmField val messageReceiverCallback = DiaryNavigator(this)

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DiaryFragmentListener(this, 1) as ActivityResultCallback<ActivityResult>)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only checkTutorialOrContent launches it.
     */
    private val tutorialLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(TutorialContract(), DiaryFragmentListener(this, 2) as ActivityResultCallback<Unit>)

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it receives broadcasts
     * only while the view exists.
     */
    private val homeResetReceiver = ConnectivityBroadcastReceiver(12, this)

    private val homeStateObserver = DiaryResultObserver(this, 2)

    private val homeDataObserver = DiaryResultObserver(this, 3)

    private val homeEventObserver = DiaryResultObserver(this, 4)

    private val homeErrorObserver = DiaryResultObserver(this, 5)

    private val homeLoadingObserver = DiaryResultObserver(this, 6)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent. The root must be a CoordinatorLayout, because the cast below
        // requires it.
        val view = layoutInflater.inflate(R.layout.fragment_main_diary, null, false)

        // missingId always holds the ID currently being looked up, so a null lookup makes the
        // exception name that exact view. For example, a layout without diaryRecyclerView fails
        // with that ID's resource name.
        var missingId = R.id.frameLayout_progressBar
        val frameLayoutProgressBar = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
        if (frameLayoutProgressBar != null) {
            missingId = R.id.actionProgressBar
            val actionProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
            if (actionProgressBar != null) {
                missingId = R.id.diaryRecyclerView
                val diaryRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (diaryRecyclerView != null) {
                    missingId = R.id.diarySwipeRefreshLayout
                    val diarySwipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId)
                    if (diarySwipeRefreshLayout != null) {
                        val coordinatorLayout = view as CoordinatorLayout
                        this.binding = ThreeViewBinding(0, actionProgressBar, diaryRecyclerView, diarySwipeRefreshLayout, coordinatorLayout, frameLayoutProgressBar)
                        return coordinatorLayout
                    }
                }
            }
        }

        val missingName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }

    override fun onDestroyView() {
        // Each removal here matches one of the seven observe calls in onViewCreated.
        trainingViewModel.unreadMessages.removeObserver(unreadMessagesObserver)

        diaryViewModel.diaryState.removeObserver(diaryUpdateObserver)

        homeViewModel.stateNav.removeObserver(homeStateObserver)

        homeViewModel.navData.removeObserver(homeDataObserver)

        homeViewModel.navEvent.removeObserver(homeEventObserver)

        homeViewModel.errorReq.removeObserver(homeErrorObserver)

        homeViewModel.showLoading.removeObserver(homeLoadingObserver)

        isViewActive.set(false)

        // unregisterReceiver throws if the receiver was never registered, which happens when
        // onViewCreated had no activity. The exception is swallowed so teardown still reaches
        // super.onDestroyView.
        try {
            activity?.unregisterReceiver(homeResetReceiver)
        } catch (e: Exception) { }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        (binding.diaryList as RecyclerView).setVisibility(8)

        (binding.progressLayout as FrameLayout).setVisibility(0)

        // This runs on every resume, not just the first, so the center settings are checked again
        // after returning from any screen. The list stays hidden until setupControllers or
        // handleWorkoutNavAction shows it.
        diaryViewModel.checkCenterSetting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the view, so the navigation below uses the graph that hosts this fragment.
        navController = view.findNavController()

        val intentFilter = IntentFilter().apply {
            addAction("com.Zaltalin.TgApp.RESET_HOME")

            addAction("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        }

        val hostActivity = activity
        if (hostActivity != null) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app. With no
            // activity, nothing is registered.
            registerReceiver(hostActivity, homeResetReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        // Each observer is tied to viewLifecycleOwner and is also removed explicitly in
        // onDestroyView.
        trainingViewModel.unreadMessages.observe(viewLifecycleOwner, unreadMessagesObserver)

        diaryViewModel.diaryState.observe(viewLifecycleOwner, diaryUpdateObserver)

        homeViewModel.stateNav.observe(viewLifecycleOwner, homeStateObserver)

        homeViewModel.navData.observe(viewLifecycleOwner, homeDataObserver)

        homeViewModel.navEvent.observe(viewLifecycleOwner, homeEventObserver)

        homeViewModel.errorReq.observe(viewLifecycleOwner, homeErrorObserver)

        homeViewModel.showLoading.observe(viewLifecycleOwner, homeLoadingObserver)

        (binding.diaryList as RecyclerView).setLayoutManager(LinearLayoutManager(requireContext()))

        (binding.diaryList as RecyclerView).setHasFixedSize(false)

        // Drops any adapter from an earlier view. Only setupControllers creates a new one.
        controllersAdapter = null

        // The app was opened from a push notification: route to its target screen once
        val notificationPrefs = diaryViewModel.notificationRepository.notificationPrefs
        if (notificationPrefs.sharedPreferences.getBoolean(notificationPrefs.wasOpenKey, false)) {
            val typePrefs = diaryViewModel.notificationRepository.notificationPrefs
            // A missing type reads as null and matches neither branch. In that case nothing
            // navigates, but the prefs are still cleared below.
            val type = typePrefs.sharedPreferences.getString(typePrefs.typeKey, null)

            val defaultType = NotificationType.NORMAL

            if (type == "1" || type == "7" || type == "4" || type == "9") {
                val navigationController = navController

                val message = diaryViewModel.notificationRepository.getPendingMessage()

                val idPrefs = diaryViewModel.notificationRepository.notificationPrefs
                // A missing notification ID reads as 0.
                val idPush = idPrefs.sharedPreferences.getInt(idPrefs.notificationIdKey, 0)

                val destination = navigationController.currentDestination
                // navigate throws for an action the current destination lacks, so this check skips
                // navigation instead.
                if (destination != null && destination.getAction(R.id.action_homeFragment_to_tempExercisesFragment) != null) {
                    navigationController.navigate(
                        R.id.action_homeFragment_to_tempExercisesFragment,
                        Bundle().apply {
                            putInt("idPush", idPush)

                            putString("message", message)
                        }
                    )
                }
            } else if (type == "2") {
                try {
                    // The pending message is parsed as ConversationActive JSON. Any parse or
                    // navigation failure goes to handleError instead of escaping onViewCreated.
                    val conversationActive = Gson().fromJson(diaryViewModel.notificationRepository.getPendingMessage(), ConversationActive::class.java)

                    val navigationController = navController

                    val conversationNavAction = ConversationNavAction(conversationActive, null)

                    val destination = navigationController.currentDestination
                    if (destination != null && destination.getAction(R.id.searchMembersFragment) != null) {
                        navigationController.navigate(conversationNavAction)
                    }
                } catch (e: Exception) {
                    handleError(e, null)
                }
            }

            // clear removes every key in the notification prefs, including the was-open flag, so a
            // notification is routed only once. This runs for every type, including types that
            // matched no branch.
            diaryViewModel.notificationRepository.notificationPrefs.sharedPreferences.edit().clear().apply()
        }

        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(DiaryFragmentListener(this, 0))

        // The swipe spinner uses the app's primary color.
        val swipeRefreshLayout = binding.swipeRefresh as SwipeRefreshLayout

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.primary_color))
    }

    /**
     * Launches the rewards tutorial instead of the content only when all of these hold: rewards
     * are active for members, the tutorial is active, it is not done, and it has not launched from
     * this instance. With the first three true, the first call launches the tutorial and returns,
     * and any later call goes on to showDiaryContent.
     */
    fun checkTutorialOrContent() {
        if (diaryViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveRewardForMembers) {
            val settingsRepository = diaryViewModel.settingsRepository

            val bool = !settingsRepository.getRewardsSetting().isTutorialDone && settingsRepository.getRewardsSetting().isActiveTutorial
            if (bool) {
                if (shouldShowTutorial.get()) {
                    shouldShowTutorial.set(false)

                    tutorialLauncher.launch(Unit)

                    return
                }
            }
        }

        showDiaryContent()
    }

    fun showDiaryContent() {
        val settingsPreferences = homeViewModel.settingsRepository.settingsPreferences
        // When the member wants polls, the pending polls are loaded first and the progress layout
        // stays up; otherwise the controllers are built now.
        if (settingsPreferences.preferences.getBoolean(settingsPreferences.wantPollsKey, false)) {
            homeViewModel.loadList()
        } else {
            val frameLayout = binding.progressLayout as FrameLayout

            frameLayout.setVisibility(8)

            setupControllers()
        }
    }

    /**
     * Makes the diary list visible and builds the component list from scratch on each call.
     */
    fun setupControllers() {
        val diaryRecyclerView = binding.diaryList as RecyclerView

        diaryRecyclerView.show()

        val diaryVm = diaryViewModel

        val navigationController = navController

        val fragmentManager = childFragmentManager

        val settingsRepository = diaryVm.settingsRepository

        val memberPermission: MemberPermissionDataSettings = settingsRepository.getMemberPermission()

        val centerSettingAndPermission: CenterSettingAndPermissionDataSettings = settingsRepository.getCenterSettingAndPermission()

        // Because this is a fresh list, components removed earlier by removeComponent come back on
        // the next rebuild.
        diaryVm.controllers = ArrayList()
        diaryVm.controllers.add(HeaderComponent(navigationController))

        diaryVm.controllers.add(
            YourDiaryComponent(this, navigationController, diaryVm.get<SettingsRepository>(), diaryVm.get<ScheduleTaskViewModel>())
        )

        if (centerSettingAndPermission.centerSetting.mustShowTrainingSection) {
            diaryVm.controllers.add(
                TrainingPlanComponent(this, navigationController, diaryVm.get<WorkoutResumeViewModel>())
            )
        }

        diaryVm.controllers.add(
            LastWeightComponent(this, navigationController, diaryVm.get<SettingsRepository>(), diaryVm.get<WeightViewModel>(), fragmentManager)
        )

        // The assistant is inserted at index 1, so it lands below the header and above
        // YourDiaryComponent. With training off and every other option on, the order is Header,
        // Assistant, YourDiary, LastWeight, Diet, Chat, Shop, Rewards.
        if (memberPermission.isActiveOnBoarding && memberPermission.isAnsweredOnBoarding) {
            val inductionAssistantPrefs = settingsRepository.inductionAssistantPrefs

            if (!inductionAssistantPrefs.preferences.getBoolean(inductionAssistantPrefs.completeAssistantKey, false)) {
                // Placed right after the header
                diaryVm.controllers.add(1, YourAssistantComponent(this, navigationController, diaryVm.get<InductionAssistantViewModel>()))
            }
        }

        if (centerSettingAndPermission.centerPermission.isActiveDiet) {
            diaryVm.controllers.add(
                DietTodayComponent(this, navigationController, diaryVm.get<DietViewModel>(), diaryVm.get<SettingsRepository>())
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveChat) {
            diaryVm.controllers.add(
                ChatComponent(this, diaryVm.get<Context>(), diaryVm.get<ConversationViewModel>())
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveShop) {
            diaryVm.controllers.add(
                ShopComponent(this, navigationController, diaryVm.get<ShopViewModel>())
            )
        }

        if (centerSettingAndPermission.centerPermission.isActiveRewardForMembers) {
            diaryVm.controllers.add(
                RewardsComponent(this, navigationController, diaryVm.get<SettingsRepository>(), diaryVm.get<RewardsHomeViewModel>())
            )
        }

        // The adapter receives the same list object the view model holds, so removeComponent's
        // removals appear after notifyDataSetChanged.
        val controllersAdapter = DiaryAdapter(diaryVm.controllers)

        this.controllersAdapter = controllersAdapter

        (binding.diaryList as RecyclerView).setAdapter(controllersAdapter)

        val notificationAction = pendingAction
        if (notificationAction != null) {
            // Posted on the main looper, so the pending action runs 1300 ms after the new adapter
            // is attached.
            Handler(Looper.getMainLooper()).postDelayed(
                ConnectTask(this, 6, notificationAction),
                1300L
            )
        }
    }

    /**
     * The gate applies when facial recognition is active for the center and the member has no
     * facial recognition URL. Then, if the stored face state is not 2 (an unset state reads as
     * -1), the first call returns without showing anything. Every other case, and any later call,
     * continues to checkTutorialOrContent.
     */
    fun checkFacialRecognition() {
        val diaryVm = diaryViewModel

        val settingsRepository = diaryVm.settingsRepository

        if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveFacialRecognition
            && settingsRepository.getPersonalData().urlFacialRecognition == null
        ) {
            val statusPrefs = diaryVm.facialRecognitionRepository.prefs
            val status = statusPrefs.preferences.getInt(statusPrefs.faceStateKey, -1)

            val defaultAction = NotificationAction.CONFIG_NOW

            if (status != 2) {
                if (shouldCheckFacialRecognition.get()) {
                    shouldCheckFacialRecognition.set(false)

                    return
                }
            }
        }

        checkTutorialOrContent()
    }

    /**
     * Removes only the first component whose type matches, and a type with no match leaves the
     * list unchanged. The break is required because removing from the list while iterating it
     * would make the next loop step throw ConcurrentModificationException.
     */
    fun removeComponent(component: DiaryComponentEnum) {
        val diaryVm = diaryViewModel

        for (componentHandler in diaryVm.controllers) {
            if (componentHandler.getComponentType() != component) {
                continue
            }

            diaryVm.controllers.remove(componentHandler)

            break
        }

        // Every expanded flag is reset before the full redraw, so no row stays expanded after the
        // list changes.
        val adapter = controllersAdapter
        if (adapter != null) {
            val expandedStates = adapter.expandedStates
            for (i in 0 until expandedStates.size) {
                expandedStates[i] = false
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts WebViewActivity from the host activity, with the URL under URL_CUSTOM and the
     * center's primary color under CUSTOM_COLOR. The fragment must be attached, because
     * requireContext and requireActivity throw otherwise.
     */
    fun openWebView(url: String) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)

        intent.putExtra("URL_CUSTOM", url)

        intent.putExtra("CUSTOM_COLOR", diaryViewModel.settingsRepository.colors.getPrimaryColor())

        requireActivity().startActivity(intent)
    }

    /**
     * The workout shortcut found neither a workout to resume nor self training to offer
     * (WorkoutAction.NOTHING): the diary list it hid while loading shows again.
     */
    fun handleWorkoutNavAction() {
        (binding.progressLayout as FrameLayout).setVisibility(8)
        (binding.diaryList as RecyclerView).setVisibility(0)
    }

    companion object {
        /** The request code the diary's result callbacks read (DiaryFragmentListener); nothing checks its value. */
        const val INITIAL_REQUEST_CODE = 0
    }
}
