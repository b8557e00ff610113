/*
 * Gathers booking-screen composables, Parcel field writers and string, byte, view and system
 * helpers, both as top-level functions and as members of the BindingAdapter object. The Parcel
 * writers share one framing. beginParcelHeader writes the id with its upper 16 bits set, followed
 * by a zero length. The payload follows, and finishParcelHeader seeks back to patch in the byte
 * length, so each begin must pair with exactly one finish. Composables that take an explicit
 * Composer resolve defaulted arguments from bit masks, may skip when every compared slot reads
 * unchanged, and store their arguments on the restart scope at the end. The others draw state
 * collected from Koin-provided view models.
 */
package app.booking.ui4

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
//region needs app/booking/mode/ModeType.kt
import app.booking.mode.ModeType
//endregion
//region needs app/booking/ui2/WaitingListOptionsData.java
import app.booking.ui2.WaitingListOptionsData
//endregion
//region needs app/booking/ui3/TextBlock.kt
import app.booking.ui3.TextBlock
//endregion
//region needs app/ui/buttons/SecondaryButton.kt
import app.ui.buttons.SecondaryButton
//endregion
//region needs app/ui/dialog/DialogHeader.kt
import app.ui.dialog.DialogHeader
//endregion
//region needs app/ui/theme/labelStyle.kt
import app.ui.theme.labelStyle
//endregion
//region needs app/ui/theme/messageStyle.kt
import app.ui.theme.messageStyle
//endregion
//region needs app/ui/theme/remarkStyle.kt
import app.ui.theme.remarkStyle
//endregion
//region needs app/ui/theme/titleStyle.kt
import app.ui.theme.titleStyle
//endregion
import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
//region needs app/chat/vm/ProfessionalsForNewChatViewModel.java
import app.chat.vm.ProfessionalsForNewChatViewModel
//endregion
//region needs app/icebreaker/TextLeadBodyCard.kt
import app.icebreaker.TextLeadBodyCard
//endregion
//region needs app/theme/placeNumberTextStyle.kt
import app.theme.placeNumberTextStyle
//endregion
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
//region needs app/center/tasks/HomeViewModel.kt
import app.center.tasks.HomeViewModel
//endregion
//region needs app/rewards2/LoyaltyViewModel.java
import app.rewards2.LoyaltyViewModel
//endregion
//region needs app/center/CenterHomeTabs.java
import app.center.CenterHomeTabs
//endregion
//region needs app/center/CenterTabClickHandler.kt
import app.center.CenterTabClickHandler
//endregion
//region needs app/rewards/ui/ToolbarConfig.java
import app.rewards.ui.ToolbarConfig
//endregion
//region needs app/rewards/ui/HeaderDoubleTextConfig.java
import app.rewards.ui.HeaderDoubleTextConfig
//endregion
//region needs app/common/AppToolbar.kt
import app.common.AppToolbar
//endregion
//region needs app/common/heading3M.kt
import app.common.heading3M
//endregion
//region needs app/common/heading5M.kt
import app.common.heading5M
//endregion
//region needs app/header/ToolbarSection.kt
import app.header.ToolbarSection
//endregion
//region needs app/components/CategoryChipRow.kt
import app.components.CategoryChipRow
//endregion
//region needs app/components/BookingFooter.kt
import app.components.BookingFooter
//endregion
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.koin.androidx.compose.koinViewModel
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
//region needs attach/AttachStateListener.kt
import attach.AttachStateListener
//endregion
//region needs components/ClickableCard.kt
import components.ClickableCard
//endregion
//region needs components/InputField.kt
import components.InputField
//endregion
//region needs insets/InsetsListenerAdapter.kt
import insets.InsetsListenerAdapter
//endregion
//region needs insets/OnApplyInsetsListener.kt
import insets.OnApplyInsetsListener
//endregion
//region needs app/booking/guest/GuestType.kt
import app.booking.guest.GuestType
//endregion
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
//region needs overlay/ContentViewOverlay.kt
import overlay.ContentViewOverlay
//endregion
//region needs progress/LoadingIndicator.kt
import progress.LoadingIndicator
//endregion
//region needs sheet/SegmentedTabs.kt
import sheet.SegmentedTabs
//endregion
//region needs sheet/SheetHandle.kt
import sheet.SheetHandle
//endregion
//region needs signature/SignatureChecker.kt
import signature.SignatureChecker
//endregion
//region needs signature/SignatureVerifier.kt
import signature.SignatureVerifier
//endregion
//region needs spacing/RelativePadding.kt
import spacing.RelativePadding
//endregion
//region needs theme/bodyStyle.kt
import theme.bodyStyle
//endregion
//region needs viewcompat/InsetsRequestHelper.kt
import viewcompat.InsetsRequestHelper
//endregion
//region needs viewcompat/WindowInsetsHelper.kt
import viewcompat.WindowInsetsHelper
//endregion
//region needs G0/e0_2.kt
import G0.e0_2
//endregion
//region needs G0/k1_2.kt
import G0.k1_2
//endregion
//region needs M/H2_2.kt
import M.H2_2
//endregion
//region needs M/H_2.kt
import M.H_2
//endregion
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.zip.Inflater
//region needs graphics/canvas/P.kt
import graphics.canvas.P
//endregion
//region needs app/ui/lambda/m0_2.kt
import app.ui.lambda.m0_2
//endregion
//region needs app/booking/ui4/C_2.kt
import app.booking.ui4.C_2
//endregion
//region needs app/booking/ui4/w_2.kt
import app.booking.ui4.w_2
//endregion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import org.koin.core.context.GlobalContext
import androidx.compose.foundation.layout.sizeIn
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.registry.ScopeRegistry
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
//region needs app/booking/ui2/PlaceFilter.java
import app.booking.ui2.PlaceFilter
//endregion
//region needs app/reflect/refs/CalendarWidget.kt
import app.reflect.refs.CalendarWidget
//endregion
import com.zalnerix.common.customutils.CustomButton
import androidx.compose.ui.layout.MeasurePolicy
//region needs A/j0_2.java
import A.j0_2
//endregion
//region needs M/v4_2.kt
import M.v4_2
//endregion
//region needs M/x1_2.kt
import M.x1_2
//endregion
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
//region needs actions/ActionButtons.kt
import actions.ActionButtons
//endregion
import android.content.Intent
import android.os.BaseBundle
//region needs audio/AudioSinkHolder.kt
import audio.AudioSinkHolder
//endregion
//region needs buttons/ChoiceButtons.kt
import buttons.ChoiceButtons
//endregion
//region needs dialogs/DialogContentLambda.kt
import dialogs.DialogContentLambda
//endregion
//region needs dismissdialog/DismissDialogRecompose.kt
import dismissdialog.DismissDialogRecompose
//endregion
//region needs iconinfo/IconLabelInfoRecompose.kt O5/a_2.java
import iconinfo.IconLabelInfoRecompose
//endregion
//region needs twochoice/TwoChoiceAlertRecompose.kt
import twochoice.TwoChoiceAlertRecompose
//endregion
//region needs twochoice/TwoChoiceAlertWithIconsRecompose.kt
import twochoice.TwoChoiceAlertWithIconsRecompose
//endregion
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import android.app.AppOpsManager
import android.os.Looper
import java.text.DateFormatSymbols
import java.util.Calendar
import android.os.IBinder
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.viewinterop.AndroidView
//region needs authcode/AuthCodeViewModel.kt
import authcode.AuthCodeViewModel
//endregion
//region needs cards/ModifierCard.kt
import cards.ModifierCard
//endregion
//region needs lineChart/LineChartWorkoutData.java
import lineChart.LineChartWorkoutData
//endregion
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
//region needs dialogs/ConfirmDialog.kt
import dialogs.ConfirmDialog
//endregion
import java.util.ArrayList
//region needs app/ui4/ContentHost.kt
import app.ui4.ContentHost
//endregion
//region needs model/ResultScreenData.kt
import model.ResultScreenData
//endregion
//region needs receivers/MessagesReceiver.kt
import receivers.MessagesReceiver
//endregion
//region needs resultscreen/ErrorDialogHost.kt
import resultscreen.ErrorDialogHost
//endregion
//region needs videocall/AddOrReplaceViewModel.kt
import videocall.AddOrReplaceViewModel
//endregion
//region needs app/chat/tasks/VideoCallViewModel2.java
import app.chat.tasks.VideoCallViewModel2
//endregion
//region needs workoutfilter/WorkoutFilterViewModel.kt
import workoutfilter.WorkoutFilterViewModel
//endregion
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
//region needs app/dialog/DialogScreenConfig.java
import app.dialog.DialogScreenConfig
//endregion
//region needs app/dialog/ResultDialog.kt
import app.dialog.ResultDialog
//endregion
//region needs app/login/Login2FAViewModel.java
import app.login.Login2FAViewModel
//endregion
//region needs app/ui/components/BookingSummary.kt
import app.ui.components.BookingSummary
//endregion
//region needs app/ui/components/showLoadingIndicator.kt
import app.ui.components.showLoadingIndicator
//endregion
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import android.widget.Toast
import androidx.lifecycle.Lifecycle.Event.ON_RESUME

@JvmField
val START_MARKER = byteArrayOf(0, 0, 0, 1)

@JvmField
val LETTER_PREFIXES = arrayOf("", "A", "B", "C")

//region needs app/booking/mode/ModeType.kt app/booking/ui2/WaitingListOptionsData.java app/booking/ui4/TextBlock.kt app/booking/ui4/BookingComposables.kt app/booking/ui4/Padder.kt app/ui/buttons/SecondaryButton.kt app/ui/dialog/DialogHeader.kt app/ui/theme/labelStyle.kt app/ui/theme/messageStyle.kt app/ui/theme/remarkStyle.kt app/ui/theme/titleStyle.kt
@Composable
fun showModeDialog(
    modifier: Modifier = Modifier,
    data: WaitingListOptionsData,
    colorLight: Color,
    colorPrimary: Color,
    listener: (ModeType) -> Unit,
    onClickCancel: () -> Unit
) {
    // Picks the preselected mode from the two flags. Both set gives null, so the user must choose
    // before applying. automaticBooking alone preselects NOTIFICATION. Every other combination,
    // including neither flag, preselects AUTOMATIC.
    val sizeMax =
        if (data.automaticBooking && data.sendNotification) null else if (data.automaticBooking) ModeType.NOTIFICATION else ModeType.AUTOMATIC
    // Remembered without a key, so a later data value with different flags does not reset the
    // choice. Only the TextBlock taps below change it.
    val selectedTabIndex = remember { mutableStateOf<ModeType?>(sizeMax) }
    // Clips the top two corners to 10dp before the resource colour is drawn, so the background
    // follows the rounded shape.
    val bgModifier = modifier
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(colorResource(2131100406))

    Column(
        modifier = bgModifier
    ) {
        DialogHeader()
        // The title follows the same three-way split as the preselection: both flags,
        // automaticBooking only, and everything else.
        Text(
            text = if (data.automaticBooking && data.sendNotification) stringResource(2131953705)
            else if (data.automaticBooking) stringResource(2131953196)
            else stringResource(2131952496),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = titleStyle().copy(fontWeight = FontWeight.Medium)
        )
        // Only when both flags are set does the dialog show two selectable blocks. The other
        // branches show a single message and keep the preselected mode.
        if (data.automaticBooking && data.sendNotification) {
            Text(
                text = stringResource(2131953447) + ":",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                style = labelStyle()
            )
            // Shown as selected when the current choice is NOTIFICATION. Tapping it writes
            // NOTIFICATION into the remembered state, which recomposes both blocks and the apply
            // button.
            TextBlock(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                stringResource(2131953196),
                selectedTabIndex.value == ModeType.NOTIFICATION,
                { selectedTabIndex.value = ModeType.NOTIFICATION },
                colorLight
            )
            // Remark for the block above, indented 64dp at the start where the block itself starts
            // at 8dp.
            Text(
                text = stringResource(2131953198),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, end = 24.dp),
                style = remarkStyle()
            )
            // Same pattern for AUTOMATIC. With the initial null choice neither block is selected;
            // after the first tap exactly one of them is.
            TextBlock(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                stringResource(2131952496),
                selectedTabIndex.value == ModeType.AUTOMATIC,
                { selectedTabIndex.value = ModeType.AUTOMATIC },
                colorLight
            )
            // The remark string is formatted with data.minutes as its argument.
            Text(
                text = stringResource(2131952499, data.minutes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, end = 24.dp),
                style = remarkStyle()
            )

        } else if (data.automaticBooking) {
            Text(
                text = stringResource(2131953199),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                style = messageStyle()
            )
        } else if (data.sendNotification) {
            // Reached only when sendNotification is set without automaticBooking. When neither
            // flag is set, no message appears at all, yet AUTOMATIC is still preselected.
            Text(
                text = stringResource(2131952500),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                style = messageStyle()
            )
        }
        // This spacer follows whichever branch ran, including the case with neither flag, where no
        // body text was drawn.
        Spacer(modifier = Modifier.height(40.dp))

        // Keyed on listener, so a new listener replaces the callback. The state is read when the
        // button is pressed, not when the lambda is built, so a null choice at that moment sends
        // nothing.
        val onApply: () -> Unit = remember(listener) {
            { selectedTabIndex.value?.let { listener(it) } }
        }
        // Enabled only while a mode is chosen; in the both-flags case that means never before the
        // first tap.
        Padder(
            Modifier.padding(horizontal = 16.dp),
            stringResource(2131951709),
            selectedTabIndex.value != null,
            colorLight,
            colorPrimary,
            onApply
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The cancel button is passed true for enabled and calls onClickCancel directly, without
        // touching the selection.
        SecondaryButton(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            stringResource(2131951699),
            colorLight,
            true,
            onClickCancel
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
//endregion

fun Parcel.writeParcelableList(id: Int, parcelableList: List<Parcelable?>?) {
    // A null list writes nothing at all, not even a header, so the field is simply absent from the
    // parcel.
    if (parcelableList == null) {
        return
    }
    // The count and every element are framed between this header and the finishParcelHeader call
    // at the end.
    val header = beginParcelHeader(this, id)
    val N = parcelableList.size
    // The element count goes first. Each element then starts with one int slot, which is 0 for
    // null.
    writeInt(N)
    for (parcelable in parcelableList) {
        if (parcelable == null) {
            // A null element takes four bytes: just this 0, with no payload after it.
            writeInt(0)
        } else {
            // The 1 written here marks a present element and is then overwritten with the element's byte length
            val sizePosition = dataPosition()
            writeInt(1)
            // The payload start is recorded after the slot, so the stored length excludes the slot
            // itself. E.g. a slot at 200 and an element ending at 236 store 236 - 204 = 32.
            val dataSize = dataPosition()
            // Flags are passed as 0 here, unlike writeTypedArray, which forwards its caller's
            // flags.
            parcelable.writeToParcel(this, 0)
            val dataEnd = dataPosition()
            // Seeking back to sizePosition and then forward to dataEnd leaves the parcel
            // positioned for the next element.
            setDataPosition(sizePosition)
            writeInt(dataEnd - dataSize)
            setDataPosition(dataEnd)
        }
    }
    // Must pair with the beginParcelHeader call above, after every element is written.
    BindingAdapter.finishParcelHeader(this, header)
}

//region needs app/booking/ui4/AVAILABLE.kt app/booking/ui4/BOOKED_BY.kt app/booking/ui4/USER_BOOKED.kt app/icebreaker/TextLeadBodyCard.kt app/theme/placeNumberTextStyle.kt
@Composable
fun PlaceReservationItem(
    reservationState: PlaceReservationState,
    numberText: String,
    memberProfile: MemberPublicProfile?,
    placeColor: Color,
    textColor: Color,
    onClickPlace: () -> Unit,
    isEnabled: Boolean,
    isHighlighted: Boolean = true,
    mode: Int,
) {
    // Each circle-shaped place below uses this size and these two paddings.
    val placeSize = dimensionResource(2131165904) - 1.dp
    val verticalPadding = dimensionResource(2131165882)
    val horizontalPadding = dimensionResource(2131165880)
    // A place whose member profile carries a guest is not clickable even when isEnabled is true. A
    // null profile leaves isEnabled alone.
    val isPlaceEnabled =
        isEnabled && (memberProfile == null || memberProfile.guest == null)
    // The rounded clip comes before clickable in the chain, so the click indication is clipped to
    // the 10 percent corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .clickable(enabled = isPlaceEnabled) { onClickPlace() }
    ) {
        // Any state not matched by the three named branches is drawn as an unfilled outlined
        // circle in a fixed resource colour.
        when (reservationState) {
            PlaceReservationState.USER_BOOKED -> {
                // mode 1 draws a tinted circle: border and number in placeColor, on a fill of
                // placeColor at 30 percent alpha.
                if (mode == 1) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, placeColor, CircleShape)
                            .background(placeColor.copy(alpha = 0.3f))
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = placeColor,
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle()
                        )
                    }
                } else if (!isHighlighted) {
                    // Not highlighted: a solid placeColor disc with the number in textColor.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, placeColor, CircleShape)
                            .background(placeColor, CircleShape)
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle()
                        )
                    }
                } else {
                    // Highlighted, which is the default: the member card replaces the numbered
                    // circle, with placeColor and textColor passed as startOrange and endOrange.
                    TextLeadBodyCard(
                        memberPublicProfile = memberProfile,
                        isCurrentUser = true,
                        isUserBooked = true,
                        isSelected = false,
                        startOrange = placeColor,
                        endOrange = textColor,
                    )
                }
            }
            PlaceReservationState.AVAILABLE -> {
                // A free place shows a member card only when it is highlighted and the profile
                // exists and is public. A private or null profile falls back to the numbered
                // circle.
                if (isHighlighted && memberProfile != null && memberProfile.isPublicProfile) {
                    TextLeadBodyCard(
                        memberPublicProfile = memberProfile,
                        startOrange = placeColor,
                        endOrange = textColor,
                    )
                } else {
                    // Border and fill share one resource colour. The number uses a second resource
                    // colour in bold.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, colorResource(2131099839), CircleShape)
                            .background(colorResource(2131099839), CircleShape)
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(2131099842),
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle().copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
            PlaceReservationState.BOOKED_BY -> {
                // Places in BOOKED_BY take the member card in every case, even with a null
                // profile.
                TextLeadBodyCard(
                    memberPublicProfile = memberProfile,
                    isUserBooked = true,
                    isSelected = false,
                    startOrange = placeColor,
                    endOrange = textColor,
                )
            }
            else -> {
                // Outline only, with no fill: the border and the number share the same resource
                // colour.
                Box(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                        .size(placeSize)
                        .clip(CircleShape)
                        .border(1.dp, colorResource(2131099841), CircleShape)
                ) {
                    Text(
                        text = numberText,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(2131099841),
                        textAlign = TextAlign.Center,
                        style = placeNumberTextStyle().copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}
//endregion

// Writes a header with a placeholder length and returns the position right after it.
fun beginParcelHeader(parcel: Parcel, id: Int): Int {
    // OR-ing in 0xFFFF0000 sets the upper 16 bits, the form in which the length sits in the next
    // int rather than packed into this one. E.g. id 5 becomes 0xFFFF0005.
    parcel.writeInt(id or 0xFFFF0000.toInt())
    // Placeholder length, overwritten by finishParcelHeader once the payload size is known.
    parcel.writeInt(0)
    // The returned position is where the payload begins. finishParcelHeader subtracts 4 from it to
    // find the placeholder, so callers must pass it back unchanged.
    return parcel.dataPosition()
}

//region needs app/booking/ui2/ScheduleScreenCallback.kt app/booking/ui4/OnResumeEffect.kt app/booking/ui4/ProfessionalsForNewChatLoaded.kt app/booking/ui4/ProfessionalsForNewChatTopBar.kt app/chat/vm/ProfessionalsForNewChatViewModel.java app/ui/compose3/ScreenContentRenderer.kt com/zalnerix/chat/ui/fragments/ScheduledVideoCallFragment.kt
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfessionalChatScreen(
    category: ProfessionalCategory,
    onBackPressed: () -> Unit,
    onClickProfessional: (ConversationActive) -> Unit,
    viewModel: ProfessionalsForNewChatViewModel = getViewModel(parameters = { parametersOf(category) }),
) {
    // Collected as Compose state, so each new uiState recomposes the screen and restarts the
    // effect below whenever its event changes.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The top bar collapses as content scrolls and expands again only when scrolling comes back;
    // this works through the nestedScroll connection on the Scaffold.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // Text shared by the loaded content and the event handler. It is remembered without a key, so
    // it survives recomposition but not leaving composition.
    val textState = remember { mutableStateOf("") }
    // The Scaffold must carry the nestedScroll modifier for scrollBehavior to receive scroll
    // deltas from the content.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            ProfessionalsForNewChatTopBar(category, onBackPressed, scrollBehavior)
        },
        containerColor = colorResource(2131100406),
    ) { padding ->
        ProfessionalsForNewChatLoaded(padding, state, textState, viewModel)
    }
    // Keyed on the event object, so the handler runs once per distinct event value. An equal event
    // emitted again does not restart it.
    LaunchedEffect(state.event) {
        viewModel.onEvent(state.event, context, onClickProfessional, onBackPressed, textState)
    }
    // Resume handling goes through OnResumeEffect to viewModel.onResume, independent of the event
    // effect above.
    OnResumeEffect { viewModel.onResume() }
}
//endregion

fun Bundle.putBundleValue(value: Any) = when (value) {
    is Double -> putDouble("value", value)
    is Long -> putLong("value", value)
    else -> putString("value", value.toString())
}

@JvmField
val b = arrayOf("", "A", "B", "C")

//region needs M/H_2.kt
fun logFcmEventToAnalytics(eventName: String?, bundle: Bundle?) {
    // A null bundle is treated as an empty one, so every lookup below finds nothing.
    val bundle2 = bundle ?: Bundle()
    // bundle3 receives only the renamed fields below; keys not listed here are never copied.
    val bundle3 = Bundle()
    // These two keys are copied whenever present, even as an empty string, unlike label and
    // message_channel below.
    bundle2.getString("google.c.a.c_id")?.let { bundle3.putString("_nmid", it) }
    bundle2.getString("google.c.a.c_l")?.let { bundle3.putString("_nmn", it) }
    bundle2.getString("google.c.a.m_l").let {
        // TextUtils.isEmpty treats null and the empty string alike, so neither produces a label
        // entry.
        if (!TextUtils.isEmpty(it)) {
            bundle3.putString("label", it)
        }
    }
    bundle2.getString("google.c.a.m_c").let {
        if (!TextUtils.isEmpty(it)) {
            bundle3.putString("message_channel", it)
        }
    }
    // Only a sender starting with /topics/ is kept, copied whole including that prefix. Any other
    // sender, or none, leaves _nt unset.
    bundle2.getString("from").let {
        if (it?.startsWith("/topics/") == true) {
            it
        } else {
            null
        }
    }?.let {
        bundle3.putString("_nt", it)
    }
    // A timestamp that is not a decimal int, e.g. one too large for 32 bits, is logged and left
    // out instead of failing the whole event.
    bundle2.getString("google.c.a.ts")?.let {
        try {
            bundle3.putInt("_nmt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    (if (bundle2.containsKey("google.c.a.udt")) bundle2.getString("google.c.a.udt") else null)?.let {
        // Read only when the key exists. Parse failures are handled the same way as for the
        // timestamp.
        try {
            bundle3.putInt("_ndt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    // str is "data" when J4.F_2.u(bundle2) returns false and "display" otherwise.
    val str = if (!J4.F_2.u(bundle2)) "data" else "display"
    // _nmc is added only for the two event names checked here; other events get no such entry.
    if ("_nr" == eventName || "_nf" == eventName) {
        bundle3.putString("_nmc", str)
    }
    // The payload string and the log line are built only when debug logging is enabled for the
    // tag.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        val bundle4 = bundle3.toString()
        // The builder's capacity adds 37, the combined length of the two fixed texts (23 plus 14),
        // to the event name and payload lengths.
        Log.d(
            "FirebaseMessaging", H_2.q(
                StringBuilder((eventName!!.length + 37) + bundle4.length),
                "Logging to scion event=",
                eventName,
                " scionPayload=",
                bundle4
            )
        )
    }
    val firebaseApp = e7.f_2.b()
    firebaseApp.a()
    // A null lookup result means the event is dropped, with only the warning below logged.
    val analytics = firebaseApp.d.a(g7.a_2::class.java) as g7.a_2?
    if (analytics != null) {
        (analytics as g7.b_2).a("fcm", eventName, bundle3)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}
//endregion

//region needs G0/k1_2.kt M/H2_2.kt app/ui/lambda/m0_2.kt
fun ResumeActionButton(
    action: Function0<*>,
    label: String,
    leftValue: Long,
    rightValue: Long,
    onClick: Function0<*>,
    callback: Function1<*, *>,
    composer: Composer?,
    changed1: Int,
) {
    // composer must not be null; the cast throws otherwise.
    val composer2 = composer as Composer
    // The restart group key is fixed for this function, so the runtime can match this call across
    // recompositions.
    composer2.startRestartGroup(664699163)
    // Each parameter has a 3-bit slot in the mask. When the caller left a slot at zero, composer2
    // is asked and the slot gets 4 for changed or 2 for unchanged (32/16, 256/128 and so on for
    // later slots). A slot the caller already filled is kept.
    var c = if ((changed1 and 0xe) == 0) (if (composer2.changedInstance(action)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x70) == 0) {
        c = c or (if (composer2.changed(label)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        c = c or (if (composer2.changed(leftValue)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        c = c or (if (composer2.changed(rightValue)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        c = c or (if (composer2.changedInstance(onClick)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        c = c or (if (composer2.changedInstance(callback)) 131072 else 65536)
    }
    // Drawing is skipped only when the masked value equals 74898 = 2 + 16 + 128 + 1024 + 8192 +
    // 65536, the unchanged bit of each of the six slots, and composer2.A() also returns true. P()
    // is called in that case.
    if ((c and 0x5b6db) == 74898 && composer2.A()) {
        composer2.P()
    } else {
        // The keyboard controller and focus manager are read from composition locals and handed to
        // the last lambda, together with label and callback.
        val keyboardController = composer2.consume(LocalSoftwareKeyboardController) as k1_2
        val focusManager = composer2.consume(LocalFocusManager) as m0.h_2
        // The three lambdas are built as follows: the first from action, the second from label,
        // both values and onClick, and the last from label, callback and the two locals.
        H2_2.b(
            Modifier.fillMaxSize(),
            null,
            m0_2.g(action, 0, -174648800, composer2),
            composableLambda(composer2, -878511775, true, F8.b_2(label, leftValue, rightValue, onClick, 0)),
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            composableLambda(composer2, 957797209, true, t.l_2(label, callback, keyboardController, focusManager, 5)),
            composer2,
            3462,
            12582912,
            131058
        )
    }
    // A null scope leaves nothing to store for a later rerun, so the function returns.
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The stored object receives every original argument, including the caller's changed1 rather
    // than the computed mask.
    endRestartGroup.d = S.H2_2(action, label, leftValue, rightValue, onClick, callback, changed1)
}
//endregion

//region needs app/booking/ui4/C_2.kt app/booking/ui4/w_2.kt
fun parseCompressedMeshes(input: w_2): ArrayList<Any>? {
    // Any nonzero result from input.q() rejects the input before anything else is read.
    if (input.q() != 0) {
        return null
    }

    input.B(7)

    val buffer: w_2

    when (input.d()) {
        // "dfl8": deflate-compressed payload
        1684433976 -> {
            // Inflated bytes go into a fresh buffer, which is then parsed in place of the input.
            buffer = w_2()
            // nowrap true means raw deflate data, with no zlib header or checksum expected.
            val inflater = Inflater(true)
            try {
                if (!C_2.u(input, buffer, inflater)) {
                    return null
                }
            } finally {
                // end() runs in finally, so the native inflater state is released on success, on
                // failure and on the early return alike.
                inflater.end()
            }
        }
        // "raw ": uncompressed payload
        1918990112 -> buffer = input
        else -> return null
    }

    // The list starts empty, so a payload without chunks returns an empty list rather than null.
    var meshes: ArrayList<Any>? = ArrayList<Any>()

    var position = buffer.b
    val limit = buffer.c
    while (position < limit) {
        // The length read here is added to this chunk's start position, so it counts from where
        // the chunk began.
        val endPosition = buffer.d() + position

        // A zero or negative length, or one running past buffer.c, abandons the whole list. E.g.
        // start 40 with length 0 gives end 40 and fails. This check also guarantees that the loop
        // always moves forward.
        if (endPosition <= position || endPosition > limit) {
            meshes = null
            break
        }

        // Chunks other than "mesh" are skipped.
        if (buffer.d() != 1835365224) {
            // Seeking to endPosition skips whatever remains of a chunk that is not a mesh.
            buffer.A(endPosition)
            position = endPosition
            continue
        }

        val mesh = parseMesh(buffer)
        // One bad mesh discards everything parsed so far; callers never receive a partial list.
        if (mesh == null) {
            meshes = null
            break
        }
        meshes?.add(mesh)
        // Seeking to the declared end drops any bytes that parseMesh left unread inside the chunk.
        buffer.A(endPosition)
        position = endPosition
    }

    return meshes
}
//endregion

//region needs app/booking/ui4/w_2.kt
private fun parseMesh(data: w_2): z5.e_2? {
    // At most 10000 coordinates. A negative count from corrupt input is rejected before anything
    // is allocated.
    val coordinateCount = data.d()
    if (coordinateCount < 0 || coordinateCount > 10000) {
        return null
    }
    val coordinates = FloatArray(coordinateCount)
    for (i in 0 until coordinateCount) {
        // Each int is reinterpreted bit for bit as a float, not converted numerically.
        coordinates[i] = Float.fromBits(data.d())
    }
    val vertexCount = data.d()
    // The 32000 cap bounds the vertex array at 160000 floats, five per vertex.
    if (vertexCount < 0 || vertexCount > 32000) {
        return null
    }
    val log2 = Math.log(2.0)
    // Each encoded index is ceil(log2(2 x count)) bits wide, one bit more than the count alone
    // needs, which leaves room for the zigzag sign. E.g. 100 coordinates give ceil(log2 200) = 8
    // bits.
    val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
    val bits = N4.z_2(data.a, 2, null)
    bits.o(data.b * 8)
    // Five floats per vertex. The first three are later copied into positions and the last two
    // into texture coordinates.
    val vertices = FloatArray(vertexCount * 5)
    // Deltas are tracked per component: each of the five columns decodes against its own previous
    // index, and all start at 0.
    val previousIndices = IntArray(5)
    var vertexOffset = 0
    for (i in 0 until vertexCount) {
        for (j in 0 until 5) {
            val encoded = bits.i(coordinateIndexBits)
            // Zigzag-encoded delta from the previous index of the same component.
            val index = ((encoded shr 1) xor -(encoded and 1)) + previousIndices[j]
            // E.g. with previous index 10, encoded 5 gives (5 shr 1) xor -1 = -3, so index 7,
            // while encoded 4 gives +2, so index 12. Any index outside the coordinate table fails
            // the mesh.
            if (index >= coordinateCount || index < 0) {
                return null
            }
            vertices[vertexOffset] = coordinates[index]
            previousIndices[j] = index
            vertexOffset++
        }
    }
    // Rounds the value from bits.g() up to a multiple of 8 before the next field; e.g. 83 becomes
    // 88, and 88 stays 88.
    bits.o((bits.g() + 7) and 7.inv())
    // The product below is computed in Long, so a huge count cannot overflow Int and slip past the
    // check. E.g. 10 sub-meshes need at least 480 bits to remain.
    val subMeshCount = bits.i(32)
    // Each sub-mesh header takes 48 bits (texture id, mode and index count).
    if (subMeshCount < 0 || subMeshCount.toLong() * 48L > data.c.toLong() * 8L - bits.g().toLong()) {
        return null
    }
    val subMeshes = arrayOfNulls<e.j_2>(subMeshCount)
    for (i in 0 until subMeshCount) {
        val textureId = bits.i(8)
        val mode = bits.i(8)
        val indexCount = bits.i(32)
        // Index counts above 128000 are rejected, which bounds each sub-mesh at 384000 position
        // floats.
        if (indexCount < 0 || indexCount > 128000) {
            return null
        }
        // Same width rule as for coordinates, but from vertexCount; e.g. 300 vertices give
        // ceil(log2 600) = 10 bits.
        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
        val positions = FloatArray(indexCount * 3)
        val textureCoords = FloatArray(indexCount * 2)
        // Unlike the per-component tracking above, one running index serves all of a sub-mesh's
        // indices and restarts at 0 for each sub-mesh.
        var vertexIndex = 0
        for (j in 0 until indexCount) {
            val encoded = bits.i(vertexIndexBits)
            vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + vertexIndex
            if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                return null
            }
            val positionOffset = j * 3
            // vertexBase points at the vertex's five floats; e.g. vertex 3 starts at float 15.
            val vertexBase = vertexIndex * 5
            positions[positionOffset] = vertices[vertexBase]
            positions[positionOffset + 1] = vertices[vertexBase + 1]
            positions[positionOffset + 2] = vertices[vertexBase + 2]
            val textureOffset = j * 2
            textureCoords[textureOffset] = vertices[vertexBase + 3]
            textureCoords[textureOffset + 1] = vertices[vertexBase + 4]
        }
        // textureId and mode are stored as read, each taken from 8 bits.
        subMeshes[i] = e.j_2(textureId, mode, positions, textureCoords)
    }
    return z5.e_2(subMeshes)
}
//endregion

//region needs ab/s_2.kt bb/a_2.kt w/q_2.kt app/ui/lambda/Q_2.kt
fun PhotoTitleCard(
    photo: Any,
    title: String,
    subtitle: String,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-1743894765)
    // Bit 3 of defaults (value 8) marks modifier as defaulted. A null modifier also falls back to
    // Modifier.
    val modifier2 = if ((defaults and 0b1000) != 0) Modifier else (modifier ?: Modifier)
    // The card is capped at 195dp tall. Photo, title and subtitle go into its content lambda.
    ab.s_2.e(
        modifier2.sizeIn(maxHeight = 195.dp),
        bb.a_2.y,
        false,
        null,
        0L,
        0.0f,
        0.0f,
        composableLambda(composer2, 1456101703, true, w.q_2(photo, title, subtitle, 7)),
        composer2,
        12583344,
        120
    )
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The stored object receives modifier2 rather than the caller's modifier, plus the untouched
    // changed and defaults.
    endRestartGroup.d = app.ui.lambda.Q_2(photo, title, subtitle, modifier2, changed, defaults)
}
//endregion

fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
    // Only 3, 5, 9, 14, 15 and 16 map to a fixed mode. Any other value, e.g. 0, returns mode
    // unchanged, and that may be null.
    if (i == 3) {
        return PorterDuff.Mode.SRC_OVER
    }
    if (i == 5) {
        return PorterDuff.Mode.SRC_IN
    }
    if (i == 9) {
        return PorterDuff.Mode.SRC_ATOP
    }
    if (i == 14) {
        return PorterDuff.Mode.MULTIPLY
    }
    if (i == 15) {
        return PorterDuff.Mode.SCREEN
    }
    if (i != 16) {
        return mode
    }
    return PorterDuff.Mode.ADD
}

//region needs F0/k_2.java ab/s_2.kt H8/f_2.kt H8/g_2.kt
fun AssistantResumeCard(
    modifier: Modifier?,
    nameActivity: String,
    amount: Long,
    startTime: String,
    endTime: String,
    stateLabel: String,
    colors: Color?,
    flag1: Boolean,
    flag2: Boolean,
    flag3: Boolean,
    flag6: Boolean,
    flag7: Boolean,
    assistantResume: List<*>,
    count: Int,
    onClickItem: Function0<*>,
    flag8: Boolean,
    leftValue: Long,
    rightValue: Long,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    i: Int
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(458845792)
    // The defaults mask i selects fallbacks: bit 0 for modifier, bit 6 for colors (null), and bits
    // 7 and 11 for flag1 and flag7 (both true).
    val modifier2 = if ((i and 0b0001) != 0) Modifier else modifier
    val colors2 = if ((i and 0b01000000) != 0) null else colors
    val flag1Resolved = if ((i and 0b010000000) != 0) true else flag1
    val flag7Resolved = if ((i and 0b100000000000) != 0) true else flag7
    // The card uses onClickItem as its click handler, with a resource colour and 10f. The content
    // lambda receives the resolved flags, not the raw ones.
    ab.s_2.e(
        modifier2,
        onClickItem,
        false,
        null,
        kotlin.jvm.internal.k_2.j(2131100406, composer2),
        10f,
        0.0f,
        composableLambda(composer2, -54679916, true, H8.f_2(
                amount,
                nameActivity,
                startTime,
                endTime,
                flag1Resolved,
                colors2,
                stateLabel,
                flag3,
                flag6,
                flag2,
                flag7Resolved,
                assistantResume,
                count,
                flag8,
                leftValue,
                rightValue
            )),
        composer2,
        (changed and 0xe) or 0xc30000 or ((changed1 shr 9) and 0x70),
        76
    )
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // Resolved values are stored, so a rerun sees the same fallbacks while still passing the
    // original masks.
    endRestartGroup.d = H8.g_2(
        modifier2,
        nameActivity,
        amount,
        startTime,
        endTime,
        stateLabel,
        colors2,
        flag1Resolved,
        flag2,
        flag3,
        flag6,
        flag7Resolved,
        assistantResume,
        count,
        onClickItem,
        flag8,
        leftValue,
        rightValue,
        changed,
        changed1,
        i
    )
}
//endregion

fun playTogetherWithTotalDuration(set: AnimatorSet, list: ArrayList<Animator>) {
    val size = list.size
    var totalDuration = 0L
    // The longest end time counts each animator's start delay. E.g. 300ms with a 100ms delay and
    // 500ms with none give 500.
    for (index in 0 until size) {
        val animator = list[index]
        val startDelay = animator.startDelay
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    // Placeholder animator spanning the longest child so the set lasts that long.
    val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
    spanAnimator.duration = totalDuration
    // Inserted at index 0 of the caller's own list, so the list passed in grows by one element.
    list.add(0, spanAnimator)
    // Every animator, the span one included, starts at the same time.
    set.playTogether(list)
}

//region needs F0/k_2.java G0/e0_2.kt app/booking/ui4/WeekHeader.kt app/ui/lambda/m0_2.kt
fun WeekResourcesSection(
    modifier: Modifier?,
    viewModelKey: Boolean,
    viewModel: X8.e_2?,
    color: Long,
    backgroundColorRes: Int,
    showHeader: Boolean,
    listWeekResources: List<*>,
    onSendSelectedDay: Function1<*, *>,
    headerEnabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composer2 = composer as Composer
    composer2.startRestartGroup(-606387122)
    val defaultModifier = Modifier
    // Bit 0 of defaults picks Modifier; a null modifier also falls back to it.
    val modifier2 = if ((defaults and 1) != 0) defaultModifier else (modifier ?: defaultModifier)
    val viewModel2: X8.e_2
    val changed2: Int
    // Bit 2 of defaults means no view model was passed, so one is obtained here through Koin.
    if ((defaults and 4) != 0) {
        composer2.startReplaceGroup(-1337933525)
        // The parameters object is rebuilt when viewModelKey changes: either composer2 reports a
        // change, or the caller's slot for it already holds the changed value 32.
        val invalid = (((changed and 0x70) xor 0x30) > 32 && composer2.changed(viewModelKey)) || (changed and 0x30) == 32
        var parametersHolder = composer2.rememberedValue()
        val empty = Composer.Empty
        if (invalid || parametersHolder === empty) {
            // The W8.a_2 object is remembered and reused until viewModelKey changes.
            parametersHolder = W8.a_2(0, viewModelKey)
            composer2.updateRememberedValue(parametersHolder)
        }
        val parameters = parametersHolder as Function0<*>
        composer2.r(false)
        composer2.startReplaceableGroup(1509148312)
        // Throws IllegalStateException when the composition provides no ViewModelStoreOwner, or
        // below when no Koin application has been started.
        val owner = C2.b_2.a(composer2)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinApplication = GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        // View models are resolved from the root scope of the global Koin application.
        val koinScope = (koinApplication.y as ScopeRegistry).rootScope
        composer2.startReplaceableGroup(-3686552)
        val parametersChanged = composer2.changed(null) or composer2.changed(parameters)
        var viewModelHolder = composer2.rememberedValue()
        // A changed parameters object leads to a new factory and provider lookup. Otherwise the
        // remembered holder is reused.
        if (parametersChanged || viewModelHolder === empty) {
            val viewModelClass = Reflection.getOrCreateKotlinClass(X8.e_2::class.java)
            val factory = KoinViewModelFactory(viewModelClass, koinScope, null, parameters)
            viewModelHolder = m0_2.f(viewModelClass, ViewModelProvider(owner, factory), composer2)
        }
        composer2.r(false)
        val resolvedViewModel = viewModelHolder as ViewModel
        composer2.r(false)
        viewModel2 = resolvedViewModel as X8.e_2
        // Clears the view model's slot (bits 7 to 9) from the mask, because the caller's value was
        // not used.
        changed2 = changed and 0x380.inv()
    } else {
        // Without the default bit a view model must be passed; null throws here.
        viewModel2 = viewModel!!
        changed2 = changed
    }
    // Bit 5 defaults showHeader and bit 8 defaults headerEnabled, both to false.
    val showHeader2 = if ((defaults and 0x20) != 0) false else showHeader
    val headerEnabled2 = if ((defaults and 0x100) != 0) false else headerEnabled
    val state = kotlin.jvm.internal.k_2.i(viewModel2.G, composer2)
    // A full-width column on the colour looked up from backgroundColorRes, drawn with a rectangle
    // shape.
    val columnModifier = modifier2.fillMaxWidth(1.0f).background(Color(kotlin.jvm.internal.k_2.j(backgroundColorRes, composer2).toULong()), RectangleShape)
    val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.CenterHorizontally, composer2, 48)
    val compositeKeyHash = composer2.P
    val localMap = composer2.n()
    val materializedModifier = composer2.materialize(columnModifier)
    val nodeFactory = F0.k_2.b
    // These steps emit the column's layout node directly. After checking the applier, a node is
    // created on first composition (inserting) and the existing one is reused afterwards.
    if (composer2.applier !is Applier<*>) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    // Measure policy and composition locals are set on every pass; Updater.set only applies a
    // value when it differs from the last one.
    Updater<Nothing>(composer2).set(measurePolicy, F0.k_2.f)
    Updater<Nothing>(composer2).set(localMap, F0.k_2.e)
    val setCompositeKeyHash = F0.k_2.i
    // The key hash is written only on insert, or when it differs from the remembered one.
    if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
        composer2.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
    }
    Updater<Nothing>(composer2).set(materializedModifier, F0.k_2.c)
    composer2.startReplaceGroup(-1672789800)
    // With showHeader false nothing is emitted in this replace group, but the group is still
    // opened and closed.
    if (showHeader2) {
        // The two W8.b_2 callbacks differ only by 0 and 1; both capture viewModel2 and
        // onSendSelectedDay.
        WeekHeader(
            defaultModifier.padding(horizontal = 16.dp, vertical = 8.dp),
            headerEnabled2,
            color,
            (state.value as X8.c_2).c,
            W8.b_2(viewModel2, onSendSelectedDay, 0),
            W8.b_2(viewModel2, onSendSelectedDay, 1),
            v.l0_2(viewModel2, 6, onSendSelectedDay),
            composer2,
            ((changed2 shr 21) and 0x70) or 6 or ((changed2 shr 3) and 0x380),
            0
        )
    }
    composer2.r(false)
    // The resource list is drawn whether or not the header shows, and it reads two further fields
    // of the same state value.
    u5.h_2.Z(
        null,
        backgroundColorRes,
        color,
        (state.value as X8.c_2).d,
        (state.value as X8.c_2).b,
        listWeekResources,
        e0_2(viewModel2, 29, onSendSelectedDay),
        composer2,
        ((changed2 shr 9) and 0x70) or 0x41000 or ((changed2 shr 3) and 0x380),
        1
    )
    composer2.r(true)
    val endRestartGroup = composer2.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The stored object takes the resolved view model and flags, together with the original
    // changed and defaults.
    endRestartGroup.d = W8.c_2(
        modifier2,
        viewModelKey,
        viewModel2,
        color,
        backgroundColorRes,
        showHeader2,
        listWeekResources,
        onSendSelectedDay,
        headerEnabled2,
        changed,
        defaults
    )
}
//endregion

fun Context.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    // The three-argument overload with an export flag exists from API 33, so older releases take
    // the two-argument call. RECEIVER_EXPORTED lets other apps deliver broadcasts to the receiver.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}

//region needs app/booking/PlaceClickAction.kt app/booking/guest/GuestBookingViewModel.kt app/booking/ui2/PlaceFilter.java app/booking/ui4/BookingComposables.kt app/booking/ui4/ColoredTextButton.kt app/booking/ui4/Place.kt app/profile/ReloadCentersAction.kt app/reflect/refs/CalendarWidget.kt
@Composable
fun showSheetContent(
    modifier: Modifier,
    placeList: List<Place>,
    selectedPlace: PlaceFilter,
    onChangeSelectedPlace: (PlaceFilter) -> Unit,
    primaryColor: Color,
    primaryLabelColor: Color,
    onClickButton: () -> Unit,
    onClickShowFavouritesButton: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The calendar sits at the top of a horizontally centred column.
        CalendarWidget()

        Spacer(modifier = Modifier.height(height = 16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.booking_sheet_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.booking_sheet_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        // The list is capped at 300dp and scrolls within that height.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .heightIn(max = 300.dp)
        ) {
            // A row reads as selected only when selectedPlace is WithSelected holding an equal
            // place. Any other filter shows every row unselected.
            items(placeList) { place: Place ->
                val isSelected = (selectedPlace as? PlaceFilter.WithSelected)?.place == place
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping anywhere in the row reports a new WithSelected. The parent
                            // must feed it back as selectedPlace before the radio changes.
                            onChangeSelectedPlace.invoke(PlaceFilter.WithSelected(place))
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick null the radio takes no clicks itself; the row's clickable
                    // handles them.
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(selectedColor = primaryColor)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        Text(text = place.name)
                        Text(
                            text = place.address,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        // The main button is disabled only while the filter is WithoutSelected.
        actionButton(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            text = stringResource(R.string.booking_sheet_button),
            backgroundColor = primaryColor,
            contentColor = primaryLabelColor,
            isEnabled = selectedPlace !is PlaceFilter.WithoutSelected,
            onClickButton = onClickButton
        )

        // The favourites button is passed true for isEnabled.
        ColoredTextButton(
            text = stringResource(id = R.string.booking_sheet_show_favourites_button),
            textColor = primaryColor,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp
                ),
            onClickButton = onClickShowFavouritesButton,
            isEnabled = true
        )

        Spacer(modifier = Modifier.height(height = 32.dp))
    }
}
//endregion

fun ContextWrapper.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    // Same split as the Context version; TIRAMISU is API 33.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}

//region needs app/booking/ui4/BookingComposables.kt app/booking/ui4/actionIconButton.kt
@Composable
fun textActionButton(
    modifier: Modifier = Modifier,
    text: String,
    actionIcon: Painter? = null,
    isEnabled: Boolean = true,
    primaryColor: Color,
    contentColor: Color,
    onClickButton: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .background(
                color = colorResource(R.color.gray),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // A null icon gives the plain button. Otherwise the icon variant is used, with the same
        // colours, text and enabled state, both padded 16dp inside the grey box.
        if ( actionIcon == null ) {
            actionButton(
                modifier = Modifier.padding(16.dp),
                backgroundColor = primaryColor,
                contentColor = contentColor,
                text = text,
                isEnabled = isEnabled,
                onClickButton = onClickButton
            )
        } else {
            actionIconButton(
                modifier = Modifier.padding(16.dp),
                backgroundColor = primaryColor,
                contentColor = contentColor,
                text = text,
                actionIcon = actionIcon,
                isEnabled = isEnabled,
                onClickButton = onClickButton
            )
        }
    }
}
//endregion

//region needs app/booking/ui4/isCallOf.kt
@SuppressLint("RestrictedApi")
fun Context.resolveMotionEasing(
    @AttrRes attrRes: Int, defaultInterpolator: TimeInterpolator?
): TimeInterpolator? {
    val typedValue = TypedValue()

    // An attribute the theme does not resolve yields defaultInterpolator, which may be null.
    return if (!theme.resolveAttribute(attrRes, typedValue, true)) defaultInterpolator
    else {
        // Any value type other than a string throws IllegalArgumentException.
        require(typedValue.type == TypedValue.TYPE_STRING) {
            "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
        }

        val customEasing = typedValue.string.toString()

        // Strings of the form cubic-bezier(...) or path(...) are parsed in code. Any other string
        // is treated as an interpolator resource and loaded by its resourceId.
        if (customEasing.isCallOf("cubic-bezier") || customEasing.isCallOf("path")) {
            parseCubicBezierInterpolator(customEasing as String)
        } else {
            AnimationUtils.loadInterpolator(this, typedValue.resourceId)
        }
    }
}
//endregion

//region needs app/booking/ui4/FloatEasing.kt app/booking/ui4/PathDataParser.kt app/booking/ui4/isCallOf.kt app/booking/ui4/parseEasingControlPoint.kt
@SuppressLint("RestrictedApi")
private fun parseCubicBezierInterpolator(easingString: String): Interpolator = when {
    easingString.isCallOf("cubic-bezier") -> {
        // 13 is the length of "cubic-bezier(", and the last character, the closing parenthesis, is
        // dropped. E.g. "cubic-bezier(0.4,0,0.2,1)" leaves "0.4,0,0.2,1".
        val controlPoints = easingString.substring(startIndex = 13, endIndex = easingString.length - 1)
            .split(",").toTypedArray()

        // Exactly four comma-separated values are required; three or five throw.
        require(controlPoints.size == 4) { "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}" }

        FloatEasing.fromControlPoints(
            x1 = parseEasingControlPoint(point = controlPoints, index = 0),
            y1 = parseEasingControlPoint(point = controlPoints, index = 1),
            x2 = parseEasingControlPoint(point = controlPoints, index = 2),
            y2 = parseEasingControlPoint(point = controlPoints, index = 3)
        )
    }
    easingString.isCallOf("path") -> {
        // 5 is the length of "path(", so only the path data between the parentheses reaches the
        // parser.
        val path = PathDataParser.parse(
            easingString.substring(startIndex = 5, endIndex = easingString.length - 1)
        )

        FloatEasing.fromPath(path)
    }
    else -> throw IllegalArgumentException("Invalid motion easing type: $easingString")
}
//endregion


//region needs app/booking/ui4/OptionTextField.kt
@Composable
fun optionDropdown(
    modifier: Modifier = Modifier,
    selectedOption: Int?,
    placeholderRes: Int,
    listItems: List<String>,
    showPlaceHolder: Boolean = false,
    onChangeOption :(Int) -> Unit
) {
    var isMenuExpanded: Boolean by remember { mutableStateOf(value = false) }
    // Initialised once from selectedOption. Later changes to selectedOption or listItems do not
    // update it; only menu picks do. An index outside listItems throws here.
    var selectedOptionText: String by remember { mutableStateOf(value = selectedOption?.let { listItems[it] }.orEmpty()) }
    // Set from the field's size whenever onGloballyPositioned fires, and used as the menu width.
    var componentSize: Size by remember { mutableStateOf(value = Size.Zero) }

    // The arrow turns to 180 degrees over 400ms at a linear rate while the menu opens, and back to
    // 0 when it closes.
    val angle: Float by animateFloatAsState(
        targetValue = if ( isMenuExpanded ) 180f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing
        )
    )

    // Taps on the Box toggle the menu open and closed.
    Box(
        modifier = modifier.clickable { isMenuExpanded = !isMenuExpanded },
        contentAlignment = Alignment.Center
    ) {
        OptionTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    componentSize = coordinates.size.toSize()
                }
                .clickable(enabled = false) { },
            value = selectedOptionText,
            readOnly = true,
            showPlaceholder = showPlaceHolder,
            onValueChange = { },
            placeholder = {
                Text(
                    text = stringResource(placeholderRes),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.secondary
                    )
                )
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.rotate(degrees = angle),
                    imageVector = Icons.Outlined.ArrowDropDown,
                    contentDescription = null
                )
            }
        )

        // Dismissing closes the menu without changing the shown text or reporting anything.
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            modifier = Modifier.width(with(LocalDensity.current) { componentSize.width.toDp() })
        ) {
            // A pick updates the shown text, closes the menu and reports its index, in that order.
            listItems.forEachIndexed { index, list ->
                DropdownMenuItem(
                    text = { Text(text = list) },
                    onClick = {
                        selectedOptionText = list
                        isMenuExpanded = false
                        onChangeOption.invoke(index)
                    }
                )
            }
        }
    }
}
//endregion

fun applyCustomColor(view: CustomButton, color: Int) {
    // updateColors is called after the setter so the button picks up the new colour.
    view.setCustomColor(color)
    view.updateColors()
}

//region needs M/v4_2.kt M/x1_2.kt androidx/compose/foundation/a_2.java iconinfo/IconLabelInfoRecompose.kt O5/a_2.java
// A column holding a row (icon, then a column with label and info texts), followed by a spacer.
fun drawIconLabelInfo(
    modifier: Modifier?,
    label: String,
    icon: Painter,
    info: String,
    tint: Long,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-973416433)
    val emptyModifier = Modifier
    val outerModifier: Modifier?
    if ((defaults and 1) != 0) {
        outerModifier = emptyModifier
    } else {
        outerModifier = modifier
    }
    val arrangement: Arrangement.Vertical = Arrangement.Top
    val alignment: Alignment.Horizontal = Alignment.Start
    val columnPolicy: MeasurePolicy = A.A_2.a(arrangement, alignment, composerImpl, 0)
    val columnKey = composerImpl.compoundKeyHash
    val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
    val columnModifier: Modifier = composerImpl.materialize(outerModifier ?: emptyModifier)
    val constructor = F0.k_2.b
    // The applier check is done once, and its result is reused before each of the three nodes.
    val hasApplier = composerImpl.applier is Applier<*>
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    val setMeasurePolicy = F0.k_2.f
    Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
    val setLocals = F0.k_2.e
    Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
    val setCompositeKey = F0.k_2.i
    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
        composerImpl.run { updateRememberedValue(columnKey); apply(columnKey, setCompositeKey) }
    }
    val setModifier = F0.k_2.c
    Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
    // The row is the outer column's first child and has no modifier of its own.
    val rowPolicy: MeasurePolicy = A.f0_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
    val rowKey = composerImpl.compoundKeyHash
    val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
    val rowModifier: Modifier = composerImpl.materialize(emptyModifier)
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
    Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
        composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
    }
    Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
    // A 16dp icon, with 8dp on each side and 1dp extra at the top.
    val iconModifier: Modifier = emptyModifier.padding(horizontal = 8f.dp, vertical = 0.0f.dp).padding(0.0f.dp, 1f.dp, 0.0f.dp, 0.0f.dp).size(16f.dp)
    val shiftedChanged = changed shr 3
    x1_2.a(icon, null, iconModifier, tint, composerImpl, (shiftedChanged and 0x1c00) or 0x1b8, 0)
    val textColumnPolicy: MeasurePolicy = A.A_2.a(arrangement, alignment, composerImpl, 0)
    val textColumnKey = composerImpl.compoundKeyHash
    val textColumnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
    val textColumnModifier: Modifier = composerImpl.materialize(emptyModifier)
    if (!hasApplier) {
        error("Invalid applier")
        throw NullPointerException()
    }
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater<Nothing>(composerImpl).set(textColumnPolicy, setMeasurePolicy)
    Updater<Nothing>(composerImpl).set(textColumnLocals, setLocals)
    if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
        composerImpl.run { updateRememberedValue(textColumnKey); apply(textColumnKey, setCompositeKey) }
    }
    Updater<Nothing>(composerImpl).set(textColumnModifier, setModifier)
    // The label and info texts differ only in the style taken from O5.a_2: w for the label and J0
    // for the info.
    v4_2.b(
        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O5.a_2.w(composerImpl), composerImpl, shiftedChanged and 0xe, 0, 65534
    )
    val spacing = 2f
    // A 2dp gap separates the label from the info.
    androidx.compose.foundation.layout.a_2.f(emptyModifier.height(spacing.dp), composerImpl)
    v4_2.b(
        info, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        O5.a_2.J0(composerImpl), composerImpl, (changed shr 9) and 0xe, 0, 65534
    )
    // The three endNode calls pair with the three startReusableNode calls above, in reverse order. The spacer
    // after the second call lies outside the row but inside the outer column.
    composerImpl.endNode()
    composerImpl.endNode()
    androidx.compose.foundation.layout.a_2.f(emptyModifier.height(spacing.dp), composerImpl)
    composerImpl.endNode()
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconLabelInfoRecompose(outerModifier, label, icon, info, tint, changed, defaults))
    }
}
//endregion

fun setButtonTextColor(view: CustomButton, color: Int) {
    // updateColors is called after the setter so the new text colour is applied.
    view.setCustomTextColor(color)
    view.updateColors()
}

//region needs dialogs/DialogContentLambda.kt dismissdialog/DismissDialogRecompose.kt
fun showDismissDialog(
    show: Boolean,
    image: ImageBitmap?,
    onDismiss: Function0<*>,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    // visible starts as show and is forced to false when show is defaulted.
    var visible = show
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1908311316)
    val showDefault = defaults and 1
    // Each parameter owns a 3-bit slot: parameter i sits at bits 3i+1 to 3i+3, and bit 0 is
    // separate. The slot value is 3 when defaulted (6), 2 when composerImpl.changed returns true (4) and
    // 1 when it returns false (2). A slot already nonzero in changed is kept and not rechecked.
    var dirty: Int
    if (showDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(visible)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val imageDefault = defaults and 2
    // The image gets no change check of its own, so the skip test below requires it to be
    // defaulted.
    if (imageDefault != 0) {
        dirty = dirty or 0x10
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
    }
    val resolvedImage: ImageBitmap?
    if (imageDefault == 2 && (dirty and 0x2db) == 146 && composerImpl.A()) {
        // Reached only when the image is defaulted, the masked dirty equals 146 (2 + 16 + 128, the
        // unchanged bit of each of three slots) and composerImpl.A() returns true.
        composerImpl.P()
        resolvedImage = image
    } else {
        if (showDefault != 0) {
            visible = false
        }
        if (imageDefault != 0) {
            resolvedImage = null
        } else {
            resolvedImage = image
        }
        // Nothing is emitted while visible is false.
        if (visible) {
            // The content lambda captures onDismiss and the resolved image, which may be null.
            O5.a_2.F(
                onDismiss,
                c1.p_2(true, false, 1, false),
                composableLambda(composerImpl, 203786566, true, DialogContentLambda(onDismiss, 14, resolvedImage)),
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x1b0,
                0
            )
        }
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The stored object gets the resolved visible and image values, with the original masks.
        scope.d = DismissDialogRecompose(visible, resolvedImage, onDismiss, changed, defaults)
    }
}
//endregion

// Direct-boot deliveries are never flagged.
fun isNotificationFlagged(intent: Intent?): Boolean {
    var flagged = false
    // Any intent other than a direct-boot delivery is checked. Only the exact string "1" under
    // google.c.a.e counts, so "true" or "01" do not.
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras: BaseBundle? = intent.extras
        if (extras != null) {
            flagged = "1" == extras.getString("google.c.a.e")
        }
    }
    return flagged
}

//region needs A/j0_2.java F0/k_2.java actions/ActionButtons.kt androidx/compose/foundation/a_2.java buttons/ChoiceButtons.kt twochoice/TwoChoiceAlertWithIconsRecompose.kt
// A row with a left button and, when showRight is set, a right button; both may carry an icon.
fun showTwoChoiceAlertWithIcons(
    modifier: Modifier?,
    leftText: String,
    leftEnabled: Boolean,
    leftIcon: Painter?,
    onClickLeft: () -> Any?,
    rightText: String,
    rightIcon: Painter?,
    rightEnabled: Boolean,
    color: Long,
    rightColor: Long,
    onClickRight: () -> Any?,
    showRight: Boolean,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    var leftEnabledValue = leftEnabled
    var rightEnabledValue = rightEnabled
    var showRightValue = showRight
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-378982420)
    // The bits of defaults map to parameters in order: 1 modifier, 2 leftText, 4 leftEnabled, 8
    // leftIcon, 0x10 onClickLeft, 0x20 rightText, 0x40 rightIcon, 0x80 rightEnabled, 0x100 color,
    // 0x200 rightColor, 0x400 onClickRight, 0x800 showRight.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftText)) 32 else 16)
    }
    val leftEnabledDefault = defaults and 4
    if (leftEnabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftEnabledValue)) 256 else 128)
    }
    val leftIconDefault = defaults and 8
    // The icons are never compared through composerImpl.changed; a defaulted icon only marks its
    // slot.
    if (leftIconDefault != 0) {
        dirty = dirty or 0x400
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickLeft)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightText)) 131072 else 65536)
    }
    val rightIconDefault = defaults and 0x40
    if (rightIconDefault != 0) {
        dirty = dirty or 0x80000
    }
    val rightEnabledDefault = defaults and 0x80
    if (rightEnabledDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightEnabledValue)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightColor)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((defaults and 0x400) != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composerImpl.changedInstance(onClickRight)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val showRightDefault = defaults and 0x800
    if (showRightDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(showRightValue)) 32 else 16)
    }
    val resolvedModifier: Modifier?
    val resolvedLeftIcon: Painter?
    val resolvedRightIcon: Painter?
    if ((defaults and 0x48) == 72 && (dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.A()) {
        // Skipping needs three things: both icons defaulted (0x48 = 8 + 0x40), every slot of dirty
        // reading unchanged (306783378 puts 2 in each of its ten slots), and both slots of dirty1
        // unchanged (2 + 16 = 18).
        composerImpl.P()
        resolvedModifier = modifier
        resolvedLeftIcon = leftIcon
        resolvedRightIcon = rightIcon
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = emptyModifier
        } else {
            resolvedModifier = modifier
        }
        // Defaulted booleans become true, so both buttons are enabled and the right one is shown.
        if (leftEnabledDefault != 0) {
            leftEnabledValue = true
        }
        if (leftIconDefault != 0) {
            resolvedLeftIcon = null
        } else {
            resolvedLeftIcon = leftIcon
        }
        if (rightIconDefault != 0) {
            resolvedRightIcon = null
        } else {
            resolvedRightIcon = rightIcon
        }
        if (rightEnabledDefault != 0) {
            rightEnabledValue = true
        }
        if (showRightDefault != 0) {
            showRightValue = true
        }
        // The modifier must be non-null by here. A null one passed without the default bit throws.
        val background: Modifier = resolvedModifier!!.background(Color(kotlin.jvm.internal.k_2.j(2131099836, composerImpl).toULong()), RectangleShape)
        val rowPolicy: MeasurePolicy = A.f0_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
        val rowKey = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.n()
        val rowModifier: Modifier = composerImpl.materialize(background)
        val constructor = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(rowPolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(rowLocals, F0.k_2.e)
        val setCompositeKey = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
        }
        Updater<Nothing>(composerImpl).set(rowModifier, F0.k_2.c)
        // The row scope from j0_2.a serves only to build the weight modifiers.
        val rowScope: androidx.compose.foundation.layout.RowScope = j0_2.a
        // Both buttons get weight 1. With the right one shown, they split the width left after the
        // 16dp spacer; e.g. 400dp gives 192dp each.
        val leftWeight: Modifier = with(rowScope) { emptyModifier.weight(1.0f) }
        val horizontalPadding = 16f
        val verticalPadding = 12f
        // The outer edges are padded 16dp and the top and bottom 12dp. The inner edges get none;
        // the spacer provides the gap.
        val leftModifier: Modifier = leftWeight.padding(horizontalPadding.dp, verticalPadding.dp, 0.0f.dp, verticalPadding.dp)
        val dirtyShr12 = dirty shr 12
        // The first argument regroups dirty's slots into the positions ChoiceButton reads. color
        // is passed for both colour arguments.
        ChoiceButtons.ChoiceButton(
            (dirty and 0x70) or 0x200 or ((dirty shl 3) and 0x1c00) or (dirtyShr12 and 0xe000) or
                ((dirty shr 9) and 0x70000) or ((dirty shl 6) and 0x380000),
            0, color, color, composerImpl, leftModifier, resolvedLeftIcon, leftText, onClickLeft, leftEnabledValue
        )
        androidx.compose.foundation.layout.a_2.f(
            emptyModifier.width(horizontalPadding.dp), composerImpl
        )
        // The optional right button sits in its own replace group, which is opened whether or not
        // the button is shown.
        composerImpl.startReplaceGroup(-1981089612)
        if (showRightValue) {
            val rightModifier: Modifier = with(rowScope) { emptyModifier.weight(1.0f) }.padding(0.0f.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
            val dirtyShr15 = dirty shr 15
            // The right button gets color and rightColor. Part of its mask comes from dirty1,
            // which holds onClickRight's slot.
            ActionButtons.ActionButton(
                (dirtyShr12 and 0x70) or 0x200 or (dirtyShr15 and 0x1c00) or (dirtyShr15 and 0xe000) or
                    ((dirty shr 6) and 0x70000) or ((dirty1 shl 18) and 0x380000),
                0, color, rightColor, composerImpl, rightModifier, resolvedRightIcon, rightText, onClickRight,
                rightEnabledValue
            )
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // Resolved values are stored, together with the original masks.
        scope.d = TwoChoiceAlertWithIconsRecompose(
            resolvedModifier, leftText, leftEnabledValue, resolvedLeftIcon, onClickLeft, rightText,
            resolvedRightIcon, rightEnabledValue, color, rightColor, onClickRight, showRightValue,
            changed, changed1, defaults
        )
    }
}
//endregion

// Lower-cases ASCII letters only; returns the same instance when there are none.
fun toLowerCaseAscii(text: String): String {
    val length = text.length
    var index = 0
    while (index < length) {
        val ch = text[index]
        // The first uppercase letter triggers the copy. Characters before it have no uppercase
        // ASCII letter and stay as they are.
        if (ch >= 'A' && ch <= 'Z') {
            val chars = text.toCharArray()
            while (index < length) {
                val current = chars[index]
                if (current >= 'A' && current <= 'Z') {
                    // xor 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61). Non-ASCII
                    // letters such as 'Ä' are left alone.
                    chars[index] = (current.code xor 0x20).toChar()
                }
                index++
            }
            return String(chars)
        }
        index++
    }
    // E.g. "hello" comes back as the same instance, while "Hello" gives a new "hello".
    return text
}

//region needs A/j0_2.java F0/k_2.java actions/ActionButtons.kt androidx/compose/foundation/a_2.java buttons/ChoiceButtons.kt twochoice/TwoChoiceAlertRecompose.kt
// A row with a left button and, when showRight is set, a right button.
fun showTwoChoiceAlert(
    modifier: Modifier?,
    leftText: String,
    leftEnabled: Boolean,
    onClickLeft: () -> Any?,
    rightText: String,
    rightEnabled: Boolean,
    color: Long,
    rightColor: Long,
    onClickRight: () -> Any?,
    showRight: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    var leftEnabledValue = leftEnabled
    var rightEnabledValue = rightEnabled
    var showRightValue = showRight
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1343490341)
    // Default bits follow parameter order, from 1 for modifier to 0x200 for showRight. Unlike the
    // icon version, every parameter here has a compared or defaulted slot.
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftText)) 32 else 16)
    }
    val leftEnabledDefault = defaults and 4
    if (leftEnabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(leftEnabledValue)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickLeft)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightText)) 16384 else 8192)
    }
    val rightEnabledDefault = defaults and 0x20
    if (rightEnabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightEnabledValue)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(color)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(rightColor)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClickRight)) 67108864 else 33554432)
    }
    val showRightDefault = defaults and 0x200
    if (showRightDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(showRightValue)) 536870912 else 268435456)
    }
    val resolvedModifier: Modifier?
    if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.A()) {
        // This branch needs all ten slots reading unchanged (306783378) and composerImpl.A()
        // returning true.
        composerImpl.P()
        resolvedModifier = modifier
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = emptyModifier
        } else {
            resolvedModifier = modifier
        }
        if (leftEnabledDefault != 0) {
            leftEnabledValue = true
        }
        if (rightEnabledDefault != 0) {
            rightEnabledValue = true
        }
        if (showRightDefault != 0) {
            showRightValue = true
        }
        val background: Modifier = resolvedModifier!!.background(Color(kotlin.jvm.internal.k_2.j(2131099836, composerImpl).toULong()), RectangleShape)
        val rowPolicy: MeasurePolicy = A.f0_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
        val rowKey = composerImpl.P
        val rowLocals: CompositionLocalMap = composerImpl.n()
        val rowModifier: Modifier = composerImpl.materialize(background)
        val constructor = F0.k_2.b
        if (composerImpl.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(rowPolicy, F0.k_2.f)
        Updater<Nothing>(composerImpl).set(rowLocals, F0.k_2.e)
        val setCompositeKey = F0.k_2.i
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
            composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setCompositeKey) }
        }
        Updater<Nothing>(composerImpl).set(rowModifier, F0.k_2.c)
        val rowScope: androidx.compose.foundation.layout.RowScope = j0_2.a
        // Weights 0.55 and 1.0. With the right button shown, the left one gets 0.55/1.55 of the
        // free width, e.g. about 136dp of 384dp. Alone, it takes all of it.
        val leftWeight: Modifier = with(rowScope) { emptyModifier.weight(0.55f) }
        val horizontalPadding = 16f
        val verticalPadding = 12f
        val leftModifier: Modifier = leftWeight.padding(horizontalPadding.dp, verticalPadding.dp, 0.0f.dp, verticalPadding.dp)
        val dirtyShr6 = dirty shr 6
        // Both buttons pass 4 as the second argument and null for the icon.
        ChoiceButtons.ChoiceButton(
            (dirty and 0x70) or ((dirty shl 3) and 0x1c00) or (dirtyShr6 and 0xe000) or
                ((dirty shr 3) and 0x70000) or ((dirty shl 9) and 0x380000),
            4, color, color, composerImpl, leftModifier, null, leftText, onClickLeft, leftEnabledValue
        )
        androidx.compose.foundation.layout.a_2.f(
            emptyModifier.width(horizontalPadding.dp), composerImpl
        )
        composerImpl.startReplaceGroup(-1848609799)
        if (showRightValue) {
            val rightModifier: Modifier = with(rowScope) { emptyModifier.weight(1.0f) }.padding(0.0f.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
            val dirtyShr9 = dirty shr 9
            ActionButtons.ActionButton(
                (dirtyShr9 and 0xe000) or ((dirtyShr9 and 0x70) or (dirtyShr9 and 0x1c00)) or
                    (dirty and 0x70000) or (dirtyShr6 and 0x380000),
                4, color, rightColor, composerImpl, rightModifier, null, rightText, onClickRight, rightEnabledValue
            )
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TwoChoiceAlertRecompose(
            resolvedModifier, leftText, leftEnabledValue, onClickLeft, rightText, rightEnabledValue,
            color, rightColor, onClickRight, showRightValue, changed, defaults
        )
    }
}
//endregion

//region needs app/assistant/BookingSlotsLoader.kt app/booking/guest/CalendarBookingViewModel.kt app/booking/ui4/ActionPanel.kt app/booking/ui4/ActiveRoomBanner.kt app/booking/ui4/BookingComposables.kt app/booking/ui4/ImageGalleryContent.kt app/booking/ui4/ItemRows.kt app/booking/ui4/TabContent.kt app/booking/ui4/TabTopBar.kt app/booking/ui4/hideError.kt app/booking/ui4/responseErrorMessage.kt app/booking/ui4/submitCode.kt app/chat/tasks/VideoCallViewModel2.java app/programs/ConfirmDialogContent.kt app/ui4/ContentHost.kt audio/AudioSinkHolder.kt authcode/AuthCodeViewModel.kt cards/ModifierCard.kt dialogs/ConfirmDialog.kt lineChart/LineChartWorkoutData.java model/ResultScreenData.kt receivers/MessagesReceiver.kt resultscreen/ErrorDialogHost.kt videocall/AddOrReplaceViewModel.kt workoutfilter/WorkoutFilterViewModel.kt
fun wrapObject(value: Any?): AudioSinkHolder {
    return AudioSinkHolder(value, 0)
}

    /**
     * Displays a clickable card with [name], the optional title and [list].
     */
    @Composable
     fun showClickableCard(
        modifier: Modifier = Modifier,
        title: String?,
        name: String,
        primary: Long,
        secondary: Long,
        onClickCard: () -> Unit,
        list: List<Any>? = emptyList()
    ) {
        // The card always spans the full width with a corner radius of 10. Title, name, list and
        // both colours go to ItemRows.
        ModifierCard(
            modifier = modifier.fillMaxWidth(),
            onClick = onClickCard,
            cornerRadius = 10
        ) {
            ItemRows(
                title = title,
                name = name,
                list = list,
                primary = primary,
                secondary = secondary
            )
        }
    }

    /**
     * Displays the chart for [chartData] in an Android view.
     *
     * @param modifier Modifier for the chart layout.
     * @param chartData Data shown by the chart.
     */
    @Composable
     fun showChart(
        modifier: Modifier = Modifier,
        chartData: LineChartWorkoutData
    ) {
        // The factory runs once when the view is created, and update is empty, so a later
        // chartData is not pushed to the existing view.
        AndroidView(
            factory = { context -> ChartView(context, chartData) },
            modifier = modifier
                .fillMaxWidth()
                .height(270.dp),
            update = {}
        )
    }

    /**
     * Shows the gallery content in a lazy column at most 300 dp high.
     */
    @Composable
     fun showImageGallery(
        title: String,
        list: List<String>,
        set: Set<String>,
        onAction: (String) -> Unit,
        secondary: Long
    ) {
        // The whole gallery is a single lazy item, so it is composed as one block and scrolls
        // within the 300dp cap.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp)
        ) {
            item {
                ImageGalleryContent(
                    list = list,
                    title = title,
                    set = set,
                    secondary = secondary,
                    onAction = onAction
                )
            }
        }
    }

    /**
     * Shows a loader while loading, otherwise the code panel; also hosts the confirmation dialog
     * and the error screen.
     */
    @Composable
     fun showBackScreen(
        viewModel: AuthCodeViewModel = getViewModel(),
        primary: Long,
        secondary: Long,
        onBack: () -> Unit,
        onAction: (String) -> Unit
    ) {

        val authState = viewModel.uiState.collectAsState()
        // The typed code lives here, not in the view model, until it is submitted. It survives
        // recomposition but not leaving composition.
        val codeText = remember { mutableStateOf("") }
        // While loading, only the loader shows. The typed code stays in codeText for when the
        // panel returns.
        if (authState.value.loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                ContentHost(value = primary)
            }
        } else {
            val value = codeText.value
            // Remembered without a key, so the same lambda instance is passed on every
            // recomposition.
            val onValueChange = remember { { text: String -> codeText.value = text } }
            // Submit reads codeText when tapped, so the latest typed value is sent.
            ActionPanel(
                onBack,
                value,
                primary,
                secondary,
                { viewModel.submitCode(codeText.value) },
                onValueChange
            )
        }

        // Shown while the state's showDialog is set. Confirming hides it first and then passes the
        // current code to onAction. The dismiss text is empty and onDismiss does nothing.
        ConfirmDialog(
            show = authState.value.showDialog,
            title = stringResource(2131952494),
            message = stringResource(2131952493),
            confirmText = stringResource(2131951679),
            dismissText = "",
            color = primary,
            onConfirm = {
                viewModel.hideDialog()
                onAction(codeText.value)
            },
            onDismiss = {}
        )
        // The state's responseErrorMessage decides what is shown; only the secondary button is
        // wired, to hideError.
        ErrorDialogHost(
            authState.value.responseErrorMessage,
            ResultScreenData(
                title = stringResource(2131953217),
                description = stringResource(2131953527),
                primaryButtonText = stringResource(2131952861),
                secondaryButtonText = stringResource(2131951785),
                onSecondaryButtonClick = { viewModel.hideError() }
            ),
            LevelResultScreen.ERROR
        )
    }

    /**
     * Screen with a top bar and, while a room is active, its banner.
     *
     * Listens for the new-messages broadcast while shown.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
     fun showTabbedScreen(
        title: String,
        onActionInTab: (String) -> Unit,
        viewModel: WorkoutFilterViewModel = getViewModel(),
        viewModel2: VideoCallViewModel2 = getViewModel(),
        viewModel3: AddOrReplaceViewModel = getViewModel()
    ) {
        // Pinned scrolling keeps the bar in place while content scrolls beneath it.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
        val uiState = viewModel.uiState.collectAsState()
        val searchText = remember { mutableStateOf("") }
        val colors = viewModel.colors
        val primaryColor = colors.primaryColor()
        val secondaryColor = colors.secondaryColor()
        val ctx = LocalContext.current
        val activeRoom = viewModel2.activeRoom.collectAsState()
        // Remembered, so the same receiver instance is both registered and later unregistered.
        val receiver = remember { MessagesReceiver(viewModel, searchText) }
        // A new filter is built on each composition, but the effect below uses the one from when
        // it last started.
        val filter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                TabTopBar(title, onActionInTab, scrollBehavior, primaryColor)
            },
            contentColor = colorResource(id = 2131099835)
        ) { padding ->
            TabContent(
                padding,
                ctx,
                searchText,
                viewModel,
                uiState,
                primaryColor,
                onActionInTab
            )
        }
        // The banner animates in while activeRoom holds a value and animates out when it becomes
        // null.
        AnimatedVisibility(visible = activeRoom.value != null) {
            ActiveRoomBanner(
                secondaryColor,
                activeRoom,
                viewModel3,
                viewModel2,
                ctx,
                onActionInTab
            )
        }
        // Keyed on Unit, so both loads run once each time the screen enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.load()
            viewModel2.load()
        }
        // Registers the new-messages receiver for this screen and unregisters it when the screen
        // leaves composition.
        DisposableEffect(ctx) {
            ctx.registerReceiverCompat(receiver, filter)
            // Keyed on ctx: a new context unregisters the receiver from the old one before
            // registering it on the new one.
            onDispose { ctx.unregisterReceiver(receiver) }
        }
    }

    fun logWarning(tag: String, message: String, throwable: Exception?) {
        // The throwable's trace, or the no-network note, is appended to the message. A null
        // throwable logs the message alone.
        Log.w(tag, BindingAdapter.formatErrorMessage(message, throwable))
    }


    fun Parcel.writeBundle(writePos: Int, value: Bundle?) {
        // A null bundle writes nothing, so the field is absent.
        value ?: return
        // The payload must be written between beginParcelHeader and finishParcelHeader, which
        // share this token, so the header frames exactly this value.
        val token = beginParcelHeader(this, writePos)
        // This resolves to Parcel's own writeBundle(Bundle), not this extension, because members
        // win over extensions.
        this.writeBundle(value)
        BindingAdapter.finishParcelHeader(this, token)
    }

    fun Parcel.writeBinder(writePos: Int, value: IBinder?) {
        value ?: return
        val token = beginParcelHeader(this, writePos)
        // The binder object goes into the parcel framed like any other field.
        this.writeStrongBinder(value)
        BindingAdapter.finishParcelHeader(this, token)
    }

    fun Parcel.writeArrayList(writePos: Int, value: ArrayList<*>?) {
        // There is no null check here. A null list still gets a header around whatever
        // Parcel.writeList writes for null.
        val token = beginParcelHeader(this, writePos)
        this.writeList(value)
        BindingAdapter.finishParcelHeader(this, token)
    }
//endregion

fun writeLongList(parcel: Parcel, id: Int, list: List<Long>?) {
    if (list == null) return
    val start = beginParcelHeader(parcel, id)
    val size = list.size
    // The count comes first, then 8 bytes per value; e.g. three values make a 28-byte payload.
    parcel.writeInt(size)
    for (i in 0 until size) {
        parcel.writeLong(list[i])
    }
    BindingAdapter.finishParcelHeader(parcel, start)
}

//region needs app/login/Login2FAViewModel.java app/booking/ui4/ContentList.kt app/dialog/DialogScreenConfig.java app/dialog/ResultDialog.kt app/ui/components/showLoadingIndicator.kt
@Composable
fun AccountValidationScreen(
    account: Account,
    viewModel: Login2FAViewModel = koinViewModel(parameters = { parametersOf(account) }),
    onBack: () -> Unit,
    onSuccessAccess: (Account) -> Unit,
) {

    // Each new state recomposes the screen. The loader and the content list are never shown
    // together.
    val uiState by viewModel.uiState.collectAsState()
    // Colours come from the view model's app styles and are read on every composition.
    val colors = viewModel.appStyles.colors
    val mainColor = colors.mainColor()
    val secondaryColor = colors.secondaryColor()

    if (uiState.loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            showLoadingIndicator(color = mainColor)
        }
    } else {
        // Each digit edit is sent with its index, and a paste hands the whole text to
        // updateAllValues. Validation receives onSuccessAccess, so the view model decides when to
        // call it.
        ContentList(
            mainColor = mainColor,
            secondaryColor = secondaryColor,
            digits = uiState.digits,
            onBack = onBack,
            textChange = { index, newDigit ->
                viewModel.updateValue(index, newDigit)
            },
            onPaste = viewModel::updateAllValues,
            onValidate = { viewModel.validateCode(onSuccessAccess) },
        )
    }

    // There is one dialog per error flag, each dismissed through its own view-model call. Both can
    // be requested at the same time.
    ResultDialog(
        uiState.responseError,
        DialogScreenConfig(
            title = stringResource(R.string.title_login_svn_2fa_validation_error),
            subtitle = stringResource(R.string.subtitle_login_svn_2fa_validation_error),
            descriptionText = stringResource(R.string.description_svn_login_2fa_error),
            textButton1 = stringResource(R.string.accept),
            onClickButton1 = { viewModel.onDismissError() },
        ),
        LevelResultScreen.ERROR,
    )

    ResultDialog(
        uiState.codeValidError,
        DialogScreenConfig(
            title = stringResource(R.string.title_login_svn_2fa_validation_error),
            subtitle = stringResource(R.string.subtitle_login_svn_2fa_validation_error_code),
            descriptionText = stringResource(R.string.description_login_svn_2fa_error_code),
            textButton1 = stringResource(R.string.accept),
            onClickButton1 = { viewModel.onDismissCodeError() },
        ),
        LevelResultScreen.ERROR,
    )
}
//endregion

fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) return
    // flags reach writeToParcel unchanged. A null parcelable writes no header.
    val start = beginParcelHeader(parcel, id)
    parcelable.writeToParcel(parcel, flags)
    BindingAdapter.finishParcelHeader(parcel, start)
}

//region needs app/booking/ui4/NumberedPlace.kt app/ui/components/BookingSummary.kt
@Composable
fun BookingPlacesMap(
    modifier: Modifier = Modifier,
    bookingPlaces: BookingPlaceNumberedMap,
    mainColor: Color,
    secondaryColor: Color,
    onClickPlace: (Int) -> Unit,
    bookingType: Int,
    showMemberProfiles: Boolean = true,
    onClickMemberPublicProfile: (MemberPublicProfile) -> Unit,
    onClickInYourProfileConfig: () -> Unit,
) {
    // Seat picked on this screen; it is drawn as the member's own place
    var selectedSeat by remember { mutableStateOf<Int?>(null) }
    // The summary reads the unmodified places, so a seat picked here changes neither its counts
    // nor its seat text.
    Column {
        val places = bookingPlaces.map.values.flatten()
        // When no place is YOUR_PLACE, an empty seat text is passed.
        BookingSummary(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            bookingType,
            places.count { it.state == PlaceReservationState.FREE_PLACE },
            places.count { it.state == PlaceReservationState.OCCUPIED_PLACE },
            places.firstOrNull { it.state == PlaceReservationState.YOUR_PLACE }?.seat?.toString().orEmpty(),
            true,
            false,
        )
        // Scrolls both horizontally and vertically within at most 600dp, so wide or tall maps stay
        // reachable.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(max = 600.dp)
                .horizontalScroll(rememberScrollState())
                .verticalScroll(rememberScrollState())
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Rows follow the map's key order, and places within a row follow their list
                // order.
                for (row in bookingPlaces.map.keys) {
                    Row {
                        bookingPlaces.map[row]?.forEach { place ->
                            val state = if (selectedSeat == place.seat) PlaceReservationState.YOUR_PLACE
                            else place.state
                            // Clickability is judged from the place's stored state, not the drawn
                            // one. The member's own place is clickable only with
                            // showMemberProfiles, an occupied one only with a public profile, and
                            // any other only for booking types 1 and 17.
                            val clickable = when (place.state) {
                                PlaceReservationState.YOUR_PLACE -> showMemberProfiles
                                PlaceReservationState.OCCUPIED_PLACE ->
                                    showMemberProfiles && place.memberPublicProfile != null &&
                                        place.memberPublicProfile?.isPublicProfile == true
                                else -> bookingType == 1 || bookingType == 17
                            }
                            NumberedPlace(
                                state,
                                place.seat.toString(),
                                place.memberPublicProfile,
                                mainColor,
                                secondaryColor,
                                {
                                    // The click follows the same stored state, so a seat drawn as
                                    // picked still behaves as it did before the pick.
                                    when (place.state) {
                                        PlaceReservationState.YOUR_PLACE -> onClickInYourProfileConfig()
                                        PlaceReservationState.OCCUPIED_PLACE ->
                                            place.memberPublicProfile?.let(onClickMemberPublicProfile)
                                        else -> if (bookingType == 1 || bookingType == 17) {
                                            // The local pick is set before the callback. Only one
                                            // seat is held, so a new pick replaces the previous
                                            // one.
                                            selectedSeat = place.seat
                                            onClickPlace(place.seat)
                                        }
                                    }
                                },
                                clickable,
                                showMemberProfiles,
                                bookingType,
                            )
                        }
                    }
                }
            }
        }
    }
}
//endregion

fun writeString(parcel: Parcel, id: Int, value: String?) {
    if (value == null) return
    val start = beginParcelHeader(parcel, id)
    parcel.writeString(value)
    BindingAdapter.finishParcelHeader(parcel, start)
}

val choiceLabels = arrayOf("", "A", "B", "C")

//region needs app/booking/guest/CalendarBookingViewModel.kt app/booking/guest/GuestBookingViewModel.kt app/booking/ui4/Guest.kt app/utils/OnLifecycleEvent.kt workout/WorkoutEditorViewModel.kt
@Composable
fun GuestListDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    guestList: List<Guest?>,
    guestBooked: Set<String?>,
    onClickGuest: (String) -> Unit,
    onCancelButton: () -> Unit,
    viewModel: GuestBookingViewModel = koinViewModel()
) {
    val guestData = viewModel.guestFormFlow.collectAsState()
    // The list tab's flag is true only when there is at least one guest; the add tab's flag is
    // always true.
    val tabList = listOf(
        stringResource(R.string.item_guest_list) to guestList.isNotEmpty(),
        stringResource(R.string.item_add_guest) to true
    )
    val ctx = LocalContext.current
    // Every form value and setter comes from the view model. onSelect reads guestId at tap time
    // and does nothing when it is null.
    DetailsSection(
        modifier = modifier,
        title = title,
        selectedId = guestData.value.selectionId,
        guestList = guestList,
        guestBooked = guestBooked,
        onSelectChoice = viewModel::setSelectionId,
        tabList = tabList,
        selectedTab = guestData.value.tab,
        onSelectTab = viewModel::setTab,
        primaryColor = viewModel.customAppRepository.composePrimaryColor(),
        labelColor = viewModel.customAppRepository.composeButtonTextColor(),
        isLoading = guestData.value.loading,
        firstName = guestData.value.name,
        onChangeFirstName = viewModel::setGuestFirstName,
        lastName = guestData.value.lastName,
        onChangeLastName = viewModel::setLastName,
        onSelect = { viewModel.guestFormFlow.value.guestId?.let(onClickGuest) },
        onCancelButton = onCancelButton
    )
    // This runs once each time hasError becomes set, not on every recomposition.
    if (guestData.value.hasError) {
        LaunchedEffect(guestData.value.hasError) {
            Toast.makeText(ctx, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            viewModel.submitGuestForm()
        }
    }
    // As with the error branch, onClickGuest fires once for each new non-blank guestId.
    if (!guestData.value.guestId.isNullOrBlank()) {
        LaunchedEffect(guestData.value.guestId) {
            onClickGuest(guestData.value.guestId!!)
            viewModel.submitGuestForm()
        }
    }
    // Each resume reloads the guest list; all other events are ignored.
    OnLifecycleEvent { event ->
        when (event) {
            ON_RESUME -> {
                viewModel.refreshGuestList()
            }

            else -> Unit
        }
    }
}
//endregion

fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
    if (list == null) {
        return
    }
    val start = beginParcelHeader(parcel, id)
    // Parcel.writeStringList writes its own count ahead of the strings, inside the header.
    parcel.writeStringList(list)
    BindingAdapter.finishParcelHeader(parcel, start)
}

fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
    if (values == null) {
        return
    }
    val start = beginParcelHeader(parcel, id)
    val length = values.size
    // The array length goes first. Each element then gets a slot that is 0 for null, or its byte
    // length otherwise.
    parcel.writeInt(length)
    for (index in 0 until length) {
        val value = values[index]
        if (value == null) {
            parcel.writeInt(0)
        } else {
            // Writes a placeholder size, then the parcelable, then goes back to fill in its real size
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            value.writeToParcel(parcel, flags)
            val endPosition = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            // E.g. a slot at 296 and a value written from 300 to 340 store 340 - 300 = 40.
            parcel.writeInt(endPosition - startPosition)
            parcel.setDataPosition(endPosition)
        }
    }
    BindingAdapter.finishParcelHeader(parcel, start)
}

//region needs app/booking/ui2/PlaceFilter.java app/booking/ui4/Guest.kt app/booking/ui4/Table.kt app/utils/OnLifecycleEvent.kt
@Composable
fun BookingConfirmDialog(
    modifier: Modifier = Modifier,
    listGuestBooked: List<Guest?>,
    primaryColor: Color,
    labelColor: Color,
    onClickConfirm: (tableNo: String?) -> Unit,
    onClickCancel: () -> Unit,
) {
    // Starts at Table.None. Confirm sends the tableNo of whatever is selected at tap time.
    val selected = remember {
        mutableStateOf<Table>(Table.None)
    }
    showSheetContent(modifier, listGuestBooked, selected.value, { selected.value = it }, primaryColor, labelColor, { onClickConfirm(selected.value.tableNo) }, onClickCancel)
    OnLifecycleEvent { event ->
        when (event) {
            ON_RESUME -> Unit
            else -> Unit
        }
    }
}
//endregion

// Shared view, parsing, signature and Compose helpers.
object BindingAdapter {

    /**
     * Indexed by general_profile_space in buildHevcCodecString. Index 0 adds no prefix, and only 0
     * to 3 are valid indices.
     */
    @JvmField
    val choiceLabels = arrayOf("", "A", "B", "C")

    @JvmStatic
    fun getBundleValue(bundle: Bundle, key: String, expectedClass: Class<*>, defaultValue: Any?): Any? {
        // A missing key and a key mapped to null both return defaultValue.
        val obj = bundle[key] ?: return defaultValue
        // expectedClass must be a boxed class such as java.lang.Long, because obj.javaClass is
        // never primitive. An Integer value where Long is expected throws.
        if (!expectedClass.isAssignableFrom(obj.javaClass)) {
            throw IllegalStateException(
                "Invalid conditional user property field type. '" + key + "' expected [" +
                        expectedClass.canonicalName + "] but was [" + obj.javaClass.canonicalName + "]"
            )
        }
        return obj
    }

    @JvmStatic
    fun checkNonNegative(value: Int, msg: String) {
        // Zero passes; only values below 0 throw.
        if (value < 0) throw IllegalArgumentException("$msg cannot be negative but was: $value")
    }

    @JvmStatic
    fun normalizeDecimalSeparator(s: String): String = s.replace(",", ".").trim()

    @JvmStatic
    fun buildHevcCodecString(
        general_profile_space: Int,
        general_profile_idc: Int,
        general_profile_compatibility_flags: Int,
        general_level_idc: Int,
        general_tier_flag: Boolean,
        constraint_bytes: IntArray
    ): String {
        // E.g. space 0, idc 1, flags 6, tier false and level 93 give "hvc1.1.6.L93". The flags
        // print in unpadded upper-case hex and the level in decimal. A space above 3 throws.
        val builder = StringBuilder(
            String.format(
                Locale.US,
                "hvc1.%s%d.%X.%c%d",
                choiceLabels[general_profile_space],
                general_profile_idc,
                general_profile_compatibility_flags,
                if (general_tier_flag) 'H' else 'L',
                general_level_idc
            )
        )
        // Trailing zero constraint bytes are left out.
        var length = constraint_bytes.size
        // E.g. bytes [0xB0, 0, 0, 0, 0, 0] leave one byte, so ".B0" is appended. All zeros append
        // nothing.
        while (length > 0 && constraint_bytes[length - 1] == 0) length--
        repeat(length) { index ->
            builder.append(String.format(".%02X", constraint_bytes[index]))
        }
        return builder.toString()
    }

    //region needs app/booking/ui4/n7.kt app/result2/ClickDispatcher.kt
    @JvmStatic
    fun newSingleThreadExecutor(name: String): ExecutorService {
        // Counter handed to the thread factory, starting at 1.
        val threadCount = AtomicLong(1L)
        val threadFactory = m.c_2(name, threadCount)
        // With an unbounded queue, tasks are queued rather than rejected while the pool runs. The
        // discard policy only drops tasks submitted after shutdown.
        val policy = ThreadPoolExecutor.DiscardPolicy()
        // The wrapper hides the ThreadPoolExecutor, so callers cannot change its pool size or
        // policy.
        val service = Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), threadFactory, policy)
        )
        val unit = TimeUnit.SECONDS
        // Registers a shutdown hook for the executor.
        Runtime.getRuntime()
            .addShutdownHook(Thread(n7.u_2(name, service, unit), "Crashlytics Shutdown Hook for $name"))
        return service
    }
    //endregion

    @JvmStatic
    fun hexToBytes(input: String): ByteArray {
        // An odd length throws before any work is done; "" gives an empty array.
        if (input.length % 2 != 0) throw IllegalArgumentException("Expected a string of even length")
        val result = ByteArray(input.length / 2)
        for (index in result.indices) {
            // Character.digit accepts both letter cases. A character that is not a hex digit gives
            // -1 and causes a throw.
            val highNibble = Character.digit(input[index * 2], 16)
            val lowNibble = Character.digit(input[index * 2 + 1], 16)
            if (highNibble == -1 || lowNibble == -1) throw IllegalArgumentException("input is not hexadecimal")
            // E.g. "0aFF" gives 0x0A and 0xFF, the latter stored as the byte -1.
            result[index] = ((highNibble * 16) + lowNibble).toByte()
        }
        return result
    }

    /** Appends the throwable's stack trace, or a no-network note, to the message. */
    @JvmStatic
    fun formatErrorMessage(name: String?, t: Throwable?): String? {
        var string: String? = null
        if (t != null) {
            // The whole cause chain is searched, so an UnknownHostException wrapped at any depth
            // replaces the full trace.
            var cause: Throwable? = t
            while (cause != null) {
                if (cause is java.net.UnknownHostException) {
                    string = "UnknownHostException (no network)"
                    break
                }
                cause = cause.cause
            }
            if (string == null) {
                // Characters up to space are trimmed from both ends of the trace, and tabs become
                // four spaces.
                string = Log.getStackTraceString(t).trim { it <= ' ' }.replace("\t", "    ")
            }
        }
        // E.g. name "Load failed" and a two-line trace give "Load failed\n  line1\n  line2\n":
        // each line indented by two spaces, plus a final newline. With no throwable, name comes
        // back alone, possibly null.
        return if (!TextUtils.isEmpty(string)) {
            val sb = StringBuilder()
            sb.append(name)
            sb.append("\n  ")
            sb.append(string!!.replace("\n", "\n  "))
            sb.append('\n')
            sb.toString()
        } else {
            name
        }
    }

    //region needs app/common/AppToolbar.kt app/common/heading5M.kt app/rewards/ui/ToolbarConfig.java
    @Composable
    @JvmStatic
    fun DetailsSection(
        onScrollToBookingBar: () -> Unit,
        content: ImageBitmap? = null
    ) {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // onScrollToBookingBar is wired to the toolbar's back button, with 0.dp passed as the
            // toolbar's second argument.
            AppToolbar(
                ToolbarConfig(
                    title = stringResource(R.string.center_booking_details_title),
                    showBackButton = true,
                    onBackClick = onScrollToBookingBar,
                    backTint = colorResource(2131100406)
                ),
                0.dp
            )

            // 76dp of top padding places the content below the toolbar within the same column.
            Column(
                modifier = Modifier
                    .padding(top = 76.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .width(172.dp)
                        .border(BorderStroke(1.dp, colorResource(R.color.CoolGray500)), RoundedCornerShape(4.dp))
                ) {
                    // Without content, the 172dp bordered box has no child.
                    if (content != null) {
                        Image(
                            bitmap = content,
                            contentDescription = null,
                            modifier = Modifier.width(140.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                Text(
                    text = stringResource(R.string.center_booking_details_body),
                    style = heading5M(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    //endregion

    /** Writes a field header; sizes of 0xffff or more use the two-int form. */
    @JvmStatic
    fun writeObjectHeader(dest: Parcel, i: Int, w: Int) {
        // Sizes below 0xffff are packed into the upper 16 bits; e.g. id 3 with size 8 writes
        // 0x00080003. Size 0x10000 writes 0xFFFF0003 and then 65536.
        if (w >= 0xffff) {
            dest.writeInt(i or 0xffff0000.toInt())
            dest.writeInt(w)
        } else {
            dest.writeInt(i or (w shl 16))
        }
    }

    /** Writes the size of the data after the header back into the header slot. */
    @JvmStatic
    fun finishParcelHeader(parcel: Parcel, header: Int) {
        // E.g. with a header returned as 108 and the parcel now at 120, the int at 104 becomes 12
        // and the position returns to 120.
        val finalPos = parcel.dataPosition()
        parcel.setDataPosition(header - 4)
        parcel.writeInt(finalPos - header)
        parcel.setDataPosition(finalPos)
    }

    //region needs app/booking/ui4/BookingComposables.kt app/common/AppToolbar.kt app/common/heading3M.kt app/components/BookingFooter.kt app/components/CategoryChipRow.kt app/header/ToolbarSection.kt app/rewards/ui/HeaderDoubleTextConfig.java app/rewards/ui/ToolbarConfig.java
    @Composable
    @JvmStatic
    fun ContentList(
        leftIcon: Long,
        rightIcon: Long,
        rightIconText: List<String>,
        onRightIconClick: () -> Unit,
        onLeftIconClick: (Int, String) -> Unit,
        onChipChange: (Int) -> Unit,
        onRightContentClick: () -> Unit
    ) {
        // Six requesters, one per chip slot. Indices passed to the focus lambda must be 0 to 5.
        val focusRequesters = List(6) { FocusRequester() }

        Column(
            modifier = Modifier.fillMaxSize().background(Color.White)
        ) {
            AppToolbar(
                ToolbarConfig(
                    showBackButton = true,
                    onBackClick = onRightIconClick
                )
            )
            ToolbarSection(
                config = HeaderDoubleTextConfig(
                    primaryText = stringResource(R.string.center_booking_find_your_race),
                    secondaryText = stringResource(R.string.center_booking_description)
                )
            )

            Text(
                text = stringResource(R.string.center_booking_status_header),
                style = heading3M(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )

            // The chip row gets the requesters and a lambda that moves focus to the slot at the
            // given index.
            CategoryChipRow(
                Modifier.fillMaxWidth().padding(56.dp),
                rightIconText,
                onLeftIconClick,
                onChipChange,
                focusRequesters
            ) { index -> focusRequesters[index].requestFocus() }

            // Enabled only once every entry is filled in.
            PrimaryButton(
                leftIcon,
                rightIcon,
                Modifier.padding(horizontal = 16.dp),
                stringResource(2131951709),
                onRightContentClick,
                rightIconText.all { it.isNotEmpty() }
            )

            // The weighted spacer pushes the footer to the bottom of the full-height column.
            Spacer(Modifier.weight(1f))
            BookingFooter(Modifier.padding(bottom = 40.dp))
        }
    }
    //endregion

    @JvmField
    val START_CODE = byteArrayOf(0, 0, 0, 1)

    @JvmField
    val LETTER_CODES = arrayOf("", "A", "B", "C")

    //region needs attach/AttachStateListener.kt insets/InsetsListenerAdapter.kt insets/OnApplyInsetsListener.kt spacing/RelativePadding.kt viewcompat/InsetsRequestHelper.kt viewcompat/WindowInsetsHelper.kt
    /**
     * Installs an insets listener that receives the view's padding as it was when this was called,
     * and makes sure insets are requested once the view is attached.
     */
    @JvmStatic
    fun doOnApplyInsets(view: View, listener: OnApplyInsetsListener) {
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom
        // The padding as of this call is copied once, so later padding changes do not alter what
        // the adapter receives.
        val initialPadding = RelativePadding()
        initialPadding.start = paddingStart
        initialPadding.top = paddingTop
        initialPadding.end = paddingEnd
        initialPadding.bottom = paddingBottom
        WindowInsetsHelper.setOnApplyWindowInsetsListener(
            view,
            InsetsListenerAdapter(listener, initialPadding)
        )
        // An attached view requests insets now. Otherwise an AttachStateListener is added instead.
        if (view.isAttachedToWindow) {
            InsetsRequestHelper.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(AttachStateListener(1))
        }
    }
    //endregion

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Float {
        // E.g. 16dp on a display with density 2.0 gives 32f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {
        // Same formatting as logWarning, logged at error level; the error here is never null.
        val fullMessage = formatErrorMessage(message, error)
        Log.e(tag, fullMessage)
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            // Masking with 0xff turns negative bytes into 0 to 255; e.g. -1 becomes 255, written
            // "ff". Output is lower case, two characters per byte.
            val value = byte.toInt() and 0xff
            builder.append("0123456789abcdef"[value / 16])
            builder.append("0123456789abcdef"[value % 16])
        }
        return builder.toString()
    }

    @JvmStatic
    fun objectsEqual(left: Any?, right: Any?): Boolean {
        // Both null gives true through the identity check. A null left with a non-null right gives
        // false.
        return if (left === right) {
            true
        } else if (left !== null) {
            left.equals(right)
        } else {
            right === null
        }
    }

    @JvmStatic
    fun nullSafeEquals(left: Any?, right: Any?): Boolean {
        // Gives the same result as objectsEqual for every pair: a null left equals only a null
        // right.
        return left === right || left != null && left.equals(right)
    }

    @JvmStatic
    fun getXmlAttribute(parser: XmlPullParser, attributeName: String): String? {
        val attributeCount = parser.attributeCount
        var index = 0
        while (index < attributeCount) {
            // Names are compared exactly, without regard to namespaces. The first match wins, and
            // a missing attribute gives null.
            if (parser.getAttributeName(index) == attributeName) {
                return parser.getAttributeValue(index)
            }
            index++
        }
        return null
    }

    /** Returns the window's content view, or the root view if that is a view group. */
    @JvmStatic
    fun findContentView(view: View?): ViewGroup? {
        if (view == null) {
            return null
        }
        // The lookup starts from the root, so any view in the same window finds the same content
        // view.
        val rootView = view.rootView
        val group = rootView.findViewById<ViewGroup>(android.R.id.content)
        if (group != null) {
            return group
        }
        // Falls back to the root only when it is a ViewGroup other than view itself. A view that
        // is its own root gives null.
        if (rootView !== view && rootView is ViewGroup) {
            return rootView
        }
        return null
    }

    //region needs overlay/ContentViewOverlay.kt
    @JvmStatic
    fun getContentViewOverlay(view: View?): ContentViewOverlay? {
        val group = findContentView(view)
        // No content view, including for a null view, means no overlay.
        return if (group == null) null else ContentViewOverlay(1, group)
    }
    //endregion

    /** Builds a key from the process id, the lock's identity hash and the optional tag. */
    @JvmStatic
    fun wakeLockKey(lock: PowerManager.WakeLock, tag: String?): String {
        // E.g. pid 1234 and hash 5678 give 5299989648942, and tag "sync" then makes it
        // "5299989648942sync".
        val key = ((Process.myPid().toLong() shl 32)
                or System.identityHashCode(lock).toLong()).toString()
        // Null and empty tags both add nothing.
        val suffix = if (TextUtils.isEmpty(tag)) "" else tag.toString()
        if (suffix.length != 0) {
            return key + suffix
        }
        // Without a tag, a new String with the same characters is returned.
        return String(key.toCharArray())
    }

    @JvmStatic
    fun parseControlPoint(values: Array<String>, index: Int): Float {
        // A value that is not a number throws NumberFormatException before the range check.
        val value = values[index].toFloat()
        // The bounds are inclusive: 0 and 1 pass, while 1.01 throws.
        if (value < 0.0f || value > 1.0f) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            )
        }
        return value
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTag(parser: XmlPullParser, name: String): Boolean {
        // Names are compared case-sensitively. Any other event type gives false.
        return parser.eventType == XmlPullParser.END_TAG && parser.name.equals(name)
    }

    //region needs signature/SignatureChecker.kt signature/SignatureVerifier.kt
    /**
     * Checks whether the given UID belongs to Google Play Services signed with an accepted key.
     *
     * @param context Our context.
     * @param uid The application UID.
     * @return `true` if the application with the given uid is a properly signed "Google Play
     * Services" or false otherwise.
     */
    @JvmStatic
    fun isGooglePlayServicesTrusted(context: Context, uid: Int): Boolean {
        // The uid must own the gms package according to AppOpsManager before any signature is
        // examined.
        if (!isPackageOwnedByUid(uid, context, "com.google.android.gms")) {
            return false
        }
        val packageManager = context.packageManager
        // A missing package gives false, and the message is logged only when debug logging is on
        // for the tag.
        val packageInfo = try {
            packageManager.getPackageInfo(
                "com.google.android.gms",
                PackageManager.GET_SIGNATURES
            )
        } catch (exception: PackageManager.NameNotFoundException) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d(
                    "UidVerifier",
                    "Package manager can't find google play services package, defaulting to false"
                )
            }
            return false
        }
        // The verifier instance is used only to supply its context to the test-key check.
        val signatureVerifier = SignatureVerifier.getInstance(context)
        var isGoogleSigned = false
        if (packageInfo != null) {
            // A match on the first check returns true at once.
            var isGoogleSignatureOrRelease = SignatureVerifier.isSignatureMatch(packageInfo, false)
            if (!isGoogleSignatureOrRelease) {
                // The second check runs only when the first fails. Even a match here needs
                // SignatureChecker.areTestKeysAccepted to allow it; otherwise a warning is logged
                // and the result is false.
                val isReleaseSignedOrTestKey = SignatureVerifier.isSignatureMatch(packageInfo, true)
                if (isReleaseSignedOrTestKey) {
                    val isTestKeyAcceptedOnThisBuild =
                        SignatureChecker.areTestKeysAccepted(
                            signatureVerifier.context
                        )
                    if (!isTestKeyAcceptedOnThisBuild) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                        return false
                    }
                    isGoogleSigned = true
                    return isGoogleSigned
                } else {
                    return isGoogleSigned
                }
            }
            isGoogleSigned = true
            return isGoogleSigned
        }
        // A null package info gives false.
        return isGoogleSigned
    }
    //endregion

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean {
        return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    //region needs components/ClickableCard.kt
    /** A clickable card showing a title and a description. */
    @JvmStatic
    @Composable
    fun ActionCard(
        modifier: Modifier = Modifier,
        title: String,
        description: String,
        onClick: () -> Unit
    ) {
        ClickableCard(modifier = modifier, onClick = onClick) {
            // The description is placed before the title in the card's content.
            Text(text = description)
            Text(text = title)
        }
    }
    //endregion

    /** Returns whether [text] has the form `name(...)`. */
    @JvmStatic
    fun isWrappedCall(text: String, name: String): Boolean {
        // E.g. "path(M0,0)" with name "path" gives true, while "path" or "paths(x)" give false.
        return text.startsWith("$name(") && text.endsWith(")")
    }

    //region needs app/animation/ActionHandler.kt app/booking/guest/GuestType.kt app/booking/ui4/BookingComposables.kt app/ui/buttons/SecondaryButton.kt app/ui/theme/titleStyle.kt progress/LoadingIndicator.kt sheet/SegmentedTabs.kt sheet/SheetHandle.kt theme/bodyStyle.kt
    /**
     * A sheet with a title, a subtitle and either a loading indicator or the tabs for the
     * current [GuestType] with the submit and secondary buttons.
     */
    @JvmStatic
    @Composable
    fun DetailsSection(
        modifier: Modifier = Modifier,
        name: String?,
        selection: String,
        items: List<String>,
        selectedItems: Set<String>,
        onItemSelected: (String) -> Unit,
        tabs: List<String>,
        guestType: GuestType,
        onTabSelected: (Int) -> Unit,
        accentColor: Color,
        contentColor: Color,
        isLoading: Boolean,
        details: String,
        onDetailsChange: (String) -> Unit,
        description: String,
        onDescriptionChange: (String) -> Unit,
        onSubmit: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        Column(
            modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(colorResource(2131100406))
        ) {
            SheetHandle()
            Spacer(Modifier.height(16.dp))
            // A null or blank name uses the title resource without an argument. Otherwise name is
            // formatted into the other resource.
            val title = if (!name.isNullOrBlank()) {
                stringResource(2131952531, name)
            } else {
                stringResource(2131952530)
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = titleStyle()
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(2131952972),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = bodyStyle()
            )
            Spacer(Modifier.height(16.dp))
            // While loading, a fixed 350dp box holds the indicator, and no tabs or buttons appear.
            if (isLoading) {
                Box(Modifier.fillMaxWidth().height(350.dp)) {
                    LoadingIndicator(Modifier.align(Alignment.Center), accentColor)
                }
            } else {
                SegmentedTabs(
                    tabs = tabs,
                    selectedIndex = guestType.ordinal,
                    color = accentColor,
                    onSelect = onTabSelected
                )
                Spacer(Modifier.height(16.dp))
                when (guestType) {
                    // The colour is passed as its packed value converted to Long.
                    GuestType.SELECT -> showImageGallery(
                        selection,
                        items,
                        selectedItems,
                        onItemSelected,
                        accentColor.value.toLong()
                    )
                    GuestType.MANUAL -> TitledBlock(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        details,
                        onDetailsChange,
                        description,
                        onDescriptionChange
                    )
                }
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 32.dp),
                    text = stringResource(2131951709),
                    onClick = onSubmit,
                    enabled = when (guestType) {
                        // Submit is enabled for SELECT when selection is not blank, and for MANUAL
                        // when both details and description are not blank.
                        GuestType.SELECT -> !selection.isBlank()
                        GuestType.MANUAL -> !details.isBlank() && !description.isBlank()
                    },
                    color = accentColor,
                    contentColor = contentColor
                )
                // The secondary button is passed true for enabled.
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp),
                    text = stringResource(2131951699),
                    onClick = onSecondaryAction,
                    color = accentColor,
                    enabled = true
                )
            }
            Spacer(Modifier.height(32.dp))
        }
    }
    //endregion

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTag(parser: XmlPullParser, name: String): Boolean {
        // Same rules as isEndTag, applied to start tags.
        return parser.eventType == XmlPullParser.START_TAG && parser.name.equals(name)
    }

    //region needs components/InputField.kt
    /** Two input fields on a rounded background. */
    @JvmStatic
    @Composable
    fun TitledBlock(
        modifier: Modifier = Modifier,
        details: String,
        onDetailsChange: (String) -> Unit,
        description: String,
        onDescriptionChange: (String) -> Unit
    ) {
        Column(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colorResource(2131099836))
        ) {
            Spacer(Modifier.height(8.dp))
            // The first field's IME action moves to the next field; the second's finishes input.
            InputField(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                details,
                onDetailsChange,
                stringResource(2131953126),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )
            InputField(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                description,
                onDescriptionChange,
                stringResource(2131952988),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            )
            Spacer(Modifier.height(8.dp))
        }
    }
    //endregion

    //region needs app/booking/ui4/showDatePickerDialog.kt
    @JvmStatic
    @Composable
    fun MonthHeader(
        modifier: Modifier = Modifier,
        showNavigation: Boolean = false,
        containerColor: Long,
        monthMillis: Long,
        onPrevious: () -> Unit,
        onNext: () -> Unit,
        onDateSelected: (Int, Int, Int) -> Unit
    ) {
        // Dialog visibility is local state. The month label opens the dialog, and both dismissing
        // and picking a date close it.
        var showDialog by remember { mutableStateOf(false) }
        // A fresh Calendar in the default time zone is built from monthMillis on every
        // composition.
        val calendar = Calendar.getInstance().apply { timeInMillis = monthMillis }

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = 2131231002),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onPrevious() }
            )

            Spacer(modifier = Modifier.weight(1f))

            // The month name comes from the default locale's symbols, indexed by the zero-based
            // month.
            val monthName = DateFormatSymbols.getInstance().months[calendar.get(Calendar.MONTH)]
            val dis = "$monthName, ${calendar.get(Calendar.YEAR)}"
            // Tapping the month label opens the date picker
            Text(
                text = dis.replaceFirstChar {
                    // Only the first character is title-cased, and only if it is lower case; the
                    // rest keeps the locale's spelling.
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                modifier = Modifier
                    .clip(RoundedCornerShape(10))
                    .clickable { showDialog = true }
                    .padding(8.dp),
                style = TextStyle().copy(
                    color = colorResource(id = 2131099725),
                    fontSize = dimensionResource(id = 2131165926).value.sp,
                    letterSpacing = 0.15.sp
                )
            )

            Spacer(modifier = Modifier.weight(1f))

            // Same drawable as the previous arrow, rotated 180 degrees.
            Icon(
                painter = painterResource(id = 2131231002),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(180f)
                    .clickable { onNext() }
            )

            // When showNavigation is true, a 16dp progress ring in containerColor follows the next
            // arrow.
            if (showNavigation) {
                Box(modifier = Modifier) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp)
                            .align(Alignment.Center),
                        color = Color(containerColor.toULong()),
                        strokeWidth = 2.dp
                    )
                }
            }
        }

        // A selected date is forwarded before the dialog is hidden.
        showDatePickerDialog(
            show = showDialog,
            onDismiss = { showDialog = false },
            onDateSelected = { year, month, day ->
                onDateSelected(year, month, day)
                showDialog = false
            }
        )
    }
    //endregion

    //region needs app/booking/ui4/labelTextStyle.kt
    @JvmStatic
    @Composable
    fun IconTextButton(
        modifier: Modifier = Modifier,
        containerColor: Long,
        icon: Painter,
        text: String,
        onClick: () -> Unit
    ) {
        // The whole column is clickable, with 8 percent rounded corners. The icon is tinted with
        // containerColor, and the label uses a resource colour.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8))
                .clickable { onClick() }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4))
                        .size(24.dp),
                    tint = Color(containerColor.toULong())
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .align(Alignment.CenterVertically),
                    style = labelTextStyle().copy(color = colorResource(id = 2131099843))
                )
            }
        }
    }
    //endregion

    //region needs app/booking/ui4/dayTextStyle.kt
    @JvmStatic
    @Composable
    fun DayItem(
        modifier: Modifier = Modifier,
        day: String,
        containerColor: Long,
        contentColor: Long,
        onClickDay: () -> Unit
    ) {
        // Both colours arrive as packed Longs and are converted with toULong; the day text is
        // centred in the box.
        Box(
            modifier = modifier
                .background(Color(containerColor.toULong()))
                .clickable(enabled = true, onClick = onClickDay)
        ) {
            Text(
                text = day,
                modifier = Modifier.align(Alignment.Center),
                color = Color(contentColor.toULong()),
                textAlign = TextAlign.Center,
                style = dayTextStyle()
            )
        }
    }
    //endregion


    @JvmStatic
    fun isPackageOwnedByUid(uid: Int,context: Context, packageName: String): Boolean {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        return try {
            // checkPackage returns normally when the uid owns packageName and throws
            // SecurityException otherwise.
            appOpsManager.checkPackage(uid, packageName)
            true
        } catch (e: SecurityException) {
            false
        }
    }

    @JvmStatic
    fun checkMainThread () {
        // Loopers are compared by identity. A thread without a looper has a null myLooper, so it
        // throws too.
        if (Looper.getMainLooper() !== Looper.myLooper()) {
            throw IllegalStateException("Must be called from the main thread.")
        }
    }

    // Upper-cases ASCII letters only; returns the same string when it has no lowercase ASCII letter.
    @JvmStatic
    @Suppress("NOTHING_TO_INLINE")
    inline fun String.toUpperAscii(): String {
        var index = 0
        // Finds the first lowercase ASCII letter; if there is none, the receiver is returned as
        // is.
        while (index < length) {
            if (this[index] in 'a'..'z') break
            index++
        }
        if (index == length) return this
        return buildString(length) {
            // The prefix before that letter is copied unchanged; e.g. "ABc1" keeps "AB", turns 'c'
            // into 'C' and copies '1'.
            append(this@toUpperAscii, 0, index)
            var i = index
            while (i < length) {
                val c = this@toUpperAscii[i++]
                // Subtracting 32 maps 'a'..'z' onto 'A'..'Z'; other characters, including
                // non-ASCII ones, are unchanged.
                val uc = if (c in 'a'..'z') c - ('a' - 'A') else c
                append(uc)
            }
        }
    }

    // The CustomButton adapters under the names the generated bindings call (NAMES.md): the
    // background colour and the text colour of the button.
    @JvmStatic fun setTintColor(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setIconRes(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun bindButtonColor(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setPrimaryValue(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setButtonColor(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setButtonTintColor(view: CustomButton, color: Int) = applyCustomColor(view, color)
    /**
     * Each alias forwards color unchanged. Whether it sets the custom colour or the text colour
     * depends only on its target, not on its name.
     */
    @JvmStatic fun bindLoading(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun setVisibility(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setButtonVisibility(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun applyVisibilityState(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setTextColor(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun bindButtonTextColor(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun setSecondaryValue(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun setButtonStyle(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun bindState(view: CustomButton, color: Int) = applyCustomColor(view, color)
    @JvmStatic fun setEnabled(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun setButtonEnabled(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun applySecondaryState(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun bindTitleColor(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    @JvmStatic fun setButtonTextColor(view: CustomButton, color: Int) = app.booking.ui4.setButtonTextColor(view, color)
    /**
     * The top-level function is named in full so the call does not resolve to this member itself.
     */
    @JvmStatic fun applyCustomColor(view: CustomButton, color: Int) = app.booking.ui4.applyCustomColor(view, color)

    /**
     * Both aliases return exactly normalizeDecimalSeparator's result.
     */
    @JvmStatic fun normalizeDecimal(s: String): String = normalizeDecimalSeparator(s)
    @JvmStatic fun formatNumber(s: String): String = normalizeDecimalSeparator(s)
    @JvmStatic fun equal(left: Any?, right: Any?): Boolean = objectsEqual(left, right)
    /**
     * Same header layout as writeObjectHeader, including the two-int form for sizes of 0xffff or
     * more.
     */
    @JvmStatic fun writeFixedHeader(dest: Parcel, i: Int, w: Int) = writeObjectHeader(dest, i, w)
    @JvmStatic fun writeFixedSizeHeader(dest: Parcel, i: Int, w: Int) = writeObjectHeader(dest, i, w)

    // SafeParcelWriter (play-services-basement) under the names the parcel writers call; the
    // object header id (20293) is the one beginObjectHeader writes itself.
    @JvmStatic fun beginObjectHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)
    /**
     * headerId is ignored here as well.
     */
    @JvmStatic fun beginHeader(parcel: Parcel, headerId: Int): Int = SafeParcelWriter.beginObjectHeader(parcel)
    @JvmStatic fun finishObjectHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)
    @JvmStatic fun finishHeader(parcel: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(parcel, start)
    // A null value writes nothing (writeNull false), as SafeParcelWriter does itself.
    @JvmStatic fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value != null) SafeParcelWriter.writeString(parcel, id, value, false)
    }
    /**
     * Resolves to this object's writeString, not the top-level one with the same parameters.
     */
    @JvmStatic fun writeField(parcel: Parcel, id: Int, value: String?) = writeString(parcel, id, value)
    @JvmStatic fun writeParcelableField(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        // A null parcelable writes nothing. Otherwise flags are passed on through
        // SafeParcelWriter.
        if (value != null) SafeParcelWriter.writeParcelable(parcel, id, value, flags, false)
    }
    @JvmStatic fun writeList(parcel: Parcel, id: Int, values: List<String>?) {
        if (values != null) SafeParcelWriter.writeStringList(parcel, id, values, false)
    }

    //region needs app/center/CenterHomeTabs.java app/center/CenterTabClickHandler.kt app/center/tasks/HomeViewModel.kt app/center/tasks/ChangeCenterState.java app/rewards2/LoyaltyViewModel.java
    /**
     * The center tab's navigation host (centernav.CenterNavHost): its one destination, the center's
     * home (CenterHomeTabs.MY_CENTER_HOME), lists the center's main and secondary sections of
     * [homeViewModel]'s state; a tapped section goes to CenterTabClickHandler, which opens what it
     * offers (booking, services, web pages, rewards …) with [loyaltyViewModel] for the loyalty one.
     */
    @Composable
    @JvmStatic
    fun ContentScreen(
        navController: NavHostController,
        context: Context,
        homeViewModel: app.center.tasks.HomeViewModel,
        loyaltyViewModel: app.rewards2.LoyaltyViewModel = koinViewModel(),
    ) {
        // Rebuilt when either view model changes. The context is the one from the first
        // composition with those models.
        val onTab = remember(homeViewModel, loyaltyViewModel) { app.center.CenterTabClickHandler(context, homeViewModel, loyaltyViewModel) }
        val home = app.center.CenterHomeTabs.MY_CENTER_HOME.route
        // There is a single destination, so navController has nowhere else to go inside this host.
        NavHost(navController, startDestination = home) {
            composable(home) { CenterHome(homeViewModel, onTab) }
        }
    }

    @Composable
    private fun CenterHome(homeViewModel: app.center.tasks.HomeViewModel, onTab: (com.zalnerix.common.entities.uimodel.customapp.CenterTabSection) -> Unit) {
        val state by homeViewModel.customState.collectAsState()
        // Loading is checked before the error flag, so a request still loading hides an earlier
        // error.
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.requestError -> Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                // A null message shows an empty text.
                Text(state.errorMessage ?: "")
            }
            else -> {
                // Main sections come before secondary ones; entries of any other type are dropped.
                val sections = (state.mainCenterSections + state.secundaryCenterSections)
                    .filterIsInstance<com.zalnerix.common.entities.uimodel.customapp.CenterTabSection>()
                LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
                    items(sections) { section ->
                        androidx.compose.material3.Card(
                            onClick = { onTab(section) },
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        ) {
                            // Falls back to the section type's enum name when there is no card
                            // title.
                            Text(section.cardTitle ?: section.sectionType.name, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    // The center's contact channels (BuildCenterContacts) under its sections.
                    items(state.centerContact.filterIsInstance<com.zalnerix.common.entities.api.CenterContactData>()) { contact ->
                        val text = contact.name ?: contact.phoneNumber ?: contact.email ?: contact.urlSite ?: contact.facebook
                            ?: contact.instagram ?: "${contact.lat}, ${contact.lng}"
                        // Shows the first non-null of name, phone, email, site, facebook and
                        // instagram. If all are null, it shows the coordinates as "lat, lng".
                        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    }
                }
            }
        }
    }
    //endregion

    //region needs app/booking/ui2/WaitingListOptionsData.java app/booking/ui4/BookingSheets.kt
    /** The waiting-list sheet under the name its restart lambda (CategoryContentLambda kind 1) calls. */
    @JvmStatic
    fun WaitingListOptions(modifier: Modifier?, data: WaitingListOptionsData, containerColor: Long, contentColor: Long,
        onConfirm: (Any?) -> Unit, onDismiss: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) =
        BookingSheets.WaitingListSheet(modifier, data, containerColor, contentColor, onConfirm, onDismiss, composer, changed, defaults)
    //endregion

    //region needs A/j0_2.java F0/k_2.java actions/ActionButtons.kt androidx/compose/foundation/a_2.java buttons/ChoiceButtons.kt twochoice/TwoChoiceAlertRecompose.kt
    /**
     * The two-choice row (the top-level showTwoChoiceAlert) as a composable, under the argument
     * names its caller app.rewards.ui.InputFieldComposable passes: [modifier], the left button's
     * [label], [enabled] and click [leadingIcon], the right button's text [trailingIcon], [isError]
     * (enabled) and click [keyboardOptions], the two colours [supportingText] and
     * [visualTransformation], and [keyboardActions] (whether the right button shows).
     */
    @Composable
    @JvmStatic
    fun showTwoChoiceAlert(modifier: Modifier, label: String, enabled: Boolean, leadingIcon: () -> Unit, trailingIcon: String,
        isError: Boolean, supportingText: Long, visualTransformation: Long, keyboardOptions: () -> Unit, keyboardActions: Boolean) =
        app.booking.ui4.showTwoChoiceAlert(modifier, label, enabled, leadingIcon, trailingIcon, isError, supportingText,
            visualTransformation, keyboardOptions, keyboardActions, androidx.compose.runtime.currentComposer, 0, 0)
    //endregion

    //region needs A/j0_2.java F0/k_2.java actions/ActionButtons.kt androidx/compose/foundation/a_2.java buttons/ChoiceButtons.kt twochoice/TwoChoiceAlertWithIconsRecompose.kt
    /**
     * The two-choice row with icons (the top-level showTwoChoiceAlertWithIcons) as a composable, as
     * app.rewards.ui.DualModeComposable (mode 0) calls it: modifier, left text, enabled, icon and
     * click, right text, icon and enabled, the two colours, the right click and whether it shows.
     */
    @Composable
    @JvmStatic
    fun showTwoChoiceDialog(modifier: Modifier, leftText: String, leftEnabled: Boolean, leftIcon: Painter, onClickLeft: () -> Unit,
        rightText: String, rightIcon: Painter, rightEnabled: Boolean, color: Long, rightColor: Long, onClickRight: () -> Unit,
        showRight: Boolean) =
        showTwoChoiceAlertWithIcons(modifier, leftText, leftEnabled, leftIcon, onClickLeft, rightText, rightIcon, rightEnabled,
            color, rightColor, onClickRight, showRight, androidx.compose.runtime.currentComposer, 0, 0, 0)
    //endregion

    //region needs app/services/ServiceCard.kt
    /**
     * A sport's or an activity's card in the add-activity lists (app.theme2.ActivityListItem): its
     * picture (a grey box without one) and its name, a tap runs [onClick]; the services list's card
     * without the premium badge.
     */
    @JvmStatic
    fun ItemCard(modifier: Modifier, title: String, imageUrl: String?, onClick: Any?, composer: Composer, changed: Int, mask0: Int) =
        app.services.ServiceCard(modifier, title, false, imageUrl ?: "", onClick, composer, changed, mask0)
    //endregion

    /**
     * A tile with the icon over its label, in the argument order of its restart lambda
     * (app.rewards.ui.RouteContent kind 2, beside ActionButtons.IconLabelButton): [color] fills the
     * tile, [contentColor] tints icon and label (0: the theme's); a null modifier is Modifier.
     */
    @JvmStatic
    fun IconLabelTile(changed: Int, defaults: Int, color: Long, contentColor: Long, composer: Composer, modifier: Modifier?, painter: Painter, label: String, onClick: () -> Unit, enabled: Boolean) {
        // 0 for either colour means Color.Unspecified, so the card falls back to its defaults. A
        // null modifier becomes Modifier.
        val tile: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled,
                colors = androidx.compose.material3.CardDefaults.cardColors(
                    containerColor = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                    contentColor = if (contentColor == 0L) Color.Unspecified else Color(contentColor.toULong()),
                ),
            ) {
                // Icon over label, 8dp apart, inside 12dp of padding.
                Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(painter, contentDescription = null)
                    Spacer(Modifier.height(8.dp))
                    Text(label)
                }
            }
        }
        // The tile lambda is run with the given composer and 1 as its second argument.
        @Suppress("UNCHECKED_CAST")
        (tile as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
