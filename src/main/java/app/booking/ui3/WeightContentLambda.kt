/*
 * Supplies the body of two composable slots, chosen by kind, each reading its Composer from the
 * second argument. Kind 0 emits a layout node arranged from the top and aligned to the start,
 * carrying a semantics description. Inside it goes a fixed-height picker grid whose selection
 * callback is remembered across recompositions. Kind 1 builds a weight detail screen: a toolbar
 * wired to the save and cancel handlers, a title with the weight in the configured unit, a
 * subtitle with the label, a divider, primary or secondary weight details chosen by gender, and a
 * history chart. Field names match kind 1; kind 0 stores picker state in the same fields.
 */
package app.booking.ui3

import callbacks.SelectionLambda
import calendar.CalendarModel
import calendar.CalendarMonth
import charts.WeightCharts
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import common.CommonUtils
import health.HealthScreens
import kotlin.jvm.internal.Lambda
import lambdas.TextPropertyLambda
import layout.Arrangements
import layout.ColumnPolicies
import lists.ListState
import node.ComposeUiNodes
import periods.Period
import ranges.IntegerRange
import runtime.Applier
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.MutableState
import selection.SelectableDates
import semantics.SemanticsModifiers
import support.Scope
import support.StringResources
import text.Texts
import theme.ThemeUtils
import toolbar.ToolbarConfig
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import updates.NodeUpdates
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp

class WeightContentLambda : Lambda<Unit>, (Any?, Any?, Any?) -> Unit {

    /**
     * 0 selects the picker layout of the first constructor; any other value selects the weight
     * screen of the second.
     */
    @JvmField val kind: Int
    @JvmField val programId: Long
    @JvmField val onSave: Any?
    @JvmField val onCancel: Any?
    @JvmField val regionalConfig: Any?
    @JvmField val weightData: Any?
    @JvmField val label: Any?
    @JvmField val genderType: Any?
    @JvmField val entries: Any?
    @JvmField val onItemClick: Any?

    constructor(
        programId: Long,
        onSave: MutableState?,
        onCancel: Scope?,
        regionalConfig: ListState?,
        weightData: IntegerRange?,
        label: CalendarMonth?,
        genderType: SelectableDates?,
        entries: CalendarModel?,
        onItemClick: PickerColors?,
    ) : super(3) {
        // Kind 0 reuses the fields by position. onSave holds the MutableState, onCancel the Scope,
        // regionalConfig the ListState, weightData the IntegerRange, label the CalendarMonth,
        // genderType the SelectableDates, entries the CalendarModel and onItemClick the
        // PickerColors.
        kind = 0
        this.programId = programId
        this.onSave = onSave
        this.onCancel = onCancel
        this.regionalConfig = regionalConfig
        this.weightData = weightData
        this.label = label
        this.genderType = genderType
        this.entries = entries
        this.onItemClick = onItemClick
    }

    /**
     * Kind 1 stores values under their own names, except that genderType holds the Period whose
     * ordinal selects the chart entry.
     */
    constructor(
        onSave: Function0<*>?,
        onCancel: Function0<*>?,
        regionalConfig: RegionalConfigurationDataSettings?,
        weightData: WeightDataPro?,
        label: String?,
        programId: Long,
        genderType: Period?,
        entries: List<*>?,
        onItemClick: Function1<*, *>?,
    ) : super(3) {
        kind = 1
        this.onSave = onSave
        this.onCancel = onCancel
        this.regionalConfig = regionalConfig
        this.weightData = weightData
        this.label = label
        this.programId = programId
        this.genderType = genderType
        this.entries = entries
        this.onItemClick = onItemClick
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // Both kinds build their modifiers from this empty modifier; p1 is never read, and p3 is
        // read only by kind 1.
        val modifierCompanion = EmptyModifier.instance
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // The description is looked up on every composition, and changed(description)
                // makes the remembered semantics block rebuild whenever the string differs from
                // the previous pass.
                val description = StringResources.stringResource(2131952205, composer)
                val composerImpl = composer as ComposerImpl
                val descriptionChanged = composerImpl.changed(description)
                var semanticsBlock = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                // ComposerConstants.empty marks a slot never filled, so the block is also created
                // on first composition; otherwise the remembered instance is reused.
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = TextPropertyLambda(description, 3)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val semanticsModifier = SemanticsModifiers.semantics(
                    modifierCompanion,
                    false,
                    semanticsBlock as Function1<*, *>?,
                )
                // Only colors is cast as non-null below, so a kind 0 instance built with null
                // picker colors throws at that cast; the other values may stay null.
                val state = onSave as MutableState?
                val scope = onCancel as Scope?
                val listState = regionalConfig as ListState?
                val range = weightData as IntegerRange?
                val month = label as CalendarMonth?
                val selectableDates = genderType as SelectableDates?
                val calendarModel = entries as CalendarModel?
                val colors = onItemClick as PickerColors
                val measurePolicy = A.A_2.a(
                    Arrangement.Top,
                    Alignments.start,
                    composerImpl,
                    0,
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
                val nodeFactory = ComposeUiNodes.nodeFactory
                // error throws IllegalStateException, so no node is created or reused when the
                // applier check fails.
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startReusableNode opens the node that end(true) closes after the picker content;
                // the node is created only while inserting and reused on recomposition.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNodes.setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The compound key hash is written only on insertion or when it differs from the
                // remembered value.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composerImpl).set(materialized, ComposeUiNodes.setModifier)
                // The height is seven picker item sizes minus one line thickness, and the padding
                // is horizontal only; for example an item size of 48 and a thickness of 1 would
                // give 335.
                val pickerModifier = modifierCompanion.requiredHeight(Pickers.minimumItemSize * 7 - LineDefaults.thickness.dp).padding(horizontal = Pickers.horizontalPadding.dp, vertical = 0.0f.dp)
                // Using or instead of || makes all five changed checks run on every pass, so each
                // input is compared every time; a change in any one of them rebuilds the selection
                // callback.
                val callbacksChanged = composerImpl.changed(state) or
                    composerImpl.changedInstance(scope) or
                    composerImpl.changed(listState) or
                    composerImpl.changedInstance(range) or
                    composerImpl.changed(month)
                var onSelect = composerImpl.rememberedValue()
                // The rebuilt SelectionLambda captures scope, state, list state, range and month,
                // so the grid receives a callback bound to the values last seen as changed.
                if (callbacksChanged || onSelect === empty) {
                    onSelect = SelectionLambda(scope, state, listState, range, month, 3)
                    composerImpl.updateRememberedValue(onSelect)
                }
                Pickers.pickerGrid(
                    pickerModifier,
                    programId,
                    onSelect as Function1<*, *>?,
                    selectableDates,
                    calendarModel,
                    range,
                    colors,
                    composerImpl,
                    6,
                )
                com.bumptech.glide.d_2.h(0.0f, 0, 3, colors.dividerColor, composerImpl, null)
                composerImpl.end(true)
            }

            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer is skipping. Flags 16
                // or 18 pass the mask test, while 17 (masks to 17) or 80 (masks to 80) always
                // recompose.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The toolbar config takes the onSave and onCancel fields as its two Function0
                // handlers; the remaining config arguments are fixed.
                HealthScreens.toolbar(
                    ToolbarConfig(
                        2131230999,
                        2131231045,
                        false,
                        false,
                        null,
                        null,
                        false,
                        null,
                        onSave as Function0<*>?,
                        onCancel as Function0<*>?,
                        null,
                        null,
                        3324,
                    ),
                    composer,
                    0,
                )
                val horizontal = 16f
                val titleModifier = modifierCompanion.padding(horizontal.dp, 25f.dp, horizontal.dp, 0.0f.dp)
                val formatArgs = arrayOfNulls<Any>(2)
                // Both casts are non-null, so a kind 1 instance needs settings and weight data or
                // it throws before the title is built.
                val settings = regionalConfig as RegionalConfigurationDataSettings
                // Worked case: weight 70 with centimetersText other than "cm" gives 70 × 2.20462 =
                // 154.3234, which roundTo(1, ...) and formatNumber turn into the first format
                // argument; with "cm" the stored weight is used as is.
                val data = weightData as WeightDataPro
                // Non-metric settings show the weight converted from kilograms to pounds.
                formatArgs[0] = CommonUtils.formatNumber(
                    CommonUtils.roundTo(
                        1,
                        if (settings.centimetersText != "cm") (data.weight * 2.20462).toFloat() else data.weight,
                    ),
                )
                // The second format argument is the settings' kilogramsText, so the title reads
                // number, space, unit text.
                formatArgs[1] = settings.kilogramsText
                Texts.text(
                    String.format("%s %s", *formatArgs),
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ThemeUtils.titleStyle(composer),
                    composer,
                    48,
                    0,
                    65532,
                )
                val spacing = 8f
                // The subtitle shares the 16 horizontal padding but sits 8 below the title instead
                // of 25.
                val subtitleModifier = modifierCompanion.padding(horizontal.dp, spacing.dp, horizontal.dp, 0.0f.dp)
                // A resource string and the label are joined by a space; String.format writes a
                // null label as the text null.
                Texts.text(
                    String.format("%s %s", com.bumptech.glide.d_2.C0(2131952697, composer), label as String?),
                    subtitleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ThemeUtils.bodyStyle(composer),
                    composer,
                    48,
                    0,
                    65532,
                )
                CommonUtils.divider(
                    modifierCompanion.padding(horizontal = horizontal.dp, vertical = spacing.dp),
                    0,
                    0.0f,
                    composer,
                    6,
                    6,
                )
                androidx.compose.foundation.layout.a_2.f(
                    modifierCompanion.height(spacing.dp),
                    composer,
                )
                // Gender 0 selects the primary details and every other value the secondary ones.
                // The distinct group keys keep the two branches in separate replaceable groups, so
                // switching gender replaces the content rather than matching it across branches.
                if (data.gender == 0) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(237777568)
                    val changedFlags = (WeightDataPro.`$stable` shl 6) or
                        (RegionalConfigurationDataSettings.`$stable` shl 9)
                    HealthScreens.primaryWeightDetails(null, programId, data, settings, composer, changedFlags, 1)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The flags are packed the same way in both branches, so only the group key
                    // and the called screen differ.
                    composerImpl.startReplaceableGroup(238023646)
                    val changedFlags = (WeightDataPro.`$stable` shl 6) or
                        (RegionalConfigurationDataSettings.`$stable` shl 9)
                    HealthScreens.secondaryWeightDetails(null, programId, data, settings, composer, changedFlags, 1)
                    composerImpl.end(false)
                }
                // genderType must hold a non-null Period; its ordinal is the selected index passed
                // to the chart, for example the third constant gives 2.
                val selectedIndex = (genderType as Period).ordinal
                val chartModifier = modifierCompanion.padding(horizontal = horizontal.dp, vertical = 0.0f.dp)
                WeightCharts.weightHistoryChart(
                    chartModifier,
                    entries as List<*>?,
                    selectedIndex,
                    programId,
                    onItemClick as Function1<*, *>?,
                    composer,
                    70,
                    0,
                )
            }
        }
    }
}
