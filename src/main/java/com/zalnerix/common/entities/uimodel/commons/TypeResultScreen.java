package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntries;

import java.io.Serializable;
import kotlin.enums.EnumEntriesKt;

/**
 * Layout variant chosen for a result screen; it is Serializable so it can be passed between
 * screens.
 */
public enum TypeResultScreen implements Serializable {
   DOUBLE_TEXT,
   DOUBLE_TEXT_WITH_STAND_OUT,
   TRIPLE_TEXT,
   DOUBLE_BUTTON_TEXT,
   TRIPLE_BUTTON_TEXT,
   SATISFACTION,
   ADD_BOOKING_CALENDAR,
   // A plain result: the result dialog has no content layout for it and shows the header and its
   // first button only.
   RESULT;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
