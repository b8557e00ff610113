/*
 * Table mapping each TypeContact constant, by ordinal, to a case number from 1 to 8 so a switch
 * over TypeContact can branch on fixed small integers.
 */
package app.center.tasks;

import com.zalnerix.common.entities.api.TypeContact;

public abstract class ContactTypeSwitchMap {
   public static final int[] $SwitchMap$com$zalnerix$common$entities$api$TypeContact;

   static {
      // Sized to the enum as loaded at run time, so constants not listed below keep 0.
      int[] map = new int[TypeContact.values().length];
      // Each entry has its own catch, so a constant missing from the enum at run time skips only
      // its own entry and the rest still fill in.
      try {
         map[TypeContact.CALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.DATE_TECNICAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.WEBSITE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.LOCATION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.SEND_EMAIL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.EXTERNAL_LINK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.INSTAGRAM.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[TypeContact.FACEBOOK.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$zalnerix$common$entities$api$TypeContact = map;
   }
}
