/*
 * Draws one of several screen bodies with Jetpack Compose, chosen by the variant number fixed at
 * construction: a tag list on a resource-coloured background (0), a code entry form (1), a tag
 * list on white (2), a header and tag grid (3), and a preferences screen (any other value, 4 from
 * the first constructor). Each constructor packs different objects into the same untyped fields,
 * and the branches cast them back, so the argument order of a constructor must match the casts of
 * the branch its variant selects. Callers reach the drawing through invoke, which passes padding,
 * composer and change flags on to renderContent, except for variant 3, which draws inside invoke
 * itself. Layout nodes are emitted by hand in a fixed order: start a reusable node, create or
 * reuse it, set the measure policy, the local map, the key hash and the modifier, then emit
 * children and call r(true).
 */
package app.feature

import A.A_2
import androidx.compose.foundation.layout.PaddingValues
import A.f0_2
import androidx.compose.foundation.layout.RowScope
import A.j0_2
import M.H3_2
import M.v2_2
import M.v4_2
import S.U2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import android.content.Context
import app.booking.ui4.BookingComposables
import app.animation.ChatTagsContent
import code.CodeState
import code.CodeViewModel
import com.zalnerix.common.entities.api.workout.tags.TagList
import common.CommonComposables
import components.ActionLambda
import components.OptionLists
import content.ColorStateLambda
import forms.FormComposables
import app.core.ComposeHelpers
import header.HeaderText
import header.TopBarConfig
import icons.StateIconLambda
import kotlin.jvm.internal.Lambda
import graphics.canvas.P
import preferences.PreferencesLoadingState
import preferences.PreferencesState
import preferences.PreferencesViewModel
import screens.CodeChangeLambda
import screens.CodeSubmitLambda
import screens.TagItemLambda
import selector.ValueSelectors
import settings.SettingsActionLambda
import settings.SettingsComposableSingletons
import style.SwitchStyles
import tags.TagsModel
import theme.AppComposables
import app.calendar.ui.WorkoutScreenContent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Every constructor passes 3 to Lambda, matching the three parameters of invoke; the result of
 * invoke is always Unit.
 */
class WorkoutTagsLambda : Lambda<Any>, Function3<Any?, Any?, Any?, Any> {
    /**
     * Holds a MutableState in variants 0, 1, 2 and 3 (the tag input, the code text, the list
     * input, the selected-tag state) but a PreferencesViewModel in the else branch, so its cast
     * depends entirely on variant.
     */
    @JvmField
    val stateHolder: Any?

    @JvmField
    val primaryColor: Long

    /**
     * Passed on as the second colour to the tag list content, the submit button, the option list
     * and both tag grid lambdas, depending on the variant.
     */
    @JvmField
    val secondaryColor: Long

    /**
     * Read as a State in variants 0 and 1 (CodeState in 1), as a MutableState in 2, as a Map of
     * selected tags in 3 and as a State of PreferencesState in the else branch.
     */
    @JvmField
    val callbacks: Any?

    @JvmField
    val data: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val variant: Int

    /**
     * Always builds variant 4, which renderContent handles in its else branch. At line 643 that
     * branch casts extra to State and reads a PreferencesLoadingState, so loadingState must hold
     * that kind of value.
     */
    constructor(
        viewModel: PreferencesViewModel,
        primaryColor: Long,
        secondaryColor: Long,
        state: MutableState<*>,
        context: Context,
        loadingState: MutableState<*>,
    ) : super(3) {
        this.variant = 4
        this.stateHolder = viewModel
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        // The state argument lands in callbacks and context in data, the reverse of the names one
        // might expect; the else branch relies on exactly this placement.
        this.callbacks = state
        // The context is only handed on to WorkoutScreenContent as the option list handler.
        this.data = context
        this.extra = loadingState
    }

    /**
     * Builds variant 0; the fields land where branch 0 casts them: stateHolder as the input state,
     * data as TagsModel, callbacks as a State and extra as the click handler.
     */
    constructor(
        stateHolder: MutableState<*>,
        tags: TagsModel,
        callbacks: MutableState<*>,
        primaryColor: Long,
        secondaryColor: Long,
        onTagClick: Function1<*, *>,
    ) : super(3) {
        this.variant = 0
        this.stateHolder = stateHolder
        this.data = tags
        this.callbacks = callbacks
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.extra = onTagClick
    }

    /**
     * Takes the variant from the caller and is the only constructor that can produce variants 1
     * and 3. For 1, data must be a Function0, callbacks a State holding CodeState, stateHolder a
     * MutableState holding a String and extra a CodeViewModel; for 3, data must be a TagList,
     * callbacks a Map, stateHolder a MutableState and extra a Function1.
     */
    constructor(
        data: Any?,
        primaryColor: Long,
        secondaryColor: Long,
        callbacks: Any?,
        stateHolder: MutableState<*>,
        extra: Any?,
        variant: Int,
    ) : super(3) {
        this.variant = variant
        this.data = data
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.callbacks = callbacks
        this.stateHolder = stateHolder
        this.extra = extra
    }

    /**
     * Builds variant 2; the back action goes into data and the tag list into extra, which branch 2
     * casts to Function0 and List.
     */
    constructor(
        onBack: Function0<*>,
        stateHolder: MutableState<*>,
        callbacks: MutableState<*>,
        primaryColor: Long,
        secondaryColor: Long,
        tagList: List<*>,
    ) : super(3) {
        this.variant = 2
        this.data = onBack
        this.stateHolder = stateHolder
        this.callbacks = callbacks
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.extra = tagList
    }

    /**
     * Dispatches on variant and emits that variant's layout into the composer. Variant 3 is not
     * handled here; invoke draws it itself, and a call with 3 would fall into the else branch.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val contentAlignment = Alignment.Center
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxAlignment = Alignment.TopStart
        val horizontalAlignment = Alignment.Start
        val shape = RectangleShape
        val modifier = Modifier
        // The fields are copied into locals once; each branch casts them to the types its
        // constructor stored.
        val selected = this.variant
        val extra = this.extra
        val data = this.data
        val callbacks = this.callbacks
        val stateHolder = this.stateHolder
        when (selected) {
            0 -> {
                // Skips the content when the padding is unchanged and nothing else needs recomposing.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    // When the flags match and A() returns true, P() is called and the branch
                    // returns without emitting anything; otherwise it draws even though the flags
                    // matched.
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Padding comes before background in the chain, so the colour is painted inside
                // the padded area rather than under the scaffold insets.
                val background = modifier.padding(paddingValues)
                        .j(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131099835, composer).toULong()), shape)
                val input = stateHolder as MutableState<*>
                val tags = data as TagsModel
                val state = callbacks as State<*>
                val onTagClick = extra as Function1<*, *>
                val primaryColor = this.primaryColor
                val secondaryColor = this.secondaryColor
                // Only the modifier and the content lambda carry values; the other arguments are
                // null or false placeholders, with 0 and 254 as the trailing flags.
                com.bumptech.glide.c_2.f(
                    background,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    WorkoutTagsListContent(input, tags, state, primaryColor, secondaryColor, onTagClick),
                    composer,
                    0,
                    254,
                )
                return
            }
            1 -> {
                // The same skip test as branch 0: if the low bits of changed say nothing about the
                // padding, 4 is added when the composer reports a changed padding and 2 when it
                // does not. For changed = 16 and an unchanged padding, 16 | 2 = 18 and 18 and 0x5b
                // = 18, so skipping is possible; with a changed padding, 16 | 4 = 20 and 20 and
                // 0x5b = 16, so the form is drawn.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Unlike branches 0 and 2, the form gets only the padding, with no fillMaxSize and
                // no background colour.
                val content = modifier.padding(paddingValues)
                val onBack = data as Function0<*>
                val codeState = callbacks as State<*>
                val codeInput = stateHolder as MutableState<*>
                val codeViewModel = extra as CodeViewModel
                // The form is a column arranged from the top with start alignment; its node is
                // emitted right after.
                val columnPolicy = A_2.a(Arrangement.Top, horizontalAlignment, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(content)
                val nodeConstructor = F0.k_2.b
                // error throws IllegalStateException, so the following throw is never reached; a
                // composer without an Applier stops the whole draw here.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition the node is created from nodeConstructor; on later ones the
                // existing node is reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                // Measure policy, local map, key hash and modifier are set in this order for every
                // node in this file.
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash causes no extra apply.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    run { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)
                // The top bar gets onBack through its config; 249 and the other values are passed
                // through unchanged.
                AppComposables.TopBar(TopBarConfig(null, true, onBack, false, null, null, null, null, 249), 0.0f, null, composer, 8, 6)
                val title = com.bumptech.glide.d_2.C0(2131953333, composer)
                val subtitle = com.bumptech.glide.d_2.C0(2131952376, composer)
                FormComposables.Header(HeaderText(title, subtitle), composer, 0)
                // isLoading is read on each recomposition; true shows a single coloured element
                // centred in a full-size box, false shows the label, input and button.
                val loading = (codeState.value as CodeState).isLoading
                val color = this.primaryColor
                if (loading) {
                    // The two branches use different group keys, so switching between loading and
                    // form replaces the group contents; each group is followed by r(false) before
                    // the column's r(true).
                    composerImpl.startReplaceGroup(1751453531)
                    val boxModifier = modifier
                        .j(Modifier.fillMaxSize())
                    val boxPolicy = A.t_2.e(boxAlignment, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.n()
                    val boxMaterialized = composer.materialize(boxModifier)
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<Nothing>(composer).set(boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        run { composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash) }
                    }
                    Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    // The element is drawn in the primary colour and placed at the centre of the
                    // box through the box scope's align.
                    v2_2.b(0.0f, 0, 0, 28, color, 0L, composer, with(boxScope) { modifier.align(contentAlignment) })
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(1751881486)
                    val label = com.bumptech.glide.d_2.C0(2131953336, composer)
                    // 16dp horizontal and 24dp top padding are reused for the label, the input and
                    // the button so they line up.
                    val horizontalPadding = 16f
                    val topPadding = 24f
                    v4_2.b(
                        label,
                        modifier.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp),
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
                        AppComposables.bodyStyle(composer),
                        composer,
                        48,
                        0,
                        65532,
                    )
                    // The input value is codeInput.value cast to String, so the state must hold a
                    // non-null String. hasError from CodeState marks the field, CodeChangeLambda
                    // receives the edits, and the trailing content is built from codeState.
                    FormComposables.TextInput(
                        modifier.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp).fillMaxWidth(1.0f),
                        codeInput.value as String,
                        false,
                        0,
                        false,
                        (codeState.value as CodeState).hasError,
                        false,
                        CodeChangeLambda(codeViewModel, codeInput, codeState, 1),
                        composableLambda(composer, -192762930, true, StateIconLambda(codeState, 4)),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        100663302,
                        0,
                        32348,
                    )
                    val buttonModifier = modifier.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp)
                    val buttonText = com.bumptech.glide.d_2.C0(2131951753, composer)
                    // The button is enabled only for non-blank text without an error: "  " gives
                    // disabled, "A1" with hasError false gives enabled, and "A1" with hasError
                    // true gives disabled.
                    val enabled = !(codeInput.value as String).isBlank() && !(codeState.value as CodeState).hasError
                    // Submission goes to CodeSubmitLambda with the view model and the current
                    // input state.
                    val onSubmit = CodeSubmitLambda(codeViewModel, codeInput, 1)
                    BookingComposables.PrimaryButton(384, 0, color, this.secondaryColor, composer, buttonModifier, buttonText, onSubmit, enabled)
                    // A fixed 150dp-high element closes the form after the button.
                    androidx.compose.foundation.layout.a_2.f(modifier.height(150f.dp), composer)
                    composerImpl.r(false)
                }
                composerImpl.r(true)
                return
            }
            2 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same layout as branch 0 but on a white background, with the back action and tag
                // list instead of the tags model.
                val background = modifier.padding(paddingValues)
                        .j(Modifier.fillMaxSize()).background(Color(Color.White.toULong()), shape)
                val onBack = data as Function0<*>
                val input = stateHolder as MutableState<*>
                val state = callbacks as MutableState<*>
                val tagList = extra as List<*>
                val primaryColor = this.primaryColor
                val secondaryColor = this.secondaryColor
                com.bumptech.glide.c_2.f(
                    background,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    WorkoutTagsListContent(onBack, input, state, primaryColor, secondaryColor, tagList),
                    composer,
                    0,
                    254,
                )
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Here the background is applied before fillMaxSize, which is appended separately
                // because fillMaxSize is reused unpadded for the loading overlay.
                val screen = modifier.padding(paddingValues).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), shape)
                val fillMaxSize = Modifier.fillMaxSize()
                val screenModifier = screen.j(fillMaxSize)
                // These casts match the first constructor: view model in stateHolder, preferences
                // state in callbacks, context in data.
                val viewModel = stateHolder as PreferencesViewModel
                val state = callbacks as State<*>
                val context = data as Context
                val verticalArrangement = Arrangement.Top
                // Outer column; it stays open until after the option list and is closed just
                // before the overlay check.
                val columnPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(screenModifier)
                val nodeConstructor = F0.k_2.b
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    run { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)
                val title = com.bumptech.glide.d_2.C0(2131952441, composer)
                val titleStyle = AppComposables.titleStyle(composer)
                val horizontalPadding = 16f
                // The title gets 16dp on both sides, then 24dp on top from the next padding call.
                val titleModifier = modifier.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp)
                val topPadding = 24f
                U2_2.b(
                    title,
                    titleModifier.padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp),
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
                    titleStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val cornerRadius = 5f
                // Clip comes before the 16dp padding and border after it, so the border is drawn
                // inset from the clipped edge; both use the same shape from G.h_2.a with radius 5.
                val card = fullWidth.clip(G.h_2.a(cornerRadius)).padding(horizontalPadding.dp).border(1f.dp, Color(kotlin.jvm.internal.k_2.j(2131099839, composer).toULong()), G.h_2.a(cornerRadius))
                val cardPolicy = A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val cardKeyHash = composerImpl.P
                val cardLocalMap = composerImpl.n()
                val cardMaterialized = composer.materialize(card)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // The card is a second column nested in the outer one, holding the section title
                // and the value selector.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(cardPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(cardLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    run { composerImpl.updateRememberedValue(cardKeyHash); composerImpl.apply(cardKeyHash, setKeyHash) }
                }
                Updater<Nothing>(composer).set(cardMaterialized, setModifier)
                val sectionTitle = com.bumptech.glide.d_2.C0(2131953318, composer)
                val sectionStyle = AppComposables.subtitleStyle(composer)
                U2_2.b(
                    sectionTitle,
                    modifier.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp),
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
                    sectionStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                // The selector is 70dp high with 8dp horizontal padding and 16dp vertical padding,
                // reusing horizontalPadding as the vertical value.
                val selectorModifier = modifier.height(70f.dp).padding(horizontal = 8f.dp, vertical = horizontalPadding.dp)
                // The shown value comes from PreferencesState.value and changes go to
                // SettingsActionLambda with index 0; indices 1 and 2 below route the toggle and
                // the text to the same view model.
                val selectedValue = (state.value as PreferencesState).value
                val onValueSelected = SettingsActionLambda(0, viewModel)
                val color = this.primaryColor
                ValueSelectors.ValueSelector(selectorModifier, selectedValue, color, onValueSelected, composer, 6, 0)
                // Closes the card column, so the following spacer and row belong to the outer
                // column.
                composerImpl.r(true)
                androidx.compose.foundation.layout.a_2.f(modifier.height(topPadding.dp), composer)
                val rowModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp)
                val verticalAlignment = Alignment.CenterVertically
                // The row places children from the start and centres them vertically; its node is
                // emitted like the columns'.
                val rowPolicy = f0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.n()
                val rowMaterialized = composer.materialize(rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    run { composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash) }
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val rowScope = j0_2.a
                // Checked state comes from PreferencesState.enabled and changes go to
                // SettingsActionLambda(1, viewModel); both colour slots use the primary colour.
                H3_2.a(
                    (state.value as PreferencesState).enabled,
                    SettingsActionLambda(1, viewModel),
                    null,
                    false,
                    null,
                    SwitchStyles.colors(color, color, 0.0f, composer, 1020),
                    composer,
                    0,
                    28,
                )
                val switchLabel = com.bumptech.glide.d_2.C0(2131953415, composer)
                val switchStyle = AppComposables.labelStyle(composer)
                U2_2.b(
                    switchLabel,
                    modifier.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp),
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
                    switchStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                // The weight(1f) modifier gives this element the row's leftover width, pushing the
                // following action to the row's end.
                androidx.compose.foundation.layout.a_2.f(with(rowScope) { modifier.weight(1.0f) }, composer)
                // The action exists only while enabled is true; the group is keyed so adding or
                // removing it does not shift the row's other children.
                composerImpl.startReplaceGroup(1340437671)
                if ((state.value as PreferencesState).enabled) {
                    com.bumptech.glide.e_2.P(
                        ActionLambda(viewModel, 8, state),
                        null,
                        false,
                        null,
                        null,
                        composableLambda(composer, -1717179910, true, ColorStateLambda(3, color, state)),
                        composer,
                        196608,
                        30,
                    )
                }
                composerImpl.r(false)
                // Closes the row before the text input and option list, so these sit in the outer
                // column below it.
                composerImpl.r(true)
                composerImpl.startReplaceGroup(-79606113)
                if ((state.value as PreferencesState).enabled) {
                    val text = (state.value as PreferencesState).text
                    // A null text is shown as an empty string, so the input never receives null.
                    val inputText = text ?: ""
                    val onTextChange = SettingsActionLambda(2, viewModel)
                    // Edits go to SettingsActionLambda(2, viewModel); the trailing icon is a
                    // shared singleton rather than one built per call.
                    FormComposables.TextInput(
                        modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp),
                        inputText,
                        false,
                        0,
                        false,
                        false,
                        false,
                        onTextChange,
                        SettingsComposableSingletons.trailingIcon,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        100663302,
                        0,
                        32380,
                    )
                    // The options come straight from PreferencesState, and WorkoutScreenContent
                    // with the view model and context handles a chosen option.
                    OptionLists.OptionList(
                        modifier.padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp),
                        (state.value as PreferencesState).options,
                        WorkoutScreenContent(viewModel, 6, context),
                        color,
                        this.secondaryColor,
                        composer,
                        70,
                        0,
                    )
                }
                composerImpl.r(false)
                // Closes the outer column; the overlay below is emitted after it as a sibling in
                // the parent.
                composerImpl.r(true)
                // Covers the screen with a loader while the preferences are being saved.
                if (((extra as State<*>).value as PreferencesLoadingState).isLoading) {
                    // The overlay uses the unpadded fillMaxSize and the same background resource
                    // as the screen, so it spans the full area without the scaffold padding.
                    val overlay = fillMaxSize.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), shape)
                    val boxPolicy = A.t_2.e(boxAlignment, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.n()
                    val boxMaterialized = composer.materialize(overlay)
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<Nothing>(composer).set(boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        run { composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash) }
                    }
                    Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    // The loader is centred in the overlay box in the primary colour; the box is
                    // closed right after.
                    CommonComposables.Loader(with(boxScope) { modifier.align(contentAlignment) }, this.primaryColor, composer, 0, 0)
                    composerImpl.r(true)
                }
                return
            }
        }
    }

    /**
     * Variants 0, 1 and 2 and every variant other than 3 go through renderContent with the same
     * three casts. p1 must be an PaddingValues, p2 a Composer and p3 a Number, or the cast throws. Every path
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        when (variant) {
            0 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            // Draws a header, a separator and a tag grid directly; p1 is ignored. The skip test
            // differs from renderContent's: changed = 16 gives 16 and 0x51 = 16 and may skip,
            // while changed = 17 gives 17 and draws.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val header = com.bumptech.glide.d_2.C0(2131953603, composer)
                val headerStyle = AppComposables.subtitleStyle(composer)
                val modifier = Modifier
                val padding = 16f
                // The header has 16dp start and 32dp top padding, with nothing on the right.
                v4_2.b(
                    header,
                    modifier.padding(padding.dp, 32f.dp, 0.0f.dp, 0.0f.dp),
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
                    headerStyle,
                    composer,
                    48,
                    0,
                    65532,
                )
                // The separator shares the 16dp side insets and sits 8dp below the header.
                CommonComposables.Separator(
                    modifier.padding(padding.dp, 8f.dp, padding.dp, 0.0f.dp),
                    0,
                    0.0f,
                    composer,
                    6,
                    6,
                )
                // The grid is full width, fixed at 200dp high and padded 16dp on every side.
                val gridModifier = modifier.fillMaxWidth(1.0f).height(200f.dp).padding(padding.dp)
                val tags = data as TagList
                val selected = callbacks as Map<*, *>
                val selectedState = stateHolder as MutableState<*>
                val primaryColor = this.primaryColor
                val secondaryColor = this.secondaryColor
                // Each item is drawn from the tag list, both colours, the selected map and the
                // selected-tag state, so a change to that state redraws the items.
                val itemContent = composableLambda(composer, -531957058, true, TagItemLambda(tags, primaryColor, secondaryColor, selected, selectedState))
                val onTagClick = extra as Function1<*, *>
                // The grid receives the item content and a second lambda built from the same tags,
                // selection and colours plus the click handler stored in extra.
                AppComposables.TagGrid(
                    gridModifier,
                    7,
                    itemContent,
                    composableLambda(composer, 1841279256, true, ChatTagsContent(tags, selected, primaryColor, secondaryColor, onTagClick, 8)),
                    composer,
                    3510,
                    0,
                )
                return unit
            }
            else -> {
                // Any variant other than 0 to 3, including the 4 set by the first constructor,
                // reaches renderContent's preferences branch.
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
