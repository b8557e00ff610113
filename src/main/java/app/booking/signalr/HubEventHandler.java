/*
 * Routes SignalR hub messages for a booking screen to the BookingHubClient's listener. Every
 * branch casts that listener to BookingResumeViewModel, so it must be that class or a
 * ClassCastException follows. One handler is made per event, and eventType picks the branch in
 * invoke: 0 and 2 end a pending booking by cancelling its countdown and clearing seat, place and
 * date; 1 records the connection id and state; any other value parses a booking exception.
 * Branches that use the listener skip that part when it is null.
 */
package app.booking.signalr;

import booking.state.ActionsInBookingKind;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;
import com.zalnerix.common.entities.api.signalr.BookingException;

import hub.BookingHubListener;

import app.booking.guest.BookingDetailsUiEvent;
import app.booking.guest.BookingResumeViewModel;
import app.booking.guest.PublishStateContinuation;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HubEventHandler implements Action1 {
   /**
    * Selects the branch in invoke; every value other than 0, 1 and 2 goes to the booking-exception
    * branch.
    */
   public final int eventType;
   public final BookingHubClient client;

   public HubEventHandler(BookingHubClient client, int eventType) {
       this.eventType = eventType;
       this.client = client;
   }

   // One handler instance serves one hub event, chosen by eventType.
   @Override
   public final void invoke(Object msg) {
      int type = this.eventType;
      BookingHubClient hub = this.client;
      switch(type) {
         case 0: {
            BookingHubListener listener = hub.listener;
            if(listener != null) {
               BookingResumeViewModel handler = (BookingResumeViewModel) listener;
               // Flags that a hub error arrived, then cancels and drops the countdown so its
               // finish callback cannot run afterwards.
               handler.bookingErrorReceived = true;
               CountDownTimer timer = handler.countDownTimer;
               if(timer != null) {
                  timer.cancel();
               }

               handler.countDownTimer = null;
               String selectedDate = handler.selectedDate;
               // With a non-blank selected date, the UI state gets a BookingDetailsUiEvent of kind
               // ERROR. With a null or blank date and cancelled set, it launches
               // PublishStateContinuation in the view model scope instead. With neither, nothing
               // is emitted.
               if(selectedDate != null && !StringsKt.isBlank(selectedDate)) {
                  BookingDetailsUiEvent event = new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null,
                        ActionsInBookingKind.ERROR, null, null, null, 15359);
                  handler.uiState.setValue(event);
               } else if(handler.cancelled) {
                  BuildersKt.launch(ViewModelKt.getViewModelScope(handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishStateContinuation(handler, null));
               }

               // Cleared only after the check above, because that check reads selectedDate;
               // clearing first would always skip the ERROR event.
               handler.seatNumber = null;
               handler.selectedPlace = null;
               handler.selectedDate = null;
            }
            return;
         }
         case 1: {
            // The payload must be a Gson JsonObject; it is reparsed with org.json from its JSON
            // text.
            JsonElement element = (JsonObject) msg;
            try {
               JSONObject json = new JSONObject(element.toString());
               // Falls back to the DISCONNECTED name when there is no connection yet or it reports
               // no state.
               String state = HubConnectionState.DISCONNECTED.toString();
               HubConnection connection = hub.hubConnection;
               if(connection != null) {
                  HubConnectionState connectionState = connection.getConnectionState();
                  if(connectionState != null) {
                     state = connectionState.name();
                  }
               }

               // The state is stored before connectionId is read, so it is kept even when that key
               // is missing and getString throws.
               hub.connectionState = state;
               String connectionId = json.getString("connectionId");
               BookingHubListener listener = hub.listener;
               if(listener != null) {
                  ((BookingResumeViewModel) listener).searchText = connectionId;
               }
            } catch (JSONException e) {
               // Messages that are not valid JSON are ignored.
            }
            return;
         }
         case 2: {
            BookingHubListener listener = hub.listener;
            if(listener != null) {
               BookingResumeViewModel handler = (BookingResumeViewModel) listener;
               // Same teardown as branch 0, except that a cancelled booking is confirmed directly
               // and no ERROR event is emitted.
               handler.bookingErrorReceived = true;
               CountDownTimer timer = handler.countDownTimer;
               if(timer != null) {
                  timer.cancel();
               }

               handler.countDownTimer = null;
               if(handler.cancelled) {
                  handler.confirmBooking();
               }

               handler.seatNumber = null;
               handler.selectedPlace = null;
               handler.selectedDate = null;
            }
            return;
         }
         default: {
            // Here the payload is a raw JSON string holding a bookingException object, which Gson
            // maps onto BookingException; a missing key or bad JSON throws JSONException and the
            // message is dropped.
            String message = (String) msg;
            try {
               JSONObject exceptionJson = new JSONObject(message).getJSONObject("bookingException");
               BookingException bookingException = new Gson().fromJson(exceptionJson.toString(), BookingException.class);
               BookingHubListener listener = hub.listener;
               if(listener != null) {
                  ((BookingResumeViewModel) listener).handleBookingException(bookingException);
               }
            } catch (JSONException e) {
               // Messages without a valid "bookingException" object are ignored.
            }
            return;
         }
      }
   }
}
