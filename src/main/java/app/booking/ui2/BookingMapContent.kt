/*
 * Draws the booking map screen with a pull-to-refresh indicator, as Compose content that takes a
 * composer and a changed bitmask. Unless the pass can be skipped, it opens one layout node whose
 * modifier carries the pull-refresh state and a background. It then copies the schedule, place
 * maps, clickable fields and loading flag out of the two held states, builds fresh callbacks bound
 * to the view model, and hands all of them to ContentHost.BookingMapScreen. The indicator follows
 * under the same node, driven by the refreshing flag of the event state.
 */
package app.booking.ui2

import android.content.Context
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.booking.guest.BookingDetailsUiState
import app.booking.ui3.IndexChangedCallback
import app.core.ComposeHelpers
import app.home.ui.ContentHost
import app.home.widgets.CalendarWidget
import app.lambdas.ClickHandler
import app.lambdas.ComposeNodeFactory
import app.ui.compose.ComposeLayouts
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color

/**
 * Holds what the content needs between passes: the refresh state, view model, close callback, two
 * colours as Long, the context and the two states it reads. Arity 2 matches the composer and
 * bitmask parameters of invoke.
 */
class BookingMapContent(
    val pullRefreshState: PullRefreshState,
    val viewModel: BaseBookingDetailsViewModel,
    val onClose: Function0<*>,
    val primaryColor: Long,
    val secondaryColor: Long,
    uiState: MutableState<*>,
    eventState: MutableState<*>,
    val context: Context
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Stored through the read-only State type because this class only reads value and never writes
     * it.
     */
    val uiState: State<*> = uiState
    val eventState: State<*> = eventState

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Nothing changed since the last composition: skip the whole group
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            // Worked case: a bitmask of 2 gives 2 and 0xb = 2, so the group is skipped if the
            // composer also reports skipping; a bitmask of 3 gives 3, so the body runs again.
            composer.skipToGroupEnd()
        } else {
            val baseModifier: Modifier = Modifier
            // Fills the available size, adds CalendarWidget.pullRefresh bound to the shared
            // pullRefreshState, then paints a rectangular background whose Color is made from the
            // result of k_2.j.
            val modifierD: Modifier = CalendarWidget.pullRefresh(Modifier.fillMaxSize(), pullRefreshState).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), RectangleShape)
            val measurePolicy = A.t_2.e(Alignment.Center, false)
            val composerImpl = composer as ComposerImpl
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val composeNode = composer.materializeModifier(modifierD)
            val nodeConstructor = F0.k_2.b
            if (composerImpl.applier is Applier<*>) {
                composerImpl.startReusableNode()
                // inserting is true when this node does not exist yet, so a new one is created; on
                // later passes the existing node is reused and only its properties are rewritten.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i

                // Writes the key hash only on first insertion or when the remembered value
                // differs, so an unchanged hash costs no write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }

                Updater<Nothing>(composer).set(composeNode, F0.k_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Reading State.value during composition subscribes this content, so a new uiState
                // or eventState value makes it compose again with current data.
                val schedule = (uiState.value as BookingDetailsUiState).schedule
                val bookingPlaceMap = (uiState.value as BookingDetailsUiState).placeMap
                val bookingPlaceNumberedMap = (uiState.value as BookingDetailsUiState).numberedPlaceMap
                val isLoading = (eventState.value as BookingDetailsUiEvent).isLoading
                val bookingBackgroundPlaceBook = (uiState.value as BookingDetailsUiState).backgroundPlaceBooked
                // A new callback object is built on every pass that is not skipped.
                // FavoriteToggleAction gets uiState and variant 0, so it toggles the favorite of
                // the schedule shown at click time.
                val idOnDayCallbackTmp = ScreenCallbackAdapter(4, viewModel)
                val onScheduleDetailCallbackTmp = ScreenCallbackAdapter(5, viewModel)
                val onPageChangeCallbackTmp = IndexChangedCallback(1, viewModel)
                val clickableFieldMapTmp = (uiState.value as BookingDetailsUiState).clickableFields
                val subscriptionAvailable = viewModel.userSession.hasSubscription()
                val onFavoriteToggle = FavoriteToggleAction(viewModel, uiState, 0)
                val onHistoryClickTmp = ViewModelActionLambda(viewModel, 3)
                val onFavoriteClickTmp = ViewModelActionLambda(viewModel, 4)
                val onPriceClickTmp = ViewModelActionLambda(viewModel, 5)
                val onFavoriteClickTmp2 = ViewModelActionLambda(viewModel, 6)
                val onPaymentClickTmp = ClickHandler(context, 26, viewModel)
                val onPurchaseClickTmp = ViewModelActionLambda(viewModel, 1)
                val onRentClickTmp = ViewModelActionLambda(viewModel, 2)
                // Each model's stability value goes into its own bit slot: Schedule from bit 12,
                // BookingPlaceMap from bit 21 and BookingPlaceNumberedMap from bit 24, plus the
                // fixed bit 30. For example, a Schedule value of 1 adds 1 shl 12 = 0x1000.
                val changedFlags = (Schedule.`$stable` shl 12) or 0x40000000 or (BookingPlaceMap.`$stable` shl 21) or
                    (BookingPlaceNumberedMap.`$stable` shl 24)
                ContentHost.BookingMapScreen(
                    onClose,
                    bookingBackgroundPlaceBook,
                    primaryColor,
                    secondaryColor,
                    schedule,
                    isLoading,
                    subscriptionAvailable,
                    bookingPlaceMap,
                    bookingPlaceNumberedMap,
                    clickableFieldMapTmp, onFavoriteToggle, onPageChangeCallbackTmp, idOnDayCallbackTmp, onScheduleDetailCallbackTmp,
                    onHistoryClickTmp, onFavoriteClickTmp, onPriceClickTmp, onFavoriteClickTmp2, onPaymentClickTmp,
                    onPurchaseClickTmp, onRentClickTmp, composer, changedFlags, 0, 0, 0)
                // Read after the map screen is emitted, so the indicator is composed after it
                // under the same node, aligned to the top centre through boxScope.
                val refreshing = (eventState.value as BookingDetailsUiEvent).isRefreshing
                val indicatorModifier = with(boxScope) { baseModifier.align(Alignment.TopCenter) }
                PullRefreshIndicator(refreshing, pullRefreshState, indicatorModifier, 0L, primaryColor, false, composer, 64, 40)
                composerImpl.r(true)
            } else {
                // Reached when the applier fails the Applier check; error throws
                // IllegalStateException and ends composition.
                error("Invalid applier")
                throw NullPointerException()
            }
        }
    }
}
