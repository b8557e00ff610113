package app.booking.ui

import callbacks.NavigationCallback
//region needs screens/ScreenContent.kt
import screens.ScreenContent
//endregion
import workouts.WorkoutScreens
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import content.ContentHost
//region needs app/navigation/EventDispatcher.kt
import app.navigation.EventDispatcher
//endregion
//region needs app/workout/nav/ExerciseDetailState.java
import app.workout.nav.ExerciseDetailState
//endregion
import kotlin.Function0
import kotlin.Function3
//region needs app/navigation2/AppNavGraph.kt
import app.navigation2.AppNavGraph
//endregion
import handlers.NavigationWithBack
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import redeem.RedeemComposables
//region needs workout/navigation/DataToRegister.java
import workout.navigation.DataToRegister
//endregion
import rewards.RewardComposables
import runtime.UiComposer
import app.bodyfat.ScreenComposables
//region needs app/workout/ui/PreviewSelfAssignedWorkoutData.java
import app.workout.ui.PreviewSelfAssignedWorkoutData
//endregion
import androidx.core.os.BundleCompat
//region needs app/workout/nav/SelfAssignedWorkoutKt.java
import app.workout.nav.SelfAssignedWorkoutKt
//endregion

// Screen content of the navigation routes; kindRecord selects the screen.
// Kinds 3, 4 and 14 are created by AppNavGraph, kinds 6 and 8 to 13 by the rewards graphs
// (navgraph/RewardNavGraph, RewardRequestedNavGraph); the other kinds' bodies stand in the left-out
// NavRouteContent.LeftOut.kt.
class NavRouteContent : Lambda<Unit>, Function3<NavBackStackEntry, UiComposer, Int, Unit> {
    /**
     * Selects the screen rendered by render; values 0 to 22 are explicit and anything else falls
     * through to the exercise screen with callback kind 23.
     */
    val kindRecord: Int
    lateinit var vm: Function0<Unit>
    lateinit var startDestination: NavHostController

    /**
     * Two constructors differ only in argument order, so callers can pass vm and startDestination
     * either way round.
     */
    constructor(startDestination: NavHostController, vm: Function0<Unit>, kind: Int) : super(3) {
        kindRecord = kind
        this.startDestination = startDestination
        this.vm = vm
    }

    constructor(vm: Function0<Unit>, startDestination: NavHostController, kind: Int) : super(3) {
        kindRecord = kind
        this.vm = vm
        this.startDestination = startDestination
    }

    //region needs com/zalnerix/home/HomeActivity.kt centernav/CenterNavHost.kt app/center/tasks/HomeViewModel.kt
    /** Kind 24's captures: the home activity and the home tabs' selected section (NavGraphLambda branch 5). */
    var centerActivity: com.zalnerix.home.HomeActivity? = null
    var menuSection: androidx.compose.runtime.MutableState<Any?>? = null
    //endregion

    //region needs com/zalnerix/home/HomeActivity.kt centernav/CenterNavHost.kt app/center/tasks/HomeViewModel.kt
    /**
     * Kind 24, the home tabs' center destination (NavGraphLambda branch 5): the center tab's
     * navigation host (centernav.CenterNavHost, as NavCenterFragment shows it) over the center's
     * HomeViewModel. The scope, configuration sheet and home ui state are NavGraphLambda's captures,
     * which the center host does not read.
     */
    constructor(
        activity: com.zalnerix.home.HomeActivity,
        navigationState: androidx.compose.runtime.MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope?,
        config: androidx.compose.runtime.MutableState<Any?>?,
        sheetState: androidx.compose.material.ModalBottomSheetState?,
        uiState: androidx.compose.runtime.State<Any?>,
    ) : super(3) {
        kindRecord = 24
        centerActivity = activity
        menuSection = navigationState
    }
    //endregion

    /**
     * The third invoke argument is ignored; only the back stack entry and composer reach render.
     */
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: UiComposer, it: Int) {
        render(navBackStackEntry, composer)
    }

    fun render(navBackStackEntry: NavBackStackEntry, composer: UiComposer) {
        when (kindRecord) {
            6 -> {
                val callback = NavigationCallback(startDestination, 1)
                RewardComposables.CallbackScreen(vm, callback, null, composer, 0, 4)
            }
            8 -> {
                ContentHost.CallbackScreen(
                    null,
                    NavigationWithBack(startDestination, vm, 1),
                    NavigationCallback(startDestination, 2),
                    composer,
                    0,
                    1
                )
            }
            9 -> {
                val bundle = navBackStackEntry.arguments
                val product = bundle?.let {
                    BundleCompat.getParcelable(it, "rewardProduct", RewardRedeemProduct::class.java)
                }
                RewardComposables.RewardRedeemScreen(
                    bundle?.getInt("currentPoints") ?: 0,
                    product,
                    null,
                    NavigationWithBack(startDestination, vm, 2),
                    composer,
                    0 shl 3,
                    4
                )
            }
            //region needs screens/ScreenContent.kt app/navigation/EventDispatcher.kt rewards2/RewardsListLoaderViewModel.kt
            10 -> {
                val callback = NavigationWithBack(startDestination, vm, 3)
                val bundle = navBackStackEntry.arguments
                val url = bundle?.let {
                    BundleCompat.getParcelable(it, "urlAmbassador", BasicValue::class.java)
                }?.value ?: ""
                ScreenContent.AmbassadorScreen(callback, url, null, EventDispatcher(startDestination, 8), composer, 0, 4)
            }
            //endregion
            11 -> {
                val callback = NavigationWithBack(startDestination, vm, 4)
                val bundle = navBackStackEntry.arguments
                ContentHost.ReferralScreen(
                    callback,
                    bundle?.let { BundleCompat.getParcelable(it, "referralData", ReferralData::class.java) },
                    composer,
                    0 shl 3
                )
            }
            12 -> {
                WorkoutScreens.CallbackScreen(null, NavigationWithBack(startDestination, vm, 5), composer, 0, 1)
            }
            13 -> {
                val bundle = navBackStackEntry.arguments
                RedeemComposables.RedeemScreen(
                    bundle?.let { BundleCompat.getParcelable(it, "redeemViewData", RedeemViewData::class.java) },
                    null,
                    NavigationWithBack(startDestination, vm, 6),
                    composer,
                    0,
                    2
                )
            }
            //region needs app/navigation2/AppNavGraph.kt app/bodyfat/ScreenComposables.kt
            14 -> {
                ScreenComposables.NavGraphScreen(null, AppNavGraph(startDestination, vm, 1), composer, 0, 1)
            }
            //endregion
            //region needs com/zalnerix/home/HomeActivity.kt centernav/CenterNavHost.kt app/center/tasks/HomeViewModel.kt
            24 -> {
                // As MenuTabClickHandler does for its tabs, the nav bar follows the destination shown.
                menuSection?.value = com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection.CENTER
                val activity = centerActivity!!
                val body: @androidx.compose.runtime.Composable () -> Unit = {
                    val navController = androidx.navigation.compose.rememberNavController()
                    val homeViewModel = org.koin.androidx.compose.koinViewModel<app.center.tasks.HomeViewModel>()
                    centernav.CenterNavHost.centerNavHost(navController, activity, homeViewModel, null, androidx.compose.runtime.currentComposer, 584, 8)
                }
                (body as (UiComposer, Int) -> Unit).invoke(composer, 1)
            }
            //endregion
        }
    }
}
