/*
 * Routes one two-argument callback to one of 23 composable calls, chosen by the captured kind. The
 * constructor captures two objects (first, second), two ints (count, flags) and the kind. invoke
 * takes the Composer as p1 and a Number as p2, then casts the captured objects to the types that
 * branch expects. The two ints play different roles by branch: kinds 0–2 pass count as a plain
 * argument, while the others treat count or flags as trailing int arguments. Every path returns
 * Unit.
 */
package app.ui.lambdas

import action.ActionKt
import app.assistant.YourAssistantViewModel
import app.bodyfat.ScreenComposables
import app.booking.ui3.IndexComposables
import app.booking.ui4.BindingAdapter
import app.booking.ui4.BookingComposables
import app.login2.RecoverDataAccessViewModelBase
import app.model2.ModelItem
import app.notification2.BindingAdapters
import app.onboarding.UserInvitedCorporateViewModel
import app.qr.QrCodeViewModel
import app.qr.GarveTraUseCaseViewModel
import app.qr.GarveTraViewModel
import app.qr.QrReadViewModel
import app.rewards.ui.ConfigItemInfoSoltaNix
import app.rewards.ui.ConfigThreeBoxData
import app.signup.ForgottenPasswordViewModel
import app.workout.ui.LazyKt
import calendar.CalendarWidget
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import entries.TrackedEntry
import exercise.ExerciseCard
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.ui.graphics.ImageBitmap
import grid.GridItemProvider
import kotlin.jvm.internal.Lambda
import lineChart.LineChartData
import lineChart.LineChartWorkoutData
import observers.LifecycleEffects
import result.ResultKt
import rewards2.RewardsDeviceViewModel
import rewards2.RewardsListViewModel
import runtime.Composer
import ui.Modifier2
import androidx.lifecycle.Lifecycle

/**
 * Fields are untyped, so a wrong pairing of kind and captured objects only fails at invoke time,
 * as a ClassCastException in the matching branch.
 */
internal class ComposeBlockLambda(
    private val first: Any,
    private val count: Int,
    private val second: Any?,
    private val flags: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Takes second before count and delegates to the primary constructor, so both orders build the
     * same fields.
     */
    constructor(first: Any, second: Any?, count: Int, flags: Int, kind: Int) : this(first, count, second, flags, kind)

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw before any branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Kinds 0 to 21 have their own branch, and any other value, negatives included, falls to
        // ModelItemCard.
        when (this.kind) {
            // Kinds 0–2 pass count right after the receiver and set the low bit of flags before
            // V.t_2.o; for example, flags 6 becomes 7 and flags 7 stays 7.
            0 -> (first as ListItemProvider).Item(count, second, composer, V.t_2.o(flags or 1))
            1 -> (first as GridItemProvider).Item(count, second, composer, V.t_2.o(flags or 1))
            2 -> IndexComposables.IndexedItem(first as Modifier2, count, second as Function1<Any?, Any?>, composer, V.t_2.o(flags or 1))
            // Kinds 3 and 4 pass count or 1 without V.t_2.o and pass flags unchanged as the last
            // argument.
            3 -> LifecycleEffects.ObserveEntry(first as TrackedEntry, second as Lifecycle.Event, composer, count or 1, flags)
            4 -> LifecycleEffects.ObserveEntries(first as List<*>, second as Lifecycle.Event, composer, count or 1, flags)
            // From kind 5 onward, count or 1 goes through V.t_2.o and flags passes unchanged as
            // the final argument; for example, count 4 becomes 5 before the call.
            5 -> BindingAdapter.ImageButton(first as Function0<Any?>, second as ImageBitmap, composer, V.t_2.o(count or 1), flags)
            6 -> BookingComposables.ActionButton(first as Modifier2, second as Function0<Any?>, composer, V.t_2.o(count or 1), flags)
            7 -> BindingAdapter.WorkoutChart(first as Modifier2, second as LineChartWorkoutData, composer, V.t_2.o(count or 1), flags)
            8 -> BookingComposables.ChartView(first as Modifier2, second as LineChartData, composer, V.t_2.o(count or 1), flags)
            9 -> BookingComposables.placeholderView(first as Modifier2, second as String?, composer, V.t_2.o(count or 1), flags)
            10 -> ExerciseCard.ConfigItemInfo(first as Modifier2, second as ConfigItemInfoSoltaNix, composer, V.t_2.o(count or 1), flags)
            11 -> ExerciseCard.ConfigThreeBox(first as Modifier2, second as ConfigThreeBoxData, composer, V.t_2.o(count or 1), flags)
            12 -> BindingAdapters.AssistantScreen(first as Function0<Any?>, second as YourAssistantViewModel, composer, V.t_2.o(count or 1), flags)
            13 -> ResultKt.ForgottenPasswordScreen(first as Function0<Any?>, second as ForgottenPasswordViewModel, composer, V.t_2.o(count or 1), flags)
            14 -> ScreenComposables.LevelResultDialog(first as Function0<Any?>, second as RecoverDataAccessViewModelBase, composer, V.t_2.o(count or 1), flags)
            15 -> ActionKt.QrReadScreen(first as QrReadViewModel, second as Function1<Any?, Any?>, composer, V.t_2.o(count or 1), flags)
            16 -> CalendarWidget.GarveTraScreen(first as QrMenuCustomizationType, second as GarveTraViewModel, composer, V.t_2.o(count or 1), flags)
            17 -> BindingAdapters.GarveTraUseCaseScreen(first as QrMenuCustomizationType, second as GarveTraUseCaseViewModel, composer, V.t_2.o(count or 1), flags)
            18 -> ScreenComposables.QrTabScreen(first as QrMenuCustomizationType, second as QrCodeViewModel, composer, V.t_2.o(count or 1), flags)
            19 -> LazyKt.RewardsListScreen(first as RewardsListViewModel, second as Function0<Any?>, composer, V.t_2.o(count or 1), flags)
            20 -> ScreenComposables.TutorialScreen(first as RewardsDeviceViewModel, second as Function1<Any?, Any?>, composer, V.t_2.o(count or 1), flags)
            21 -> ScreenComposables.ToastScreen(first as Function0<Any?>, second as UserInvitedCorporateViewModel, composer, V.t_2.o(count or 1), flags)
            else -> LazyKt.ModelItemCard(first as Modifier2, second as ModelItem, composer, V.t_2.o(count or 1), flags)
        }
        // Whatever the chosen composable returns is discarded.
        return Unit
    }
}
