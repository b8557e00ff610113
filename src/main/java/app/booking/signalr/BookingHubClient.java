package app.booking.signalr;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;

import hub.BookingHubListener;

public final class BookingHubClient {
   public final String url;
   public final String accessToken;
   public String connectionState;
   public HubConnection hubConnection;
   public BookingHubListener listener;
   /**
    * One shared instance field, assigned outside this class.
    */
   public static BookingHubClient instance;

   public BookingHubClient(String url, String accessToken) {
      this.url = url;
      this.accessToken = accessToken;
      // Starts empty until the first hub event records a connection state.
      this.connectionState = "";
   }

   // Builds and starts the hub connection once; later calls do nothing.
   public final void connect() {
      if(this.hubConnection == null) {
         // The access token is sent unchanged as the Authorization header value, so any scheme
         // prefix must already be part of it.
         this.hubConnection = HubConnectionBuilder.create(this.url).withHeader("Authorization", this.accessToken).build();
         HubConnection hubConnection = this.hubConnection;
         if(hubConnection != null) {
            hubConnection.start();
         }
      }
   }

   // Drops the shared client when the session ends, so the next booking screen connects anew
   // with the new user's token.
   public static void clear() {
      BookingHubClient client = instance;
      if(client != null && client.hubConnection != null) {
         client.hubConnection.stop();
      }
      instance = null;
   }
}
