/*
 * Holds up to four captured arguments plus two flag words, and replays one of many composable
 * calls when it is invoked with a Composer and an Int. The secondary constructors let call sites
 * pass arguments in their natural order. They store the arguments in the slot layout that invoke
 * later reads back, and three of them fix callSite themselves. On each invocation, callSite picks
 * a branch and the slots are cast back to the callee's parameter types. The stored flags, with bit
 * 0 set, go through ComposerKt.adjustChangedFlags and are passed along with changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import actions.ActionKt
import android.app.Activity
import android.content.Context
import app.notification2.BindingAdapters
import app.notification2.FilterConstants
import booking.BookingWorkoutScreen
import kotlin.jvm.functions.Function0
import cards.ExerciseCard
import chat.ChatViewModel
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import compose.Composer
import compose.ComposerKt
import detail.DetailItem
import app.workout.nav.ExerciseDetailState
import app.health2.HomeTabComposables
import host.ContentHost
import kotlin.jvm.internal.Lambda
import layout.LayoutComposables
import layout.LayoutItem
import layout.LayoutSpec
import layout.LayoutStyle
import lazylist.LazyListConfig
import material.MaterialColors
import material.MaterialShape
import material.MaterialState
import androidx.compose.ui.Modifier
import params.ComposeModifierParams
import app.dashboard.viewmodel.ProfileViewModel
import app.api2.SettingsRepository
import result.ResultKt
import rewards2.RewardsListLoaderViewModel
import app.bodyfat.ScreenComposables
import service.ServiceRepositoryHolder
import session.SessionState
import app.session2.BaseSettingsViewModel
import shared.SharedComposables
import app.signup.CodeVerificationViewModel
import app.signup.LoginViewModel
import transition.LayoutOptions
import viewmodel.MainViewModel
import app.weight.WeightProViewModel2
import widgets.WidgetComposables
import app.workout.ui.PreviewSelfAssignedWorkoutData
import workout.WorkoutComposables
import app.workout2.ExerciseHistoryViewModel
import app.workout2.WorkoutDetailViewModel2
import workoutscreens.WorkoutDetailScreens

/**
 * Restart lambda for a composable call site; [callSite] selects which composable
 * is called again with the captured arguments and flags.
 */
class ComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val callSite: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Stores action in third and modifier in second, the reverse of the parameter order, and fixes
     * callSite to 1; branch 1 reads them back so itemRow still gets item, action, modifier,
     * callback.
     */
    constructor(
        item: LayoutItem,
        action: Function0<*>,
        modifier: Modifier,
        callback: Function1<*, *>,
        flags: Int,
        changed: Int
    ) : this(item, modifier, action, callback, flags, changed, 1)

    /**
     * Chosen over the primary constructor when the first two arguments are statically typed
     * Modifier and String; it swaps them so text lands in first and modifier in second, which is
     * the layout branches 10, 12, 19 and 20 read.
     */
    constructor(
        modifier: Modifier,
        text: String,
        third: Any?,
        fourth: Any?,
        flags: Int,
        changed: Int,
        callSite: Int
    ) : this(text, modifier, third, fourth, flags, changed, callSite)

    /**
     * Moves modifier into second and title and subtitle into third and fourth, fixing callSite to
     * 9; branch 9 unpacks them back into titledItem's parameter order.
     */
    constructor(
        first: Any?,
        title: String,
        subtitle: String,
        modifier: Modifier,
        flags: Int,
        changed: Int
    ) : this(first, modifier, title, subtitle, flags, changed, 9)

    /**
     * Swaps onSubmit and viewModel so the view model is stored in third and the callback in
     * fourth, with callSite fixed to 14; branch 14 swaps them back.
     */
    constructor(
        action: Function0<*>,
        onBack: Function0<*>,
        onSubmit: Function3<*, *, *, *>,
        viewModel: CodeVerificationViewModel,
        flags: Int,
        changed: Int
    ) : this(action, onBack, viewModel, onSubmit, flags, changed, 14)

    // The incoming changed flags are not used; the captured ones are forwarded.
    override fun invoke(composer: Composer, changedParam: Int) {
        // Each branch casts the four slots back to the callee's parameter types, so a slot holding
        // the wrong class fails here with ClassCastException; for Function casts only the
        // FunctionN interface is checked at run time, not its type arguments.
        when (callSite) {
            // Every branch passes flags or 1, which sets bit 0 before adjustment: stored 6 becomes
            // 7 and stored 7 stays 7, while changed is forwarded as captured.
            0 -> ExerciseCard.itemCard(
                first,
                second as Modifier,
                third as LayoutOptions,
                fourth as Function3<Any?, Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            1 -> WidgetComposables.itemRow(
                first as LayoutItem,
                third as Function0<Unit>,
                second as Modifier,
                fourth as Function1<Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // first must be a Function0 and third a LazyListConfig; the slots are passed in their
            // stored order.
            2 -> androidx.compose.foundation.lazy.layout.a_2.a(
                first as Function0<Unit>,
                second as Modifier,
                third as LazyListConfig,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // The three leading slots must hold the state, colors and shape objects, with a
            // two-argument content lambda in fourth.
            3 -> ResultKt.materialContainer(
                first as MaterialState,
                second as MaterialColors,
                third as MaterialShape,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            4 -> BookingWorkoutScreen.clickableContainer(
                first as Function0<Unit>,
                second as Modifier,
                third as LayoutStyle,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            5 -> LayoutComposables.layoutItem(
                first as LayoutItem,
                second as Function0<Unit>,
                third as LayoutSpec,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            6 -> SharedComposables.accountScreen(
                first as Account,
                second as account.AccountOptions,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // Branches 7 and 16 capture an Android Context (16 also an Activity), so the objects
            // stay reachable for as long as this lambda is held.
            7 -> SharedComposables.sessionScreen(
                first as ComposeModifierParams,
                second as Context,
                third as SessionState,
                fourth as MainViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            8 -> SharedComposables.professionalCategoryScreen(
                first as ProfessionalCategory,
                second as Function0<Unit>,
                third as Function1<Any?, Unit>,
                fourth as ChatViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // Unpacks through named locals but calls titledItem in the constructor's parameter
            // order: first, title, subtitle, modifier.
            9 -> {
                val title = third as String
                val subtitle = fourth as String
                val modifier = second as Modifier
                SharedComposables.titledItem(
                    first,
                    title,
                    subtitle,
                    modifier,
                    composer,
                    ComposerKt.adjustChangedFlags(flags or 1),
                    changed
                )
            }

            // Branches 10, 12, 19 and 20 pass second before first, undoing the swap made by the
            // Modifier-and-String constructor.
            10 -> ActionKt.textList(
                second as Modifier,
                first as String,
                third as String,
                fourth as List<*>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // third must be a non-null String; a null slot makes the non-null cast throw instead
            // of reaching the callee.
            11 -> BindingAdapters.weightScreen(
                first as Function0<Unit>,
                second as Function0<Unit>,
                third as String,
                fourth as WeightProViewModel2,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            12 -> HomeTabComposables.homeTab(
                second as Modifier,
                first as String,
                third as Map<*, *>,
                fourth as Function0<Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            13 -> WorkoutComposables.loginPrompt(
                first as Function0<Unit>,
                second as Function1<Any?, Unit>,
                third as Function0<Unit>,
                fourth as LoginViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // Passes fourth before third, so the callee receives onSubmit before the view model,
            // reversing the storage order of the callSite-14 constructor.
            14 -> ActionKt.codeVerificationScreen(
                first as Function0<Unit>,
                second as Function0<Unit>,
                fourth as Function3<Any?, Any?, Any?, Unit>,
                third as CodeVerificationViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            15 -> ExerciseCard.registerCenterScreen(
                first as RegisterData,
                second as CenterRegisterInfo,
                third as Function2<Any?, Any?, Unit>,
                fourth as BaseSettingsViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            16 -> ScreenComposables.profileScreen(
                first as ComposeModifierParams,
                second as Activity,
                third as Context,
                fourth as ProfileViewModel,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            17 -> ActionKt.rewardsListScreen(
                first as Function0<Unit>,
                second as String,
                third as RewardsListLoaderViewModel,
                fourth as Function1<Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // first and fourth are both Function0 callbacks, so if they were stored swapped the
            // casts would still succeed and the two actions would silently trade places.
            18 -> ExerciseCard.serviceScreen(
                first as Function0<Unit>,
                second as Function1<Any?, Unit>,
                third as ServiceRepositoryHolder,
                fourth as Function0<Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // All three text values must be non-null Strings; the leading text is in first and the
            // modifier sits in second.
            19 -> ActionKt.textBlock(
                second as Modifier,
                first as String,
                third as String,
                fourth as String,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            20 -> ContentHost.hostContent(
                second as Modifier,
                first as String,
                third as Function1<Any?, Unit>,
                fourth as Function0<Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            21 -> ExerciseCard.filterScreen(
                first as ComposeModifierParams,
                second as Function0<Unit>,
                third as FilterConstants,
                fourth as Function1<Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // Branches 22 and 23 take their ComposeModifierParams from fourth, whereas branches 7,
            // 16 and 21 take it from first.
            22 -> ScreenComposables.detailScreen(
                first as DetailItem,
                second as Function0<Unit>,
                third as Function1<Any?, Unit>,
                fourth as ComposeModifierParams,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            23 -> ExerciseCard.selfAssignedWorkoutScreen(
                first as PreviewSelfAssignedWorkoutData,
                second as Function0<Unit>,
                third as Function1<Any?, Unit>,
                fourth as ComposeModifierParams,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // first and second are both Strings, so the casts cannot detect whether they were
            // stored in the wrong order.
            24 -> com.bumptech.glide.d_2.f(
                first as String,
                second as String,
                third as ExerciseHistoryViewModel,
                fourth as Function0<Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            // After this branch, any callSite not matched by 0 to 25, including negative values,
            // falls to the final branch and calls exerciseDetailScreen; an unexpected value is not
            // ignored and fails only if its slots do not fit that branch's casts.
            25 -> WorkoutDetailScreens.workoutDetailScreen(
                first as String,
                second as Function0<Unit>,
                third as WorkoutDetailViewModel2,
                fourth as Function1<Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )

            else -> WorkoutComposables.exerciseDetailScreen(
                first as Function0<Unit>,
                second as ExerciseDetailState,
                third as SettingsRepository,
                fourth as Function2<Any?, Any?, Unit>,
                composer,
                ComposerKt.adjustChangedFlags(flags or 1),
                changed
            )
        }
    }
}
