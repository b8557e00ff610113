/*
 * Lists a service's slots from DetailServiceViewModel's uiState and turns its uiEvent into at most
 * one dialog at a time. Both flows are collected as Compose state, so every new value recomposes
 * the list and the dialog. A tap on a slot launches work on the view model's scope. Confirming a
 * booking clears the event, runs bookService on the IO dispatcher and hands its result to
 * BookServiceLambda. ServiceDetailsScreen itself is a plain function that runs the composable body
 * against a composer the caller passes in.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.schedule2.BookServiceLambda
import app.schedule2.DetailServiceCoroutine
import app.schedule2.DetailServiceUiEvent
import app.schedule2.DetailServiceUiState
import app.schedule2.DetailServiceViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A service's detail: its slots (DetailServiceViewModel), a tap on a free slot asks to confirm the
 * booking, a tap on a booked one offers to cancel it; the booking's outcome (done, no credits,
 * subscribe or buy a credits pack through [onWeb], refused) shows as a dialog. [onBack] leaves it.
 * Called with the caller's composer.
 */
fun ServiceDetailsScreen(
    navController: NavHostController,
    viewModel: DetailServiceViewModel,
    onBack: () -> Any,
    composer: Composer,
    onWeb: ((Any?) -> Any)? = null,
) {
    // The cast works because a compiled composable lambda takes the composer and a changed-flags
    // int as parameters, so the body runs inside whatever group the caller's composer has open.
    val content: @Composable () -> Unit = { ServiceDetails(viewModel, onBack, onWeb) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun ServiceDetails(viewModel: DetailServiceViewModel, onBack: () -> Any, onWeb: ((Any?) -> Any)?) {
    val stateValue by viewModel.uiState.collectAsState()
    val eventValue by viewModel.uiEvent.collectAsState()
    // Both flows are read untyped, so these casts throw ClassCastException if either value is not
    // the expected state or event type.
    val state = stateValue as DetailServiceUiState
    val event = eventValue as DetailServiceUiEvent
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Box(Modifier.fillMaxSize()) {
            // orEmpty gives an empty list when slotAndProfessionals or its slotsInTime is null, so
            // the branches below never see null.
            val slots = state.slotAndProfessionals?.slotsInTime.orEmpty()
            // Branches are tried in order: loading wins over an error, and an error wins over an
            // empty month, so loading and responseError both true show only the spinner. With
            // slotAndProfessionals null and no loading or error, control falls to the list branch,
            // which then draws no rows.
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The server's message is shown when present, and a null message falls back to the
                // generic booking error string.
                state.responseError -> Message(state.responseErrorMessage ?: stringResource(R.string.booking_error_generic))
                // Only a month loaded (its slots and professionals set) can say it has no slot; a failed load sets none.
                state.slotAndProfessionals != null && slots.isEmpty() -> Message(stringResource(R.string.service_no_slots))
                else -> LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(slots) { slot -> SlotRow(slot) { onSlot(viewModel, slot) } }
                }
            }
            // Drawn after the list inside the same Box, so this spinner sits on top of the slots
            // while the event is loading. It follows event.loading, not state.loading.
            if (event.loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    EventDialog(viewModel, event, onWeb)
}

/**
 * A booked slot goes straight to bookingResult with no confirmation step here, and a free slot
 * launches DetailServiceCoroutine with a null third argument. Both run on viewModelScope, so they
 * are cancelled with the view model.
 */
private fun onSlot(viewModel: DetailServiceViewModel, slot: SlotInTime) {
    if (slot.isBooked) {
        viewModel.viewModelScope.launch { viewModel.bookingResult(slot) }
    } else {
        viewModel.viewModelScope.launch(block = DetailServiceCoroutine(viewModel, slot, null))
    }
}

/**
 * Clears the event first, so the confirmation dialog closes before the request starts, and passes
 * forceBuyWithCredits as false. The repository call runs on IO, and BookServiceLambda then runs in
 * the launching coroutine, back on viewModelScope's main dispatcher.
 */
@Suppress("UNCHECKED_CAST")
private fun book(viewModel: DetailServiceViewModel, slot: SlotInTime) {
    viewModel.clearEvent()
    viewModel.viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { viewModel.bookService(slot, false) }
        (BookServiceLambda(result, viewModel, null) as suspend (CoroutineScope) -> Unit).invoke(this)
    }
}

@Composable
private fun SlotRow(slot: SlotInTime, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // weight(1f) gives the text column the width the right column leaves, so the credits
            // and booked labels stay at the end edge.
            Column(Modifier.weight(1f)) {
                Text("${slot.date} ${slot.timeSlot}", style = MaterialTheme.typography.titleMedium)
                Text(slot.staffName, style = MaterialTheme.typography.bodyMedium)
                // A blank room draws no line at all rather than an empty one.
                if (slot.room.isNotBlank()) Text(slot.room, style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                // Credits show only when above zero, so a slot costing 0 has no credits line.
                if (slot.credits > 0) Text(stringResource(R.string.service_credits, slot.credits), style = MaterialTheme.typography.bodySmall)
                if (slot.isBooked) Text(stringResource(R.string.service_booked), color = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

@Composable
private fun Message(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(24.dp), style = MaterialTheme.typography.bodyLarge)
}

/** The one dialog the detail's event asks for; every dialog closes by clearing the event. */
@Composable
private fun EventDialog(viewModel: DetailServiceViewModel, event: DetailServiceUiEvent, onWeb: ((Any?) -> Any)?) {
    val dismiss = { viewModel.clearEvent() }
    val slot = event.slotService
    val subOrPack = event.showSubOrBuyCreditsPack
    val subscription = event.showSubscription
    // The first true branch wins, so only one dialog shows at a time. A confirmation flag with a
    // null slotService falls through to the later branches, and if none of them match, no dialog
    // is drawn.
    when {
        event.showConfirmationBook && slot != null -> AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(stringResource(R.string.service_book_confirm_title)) },
            text = { Text("${slot.date} ${slot.timeSlot} · ${slot.staffName}") },
            confirmButton = { TextButton(onClick = { book(viewModel, slot) }) { Text(stringResource(R.string.service_book)) } },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } },
        )
        // bookedSuccess is a pair, and only a first value of true shows this dialog. A null or
        // false first value falls through.
        event.bookedSuccess?.first == true -> InfoDialog(stringResource(R.string.service_booking_done), dismiss)
        // Unlike the other dialogs, closing this one also calls loadDetail after clearing the
        // event, so loadDetail runs only once a cancel is acknowledged.
        event.cancelSuccess -> InfoDialog(stringResource(R.string.service_booking_cancelled)) {
            dismiss()
            DetailServiceViewModel.loadDetail(viewModel)
        }
        // Needs onWeb: the confirm button opens the credits pack, and the dismiss button opens the
        // subscription with the pair's second value as text. A tap outside only clears the event.
        subOrPack?.first == true && onWeb != null -> AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(event.responseErrorMessage ?: stringResource(R.string.service_insufficient_credits)) },
            confirmButton = {
                TextButton(onClick = { dismiss(); onWeb(BookWebDestination.ShowCreditsPack) }) { Text(stringResource(R.string.service_buy_credits)) }
            },
            dismissButton = {
                TextButton(onClick = { dismiss(); onWeb(BookWebDestination.ShowSubscription(subOrPack.second.toString())) }) {
                    Text(stringResource(R.string.service_subscribe))
                }
            },
        )
        // Same shape for a subscription offer alone, except that a plain cancel button replaces
        // the credits pack.
        subscription?.first == true && onWeb != null -> AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(event.responseErrorMessage ?: stringResource(R.string.service_subscribe)) },
            confirmButton = {
                TextButton(onClick = { dismiss(); onWeb(BookWebDestination.ShowSubscription(subscription.second.toString())) }) {
                    Text(stringResource(R.string.service_subscribe))
                }
            },
            dismissButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) } },
        )
        // Catches the sub/pack and subscription flags when onWeb is null, so the user still sees a
        // message without a web button. For example, showSubOrBuyCreditsPack with first true and
        // onWeb null lands here.
        event.showInsufficientCredits || subOrPack?.first == true || subscription?.first == true ->
            InfoDialog(event.responseErrorMessage ?: stringResource(R.string.service_insufficient_credits), dismiss)
        event.showNoWay || event.responseError ->
            InfoDialog(event.responseErrorMessage ?: stringResource(R.string.booking_error_generic), dismiss)
    }
}

@Composable
private fun InfoDialog(text: String, onClose: () -> Unit) {
    // onClose serves both the accept button and a tap outside, so either way the same close action
    // runs.
    AlertDialog(
        onDismissRequest = onClose,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.accept)) } },
    )
}
