/*
 * Packs the arguments of one composable call into a function object that is later invoked as a
 * (Composer, Int) function, and picks which composable to run by slotId. The secondary
 * constructors take each target's parameters in its own order and store them in arg0–arg4 with a
 * fixed or caller-given slotId. render casts the slots back and passes them in the order the
 * target expects. invoke is the entry point and hands its two arguments to render. Slot 17 is
 * built inline: a constraint-placed text input beside a clickable, bordered icon row.
 */
package app.ui.lambda

import app.booking.ui4.BindingAdapter
import android.content.Context
import androidx.compose.foundation.ModifiersKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import base.BaseFunction
import base.Unit
import bindings.ViewBindings
import blocks.ConstrainBlock
import calendar.CalendarWidget
import cards.ProductCard
import centers.CenterSelectionData
import app.chat.vm.ChatState
import checks.Equality
import clicks.ActionLambda
import com.bumptech.glide.ComposeUtils
import com.bumptech.glide.ExercisesBankKt
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import constraints.ContentScope
import content.ContentHost
import editing.EditableText
import exercise.ExerciseCard
import app.workout2.ExercisesBankViewModel
import fitsync.FitSyncScreenKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function2
import graphics.RectangleShapeKt
import app.core.ComposeHelpers
import app.dashboard.HomeViewModel
import app.health2.HomeTabComposables
import app.booking.ui3.Icon2
import input.InputFieldKt
import input.InputOptions
import keyboard.KeyboardSpec
import kotlin.jvm.internal.ColorResources
import kotlin.jvm.internal.Lambda
import lists.ItemSpacing
import lists.ListState
import lists.ScrollState
import node.NodeSetters
import painting.Painter
import params.ComposeModifierParams
import programs.ProgramSelectionViewModel
import resources.PainterResources
import app.chat.tasks.RoomController
import rooms.RoomSettings
import rows.Arrangements
import rows.RowKt
import runtime.Applier
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.ComposerKt
import runtime.MutableState
import shapes.RoundedShapes
import singletons.ComposableSingletons
import app.dashboard.viewmodel.FitSyncViewModel
import text.LabelStyle
import timers.TimerKt
import timing.TimerState
import ui.AlignmentCompanion
import ui.ComposedModifierKt
import ui.Modifier2
import ui.ModifierCompanion
import app.weight.WeightDetailViewModel
import app.weight.WeightHistoryViewModel
import app.weight.WeightProViewModel
import weightdetail.ActionKt
import app.notification2.BindingAdapters
import app.notification2.FilterConstants
import zenvodex.ZenvoDexKt

/**
 * arg0–arg4 hold the target's arguments untyped, and render casts each one back per slot. changed
 * and defaultBits are the flag words stored for the target call. slotId selects the branch in
 * render, and any value outside 0–19 falls to the WorkoutExerciseRow branch.
 */
class ComposeLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val changed: Int,
    val defaultBits: Int,
    val slotId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores params, modifier, label, text and onChange in arg0–arg4 under slot 6. Slot 6 reads
     * arg0, arg3, arg1, arg2, arg4, so TitledInputSection gets params, text, modifier, label and
     * onChange, in this constructor's order.
     */
    constructor(
        params: ComposeModifierParams,
        text: String,
        modifier: Modifier2,
        label: String,
        onChange: Function1,
        changed: Int,
        defaultBits: Int,
    ) : this(params, modifier, label, text, onChange, changed, defaultBits, 6)

    /**
     * Stores value, modifier, onAction, options and onChange in arg0–arg4 under slot 2. Slot 2
     * reads arg0, arg2, arg1, arg3, arg4, which gives InputField value, onAction, modifier,
     * options and onChange.
     */
    constructor(
        value: EditableText,
        onAction: Function0,
        modifier: Modifier2,
        options: InputOptions,
        onChange: Function1,
        changed: Int,
        defaultBits: Int,
    ) : this(value, modifier, onAction, options, onChange, changed, defaultBits, 2)

    /**
     * Builds the slot 17 lambda with changed fixed at 0. Slot 17 reads text from arg3, the text
     * callback from arg2 and the icon click from arg4.
     */
    constructor(
        contentScope: ContentScope,
        onAction: Function0,
        text: String,
        onTextChange: Function1,
        defaultBits: Int,
        onIconClick: Function0,
    ) : this(contentScope, onAction, onTextChange, text, onIconClick, 0, defaultBits, 17)

    /**
     * Puts modifier in arg1 and text in arg3, with first, second and third in arg0, arg2 and arg4.
     * This layout matches slots that read the modifier from arg1 and a String from arg3, such as
     * slots 8, 10, 15 and 18.
     */
    constructor(
        modifier: Modifier2,
        first: Any?,
        second: Any?,
        third: Any?,
        text: String,
        changed: Int,
        defaultBits: Int,
        slotId: Int,
    ) : this(first, modifier, second, text, third, changed, defaultBits, slotId)

    /**
     * Uses the same slot layout as the constructor above, but takes a BaseFunction as the value
     * stored in arg4.
     */
    constructor(
        modifier: Modifier2,
        text: String,
        first: Any?,
        second: Any?,
        function: BaseFunction,
        changed: Int,
        defaultBits: Int,
        slotId: Int,
    ) : this(first, modifier, second, text, function, changed, defaultBits, slotId)

    /**
     * Puts text in arg3 and the other four values in arg0, arg1, arg2 and arg4, in order. This
     * matches slots 7 and 9, which read their String from arg3.
     */
    constructor(
        text: String,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        defaultBits: Int,
        slotId: Int,
    ) : this(first, second, third, text, fourth, changed, defaultBits, slotId)

    /**
     * Stores onClick, modifier, onStart, onEnd and content in arg0–arg4 under slot 4. Slot 4
     * passes arg4 first, so ProductCardContent gets content, modifier, onClick, onStart and onEnd.
     */
    constructor(
        content: Function3,
        modifier: Modifier2,
        onClick: Function1,
        onStart: Function1,
        onEnd: Function1,
        changed: Int,
        defaultBits: Int,
    ) : this(onClick, modifier, onStart, onEnd, content, changed, defaultBits, 4)

    /**
     * Stores scrollState, modifier, liveSeconds, timerState and onEnd under slot 3. Slot 3 reads
     * arg0, arg2, arg3, arg1, arg4, which restores this constructor's order for Timer.
     */
    constructor(
        scrollState: ScrollState,
        liveSeconds: MutableState,
        timerState: TimerState,
        modifier: Modifier2,
        onEnd: Function3,
        changed: Int,
        defaultBits: Int,
    ) : this(scrollState, modifier, liveSeconds, timerState, onEnd, changed, defaultBits, 3)

    /**
     * Fulfils the two-argument function contract. The first argument must be a Composer or null,
     * and the second any Number, which is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A second argument that is not a Number makes the cast throw before anything is rendered.
        render(p1 as Composer?, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Each branch passes the stored changed flags, with the lowest bit set, through
     * updateChangedFlags, and passes defaultBits unchanged. Slot 6 sets the lowest bit but skips
     * the update call. Only slot 17 reads changedBits. In every branch, a slot holding null or a
     * value of the wrong type makes its cast throw.
     */
    fun render(composer: Composer?, changedBits: Int) {
        // Slots 0, 1, 5, 11–14, 16, 19 and the else branch are reached only through the primary
        // constructor.
        when (slotId) {
            // ExerciseCard.ExerciseItem
            0 -> ExerciseCard.ExerciseItem(
                arg0,
                arg1 as Modifier2,
                arg2 as ItemSpacing,
                arg3 as String,
                arg4 as Function3,
                composer,
                ComposerKt.updateChangedFlags(1 or changed),
                defaultBits,
            )

            // ExerciseCard.ExerciseList
            1 -> ExerciseCard.ExerciseList(
                arg0 as ListState,
                arg1 as Modifier2,
                arg2 as ItemSpacing,
                arg3 as Function1,
                arg4 as Function3,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // InputFieldKt.InputField
            2 -> InputFieldKt.InputField(
                arg0 as EditableText,
                arg2 as Function0,
                arg1 as Modifier2,
                arg3 as InputOptions,
                arg4 as Function1,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // TimerKt.Timer
            3 -> TimerKt.Timer(
                arg0 as ScrollState,
                arg2 as MutableState,
                arg3 as TimerState,
                arg1 as Modifier2,
                arg4 as Function3,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ProductCard.ProductCardContent
            4 -> ProductCard.ProductCardContent(
                arg4 as Function3,
                arg1 as Modifier2,
                arg0 as Function1,
                arg2 as Function1,
                arg3 as Function1,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // AndroidView
            5 -> AndroidView_androidKt.AndroidView(
                arg0 as Function1,
                arg1 as Modifier2,
                arg2 as Function1,
                arg3 as Function1,
                arg4 as Function1,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ViewBindings.TitledInputSection
            6 -> ViewBindings.TitledInputSection(
                arg0 as ComposeModifierParams,
                arg3 as String,
                arg1 as Modifier2,
                arg2 as String,
                arg4 as Function1,
                composer,
                changed or 1,
                defaultBits,
            )

            // ContentHost.ContextContent
            7 -> ContentHost.ContextContent(
                arg3 as String,
                arg0 as Context,
                arg1 as Function1,
                arg2 as Function0,
                arg4 as ComposeModifierParams,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // BindingAdapter.LabeledField
            8 -> BindingAdapter.LabeledField(
                arg1 as Modifier2,
                arg3 as String,
                arg0 as Function1,
                arg2 as String,
                arg4 as Function1,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // BindingAdapter.ChatContent
            9 -> BindingAdapter.ChatContent(
                arg3 as String,
                arg0 as Function1,
                arg1 as ChatState,
                arg2 as RoomController,
                arg4 as RoomSettings,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // BindingAdapters.IconLabelRow
            10 -> BindingAdapters.IconLabelRow(
                arg1 as Modifier2,
                arg0 as Painter,
                arg2 as CenterSelectionData,
                arg4 as LabelStyle,
                arg3 as String,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ExerciseCard.ExerciseScreen
            11 -> ExerciseCard.ExerciseScreen(
                arg0 as ComposeModifierParams,
                arg1 as Function1,
                arg2 as Function1,
                arg3 as Context,
                arg4 as HomeViewModel,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ContentHost.WeightSummary
            12 -> ContentHost.WeightSummary(
                arg0 as WeightHistoryViewModel,
                arg1 as ComposeModifierParams,
                arg2 as Function0,
                arg3 as Function0,
                arg4 as Context,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ActionKt.WeightDetail
            13 -> ActionKt.WeightDetail(
                arg0 as WeightData,
                arg1 as WeightDetailViewModel,
                arg2 as Function0,
                arg3 as Function0,
                arg4 as Function0,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // CalendarWidget.WeightProDetail
            14 -> CalendarWidget.WeightProDetail(
                arg0 as WeightDataPro,
                arg1 as Function0,
                arg2 as Function0,
                arg3 as Function0,
                arg4 as WeightProViewModel,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // HomeTabComposables.ContactInfo
            15 -> HomeTabComposables.ContactInfo(
                arg1 as Modifier2,
                arg3 as String,
                arg0 as Map<*, *>,
                arg2 as RegionalConfigurationDataSettings,
                arg4 as Function0,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // FitSyncScreenKt.FitSyncScreen
            16 -> FitSyncScreenKt.FitSyncScreen(
                arg0 as FitSyncViewModel,
                arg1 as Function1,
                arg2 as Function1,
                arg3 as Function0,
                arg4 as Context,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // Text input next to a clickable icon, both placed by constraint references
            17 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if (((changedBits and 0xb) xor 2) == 0) {
                    // The skip check passes only when changedBits masked by 0xb equals 2. For
                    // example, 2 and 6 both give 2, so skipping is tried; 3 gives 3, so rendering
                    // always runs.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.getSkipping()) {
                        // Skipping jumps past this call's group, so nothing below runs and the
                        // earlier output is kept.
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }

                val contentScope = arg0 as ContentScope
                // The scope is reset before createRefs, so the two references are requested from a
                // freshly reset scope on every render.
                contentScope.reset()
                val actualComposer = composer as ComposerImpl
                // Opens the outer replace group that the final end(false) closes. Every start and
                // end below must stay paired in this order.
                actualComposer.startReplaceGroup(-1910831091)
                // The first reference places the text input and the second places the icon row.
                val refs = contentScope.createRefs()
                val startAnchor = refs.first()
                val bottomAnchor = refs.second()
                val modifierCompanion = ModifierCompanion.Instance

                actualComposer.startReplaceGroup(-1447110194)
                // The header constraint block depends only on bottomAnchor, so a change to that
                // reference forces it to be rebuilt.
                val bottomChanged = actualComposer.changed(bottomAnchor)
                var headerBlock = actualComposer.rememberedValue()
                val empty = ComposerConstants.Empty
                // The Empty sentinel marks a slot with nothing remembered yet, which is the case
                // on the first composition.
                if (bottomChanged || headerBlock === empty) {
                    headerBlock = ConstrainBlock(bottomAnchor, 10)
                    actualComposer.updateRememberedValue(headerBlock)
                }
                val titleBackendRow = headerBlock as Function1
                actualComposer.end(false)
                // The input is constrained to startAnchor using the block built from bottomAnchor,
                // and its height is bounded between 0 and 40.
                val headerRowModifier = SizeKt.heightIn(
                    ContentScope.constrainAs(modifierCompanion, startAnchor, titleBackendRow),
                    0.0f,
                    40.0f,
                    1,
                )

                // The text comes from arg3 and the change callback from arg2. The flag word keeps
                // only the 0x70 and 0x380 bits of defaultBits and adds a constant. For example,
                // defaultBits 0x1F0 gives 0x70 | 0x180 | 0x30c00000 = 0x30c001f0.
                BindingAdapters.TextInput(
                    headerRowModifier,
                    arg3 as String,
                    arg2 as Function1,
                    ComposeUtils.stringResource(2131953425, actualComposer),
                    0,
                    false,
                    2131099839,
                    KeyboardSpec(null, 0, 7, 119),
                    null,
                    ComposableSingletons.inputIcon,
                    actualComposer,
                    (defaultBits and 0x70) or 0x30c00000 or (defaultBits and 0x380),
                    304,
                )

                // This mirrors the header group: the icon row's block depends on startAnchor and
                // is rebuilt only when that reference changes or nothing is remembered.
                actualComposer.startReplaceGroup(-1447082156)
                val startChanged = actualComposer.changed(startAnchor)
                var iconBlock = actualComposer.rememberedValue()
                if (startChanged || iconBlock === empty) {
                    iconBlock = ConstrainBlock(startAnchor, 11)
                    actualComposer.updateRememberedValue(iconBlock)
                }
                val titleBackendInnerRow = iconBlock as Function1
                actualComposer.end(false)
                // The same radius is used for both the clip and the border, so the two outlines
                // coincide.
                val cornerRadius = 10.0f
                // Clipping to the rounded shape comes before the rectangular background, so the
                // background is cut to the rounded corners. A 1-wide border is then drawn along
                // the same rounded outline.
                val endActionRow = ModifiersKt.border(
                    ModifiersKt.background(
                        ClipKt.clip(
                            ContentScope.constrainAs(modifierCompanion, bottomAnchor, titleBackendInnerRow),
                            RoundedShapes.roundedCorner(cornerRadius),
                        ),
                        ColorResources.colorResource(2131100406, actualComposer),
                        RectangleShapeKt.RectangleShape,
                    ),
                    1.0f,
                    ColorResources.colorResource(2131099839, actualComposer),
                    RoundedShapes.roundedCorner(cornerRadius),
                )

                actualComposer.startReplaceGroup(-1447065074)
                // The click wrapper is rebuilt when bits 10–12 of defaultBits equal 2048. For
                // example, defaultBits 0x800 gives 0x800 & 0x1c00 = 0x800, which forces a rebuild,
                // while 0x400 keeps the remembered wrapper.
                val clickChanged = (defaultBits and 0x1c00) == 2048
                var clickAction = actualComposer.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // Wraps the icon-click callback from arg4, so the remembered object stays tied
                    // to that callback until the flag check above forces a new one.
                    clickAction = ActionLambda(arg4 as Function0, 22)
                    actualComposer.updateRememberedValue(clickAction)
                }
                val onIconClick = clickAction as Function0
                actualComposer.end(false)
                // Makes the whole bordered row clickable with the remembered action, rather than
                // the icon alone.
                val clickableRow = ModifiersKt.clickable(endActionRow, false, null, onIconClick, 7)

                // The row centres its children horizontally and vertically, which keeps the single
                // icon in the middle of the box.
                val rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangements.Center,
                    AlignmentCompanion.CenterVertically,
                    actualComposer,
                    54,
                )
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, because they are written into it right after.
                val keyHash = actualComposer.compoundKeyHash
                val localMap = actualComposer.currentCompositionLocalMap()
                val materialized = ComposedModifierKt.materializeModifier(actualComposer, clickableRow)
                val nodeConstructor = NodeSetters.Constructor
                // Without the expected Applier the row node cannot be emitted. invalidApplier is
                // called and the exception then ends rendering.
                if (actualComposer.applier !is Applier) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                actualComposer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node is
                // reused and updated in place.
                if (actualComposer.inserting) {
                    actualComposer.createNode(nodeConstructor)
                } else {
                    actualComposer.useNode()
                }
                ComposeUtils.updateNode(actualComposer, rowPolicy, NodeSetters.SetMeasurePolicy)
                ComposeUtils.updateNode(actualComposer, localMap, NodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash. Otherwise it is left as is.
                if (actualComposer.inserting || !Equality.areEqual(actualComposer.rememberedValue(), keyHash)) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, actualComposer, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(actualComposer, materialized, NodeSetters.SetModifier)

                val iconPainter = PainterResources.painterResource(2131231087, actualComposer, 0)
                // Padding of 16 and 0 is applied before the 24 size, so the size applies to the
                // area inside the padding.
                val signedAlpha = SizeKt.size(
                    PaddingKt.padding(modifierCompanion, 16.0f, 0.0f, 2),
                    24.0f,
                )

                // The icon passes null as its content description and is tinted with a colour
                // resource.
                Icon2.Icon(
                    iconPainter,
                    null,
                    signedAlpha,
                    ColorResources.colorResource(2131099843, actualComposer),
                    actualComposer,
                    440,
                    0,
                )

                // Closes the reusable node opened above. It must come before the outer group is
                // closed.
                actualComposer.end(true)
                // Closes the outer replace group opened at the start of slot 17.
                actualComposer.end(false)
            }

            // ZenvoDexKt.WorkoutInProgramItem
            18 -> ZenvoDexKt.WorkoutInProgramItem(
                arg1 as Modifier2,
                arg0 as WorkoutItemInProgram,
                arg2 as Function1,
                arg4 as TimeZoneData,
                arg3 as String,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ExercisesBankKt.ExercisesBank
            19 -> ExercisesBankKt.ExercisesBank(
                arg0 as Function0,
                arg1 as FilterConstants,
                arg2 as Function1,
                arg3 as Function1,
                arg4 as ExercisesBankViewModel,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )

            // ViewBindings.WorkoutExerciseRow
            else -> ViewBindings.WorkoutExerciseRow(
                arg0 as WorkoutExerciseItem,
                arg1 as List<*>,
                arg2 as Function0,
                arg3 as Function1,
                arg4 as ProgramSelectionViewModel,
                composer,
                ComposerKt.updateChangedFlags(changed or 1),
                defaultBits,
            )
        }
    }
}
