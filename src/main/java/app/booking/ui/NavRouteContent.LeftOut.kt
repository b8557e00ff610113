// Left out of the build (README, part P-booking): the kinds of the merged app.booking.ui.NavRouteContent
// that nothing in this version creates (kind 14 is created by app/navigation2/AppNavGraph, kinds 6
// and 8 to 13 by the rewards graphs in navgraph/, and stand in NavRouteContent.kt; kinds 3 and 4
// only by AppNavGraph's kind 0, itself in AppNavGraph.LeftOut.kt). Their bodies draw screens of other navigation graphs (centers,
// programs, exercise editor, workouts, calendar …) through classes that stand in no file
// (ControllerCallback, NavigationCallback, ExerciseEditor, ExerciseScreenMode, WorkoutScreens,
// screens.ScreenContent, calendar.CalendarWidget …). Moved here unchanged from NavRouteContent.kt.
package app.booking.ui

import actions.ControllerAction
import actions.ControllerCallback
import calendar.CalendarWidget
import callbacks.NavigationCallback
import editor.ExerciseEditor
import exercise.ExerciseScreenMode
import screens.ScreenContent
import workouts.WorkoutScreens

/**
 * Draws the screen for one navigation destination, chosen by kindRecord. render reads the
 * destination's arguments from the NavBackStackEntry's bundle when a screen needs them. It wraps
 * startDestination, and for some kinds vm, in a small callback object tagged with its own kind
 * number, then passes those callbacks and composer to the screen composable. The class holds
 * nothing beyond its three constructor values, so each render call depends only on them and on the
 * entry passed in.
 */
class NavRouteContentLeftOutKinds(val kindRecord: Int, val vm: Function0<Unit>, val startDestination: NavHostController) {

    /**
     * Each branch passes composer through unchanged. Kinds without a branch of their own, such as
     * 6, 8 to 14 or any number above 22, fall through to else, which draws the same exercise
     * screen as kinds 17, 19 and 21.
     */
    fun render(navBackStackEntry: NavBackStackEntry, composer: UiComposer) {
        when (kindRecord) {
            0 -> {
                // Kinds 0 and 1 differ in the screen object called and in the kind number given to
                // EventDispatcher (1 versus 3); that number is what tells their callbacks apart.
                val dispatcher = EventDispatcher(startDestination, 1)
                ContentHost.DispatcherScreen(vm, dispatcher, null, composer, 0, 4)
            }
            1 -> {
                val dispatcher = EventDispatcher(startDestination, 3)
                ScreenContent.DispatcherScreen(vm, dispatcher, null, composer, 0, 4)
            }
            2 -> {
                val action = ControllerAction(startDestination, 7)
                ScreenContent.ActionScreen(vm, action, null, composer, 0, 4)
            }

            3 -> {
                val action = ControllerAction(startDestination, 9)
                RedeemComposables.ActionScreen(vm, action, null, composer, 0, 4)
            }
            4 -> {
                val dispatcher = EventDispatcher(startDestination, 5)
                RewardComposables.DispatcherScreen(vm, true, dispatcher, null, composer, 48, 8)
            }
            5 -> {
                CalendarWidget.Content(vm, ControllerAction(startDestination, 13), composer, 0)
            }
            7 -> {
                val bundle = navBackStackEntry.arguments
                // A missing bundle and a bundle without a dataToRegister entry both leave
                // dataToRegister null, and RegisterScreen is still called with it.
                val dataToRegister = bundle?.let {
                    BundleCompat.getParcelable(it, "dataToRegister", DataToRegister::class.java)
                }
                val callback = ControllerCallback(startDestination, 2)
                val changed = 0
                ScreenContent.RegisterScreen(dataToRegister, vm, callback, null, composer, changed, 8)
            }

            15 -> {
                val bundle = navBackStackEntry.arguments
                val templateData = bundle?.let {
                    BundleCompat.getParcelable(it, "workoutTemplateData", PreviewSelfAssignedWorkoutData::class.java)
                }
                // Without workoutTemplateData in the arguments, this destination draws nothing at
                // all.
                if (templateData != null) {
                    val callback = NavigationWithBack(startDestination, vm, 10)
                    val screenMode = ExerciseScreenMode.TEMPLATE
                    val navigationCallback = NavigationCallback(startDestination, 6)
                    WorkoutScreens.WorkoutTemplateScreen(
                        callback,
                        templateData.id,
                        templateData.name,
                        templateData.items,
                        templateData.details,
                        null,
                        screenMode,
                        navigationCallback,
                        composer,
                        1572864,
                        32
                    )
                }
            }
            16 -> {
                val bundle = navBackStackEntry.arguments
                val item = bundle?.let {
                    BundleCompat.getParcelable(it, "exercise", WorkoutExerciseItem::class.java)
                }
                // A missing exercise argument falls back to an empty ExerciseDetailState, so the
                // editor still opens, only with nothing filled in.
                val state = if (item != null) SelfAssignedWorkoutKt.toExerciseDetailState(item) else ExerciseDetailState()
                ExerciseEditor.EditorScreen(
                    NavigationWithBack(startDestination, vm, 11),
                    NavigationCallback(startDestination, 7),
                    "",
                    state,
                    null,
                    ExerciseScreenMode.EXERCISE,
                    composer,
                    201088,
                    16
                )
            }
            17 -> {
                val bundle = navBackStackEntry.arguments
                val exerciseId = bundle?.let {
                    BundleCompat.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = bundle?.let {
                    BundleCompat.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                // Branches 17, 19, 21 and else build identical arguments and differ only in the
                // NavigationWithBack kind (12, 16, 21, 23). Changing one of those numbers changes
                // only the back action of that one destination.
                com.bumptech.glide.d_2.f(exerciseId, exerciseTitle, null, NavigationWithBack(startDestination, vm, 12), composer, 0, 4)
            }
            18 -> {
                val bundle = navBackStackEntry.arguments
                // Kinds 18 and 20 make the same call and differ only in the NavigationWithBack
                // kind (13 versus 19). A missing programItemDetail is passed on as null rather
                // than stopping the screen.
                WorkoutScreens.ProgramItemDetailScreen(
                    bundle?.let { BundleCompat.getParcelable(it, "programItemDetail", ProgramItemDetailsDto::class.java) },
                    null,
                    NavigationWithBack(startDestination, vm, 13),
                    composer,
                    0,
                    2
                )
            }
            19 -> {
                val bundle = navBackStackEntry.arguments
                val exerciseId = bundle?.let {
                    BundleCompat.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = bundle?.let {
                    BundleCompat.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                com.bumptech.glide.d_2.f(exerciseId, exerciseTitle, null, NavigationWithBack(startDestination, vm, 16), composer, 0, 4)
            }
            20 -> {
                val bundle = navBackStackEntry.arguments
                WorkoutScreens.ProgramItemDetailScreen(
                    bundle?.let { BundleCompat.getParcelable(it, "programItemDetail", ProgramItemDetailsDto::class.java) },
                    null,
                    NavigationWithBack(startDestination, vm, 19),
                    composer,
                    0,
                    2
                )
            }
            21 -> {
                val bundle = navBackStackEntry.arguments
                val exerciseId = bundle?.let {
                    BundleCompat.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = bundle?.let {
                    BundleCompat.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                com.bumptech.glide.d_2.f(exerciseId, exerciseTitle, null, NavigationWithBack(startDestination, vm, 21), composer, 0, 4)
            }
            22 -> {
                // Unlike kind 16, this branch builds the callback before it reads the bundle, and
                // it reads the key exerciseValidated. A missing item again gives an empty
                // ExerciseDetailState.
                val callback = NavigationWithBack(startDestination, vm, 22)
                val bundle = navBackStackEntry.arguments
                val item = bundle?.let {
                    BundleCompat.getParcelable(it, "exerciseValidated", WorkoutExerciseItem::class.java)
                }
                val state = if (item != null) SelfAssignedWorkoutKt.toExerciseDetailState(item) else ExerciseDetailState()
                WorkoutScreens.ValidatedExerciseScreen(callback, state, null, NavigationCallback(startDestination, 13), composer, 64, 4)
            }
            else -> {
                val bundle = navBackStackEntry.arguments
                val exerciseId = bundle?.let {
                    BundleCompat.getParcelable(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = bundle?.let {
                    BundleCompat.getParcelable(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                com.bumptech.glide.d_2.f(exerciseId, exerciseTitle, null, NavigationWithBack(startDestination, vm, 23), composer, 0, 4)
            }
        }
    }
}
