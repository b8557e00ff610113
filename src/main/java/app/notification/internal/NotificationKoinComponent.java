/*
 * Keeps three lazily resolved dependencies for handling a push message and maps push type strings
 * to NotificationType. Each Lazy uses SYNCHRONIZED mode, so its initializer runs at most once, on
 * the first getValue, even when several threads ask at the same time. As a KoinComponent, it gets
 * its container from getKoin, so the global Koin context must be started before anything is
 * resolved through it.
 */
package app.notification.internal;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.LazyKt;

import org.koin.core.Koin;

import app.notification2.NotificationType;

import app.prefs.ForegroundPrefs;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public final class NotificationKoinComponent implements KoinComponent {
   /**
    * The index passed with this tells the three initializers apart; nothing is built until
    * getValue is first called.
    */
   @NotNull
   public final Lazy workoutPrefsLazy = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      new NotificationLazyInitializer(this, 0)
   );
   @NotNull
   public final Lazy chatPrefsLazy = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      new NotificationLazyInitializer(this, 1)
   );
   @NotNull
   public final Lazy service = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED, new NotificationLazyInitializer(this, 2)
   );

   /**
    * The message is accepted but never stored, so an instance holds no per-message state.
    */
   public NotificationKoinComponent(@NotNull RemoteMessage module) {
   }

   // Resolves a push type key, or its ordinal given as text; null when neither matches
   public static NotificationType parseType(String value) {
      NotificationType notificationType;
      if (value != null) {
         switch(value) {
            case "waitQueueBooking":
               return NotificationType.WAIT_IN_QUEUE_BOOKING;
            case "achievement":
               return NotificationType.ACHIEVEMENT;
            case "videoChat":
               return NotificationType.VIDEO_CHAT;
            case "scheduleCancelled":
               return NotificationType.SHEDULE_CANCELLED;
            case "access":
               return NotificationType.ACCESS;
            case "messageChat":
               return NotificationType.MESSAGE_CHAT;
            case "workoutIntegrationReceived":
               return NotificationType.MACHINE_INTEGRATION;
            case "questionnaire":
               return NotificationType.QUESTIONNAIRE;
            case "normal":
               return NotificationType.NORMAL;
            default:
               break;
         }
      }

      // Null or unmatched text lands here: "2" selects values()[2], null becomes index -1, and a
      // negative or too-large index or a NumberFormatException all end in the catch and give null.
      try {
         notificationType = NotificationType.values()[value != null ? Integer.parseInt(value) : -1];
      } catch (Exception e) {
         notificationType = null;
      }

      return notificationType;
   }

   public final ForegroundPrefs getService() {
      // The first call runs the initializer; the cast throws ClassCastException if the resolved
      // object is not a ForegroundPrefs.
      return (ForegroundPrefs)this.service.getValue();
   }

   @Override
   @NotNull
   public final Koin getKoin() {
      // Throws instead of returning null when the context has not been started.
      Koin koin = GlobalContext.INSTANCE.getOrNull();
      if (koin != null) {
         return koin;
      } else {
         throw new IllegalStateException("KoinApplication has not been started".toString());
      }
   }
}
