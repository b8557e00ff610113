/*
 * Renders four different pieces of Compose content from one Function3 class, chosen by the index
 * that the constructor used sets. Index 0 shows the email recovery form or, while loading, a
 * centered child. Index 1 lays out a section with header and body, index 2 draws a "+ N" overflow
 * tag chip, and the remaining indices forward training state to MyTrainingContent. The three
 * untyped fields hold different objects per index, so each branch casts them back to what its
 * constructor stored.
 */
package app.notices.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import common.InputTextField
import components.PrimaryButton
import designsystem.SectionLayout
import designsystem.titleTextStyle
import mytraining.ui.MyTrainingEventHandler
import headers.HeaderContent
import helpers.applyCompositeKeyHash
import items.BodyContent
import app.workout2.MyTrainingBaseViewModel
import app.workout2.MyTrainingUiState
import app.login2.RecoverDataAccessState
import app.login2.RecoverDataAccessViewModelBase
import slots.StateContentLambda
import workout.MyTrainingContent
import workout.TagChip
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The index and the order of the three Any? slots must match what the branch for that index casts,
 * or a ClassCastException follows.
 */
class WorkoutFilterContentLambda private constructor(
    val index: Int,
    val primaryColor: Long,
    val accentColor: Long,
    val _viewModel: Any?,
    val _uiState: Any?,
    val _onTagClick: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Index 1: _viewModel holds firstState, _uiState holds list and _onTagClick holds secondState,
     * whatever the field names suggest.
     */
    constructor(
        primaryColor: Long,
        accentColor: Long,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        list: List<*>
    ) : this(1, primaryColor, accentColor, firstState, list, secondState)

    /**
     * Index 3: _viewModel holds the callback, _uiState holds the training state and _onTagClick
     * holds the view model.
     */
    constructor(
        primaryColor: Long,
        accentColor: Long,
        callback: Function1<*, *>,
        uiState: State<*>,
        viewModel: MyTrainingBaseViewModel
    ) : this(3, primaryColor, accentColor, callback, uiState, viewModel)

    /**
     * Index 0: _viewModel holds searchText, _uiState holds the recovery state and _onTagClick
     * holds the view model, so searchText and uiState swap order between parameters and slots.
     */
    constructor(
        uiState: MutableState<*>,
        primaryColor: Long,
        accentColor: Long,
        searchText: MutableState<*>,
        viewModel: RecoverDataAccessViewModelBase
    ) : this(0, primaryColor, accentColor, searchText, uiState, viewModel)

    /**
     * Index 2: _viewModel holds expanded, _uiState holds the TagList and _onTagClick holds the
     * selectedTags map.
     */
    constructor(
        tags: TagList,
        primaryColor: Long,
        accentColor: Long,
        selectedTags: Map<*, *>,
        expanded: MutableState<*>
    ) : this(2, primaryColor, accentColor, expanded, tags, selectedTags)

    /**
     * The value argument is PaddingValues for the Content branches, a LazyItemScope for index 1
     * and an Int hidden-tag count for index 2. The changed argument is always the numeric
     * change-flag word.
     */
    override fun invoke(value: Any?, c: Any?, changed: Any?) {
        when (index) {
            0 -> Content(paddingValues = value as PaddingValues, c = c as Composer, i = (changed as Number).toInt())
            1 -> {
                value as LazyItemScope
                c as Composer
                val flags = (changed as Number).toInt()
                // Skips when flags masked by 0x51 equal 16 and the composer is skipping. For
                // example, flags 16 can skip, while 17 (bit 0 set) or 0 always lays the section
                // out again.
                if ((flags and 0x51) == 16 && c.skipping) {
                    c.skipToGroupEnd()
                    return
                }
                val spacing = 7f
                val modifier = Modifier.fillMaxSize().padding(16f.dp)
                val header = composableLambda(c, 1202894365, true, HeaderContent(primaryColor, accentColor))
                val list = _uiState as List<*>
                val firstState = _viewModel as MutableState<Boolean>
                val secondState = _onTagClick as MutableState<Boolean>
                // The header and body are wrapped with composableLambda under fixed keys; the body
                // receives both colors, both Boolean states and the list.
                SectionLayout(
                    modifier,
                    spacing,
                    header,
                    composableLambda(c, -204887817, true, BodyContent(primaryColor, accentColor, firstState, secondState, list)),
                    c,
                    3510,
                    0
                )
            }

            2 -> {
                val hiddenCount = (value as Number).toInt()
                c as ComposerImpl
                val flags = (changed as Number).toInt()
                // When the bits under 0xe are zero, c.changed(hiddenCount) fills them with 4 if
                // the count differs from the stored one, or 2 if it does not. The chip is skipped
                // only when the result masked by 0x5b equals 18 and the composer is skipping. For
                // example, flags 16 with an unchanged count give 18 and can skip, while flags 0
                // give 2 and always recompose.
                if (((if ((flags and 0xe) == 0) flags or (if (c.changed(hiddenCount)) 4 else 2) else flags) and 0x5b) == 18
                    && c.skipping
                ) {
                    c.skipToGroupEnd()
                    return
                }
                val count = "+ $hiddenCount"
                val chipsAboveLimit = _uiState as TagList
                // Takes the last hiddenCount tags: with 5 tags and hiddenCount 2, subList(3, 5)
                // covers the tags at positions 3 and 4. hiddenCount must lie between 0 and the
                // list size, or subList throws IndexOutOfBoundsException.
                val showFirstNChips = chipsAboveLimit.subList((chipsAboveLimit.size - hiddenCount), chipsAboveLimit.size)
                // The chip is highlighted when any selectedTags key equals the id of one of those
                // last tags.
                val isHighlighted =
                    (_onTagClick as Map<*, *>).any { it.key in showFirstNChips.map { it.id } }
                c.V(-933702841)
                // Reuses the value remembered at this slot when there is one. Only when the slot
                // holds Composer.Empty is a new handler obtained from a_2.i with the expanded
                // state, and either result is cast to Function0<Unit>.
                val remembered = c.rememberedValue()
                val onTagClick = (
                    if (remembered == Composer.Empty) {
                        androidx.appcompat.widget.a_2.i(_viewModel as MutableState<Boolean>, 11, c)
                    } else {
                        remembered
                    }
                ) as Function0<Unit>
                c.r(false)
                TagChip(
                    null,
                    null,
                    count,
                    true,
                    isHighlighted,
                    primaryColor,
                    accentColor,
                    onTagClick,
                    c,
                    12585984,
                    3
                )
            }

            else -> Content(paddingValues = value as PaddingValues, c = c as Composer, i = (changed as Number).toInt())
        }
    }

    /**
     * Invoke calls this for index 0 and for any index other than 1 and 2. Index 0 draws the
     * recovery form; every other index draws the training content.
     */
    fun Content(paddingValues: PaddingValues, c: Composer, i: Int) {
        when (index) {
            0 -> {
                // Applies the same skip rule as the tag chip, with c.changed(paddingValues)
                // supplying 4 or 2 when the bits under 0xe are zero. For example, i = 16 with
                // unchanged padding becomes 18 and may skip.
                if (((if ((i and 0xe) == 0) i or (if (c.changed(paddingValues)) 4 else 2) else i) and 0x5b) == 18
                    && c.skipping
                ) {
                    c.skipToGroupEnd()
                    return
                }
                val uiState = _uiState as State<RecoverDataAccessState>
                val composer = c as ComposerImpl
                // While loading is true, the form is replaced by a full-size container with a
                // single child that receives primaryColor and an Alignment.Center modifier.
                if (uiState.value.loading) {
                    composer.V(-694078680)
                    val modifier = Modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize())
                    val measurePolicy = A.t_2.e(Alignment.TopStart, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    // The node is configured in a fixed order through ComposeUiNode setters:
                    // measure policy, then resolved composition locals, then the key hash if
                    // needed, then the materialized modifier.
                    Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only when composer.O is true or the
                    // remembered value differs from the current hash.
                    if (composer.O || composer.rememberedValue() != compositeKeyHash) {
                        applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val indicatorModifier = with(androidx.compose.foundation.layout.b_2.a) { Modifier.align(Alignment.Center) }
                    M.v2_2.b(0.0f, 0, 0, 28, primaryColor, 0L, composer, indicatorModifier)
                    composer.r(true)
                    composer.r(false)
                } else {
                    // Without loading, the children use a measure policy built from
                    // Arrangement.Top and Alignment.Start: a title, the input field, the button,
                    // and finally an element with a 150 dp height.
                    composer.V(-693689165)
                    val modifier = Modifier.padding(paddingValues)
                    // Here _viewModel is cast to searchText and _onTagClick to the view model,
                    // following the index-0 constructor.
                    val searchText = _viewModel as MutableState<String>
                    val viewModel = _onTagClick as RecoverDataAccessViewModelBase
                    val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.rememberedValue() != compositeKeyHash) {
                        applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val titleModifier = Modifier.fillMaxWidth(1.0f).padding(32f.dp, 46f.dp, 32f.dp, 0.0f.dp)
                    M.v4_2.b(
                        com.bumptech.glide.d_2.C0(2131952796, composer), titleModifier, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleTextStyle(composer), composer, 48, 0, 65532
                    )
                    // The field shows searchText and is marked in error while errorEmail is set.
                    // Each edit goes through SearchTextChangeHandler, which also clears that
                    // error, and StateContentLambda with index 3 builds an extra slot from the
                    // state.
                    InputTextField(
                        Modifier.padding(16f.dp, 24f.dp, 16f.dp, 0.0f.dp).fillMaxWidth(1.0f),
                        searchText.value, false, 0, false,
                        uiState.value.errorEmail, false, SearchTextChangeHandler(viewModel, searchText, uiState, 0),
                        composableLambda(composer, 1043296880, true, StateContentLambda(uiState, 3)), null, null, null, null, null,
                        0, composer, 100663302, 0, 32348
                    )
                    val buttonModifier = Modifier.padding(16f.dp, 24f.dp, 16f.dp, 0.0f.dp)
                    val buttonText = com.bumptech.glide.d_2.C0(2131951753, composer)
                    // The button is enabled only for non-blank text with no email error. Text of "
                    // " disables it, and so does a flagged address until an edit resets the state.
                    val enabled = !(searchText.value).isBlank() && !uiState.value.errorEmail
                    val onSubmit = SearchSubmitAction(viewModel, searchText, 0)
                    PrimaryButton(384, 0, primaryColor, accentColor, composer, buttonModifier, buttonText, onSubmit, enabled)
                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(150f.dp), composer
                    )
                    composer.r(true)
                    composer.r(false)
                }
            }

            else -> {
                val safeComposer: Composer = c
                // Applies the same skip rule as index 0. With i = 0 and changed padding, the flags
                // become 4, which never equals 18, so the training content is composed.
                if (((if ((i and 0xe) == 0) i or (if (safeComposer.changed(paddingValues)) 4 else 2) else i) and 0x5b) == 18
                    && safeComposer.skipping
                ) {
                    safeComposer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier.padding(paddingValues)
                // Here _uiState holds the training state, _onTagClick the view model and
                // _viewModel the callback, following the index-3 constructor.
                val stateRef = _uiState as State<MyTrainingUiState>
                val loading = stateRef.value.loading
                val filterOptions = stateRef.value.filterOptions
                val myTrainingList = stateRef.value.myTraining
                val viewModel = _onTagClick as MyTrainingBaseViewModel
                // The two event handlers share the view model and differ only by their index, 0
                // and 1.
                val firstHandler = MyTrainingEventHandler(viewModel, 0)
                val secondHandler = MyTrainingEventHandler(viewModel, 1)
                val callback = _viewModel as Function1<Any?, Unit>
                // FilterOptions.$stable is shifted left by 6 and combined with 0x1000; for
                // example, a $stable of 1 gives 64 or 4096, which is 4160.
                val changedFlags = (FilterOptions.`$stable` shl 6) or 0x1000
                MyTrainingContent(
                    modifier,
                    loading,
                    filterOptions,
                    myTrainingList,
                    primaryColor,
                    accentColor,
                    firstHandler,
                    secondHandler,
                    callback,
                    safeComposer,
                    changedFlags,
                    0
                )
            }
        }
    }
}
