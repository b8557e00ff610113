/*
 * Immutable pair of flags for the contact dialog and its error dialog, compared, hashed and
 * printed by both flags.
 */
package app.center.tasks;

public final class ContactDialogEvent {
   public final boolean showContactDialog;
   public final boolean showDialogError;

   // Parameters whose bit is set in defaultsMask take their default value.
   public ContactDialogEvent(boolean showContactDialog, boolean showDialogError, int defaultsMask) {
      // Bit 1 forces showContactDialog false and bit 2 forces showDialogError false; mask 3 gives
      // an event with both dialogs off.
      this((defaultsMask & 1) != 0 ? false : showContactDialog, (defaultsMask & 2) != 0 ? false : showDialogError);
   }

   /**
    * Used directly by DismissDialogsAction with both flags false.
    */
   public ContactDialogEvent(boolean showContactDialog, boolean showDialogError) {
      this.showContactDialog = showContactDialog;
      this.showDialogError = showDialogError;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ContactDialogEvent)) {
         return false;
      } else {
         ContactDialogEvent other = (ContactDialogEvent)obj;
         if (this.showContactDialog != other.showContactDialog) {
            return false;
         } else if (this.showDialogError != other.showDialogError) {
            return false;
         }
          return true;

      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.showContactDialog) * 31 + Boolean.hashCode(this.showDialogError);
   }

   public String toString() {
      // Printed with the label Event( rather than the class name.
      return "Event(showContactDialog=" + this.showContactDialog + ", showDialogError=" + this.showDialogError + ")";
   }
}
