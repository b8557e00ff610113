/*
 * Holds one of five composable bodies in a single Function2<Composer, Int, Unit> object, with the
 * body picked by kind and its inputs kept in eight fields. Each constructor fixes kind and stores
 * its arguments, and invoke forwards to renderContent, which casts the fields back to the types
 * its branch needs. Kind 0 forwards to ScreenComposables.renderBookingScreen, kind 1 draws a
 * register action button, and kind 2 builds a full-width box with a join or default status button.
 * Kind 3 lays out a scaffold with workout filter content, and any other kind shows a filter sheet
 * with remembered callbacks.
 */
package app.ui.compose3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.booking.BookingActionItem
import app.booking.ui4.BookingComposables
import app.components.StatusButtons
import app.core.ComposeHelpers
import app.filters.ScrollStateLambda
import app.lambdas.RegisterClickLambda
import app.rewards.ui.RewardsStatus
import app.runtime.ComposableLambdas
import app.schedule2.BookingStore
import app.session2.BaseSettingsViewModel
import app.session2.TermsAndConditionsState
import app.shared.BoxPolicies
import app.shared.RememberedLambdas
import app.terms.TermsData
import app.ui.rewards.ActionWithStateReset
import app.feature.WorkoutTagsLambda
import app.workout.ui.FilterSheets
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import androidx.compose.runtime.Updater

/** Composable content lambda whose variant is chosen by [kind]. */
class BookingContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in renderContent. The typed constructors set 0, 1 and 3, and any other
     * value, including 2, comes only through the general constructor.
     */
    @JvmField val kind: Int
    /**
     * Passed unchanged to the composables of every branch, together with memberId.
     */
    @JvmField val clubId: Long
    @JvmField val memberId: Long
    /**
     * owner, state, callback, registerData and registerInfo are untyped slots whose meaning
     * depends on kind. The matching constructor decides what each one holds and renderContent
     * casts them back, so a kind that does not fit the stored objects fails with a
     * ClassCastException during composition.
     */
    @JvmField val owner: Any?
    @JvmField val state: Any?
    @JvmField val callback: Any?
    @JvmField val registerData: Any?
    @JvmField val registerInfo: Any?

    constructor(
        clubId: Long,
        memberId: Long,
        state: MutableState<*>,
        settingsViewModel: BaseSettingsViewModel,
        registerData: RegisterData,
        registerInfo: CenterRegisterInfo,
        callback: Function2<*, *, *>
    ) : super(2) {
        // In this variant the callback field holds the settings view model and the owner field
        // holds the click callback, which swaps the parameter names. Branch 1 reads the fields in
        // that swapped order.
        this.kind = 1
        this.clubId = clubId
        this.memberId = memberId
        this.state = state
        this.callback = settingsViewModel
        this.registerData = registerData
        this.registerInfo = registerInfo
        this.owner = callback
    }

    /**
     * Kind 3: owner is the selection callback, state is the selected value, callback is the back
     * action, registerData is the filter-close state and registerInfo is the list of training
     * options.
     */
    constructor(
        clubId: Long,
        owner: Function1<*, *>,
        state: MutableState<*>,
        callback: Function0<*>,
        registerData: MutableState<*>,
        memberId: Long,
        registerInfo: List<*>
    ) : super(2) {
        this.kind = 3
        this.clubId = clubId
        this.owner = owner
        this.state = state
        this.callback = callback
        this.registerData = registerData
        this.memberId = memberId
        this.registerInfo = registerInfo
    }

    /**
     * Stores every slot as given, including kind, and checks nothing. The caller must pass objects
     * that match the branch that kind selects.
     */
    constructor(
        owner: Any?,
        clubId: Long,
        memberId: Long,
        state: Any?,
        callback: Any?,
        registerData: Any?,
        registerInfo: Any?,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.owner = owner
        this.clubId = clubId
        this.memberId = memberId
        this.state = state
        this.callback = callback
        this.registerData = registerData
        this.registerInfo = registerInfo
    }

    /**
     * Kind 0: owner, state and callback are composable lambdas, registerData is the Modifier and
     * registerInfo is the Shape for the booking screen.
     */
    constructor(
        owner: Function2<*, *, *>,
        registerData: Modifier,
        state: Function2<*, *, *>,
        callback: Function2<*, *, *>,
        registerInfo: Shape,
        clubId: Long,
        memberId: Long
    ) : super(2) {
        this.kind = 0
        this.owner = owner
        this.registerData = registerData
        this.state = state
        this.callback = callback
        this.registerInfo = registerInfo
        this.clubId = clubId
        this.memberId = memberId
    }

    /**
     * Compose calls this with the group's changed bits, and all the work happens in renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the changed bits masked with 0b1011 equal 2, no input changed. If the
                // composer may also skip, the whole group is kept as it was and nothing below
                // runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // These casts only check the Function2 class at run time, because generic
                // parameter types are erased.
                ScreenComposables.renderBookingScreen(
                    owner as Function2<Composer, Int, Unit>,
                    registerData as Modifier,
                    state as Function2<Composer, Int, Unit>,
                    callback as Function2<Composer, Int, Unit>,
                    registerInfo as Shape,
                    clubId,
                    memberId,
                    composer,
                    0,
                    0
                )
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The two padding calls give 16.dp on each side and 32.dp at the bottom, and leave
                // the top at 0.
                val modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp)
                val text = d_2.C0(2131951667, composer)
                // The button is enabled only while the current TermsAndConditionsState reports
                // isLOPDActive. Reading value during composition makes this branch recompose when
                // that state changes.
                val enabled = ((state as State<*>).value as TermsAndConditionsState).isLOPDActive
                val settingsViewModel = callback as BaseSettingsViewModel
                val registerData = registerData as RegisterData
                val registerInfo = registerInfo as CenterRegisterInfo
                val owner = owner as Function2<*, *, *>
                // The click handler captures the view model, the register data, the center info
                // and the stored callback, along with the constant 14.
                val onClick = RegisterClickLambda(
                    settingsViewModel,
                    registerData,
                    registerInfo,
                    owner,
                    14
                )
                BookingComposables.actionButton(384, 0, clubId, memberId, composer, modifier, text, onClick, enabled)
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The box fills the full width and gets a rectangular background.
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .background(k_2.j(2131099836, composer), RectangleShape)
                val bookingItem = owner as BookingActionItem
                val buttonState = state as MutableState<*>
                val context = callback as Context
                val text = registerData as String
                val bookingStore = registerInfo as BookingStore
                // The steps from here to endNode build a Box layout inline. They use a measure
                // policy aligned TopStart, then a node that is created on first insertion and
                // reused afterwards.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeFactory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startReusableNode must pair with the endNode at the end of this branch. While
                // inserting, a new node is built from ComposeUiNode.Constructor; otherwise the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the composition locals are passed on every pass.
                // Updater.set applies each one only when inserting or when it differs from the
                // remembered value.
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only for a new node or when the remembered hash
                // differs from the current one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositionKey(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                // The modifier has already gone through materialize, so its composition-local
                // parts are resolved against this composer.
                Updater<Nothing>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // Only actions whose type id equals the ACTIVITY_TO_WEB id can show the join
                // button. All other actions get the default button.
                val typeId = bookingItem.action.idType
                val webActionId = DiaryActivityActions.ACTIVITY_TO_WEB.id
                val clubId = this.clubId
                val memberId = this.memberId
                if (typeId == webActionId) {
                    // Each branch has its own replaceable group key. Switching between branches
                    // therefore replaces their slots instead of reading a remembered lambda that
                    // belongs to the other branch.
                    composer.startReplaceableGroup(310579396)
                    val action = bookingItem.action
                    // A null date throws here, so web actions must carry a date.
                    val dateStr = action.date!!
                    val locale = Locale.getDefault()
                    // The date must match the literal pattern with a quoted Z; the Z is matched as
                    // text, not treated as a UTC offset, so the action date is read in UTC
                    // explicitly.
                    val parsedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(dateStr)!!
                    val locale2 = Locale.getDefault()
                    // The current time is formatted and then parsed back in the default time zone
                    // with the same pattern. The zone cancels out, so parsedNow is the current
                    // instant truncated to whole seconds.
                    val nowStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale2).format(Calendar.getInstance().time)
                    val locale3 = Locale.getDefault()
                    val parsedNow = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale3).parse(nowStr)!!
                    // Both divisions truncate toward zero. A start at 10:05:30Z with now at
                    // 10:00:00Z gives 330000 ms, then 330 s, then 5 minutes. A start time already
                    // in the past gives a negative difference, which also passes the check below.
                    val diffMinutes = (parsedDate.time - parsedNow.time) / 1000 / 60
                    // Less than ten minutes before the start and with a URL set
                    if (diffMinutes < 10 && !action.url.isNullOrBlank()) {
                        composer.startReplaceableGroup(311617679)
                        // The join button's click lambda receives the booking item, the context,
                        // the text and the booking store, along with the constant 18.
                        StatusButtons.statusButton(
                            d_2.C0(2131951720, composer),
                            RewardsStatus.ENABLED,
                            Modifier.padding(16.dp),
                            RegisterClickLambda(bookingItem, context, text, bookingStore, 18),
                            clubId,
                            memberId,
                            false,
                            composer,
                            432,
                            64
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(311043497)
                        val ctaText = d_2.C0(2131952558, composer)
                        val ctaStatus = RewardsStatus.ENABLED
                        val ctaModifier = Modifier.padding(16.dp)
                        composer.startReplaceableGroup(-128506090)
                        // The click lambda is read from the slot table. If the slot is still
                        // Composer.Empty, it comes from RememberedLambdas.rememberStateAction on
                        // buttonState; otherwise the value already in the slot is reused.
                        val ctaStateValue = composer.rememberedValue()
                        val onCtaClick = (
                            if (ctaStateValue == Composer.Empty) {
                                RememberedLambdas.rememberStateAction(buttonState, 19, composer)
                            } else {
                                ctaStateValue
                            }
                        ) as Function0<Unit>
                        composer.endReplaceableGroup()
                        StatusButtons.statusButton(ctaText, ctaStatus, ctaModifier, onCtaClick, clubId, memberId, false, composer, 3504, 64)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(314018381)
                    val ctaText = d_2.C0(2131952558, composer)
                    val ctaStatus = RewardsStatus.ENABLED
                    val ctaModifier = Modifier.padding(16.dp)
                    composer.startReplaceableGroup(-128410602)
                    // Same lookup as the in-window fallback, but under a different group key and
                    // with the constant 20 instead of 19.
                    val ctaStateValue = composer.rememberedValue()
                    val onCtaClick = (
                        if (ctaStateValue == Composer.Empty) {
                            RememberedLambdas.rememberStateAction(buttonState, 20, composer)
                        } else {
                            ctaStateValue
                        }
                    ) as Function0<Unit>
                    composer.endReplaceableGroup()
                    StatusButtons.statusButton(ctaText, ctaStatus, ctaModifier, onCtaClick, clubId, memberId, false, composer, 3504, 64)
                    composer.endReplaceableGroup()
                }
                // Closes the node opened by startReusableNode. Each path above closes its own
                // groups before this point.
                composer.endNode()
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onSelect = owner as Function1<*, *>
                val selectedState = state as MutableState<*>
                val clubId = this.clubId
                // TrainingContent gets clubId, the selection callback and the selected state. It
                // is then wrapped through ComposableLambdas.composableLambda under a fixed key and
                // passed as the scaffold's fourth argument.
                val trainingContent = TrainingContent(clubId, onSelect, selectedState, 10)
                val tempContent = ComposableLambdas.composableLambda(-240369702, trainingContent, composer)
                val onBackClick = callback as Function0<*>
                val closeFilterContent = registerData as MutableState<*>
                val trainingOptions = registerInfo as List<*>
                // workoutState is clubId again, so WorkoutTagsLambda receives clubId and memberId
                // as its two numbers.
                val workoutState = this.clubId
                val memberId2 = memberId
                val initialContent = WorkoutTagsLambda(onBackClick, selectedState, closeFilterContent, workoutState, memberId2, trainingOptions)
                // Only the fourth argument and the final composable content carry values. The
                // other slots are null, zero or false, and the three trailing integers are passed
                // along with them.
                ScreenScaffold.scaffold(
                    null, null, null, tempContent, null,
                    null, 0, false, null, false, null,
                    0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.composableLambda(-447456814, initialContent, composer),
                    composer, 3072, 12582912, 131063
                )
            }
            else -> {
                // Every kind other than 0 to 3 reaches this branch.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onBackClick = owner as Function0<*>
                val openFilterError = state as List<*>
                val selectedCities = registerInfo as MutableState<*>
                // Reading selectedCities.value during composition ties the sheet to that state.
                // The value must be TermsData, or the cast fails.
                val openCitiesFilter = selectedCities.value as TermsData
                composer.startReplaceableGroup(-521123828)
                val openCitiesFilterSheet = callback as Function1<*, *>
                // The ScrollStateLambda is rebuilt on first composition or when the composer
                // reports a different callback instance; otherwise the remembered one is reused. A
                // caller that passes a new lambda on every pass therefore gets a new
                // ScrollStateLambda on every pass.
                val changedComposer = composer.changed(openCitiesFilterSheet)
                var selectedDay = composer.rememberedValue()
                if (changedComposer || selectedDay == Composer.Empty) {
                    selectedDay = ScrollStateLambda(11, selectedCities, openCitiesFilterSheet)
                    composer.updateRememberedValue(selectedDay)
                }
                val closeSettingsBottomSheet = selectedDay as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-521120020)
                val populateDropdownLists = registerData as Function0<*>
                val changedComposer2 = composer.changed(populateDropdownLists)
                var scope = composer.rememberedValue()
                // Same rule for the ActionWithStateReset, which is keyed on the registerData
                // action and also resets selectedCities.
                if (changedComposer2 || scope == Composer.Empty) {
                    scope = ActionWithStateReset(populateDropdownLists, selectedCities, 9)
                    composer.updateRememberedValue(scope)
                }
                val openStartDatePicker = scope as Function0<*>
                // The result of ComposerGroups.restartGroup is treated as the slot value.
                // Composer.Empty means a new callback is made from selectedCities with the
                // constant 10, and the next lookup uses 11.
                val markerColor = ComposerGroups.restartGroup(composer, false, -521115518)
                val openEndDatePicker = (
                    if (markerColor == Composer.Empty) {
                        RememberedLambdas.rememberStateCallback(selectedCities, 10, composer)
                    } else {
                        markerColor
                    }
                ) as Function1<*, *>
                val important = ComposerGroups.restartGroup(composer, false, -521112219)
                val deselectAllCities = (
                    if (important == Composer.Empty) {
                        RememberedLambdas.rememberStateCallback(selectedCities, 11, composer)
                    } else {
                        important
                    }
                ) as Function1<*, *>
                composer.endReplaceableGroup()
                val memberId3 = memberId
                // The first two callbacks change only with their keys, and the last two are kept
                // once they have been created.
                FilterSheets.filterSheet(onBackClick, clubId, memberId3, openFilterError, openCitiesFilter, closeSettingsBottomSheet, openStartDatePicker, openEndDatePicker, deselectAllCities, composer, 113250304)
            }
        }
    }
}
