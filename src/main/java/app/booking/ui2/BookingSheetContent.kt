/*
 * Chooses and draws the modal sheet body for the booking flow's current action. Variant 0 opens
 * one layout node with a transparent full-size modifier. It then walks a chain of checks on the
 * action held in the event state: confirmation, waiting list, two warnings, success type, schedule
 * detail, the two multiplace types and a success notice. For the matching action it composes a
 * dialog or sheet inside its own replaceable group. Confirm and dismiss objects are built on each
 * pass from the captured scope, sheet state and view model, and the Any? fields are cast back to
 * concrete types before use.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.booking.ui2

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import booking.state.ActionsInBookingKind
import booking.state.ActionsInBookingSuccess
import booking.state.BookingMultiplaceAction
import booking.state.CancelMultiplaceBookedAction
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.booking.guest.BookingDetailsUiState
import app.booking.guest.BookingResumeViewModel
import app.booking.ui4.BookingComposables
import app.booking.ui4.BookingSheets
import app.bodyfat.ScreenComposables
import app.bottomsheet.ModalSheetState
import app.common.Helpers
import app.core.ComposeHelpers
import app.dialogs.SuccessDialogAction
import app.images.Illustrations
import app.launcher.ResultLauncher
import app.messages.MessageType
import app.sheets.LauncherSheetAction
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Two composable bodies sharing one class: variant 0 draws the sheet for the current booking action,
 * variant 1 draws the content of the selected tab. The captured values mean different things per variant.
 */
class BookingSheetContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the body that invoke composes; the constructor shown always sets it to 0.
     */
    val variant: Int
    /**
     * Colours as Long. containerColor goes to the confirm dialog and to the waiting-list,
     * schedule-detail and cancel-multiplace sheets, while contentColor goes to all of these except
     * schedule detail. The message dialogs and the booking-multiplace sheet receive neither.
     */
    val containerColor: Long
    val contentColor: Long
    /**
     * Typed Any? so that both variants can share one set of fields. In variant 0 this holds the
     * view model, and the fields below hold event state, scope, launcher, sheet state, context and
     * ui state, in order of declaration.
     */
    val viewModelOrTabs: Any?
    val eventStateOrFirstAction: Any?
    val scopeOrThirdAction: Any?
    val launcherOrSelectedTab: Any?
    val sheetStateOrTabContent: Any?
    val contextOrTabDelegate: Any?
    val uiStateOrSecondAction: Any?

    constructor(
        containerColor: Long,
        contentColor: Long,
        viewModel: BaseBookingDetailsViewModel,
        eventState: MutableState<*>,
        scope: CoroutineScope,
        launcher: ResultLauncher,
        sheetState: ModalSheetState,
        context: Context,
        uiState: MutableState<*>
    ) : super(3) {
        // super(3) declares arity 3 for invoke. Each argument is stored in the field whose name
        // starts with it, and the MutableState values are stored as they are and read later
        // through the State type.
        variant = 0
        this.containerColor = containerColor
        this.contentColor = contentColor
        viewModelOrTabs = viewModel
        eventStateOrFirstAction = eventState
        scopeOrThirdAction = scope
        launcherOrSelectedTab = launcher
        sheetStateOrTabContent = sheetState
        contextOrTabDelegate = context
        uiStateOrSecondAction = uiState
    }


    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                // The composer arrives as the second argument and the changed bitmask as the
                // third.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed since the last composition: skip the whole group
                if ((changed and 0x51) == 16) {
                    // Worked case: 16 and 0x51 = 16, so the group is skipped when the composer
                    // also reports skipping; 17 and 0x51 = 17 fails the test, so the body runs.
                    // Because the check is split, a composer that is not skipping falls through
                    // and composes the body.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Transparent rectangular background that spans the full width and full height of
                // the space given.
                val modifier: Modifier = Modifier.background(Color.Transparent, RectangleShape).fillMaxWidth(1.0f).fillMaxHeight()
                // Each cast throws ClassCastException if a field holds another type; the only
                // constructor shown fills these fields with the matching types for variant 0.
                val viewModel = viewModelOrTabs as BaseBookingDetailsViewModel
                val eventState = eventStateOrFirstAction as State<*>
                val scope = scopeOrThirdAction as CoroutineScope
                val launcher = launcherOrSelectedTab as ResultLauncher
                val sheetState = sheetStateOrTabContent as ModalSheetState
                val context = contextOrTabDelegate as Context
                val uiState = uiStateOrSecondAction as State<*>
                val measurePolicy = A.t_2.e(Alignment.TopStart, false)
                val composerImpl = composer as ComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeConstructor = F0.k_2.b
                // When the applier passes the check, the node opened here is closed by endNode
                // after the action branches, so the two calls must stay paired around every
                // branch.
                if (composerImpl.applier is Applier<*>) {
                    composerImpl.startReusableNode()
                    // A new node is created on first insertion and reused on later passes, with
                    // its properties rewritten below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                    Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i

                    // The key hash is written only on insertion or when the remembered value no
                    // longer matches the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }

                    Updater<Nothing>(composer).set(materializedModifier, F0.k_2.c)
                    // The action checks run in this order and stop at the first match. Equality
                    // tests compare against ActionsInBookingKind values, while the is tests match
                    // action types, so a new action must go where no earlier check would already
                    // catch it.
                    if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.CONFIRMATION) {
                        // Each branch opens a replaceable group with its own fixed key and closes
                        // it before leaving. When the action changes, the composer then replaces
                        // the old branch's content instead of reusing it for the new branch.
                        composerImpl.startReplaceableGroup(-853425977)
                        val string = com.bumptech.glide.d_2.C0(2131953632, composer)
                        val string2 = com.bumptech.glide.d_2.C0(2131952721, composer)
                        val string3 = com.bumptech.glide.d_2.C0(2131952560, composer)
                        // The confirm callback captures scope, launcher, sheet state and view
                        // model; the dismiss callback is built inline from scope, sheet state and
                        // view model.
                        val confirmAction = LauncherSheetAction(scope, launcher, sheetState, viewModel, 6)
                        val booking_notification_no_buttons_body = com.bumptech.glide.d_2.C0(2131952571, composer)
                        ScreenComposables.ConfirmDialog(null, containerColor, contentColor,
                            string, string2, string3,
                            confirmAction,
                            null, null,
                            booking_notification_no_buttons_body, SheetDismissAction(scope, sheetState, viewModel, 4), composer, 0, 0, 385)
                        composerImpl.endReplaceGroup()
                    } else {
                        if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.WAITING_LIST) {
                            composerImpl.startReplaceableGroup(-852096635)
                            // This branch requires a BookingResumeViewModel; any other
                            // BaseBookingDetailsViewModel subclass fails the cast with
                            // ClassCastException.
                            val baseBookingDetailsViewModel = viewModel as BookingResumeViewModel
                            val idActivity = baseBookingDetailsViewModel.activityDetail.id
                            val nameActivity = baseBookingDetailsViewModel.activityDetail.name
                            val isPayment = baseBookingDetailsViewModel.activityDetail.isPremium
                            val bookingPermissions = baseBookingDetailsViewModel.bookingPermissions
                            // bookingPermissions may be null, and then both waiting-list flags
                            // default to false and the minutes to 0. Example: with null
                            // permissions the sheet gets WaitingListOptionsData(id, name,
                            // isPremium, amountCredits, false, false, 0).
                            val hasActivePermissionWaitingList = bookingPermissions?.isActiveWaitQueueNotification ?: false
                            val bookingPermissionsTmp = baseBookingDetailsViewModel.bookingPermissions
                            val hasActivePermissionWaitingListAutomatic = bookingPermissionsTmp?.isActiveWaitQueueAutomatic ?: false
                            val amountCredits = baseBookingDetailsViewModel.activityDetail.amountCredits
                            val bookingPermissionsTmp2 = baseBookingDetailsViewModel.bookingPermissions
                            val minutesWaitingList = bookingPermissionsTmp2?.amountMinutesFromActivityWaitQueue ?: 0
                            // The options object takes the activity id, name, premium flag,
                            // credits, the notification and automatic flags and the minutes, in
                            // that order, and the confirm action captures scope, view model and
                            // sheet state.
                            BookingSheets.WaitingListSheet(null,
                                WaitingListOptionsData(idActivity, nameActivity, isPayment, amountCredits, hasActivePermissionWaitingList, hasActivePermissionWaitingListAutomatic, minutesWaitingList),
                                containerColor, contentColor,
                                SheetConfirmAction(scope, viewModel, sheetState), SheetDismissAction(scope, sheetState, viewModel, 5), composer, 0, 1)
                            composerImpl.endReplaceGroup()
                        } else {
                            // Both warning branches draw a WARNING message dialog of the same
                            // shape with their own texts. Each passes one dismiss action built
                            // with viewModel before sheetState and one built with sheetState
                            // first.
                            if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.FIRST_WARNING) {
                                composerImpl.startReplaceableGroup(-850947496)
                                val string4 = com.bumptech.glide.d_2.C0(2131952995, composer)
                                val booking_waiting_list_publish_cancel_button = com.bumptech.glide.d_2.C0(2131952652, composer)
                                val booking_waiting_list_publish_button = com.bumptech.glide.d_2.C0(2131951709, composer)
                                val string5 = com.bumptech.glide.d_2.C0(2131951699, composer)
                                Helpers.MessageDialog(null, MessageType.WARNING, string4, null,
                                    booking_waiting_list_publish_cancel_button, booking_waiting_list_publish_button,
                                    SheetDismissAction(scope, viewModel, sheetState, 6), null, null, string5,
                                    SheetDismissAction(scope, sheetState, viewModel, 7), composer, 48, 0, 393)
                                composerImpl.endReplaceGroup()
                            } else {
                                // Reached only when the action is none of confirmation, waiting
                                // list or first warning.
                                if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.SECOND_WARNING) {
                                    composerImpl.startReplaceableGroup(-849703714)
                                    val string6 = com.bumptech.glide.d_2.C0(2131953313, composer)
                                    val string7 = com.bumptech.glide.d_2.C0(2131952590, composer)
                                    val string8 = com.bumptech.glide.d_2.C0(2131951794, composer)
                                    val string9 = com.bumptech.glide.d_2.C0(2131951738, composer)
                                    Helpers.MessageDialog(null, MessageType.WARNING, string6, null, string7, string8,
                                        SheetDismissAction(scope, viewModel, sheetState, 8), null, null, string9,
                                        SheetDismissAction(scope, sheetState, viewModel, 9), composer, 48, 0, 393)
                                    composerImpl.endReplaceGroup()
                                } else {
                                    // Matched by type, so every ActionsInBookingSuccess instance
                                    // lands here; its primary callback also captures eventState
                                    // and context, unlike the other dialogs.
                                    if ((eventState.value as BookingDetailsUiEvent).action is ActionsInBookingSuccess) {
                                        composerImpl.startReplaceableGroup(-848525187)
                                        val string10 = com.bumptech.glide.d_2.C0(2131952542, composer)
                                        val string11 = com.bumptech.glide.d_2.C0(2131953310, composer)
                                        val string12 = com.bumptech.glide.d_2.C0(2131952426, composer)
                                        val successAction = SuccessDialogAction(scope, sheetState, viewModel, eventState, context, 2)
                                        val string15 = com.bumptech.glide.d_2.C0(2131953176, composer)
                                        Helpers.MessageDialog(null, MessageType.SUCCESS, string10, null, string11, string12,
                                            successAction, null, null, string15,
                                            SheetDismissAction(scope, sheetState, viewModel, 0), composer, 48, 0, 393)
                                        composerImpl.endReplaceGroup()
                                    } else {
                                        // Reached only after every earlier check failed. It reads
                                        // the schedule from uiState during composition, so a new
                                        // schedule recomposes the detail view.
                                        if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.SCHEDULE_DETAIL) {
                                            composerImpl.startReplaceableGroup(-847135178)
                                            BookingComposables.ScheduleDetail((uiState.value as BookingDetailsUiState).schedule, containerColor, composer, 0)
                                            composerImpl.endReplaceGroup()
                                        } else {
                                            // The places shown come from the action instance
                                            // itself, cast again after the type check.
                                            if ((eventState.value as BookingDetailsUiEvent).action is CancelMultiplaceBookedAction) {
                                                composerImpl.startReplaceableGroup(-846801959)
                                                val actionInBooking = (eventState.value as BookingDetailsUiEvent).action as CancelMultiplaceBookedAction
                                                val confirmAction = SheetConfirmAction(scope, sheetState, viewModel, 0)
                                                val dismissAction = SheetDismissAction(scope, sheetState, viewModel, 1)
                                                // Confirm and dismiss here are the variant-0 and
                                                // variant-1 objects built with scope, sheet state
                                                // and view model.
                                                BookingSheets.CancelMultiplaceSheet(null, actionInBooking.places, containerColor, contentColor, confirmAction, dismissAction, composer, 64, 1)
                                                composerImpl.endReplaceGroup()
                                            } else {
                                                if ((eventState.value as BookingDetailsUiEvent).action is BookingMultiplaceAction) {
                                                    composerImpl.startReplaceableGroup(-845440594)
                                                    val actionInBooking2 = (eventState.value as BookingDetailsUiEvent).action as BookingMultiplaceAction
                                                    // Places come from the action, while placeOptions
                                                    // and selectedPlaceIds come from uiState, so a
                                                    // change to the selection in uiState recomposes the
                                                    // sheet.
                                                    val bookingBackgroundPlaceBook = (uiState.value as BookingDetailsUiState).placeOptions
                                                    val selectedPlaceIds = (uiState.value as BookingDetailsUiState).selectedPlaceIds
                                                    val confirmAction = SheetConfirmAction(scope, sheetState, viewModel, 1)
                                                    val dismissAction = SheetDismissAction(scope, sheetState, viewModel, 2)
                                                    BookingSheets.BookingMultiplaceSheet(null, actionInBooking2.places, bookingBackgroundPlaceBook, selectedPlaceIds, confirmAction, dismissAction, null, composer, 4608, 65)
                                                    composerImpl.endReplaceGroup()
                                                } else {
                                                    if ((eventState.value as BookingDetailsUiEvent).action == ActionsInBookingKind.SUCCESS_NOTICE) {
                                                        composerImpl.startReplaceableGroup(-844379836)
                                                        val string13 = com.bumptech.glide.d_2.C0(2131952542, composer)
                                                        // The success notice passes an illustration and a
                                                        // single button text, leaving the remaining text and
                                                        // action slots null.
                                                        val successImage = Illustrations.successImage(composer)
                                                        val string14 = com.bumptech.glide.d_2.C0(2131951730, composer)
                                                        Helpers.MessageDialog(null, MessageType.SUCCESS, string13, successImage, null, string14,
                                                            SheetDismissAction(scope, sheetState, viewModel, 3), null, null, null, null, composer, 48, 0, 1937)
                                                        composerImpl.endReplaceGroup()
                                                    } else {
                                                        // No action matched, so an empty group with its own
                                                        // key keeps the group structure consistent; the
                                                        // sheet node stays but shows nothing.
                                                        composerImpl.startReplaceableGroup(-843700657)
                                                        composerImpl.endReplaceGroup()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Closes the node opened by startReusableNode, after whichever branch ran.
                    composerImpl.endNode()
                } else {
                    // error throws IllegalStateException, stopping composition when the applier
                    // fails the check.
                    error("Invalid applier")
                    throw NullPointerException()
                }
            }
        }
    }
}
