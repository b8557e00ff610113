/*
 * Packs seven Compose content lambdas into one three-argument function object, choosing the
 * behaviour by the integer kind that each secondary constructor fixes. Each constructor stores its
 * six arguments in captured0 to captured5 in its own order, and each branch of invoke casts them
 * back to the types that constructor received. Kinds 0, 2 and 6, and any kind not matched earlier,
 * draw a transparent full-size box holding an option sheet or dialog through renderBottomSheet.
 * Kinds 1 and 5 draw a screen through handleAction, kind 3 draws the credentials form inline, and
 * kind 4 draws the health menu items. The runtime types of p1, p2 and p3 must suit the kind, or
 * the casts throw ClassCastException.
 */
package app.weight.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material.ModalBottomSheetState
import S.U2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import androidx.compose.ui.graphics.Shape
import graphics.canvas.P
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.Pair
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Arity 3 matches the three invoke parameters. Which of those are read, and how, depends on kind:
 * a scope or back-stack entry, the Composer, and an Int of change bits.
 */
class ScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2, the delete-dialog sheet. The arguments are stored in the order given, captured0 to
     * captured5.
     */
    constructor(
        deleteState: MutableState,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        records: weightrecords.WeightRecordsViewModel,
        navigate: Function1,
        statusState: MutableState,
    ) : this(2, deleteState, scope, sheetState, records, navigate, statusState)

    /**
     * Kind 0, the weight options sheet. selectionState is moved to captured3, ahead of navigate
     * (captured4) and onNavigate (captured5).
     */
    constructor(
        weightUnitState: MutableState,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        navigate: Function1,
        onNavigate: Function2,
        selectionState: MutableState,
    ) : this(0, weightUnitState, scope, sheetState, selectionState, navigate, onNavigate)

    /**
     * Kind 6, the workout options sheet, which invoke reaches through its else branch. sheetState
     * is stored in captured2 and firstAction in captured3, so the slots differ from the parameter
     * order.
     */
    constructor(
        workoutSheet: MutableState,
        scope: CoroutineScope,
        firstAction: Function0,
        secondAction: Function0,
        sheetState: ModalBottomSheetState,
        navigate: Function1,
    ) : this(6, workoutSheet, scope, sheetState, firstAction, navigate, secondAction)

    /**
     * Kind 1, the home scaffold. activity lands in captured4 and selectedSection in captured0,
     * which is the slot handleAction resets to HOME.
     */
    constructor(
        activity: HomeActivity,
        selectedSection: MutableState,
        scope: CoroutineScope,
        menuSection: MutableState,
        sheetState: ModalBottomSheetState,
        appState: State,
    ) : this(1, selectedSection, scope, sheetState, menuSection, activity, appState)

    /**
     * Kind 3, the credentials form. onCancel is stored second (captured1) and firstField first
     * (captured0), so case 3 of invoke reads them back by slot, not by parameter position.
     */
    constructor(
        onCancel: Function0,
        firstField: MutableState,
        passwordField: MutableState,
        passwordVisible: MutableState,
        viewModel: credentials.CredentialsViewModel,
        onResult: Function1,
    ) : this(3, firstField, onCancel, passwordVisible, passwordField, onResult, viewModel)

    /**
     * Kind 5, the custom section screen. The three actions are stored as captured0, captured3 and
     * captured1, and handleAction passes them back in the order firstAction, secondAction,
     * thirdAction.
     */
    constructor(
        firstAction: Function0,
        secondAction: Function0,
        thirdAction: Function0,
        text: String,
        context: Context,
        navController: NavHostController,
    ) : this(5, firstAction, thirdAction, text, secondAction, context, navController)

    /**
     * Kind 4, the health menu. The actions are shuffled into the slots, and case 4 of invoke reads
     * captured4, 0, 3, 1, 2, 5, which restores action1 through action6 in order.
     */
    constructor(
        action1: Function1,
        action2: Function1,
        action3: Function1,
        action4: Function1,
        action5: Function1,
        action6: Function1,
    ) : this(4, action2, action4, action5, action3, action1, action6)

    /**
     * Every branch returns Unit. The Int in p3, when read, is taken through Number.toInt, so any
     * boxed numeric type is accepted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        when (kind) {
            // Kinds 0 and 2 share renderBottomSheet, which switches on kind again to choose the
            // sheet.
            0 -> {
                renderBottomSheet(p1 as A.C_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }

            // Kinds 1 and 5 both go through handleAction. Only kind 1 is singled out there; every
            // other kind takes its else branch.
            1 -> {
                handleAction(p1 as NavBackStackEntry, p2 as Composer)
                return unit
            }

            2 -> {
                renderBottomSheet(p1 as A.C_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }

            3 -> {
                // Kind 3 receives the surrounding PaddingValues as p1 and applies them as the
                // outer padding of the form column.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe of changed are clear, the padding's change state is not yet known,
                // so it is asked of the composer: a change adds 4, no change adds 2. For example,
                // changed 0 with unchanged padding gives flags 2, while changed 18 has 18 and 0xe
                // equal to 2, so it is kept as is.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Only flags whose 0x5b bits equal 18 try the early return. Flags 18 qualifies (18
                // and 0x5b is 18); flags 4 or 2 do not, so the form is drawn.
                if ((flags and 0x5b) == 18) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return unit
                    }
                }
                // Modifier is the empty starting modifier. Every child below builds its own chain
                // from it, so the column's padding and background do not leak into them.
                val emptyModifier = Modifier
                val modifier = emptyModifier.padding(paddingValues)
                        .j(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), RectangleShape)
                val onCancel = captured1 as Function0
                val firstField = captured0 as MutableState
                val passwordField = captured3 as MutableState
                val passwordVisible = captured2 as MutableState
                val viewModel = captured5 as credentials.CredentialsViewModel
                val onResult = captured4 as Function1
                // The column's measure policy stacks the children from the top, aligned to the
                // start edge.
                val measurePolicy: MeasurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.n()
                val materialized = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                // Emits the column node and applies its policy, locals, key hash and modifier.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // The node is created only while inserting. On later passes the existing node is
                // reused, and the setters below update it in place.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The composite key hash is written only on insertion or when it differs from the
                // stored one, which avoids an apply on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                val title = com.bumptech.glide.d_2.C0(2131952400, composer)
                // Every child uses 16 dp at both sides. The title, first field and continue button
                // sit 24 dp below the item above, the password field 16 dp and cancel 20 dp.
                val horizontalPadding = 16f
                val sectionSpacing = 24f
                U2_2.b(
                    title,
                    emptyModifier.padding(horizontalPadding.dp, sectionSpacing.dp, horizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    sheets.OptionSheets.titleStyle(composer), composer, 48, 0, 65532
                )
                val firstFieldModifier = emptyModifier.fillMaxWidth(1.0f).padding(horizontalPadding.dp, sectionSpacing.dp, horizontalPadding.dp, 0.0f.dp)
                val firstValue = firstField.value as String
                composerImpl.startReplaceGroup(-1610948515)
                val rememberedFirst = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The change callback is built from firstField only when no remembered value
                // exists yet (Composer.Empty). Otherwise the stored one is reused, so the field
                // keeps the same callback instance across recompositions.
                val onFirstChange = (if (rememberedFirst === empty) M.H_2.h(firstField, 19, composerImpl) else rememberedFirst) as Function1
                composerImpl.r(false)
                fields.TextFields.FormTextField(
                    firstFieldModifier, firstValue, false, 0, false, false, false, onFirstChange,
                    credentialsform.CredentialsFieldContent.firstFieldLabel, null, null, null, null, null, 0,
                    composer, 113246214, 0, 32380
                )
                val passwordModifier = emptyModifier.fillMaxWidth(1.0f).padding(horizontalPadding.dp, horizontalPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val passwordValue = passwordField.value as String
                // The visual transformation follows passwordVisible: one value when the flag is
                // false, another when it is true. Toggling the state therefore recomposes the
                // field with the other transformation.
                val transformation: T0.Q_2 = if (!(passwordVisible.value as Boolean)) T0.z_2() else T0.P.a
                composerImpl.startReplaceGroup(-1610927747)
                val rememberedPassword = composerImpl.rememberedValue()
                // The password callback follows the same remember-or-build pattern as the first
                // field, with its own group key and the argument 20 instead of 19.
                val onPasswordChange = (if (rememberedPassword === empty) M.H_2.h(passwordField, 20, composerImpl) else rememberedPassword) as Function1
                composerImpl.r(false)
                fields.TextFields.FormTextField(
                    passwordModifier, passwordValue, false, 0, false, false, false, onPasswordChange,
                    credentialsform.CredentialsFieldContent.passwordFieldLabel,
                    composableLambda(composer, 2072684871, true, S.d_2(passwordVisible, 2)), null, null, transformation, null, 0,
                    composer, 918552582, 0, 27772
                )
                val continueModifier = emptyModifier.padding(horizontalPadding.dp, sectionSpacing.dp, horizontalPadding.dp, 0.0f.dp)
                val continueText = com.bumptech.glide.d_2.C0(2131951783, composer)
                // Continue is enabled only when both fields hold a non-whitespace character. A
                // first field of "a" with a password of three spaces gives false.
                val canContinue = !(firstField.value as String).isBlank() && !(passwordField.value as String).isBlank()
                // The click handler is handed the view model, onResult and both field states. It
                // can therefore read the current field values at click time rather than the values
                // captured during this composition.
                buttons.Buttons.FilledButton(
                    384, 0, kotlin.jvm.internal.k_2.j(2131099771, composer),
                    kotlin.jvm.internal.k_2.j(2131100406, composer), composer, continueModifier, continueText,
                    app.ui2.Q_2(viewModel, onResult, firstField, passwordField, 12), canContinue
                )
                val cancelModifier = emptyModifier.padding(horizontalPadding.dp, 20f.dp, horizontalPadding.dp, 0.0f.dp)
                val cancelText = com.bumptech.glide.d_2.C0(2131952852, composer)
                // The cancel button receives onCancel directly, and its final argument is true,
                // unlike the continue button, which passes canContinue.
                Bf.g_2.J(432, 0, kotlin.jvm.internal.k_2.j(2131099771, composer), composer, cancelModifier, cancelText, onCancel, true)
                composerImpl.r(true)
                return unit
            }

            // Kind 4 reads only the composer and the change bits. p1 is not cast.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only change bits whose 0x51 mask equals 16 try the early return. For example, 16
                // qualifies, while 17 (mask result 17) and 0 do not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The slot order here undoes the shuffling done by the kind 4 constructor, so
                // HealthMenuItems gets action1 to action6 in the order they were passed in.
                healthmenu.HealthMenu.HealthMenuItems(
                    captured4 as Function1,
                    captured0 as Function1,
                    captured3 as Function1,
                    captured1 as Function1,
                    captured2 as Function1,
                    captured5 as Function1,
                    null,
                    composer,
                    0,
                    64
                )
                return unit
            }

            // Kind 5 shares handleAction with kind 1 and is handled there by the else branch.
            5 -> {
                handleAction(p1 as NavBackStackEntry, p2 as Composer)
                return unit
            }

            else -> {
                // Kind 6, and any unmatched kind, falls through to renderBottomSheet, where it
                // again takes the else branch, the workout sheet.
                renderBottomSheet(p1 as A.C_2, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * handleAction casts its captured slots according to kind, so it must only run on an instance
     * built by the kind 1 or kind 5 constructor.
     */
    fun handleAction(backStackEntry: NavBackStackEntry, composer: Composer) {
        when (kind) {
            // On every invocation this branch writes HOME into the selected section state. It also
            // hands the event name View_HomeScreen to the analytics instance obtained for the
            // activity, before the scaffold is drawn.
            1 -> {
                (captured0 as MutableState).value = NavCustomMenuSection.HOME
                val activity = captured4 as HomeActivity
                FirebaseAnalytics.getInstance(activity).a.c(null, "View_HomeScreen", null, false)
                // The menu content gets the scope, menu section state and sheet state. The section
                // content gets the activity and the app state, so both parts of the scaffold read
                // the same captured values.
                homescreen.HomeScreens.HomeScaffold(
                    null,
                    homenav.HomeMenuContent(captured1 as CoroutineScope, captured3 as MutableState, captured2 as ModalBottomSheetState, 0),
                    homenav.HomeSectionContent(activity, captured5 as State),
                    null,
                    null,
                    composer,
                    0,
                    25
                )
            }

            else -> {
                // The text and the context are not passed as they are: the context is wrapped in a
                // ContextHandler, and the navigation controller is passed through J2.m_2 with 14.
                customsection.CustomSectionScreens.CustomSectionScreen(
                    captured0 as Function0,
                    captured3 as Function0,
                    captured1 as Function0,
                    captured2 as String,
                    handlers.ContextHandler(captured4 as Context),
                    J2.m_2(captured5 as NavHostController, 14),
                    null,
                    composer,
                    0,
                    64
                )
            }
        }
    }

    /**
     * Each sheet kind first draws a transparent box that fills the available width and height,
     * then draws its sheet or dialog inside it.
     */
    fun renderBottomSheet(columnScope: A.C_2, composer: Composer, changed: Int) {
        val topStart = Alignment.TopStart
        val rectangleShape: Shape = RectangleShape
        val emptyModifier = Modifier
        when (kind) {
            0 -> {
                // This uses the same 0x51 equals 16 rule as case 4 of invoke. Change bits of 16
                // allow the early return, and then nothing is drawn.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                val modifier = emptyModifier.background(Color(Color.Transparent.toULong()), rectangleShape).fillMaxWidth(1.0f).fillMaxHeight()
                val weightUnitState: State = captured0 as MutableState
                val scope = captured1 as CoroutineScope
                val sheetState = captured2 as ModalBottomSheetState
                val navigate = captured4 as Function1
                val onNavigate = captured5 as Function2
                val selectionState = captured3 as MutableState
                // The box's measure policy aligns its children to the top-start corner.
                val measurePolicy: MeasurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.n()
                val materialized = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                // Emits the box node and applies its policy, locals, key hash and modifier.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)

                // Deleting is only offered for weighing types 5, 7 and 8.
                val data = weightUnitState.value as WeightUnitData?
                val deletable = (data?.weighingType == 5
                        || (weightUnitState.value as WeightUnitData?)?.weighingType == 7
                        || (weightUnitState.value as WeightUnitData?)?.weighingType == 8)

                // SHOW_DETAILS is always offered. When no WeightUnitData is held, every
                // weighingType comparison is against null, so deletable is false.
                sheets.OptionSheets.WeightOptionsSheet(
                    mapOf(
                        Pair(weighing.WeightItemOption.SHOW_DETAILS, true),
                        Pair(weighing.WeightItemOption.DELETE, deletable)
                    ),
                    A.v_2(scope, sheetState, navigate, onNavigate, weightUnitState, selectionState, 4),
                    composer,
                    8
                )
                // r(true) follows the box node started above. Each inner branch closes its own
                // group with r(false) first.
                composerImpl.r(true)
                return
            }

            // Kind 2 shows a dialog chosen from the delete state, with the records view model and
            // the status state captured for the step that follows deletion.
            2 -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                // This branch uses the same transparent full-size box as kind 0, so the dialog is
                // drawn over an invisible area, not a coloured one.
                val modifier = emptyModifier.background(Color(Color.Transparent.toULong()), rectangleShape).fillMaxWidth(1.0f).fillMaxHeight()
                val deleteState = captured0 as MutableState
                val scope = captured1 as CoroutineScope
                val sheetState = captured2 as ModalBottomSheetState
                val records = captured3 as weightrecords.WeightRecordsViewModel
                val navigate = captured4 as Function1
                val statusState = captured5 as State
                val measurePolicy: MeasurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.n()
                val materialized = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // The box node is created on first insertion and reused afterwards. Its policy,
                // locals and modifier are re-set on every pass, but the key hash only when
                // inserting or when it has changed.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)

                // A null state, or any state other than the two tested below, shows no dialog.
                val state = deleteState.value as weightdelete.DeleteDialogState?
                if (state is weightdelete.ConfirmingDelete) {
                    // Each outcome opens a replace group with its own key. Switching between
                    // confirming and completed therefore replaces the dialog content instead of
                    // updating it in place.
                    composerImpl.startReplaceGroup(-2024430366)
                    Bf.g_2.v(
                        null, dialogs.DialogType.INFO, com.bumptech.glide.d_2.C0(2131952644, composer), null,
                        com.bumptech.glide.d_2.C0(2131952643, composer), com.bumptech.glide.d_2.C0(2131951679, composer),
                        weightdelete.ConfirmDeleteAction(scope, sheetState, deleteState), null, null, null, null,
                        composer, 48, 0, 1929
                    )
                    composerImpl.r(false)
                } else if (state is weightdelete.DeleteCompleted) {
                    // The success dialog's handler gets the records view model, navigate and the
                    // status state in addition to scope, sheet and delete state, so it can act on
                    // the records and move on after closing.
                    composerImpl.startReplaceGroup(-2023638750)
                    Bf.g_2.v(
                        null, dialogs.DialogType.SUCCESS, com.bumptech.glide.d_2.C0(2131953480, composer), null,
                        com.bumptech.glide.d_2.C0(2131953481, composer), com.bumptech.glide.d_2.C0(2131951730, composer),
                        e0.c_2(scope, records, navigate, sheetState, deleteState, statusState, 1), null, null, null, null,
                        composer, 48, 0, 1929
                    )
                    composerImpl.r(false)
                } else {
                    // An empty group is still opened and closed, so every path of this branch
                    // emits exactly one replace group.
                    composerImpl.startReplaceGroup(-2022822830)
                    composerImpl.r(false)
                }

                composerImpl.r(true)
                return
            }

            else -> {
                // Kind 6, and any unmatched kind, reach this branch, which draws the workout
                // options sheet.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                // The captured slots are read back to match the kind 6 constructor: firstAction
                // from captured3, secondAction from captured5, navigate from captured4.
                val modifier = emptyModifier.background(Color(Color.Transparent.toULong()), rectangleShape).fillMaxWidth(1.0f).fillMaxHeight()
                val workoutSheet: State = captured0 as MutableState
                val scope = captured1 as CoroutineScope
                val firstAction = captured3 as Function0
                val secondAction = captured5 as Function0
                val sheetState = captured2 as ModalBottomSheetState
                val navigate = captured4 as Function1
                val measurePolicy: MeasurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap: CompositionLocalMap = composerImpl.n()
                val materialized = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)

                // The sheet's contents follow whether the workout is the user's own; null or any
                // other state draws nothing.
                val state = workoutSheet.value as workoutsheet.WorkoutSheetState?
                if (state is workoutsheet.MyWorkoutSheet) {
                    composerImpl.startReplaceGroup(1740099299)
                    // Both edit and delete are offered for the user's own workout. The handler
                    // receives the two actions, but not navigate.
                    sheets.OptionSheets.WorkoutOptionsSheet(
                        mapOf(
                            Pair(workoutsheet.WorkoutOption.EDIT_MY_WORKOUT, true),
                            Pair(workoutsheet.WorkoutOption.DELETE_MY_WORKOUT, true)
                        ),
                        u.a_2(scope, firstAction, secondAction, sheetState, 27),
                        composer,
                        8
                    )
                    composerImpl.r(false)
                } else if (state is workoutsheet.OtherWorkoutSheet) {
                    // Another user's workout takes its option map from optionsFor with three false
                    // flags. The handler receives navigate and the workout sheet state instead of
                    // the two actions.
                    composerImpl.startReplaceGroup(1741151067)
                    sheets.OptionSheets.WorkoutOptionsSheet(
                        workoutoptions.WorkoutOptionMaps.optionsFor(false, false, false),
                        u.a_2(scope, navigate, sheetState, workoutSheet, 28),
                        composer,
                        8
                    )
                    composerImpl.r(false)
                } else {
                    // This is the same empty-group pattern as the delete dialog, keeping one
                    // replace group per pass even when no sheet is shown.
                    composerImpl.startReplaceGroup(1741973280)
                    composerImpl.r(false)
                }

                composerImpl.r(true)
                return
            }
        }
    }
}
