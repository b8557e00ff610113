/*
 * Holds a variant number, two colors stored as Long and three loosely typed slots, and draws one
 * of eleven Compose bodies from them when invoked as a two-argument composable lambda. Some
 * constructors fix the variant, while the others take it as a parameter. In every case render
 * casts subject, onClick and tags to whatever that variant expects, so a caller must put each
 * value in the slot its variant reads. invoke unboxes the composer and the changed flags, calls
 * render and returns Unit.a. Most bodies pass primaryColor and secondaryColor through to the
 * button, chip or calendar they draw.
 */
package app.animation

import com.zalnerix.common.entities.uimodel.chat.toMemberPublicProfile
import A.A_2
import androidx.compose.ui.layout.MeasurePolicy
import A.f0_2

import androidx.compose.material.ModalBottomSheetState

import androidx.compose.ui.text.TextStyle

import S.U2_2

import androidx.compose.ui.text.font.FontWeight

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

import actions.DisabledButtonActions

import app.bodyfat.ScreenComposables

import app.notification2.BindingAdapters
import bindings.SelectionItem

import buttons.ActionButtons
import buttons.ButtonComposables

import app.workout.session.CalendarData2
import calendarui.CalendarWidget

import chips.TagChips

import clickactions.ClickLambda

import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

import app.core.ComposeHelpers


import androidx.compose.ui.Modifier

import handlers.ActionHandler

import imageratio.AspectRatio
import app.workout.ui.LazyKt

import itemactions.ActionLambda
import itemactions.ListItemRendererPlaceholder

import app.ui.screens.ActionLambda2

import androidx.compose.ui.graphics.Color

import profileedit.EditActions
import profileedit.EditState

import series.WorkoutSeriesComposables

import sheet.SheetActionLambda

import statebuttons.StateButtons

import uiconfig.ButtonState

import app.ui.lambda.ArgsBundleUtils

import video.VideoState
import video.VideoViewModel

import app.weight.WeightProViewModel

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import kotlin.Pair
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.Function
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.RectangleShape

/**
 * Composable content shared by several screens; [variant] selects which body [render] draws.
 */
class ChatTagsContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in render. Values 0 to 9 each pick a specific branch, and any other value,
     * negative ones included, falls through to the bottom-sheet confirmation branch.
     */
    @JvmField
    val variant: Int

    /**
     * Its type depends on the variant: a List in 0, 1, 6 and 7, a function in 2 and 9, EditActions
     * in 3, a Video in 4, CalendarData2 in 5, a Map of selected ids in 8 and an ActionHandler in
     * the default branch.
     */
    @JvmField
    val tags: Any?

    @JvmField
    val subject: Any?

    @JvmField
    val primaryColor: Long

    /**
     * Like primaryColor, this is stored as a Long and passed unchanged to the drawn component; the
     * enabled branch of variant 4 uses other colors in these two slots.
     */
    @JvmField
    val secondaryColor: Long

    /**
     * Despite its name, it is not always a click handler: it is a MutableState in 6, a String
     * title in 1, a WeightProViewModel in 2, a VideoViewModel in 4 and a ModalBottomSheetState in
     * the default branch.
     */
    @JvmField
    val onClick: Any?

    constructor(primaryColor: Long, secondaryColor: Long, subject: MutableState<Any?>?, onClick: MutableState<Any?>?, tags: List<*>?) : super(2) {
        // Fixes the tag-chip variant: subject is the search-query state, onClick is the state
        // holding the map of selected tag ids, and tags is the full TagItem list.
        variant = 6
        this.tags = tags
        this.subject = subject
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onClick = onClick
    }

    /**
     * Variant 3, the save button: subject is the edit state compared for changes, while tags holds
     * the EditActions and onClick the callback, both handed to the click handler.
     */
    constructor(primaryColor: Long, secondaryColor: Long, subject: MutableState<Any?>?, tags: EditActions?, onClick: Function1<Any?, Any?>?) : super(2) {
        variant = 3
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.subject = subject
        this.tags = tags
        this.onClick = onClick
    }

    /**
     * A generic constructor; it and the two taking a variant below differ only in parameter order,
     * so the caller must match each argument to the slot its variant reads in render.
     */
    constructor(primaryColor: Long, secondaryColor: Long, subject: Any?, onClick: Any?, tags: Any?, variant: Int) : super(2) {
        this.variant = variant
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.subject = subject
        this.onClick = onClick
        this.tags = tags
    }

    /**
     * Variant 2: the view model sits in onClick and the callback in tags, and the button's click
     * handler captures both together with the state in subject.
     */
    constructor(primaryColor: Long, secondaryColor: Long, onClick: WeightProViewModel?, tags: Function0<Any?>?, subject: MutableState<Any?>?) : super(2) {
        variant = 2
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onClick = onClick
        this.tags = tags
        this.subject = subject
    }

    /**
     * Variant 4: subject is a state holding Pair(Boolean, VideoState), onClick is the
     * VideoViewModel, and tags is the Video used when the enabled button is clicked.
     */
    constructor(subject: MutableState<Any?>?, primaryColor: Long, secondaryColor: Long, onClick: VideoViewModel?, tags: Video?) : super(2) {
        variant = 4
        this.subject = subject
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onClick = onClick
        this.tags = tags
    }

    constructor(subject: Any?, tags: Any?, primaryColor: Long, secondaryColor: Long, onClick: Function?, variant: Int) : super(2) {
        this.variant = variant
        this.subject = subject
        this.tags = tags
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.onClick = onClick
    }

    constructor(subject: Any?, onClick: Any?, tags: Any?, primaryColor: Long, secondaryColor: Long, variant: Int) : super(2) {
        this.variant = variant
        this.subject = subject
        this.onClick = onClick
        this.tags = tags
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
    }

    /**
     * Runs the body chosen by variant; each branch casts the three slots to the types it needs, so
     * a slot holding the wrong type fails with ClassCastException during composition.
     */
    fun render(composer: Composer, changed: Int) {
        // The base Modifier companion, from which each branch chains its own padding, size or
        // background.
        val modifier = Modifier
        when (variant) {
            0 -> {
                // When the masked changed flags mark nothing as changed and the composer reports
                // it may skip, the previous output is kept and nothing below runs; every branch
                // repeats this same check.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val callbackState: State<Any?> = subject as MutableState<Any?>
                // The button is enabled only when the pair's first number is above zero and its
                // second text is non-empty: Pair(2, "ab") enables it, while Pair(0, "ab") or
                // Pair(2, "") does not.
                val enabled = ((callbackState.value as Pair<*, *>).first as Number).toInt() > 0 &&
                    ((callbackState.value as Pair<*, *>).second as CharSequence).length > 0
                val text = com.bumptech.glide.d_2.C0(2131951682, composer)
                val callback = onClick as Function1<Any?, Any?>
                val items = tags as List<*>
                // The click handler captures the State object rather than the value read here,
                // along with the callback and the list.
                val actionLambda = ActionLambda2(callback, items, callbackState, 14)
                ButtonComposables.BottomButton(0, 5, primaryColor, secondaryColor, composer, null, null, text, actionLambda, enabled)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Here the slots hold plain values: subject is the image source passed to
                // AspectImage, onClick is the title text, and tags is the list of
                // ProfessionalForNewChat entries.
                val imageUrl = subject as String
                val title = onClick as String
                val professionals = tags as List<*>
                // The layout policy for a column aligned to the top and start; the image and the
                // title row below are its children.
                val columnPolicy: MeasurePolicy = A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnModifier: Modifier = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                // Node emission needs the composer's applier to be an Applier; otherwise
                // composition stops with an error before any node is opened.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // The node is opened before the Updater calls so that they apply to it: on first
                // insertion a new node is built from nodeConstructor, and on recomposition the
                // existing node is reused.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = F0.k_2.f
                // Policy, composition locals, key hash and modifier are written to the open node
                // in this order, and the row below repeats the same order.
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setKeyHash = F0.k_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so recompositions with an unchanged hash skip that write.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(columnModifier, setModifier)
                // A full-width image 131 dp tall, cropped to fill and requested with
                // AspectRatio.ASPECT_25_10.
                val imageModifier: Modifier = modifier.fillMaxWidth(1.0f).height(131f.dp)
                val contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
                LazyKt.AspectImage(imageModifier, imageUrl, AspectRatio.ASPECT_25_10, contentScale, null, "", composer, 200070, 16)
                val rowModifier: Modifier = modifier.fillMaxWidth(1.0f).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), RectangleShape)
                // SpaceBetween with vertical centering puts the title at the start of the row and
                // the avatar stack, when present, at the end.
                val rowPolicy: MeasurePolicy = f0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materializedRow: Modifier = composer.materialize(rowModifier)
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
                Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materializedRow, setModifier)
                val baseStyle: TextStyle = ScreenComposables.cardTitleStyle(composer)
                val titleStyle: TextStyle = baseStyle.copy(
                    color = Color(kotlin.jvm.internal.k_2.j(2131099843, composer).toULong())
                )
                val fontWeight: FontWeight = FontWeight.SemiBold
                val padding = 16f
                U2_2.b(
                    title, modifier.padding(padding.dp), 0L, 0L, null, fontWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196656, 3120, 55260
                )
                // The avatar stack sits in its own replace group, so switching between an empty
                // and a non-empty list changes only this group's content.
                composerImpl.startReplaceGroup(1111063373)
                if (!professionals.isEmpty()) {
                    val avatarsModifier: Modifier = modifier.padding(0.0f.dp, 0.0f.dp, padding.dp, 0.0f.dp)
                    // At most two profiles are converted and drawn, while the full count is still
                    // passed on: five professionals give two profiles and a count of 5.
                    val firstProfessionals = professionals.take(2)
                    // take returns a List, so the capacity here is its size, 1 or 2 for a
                    // non-empty list; the fallback of 10 applies only to a result that is not a
                    // Collection.
                    val capacity = ((firstProfessionals as? Collection<*>)?.size ?: 10)
                    val profiles = ArrayList<Any?>(capacity)
                    for (chat in firstProfessionals as Iterable<ProfessionalForNewChat>) {
                        profiles.add(chat.toMemberPublicProfile())
                    }
                    BindingAdapters.AvatarStack(
                        avatarsModifier, profiles, professionals.size, false, primaryColor, secondaryColor, composer, 3142, 0
                    )
                }
                ComposeHelpers.endNode(composerImpl, false, true, true)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.C0(2131952569, composer)
                // In this variant onClick carries the view model and tags carries the no-argument
                // callback, so the field names do not describe their contents.
                val profile = onClick as WeightProViewModel
                val action = tags as Function0<Any?>
                val isChecked = subject as MutableState<Any?>
                // The click handler captures the view model, the callback and the state together.
                val actionLambda = ActionLambda2(profile, action, isChecked, 22)
                val color = secondaryColor
                ButtonComposables.BottomButton(0, 13, primaryColor, color, composer, null, null, text, actionLambda, false)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Adds 16 dp of horizontal padding, then a further 32 dp below the button.
                val buttonModifier: Modifier = modifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp).padding(0.0f.dp, 0.0f.dp, 0.0f.dp, 32f.dp)
                val text = com.bumptech.glide.d_2.C0(2131951767, composer)
                val editState = subject as State<Any?>
                // The save button is enabled only while the state's savedValue and currentValue
                // differ; equal values, such as both being 5, leave it disabled.
                val enabled = (editState.value as EditState).savedValue != (editState.value as EditState).currentValue
                val editActions = tags as EditActions
                val callback = onClick as Function1<Any?, Any?>
                val actionLambda = ActionLambda(editActions, callback, editState, 3)
                ActionButtons.ActionButton(384, 0, primaryColor, secondaryColor, composer, buttonModifier, text, actionLambda, enabled)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val videoState = subject as State<Any?>
                // The Pair holds (Boolean, VideoState), and the in-progress state wins over the
                // flag, so Pair(true, state in progress) still shows the disabled in-progress
                // button.
                if (((videoState.value as Pair<*, *>).second as VideoState).isInProgress) {
                    val composerImpl = composer as Composer
                    // Each of the three outcomes uses its own replace-group key, so moving from
                    // one outcome to another swaps the button's content instead of updating it in
                    // place.
                    composerImpl.startReplaceGroup(-943624992)
                    StateButtons.StateButton(
                        com.bumptech.glide.d_2.C0(2131952574, composerImpl), ButtonState.DISABLED,
                        modifier.padding(16f.dp), DisabledButtonActions.inProgressAction,
                        primaryColor, secondaryColor, false, composerImpl, 1576368, 0
                    )
                    composerImpl.endReplaceGroup()
                } else if (!((videoState.value as Pair<*, *>).second as VideoState).isInProgress &&
                    ((videoState.value as Pair<*, *>).first as Boolean)
                ) {
                    // Reached only when the video is not in progress and the flag is true; this is
                    // the one case whose click handler captures the view model and the video.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-943076416)
                    val text = com.bumptech.glide.d_2.C0(2131951790, composerImpl)
                    val buttonState = ButtonState.ENABLED
                    val buttonModifier: Modifier = modifier.padding(16f.dp)
                    // White text and the background from k_2.j fill the two color slots that the
                    // other branches fill with primaryColor and secondaryColor.
                    val textColor = Color.White.value.toLong()
                    val backgroundColor = kotlin.jvm.internal.k_2.j(2131100378, composerImpl)
                    val viewModel = onClick as VideoViewModel
                    val video = tags as Video
                    StateButtons.StateButton(
                        text, buttonState, buttonModifier, ListItemRendererPlaceholder(viewModel, 11, video), backgroundColor,
                        textColor, false, composerImpl, 197040, 64
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // Not in progress with the flag false: shows the same label as the enabled
                    // case, but disabled and with disabledAction.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-942516277)
                    StateButtons.StateButton(
                        com.bumptech.glide.d_2.C0(2131951790, composerImpl), ButtonState.DISABLED,
                        modifier.padding(16f.dp), DisabledButtonActions.disabledAction,
                        primaryColor, secondaryColor, false, composerImpl, 1576368, 0
                    )
                    composerImpl.endReplaceGroup()
                }
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Calendar variant: subject is the no-argument action, tags is the CalendarData2
                // and onClick is the callback, all passed straight to CalendarSection.
                val action = subject as Function0<Any?>
                val data = tags as CalendarData2
                val callback = onClick as Function1<Any?, Any?>
                val color = secondaryColor
                CalendarWidget.CalendarSection(action, data, primaryColor, color, callback, composer, 64)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val queryState: State<Any?> = subject as MutableState<Any?>
                val query = queryState.value as String?
                val payload: List<*>
                // A null or blank query shows every tag. Otherwise only tags whose text contains
                // the query, ignoring case, are kept, so the query "ru" over Running, Crunch and
                // Yoga leaves Running and Crunch.
                if (query != null && !(query).isBlank()) {
                    val source = tags as List<*>
                    val filtered = ArrayList<Any?>()
                    // payload refers to the same list that the loop fills, so it holds every match
                    // once the loop ends.
                    payload = filtered
                    for (entry in source) {
                        if (((entry as TagItem).tag).contains(queryState.value as String, ignoreCase = true)) {
                            filtered.add(entry)
                        }
                    }
                } else {
                    payload = tags as List<*>
                }
                val selectedState: State<Any?> = onClick as MutableState<Any?>
                for (tagItem in payload as List<TagItem>) {
                    val tag = tagItem.tag
                    // A tag counts as selected when its id is a key in the map held by
                    // selectedState; the map's values are not read here.
                    val isSelected = (selectedState.value as Map<*, *>).containsKey(tagItem.id)
                    // Each chip's handler captures its own TagItem together with selectedState.
                    val itemLambda = ListItemRendererPlaceholder(tagItem, 15, selectedState)
                    TagChips.TagChip(null, null, tag, true, isSelected, primaryColor, secondaryColor, itemLambda, composer, 3072, 3)
                }
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val text: String
                // A non-null SelectionItem and a null one pick different texts, each fetched under
                // its own group key.
                if ((subject as SelectionItem?) != null) {
                    val composerImpl = composer as Composer
                    text = ArgsBundleUtils.groupedStringResource(composerImpl, 450967359, 2131951759, composerImpl, false)
                } else {
                    val composerImpl = composer as Composer
                    text = ArgsBundleUtils.groupedStringResource(composerImpl, 451055616, 2131951689, composerImpl, false)
                }
                // The button is enabled only when the tags list has at least one entry.
                val enabled = !(tags as List<*>).isEmpty()
                val action = onClick as Function0<Any?>
                ButtonComposables.BottomButton(0, 5, primaryColor, secondaryColor, composer, null, null, text, action, enabled)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike variant 6, nothing is filtered, and the selection map arrives in tags as
                // a plain value rather than as a State.
                val tagList: ArrayList<*> = subject as TagList
                val currentTags = tags as Map<Any?, *>
                val callback = onClick as Function1<Any?, Any?>
                for (tagItem in tagList as ArrayList<TagItem>) {
                    val tag = tagItem.tag
                    val isSelected = currentTags.containsKey(tagItem.id)
                    // Each chip's handler captures the shared callback and its own TagItem.
                    val itemLambda = ListItemRendererPlaceholder(callback, 26, tagItem)
                    TagChips.TagChip(null, null, tag, true, isSelected, primaryColor, secondaryColor, itemLambda, composer, 3072, 3)
                }
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // series may be null; hasSeries passes that fact to SeriesSelector alongside the
                // series itself.
                val series = subject as WorkoutSeries?
                val hasSeries = series != null
                val onSeriesChange = onClick as Function1<Any?, Any?>
                val onSeriesAction = tags as Function1<Any?, Any?>
                val changedFlags = WorkoutSeries.`$stable` shl 3
                WorkoutSeriesComposables.SeriesSelector(
                    hasSeries, series, onSeriesChange, onSeriesAction, primaryColor, secondaryColor, composer, changedFlags
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.C0(2131953218, composer)
                val buttonText = com.bumptech.glide.d_2.C0(2131951723, composer)
                val fillModifier: Modifier = modifier.fillMaxWidth(1.0f)
                // The default branch, used for every variant outside 0 to 9: subject is a
                // CoroutineScope, onClick is a ModalBottomSheetState and tags is an ActionHandler.
                val scope = subject as CoroutineScope
                val sheetState = onClick as ModalBottomSheetState
                // The sheet action captures the sheet state and the scope, while the confirm click
                // goes to the handler through ClickLambda.
                val sheetAction = SheetActionLambda(6, sheetState, scope)
                val handler = tags as ActionHandler
                val clickLambda = ClickLambda(handler, 0)
                ButtonComposables.ConfirmSheetContent(
                    fillModifier, title, false, null, sheetAction, buttonText, null, false, primaryColor, secondaryColor,
                    clickLambda, false, composer, 6, 0, 2252
                )
            }
        }
    }

    /**
     * Compose calls this with a boxed composer and boxed changed flags. Every branch does the same
     * unboxing and render call, so the variant matters only inside render, and a changed value
     * that is not a Number fails with ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Unit.a
        return when (variant) {
            0 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            1 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            2 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            3 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            4 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            5 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            6 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            7 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            8 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            9 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            else -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
        }
    }
}
