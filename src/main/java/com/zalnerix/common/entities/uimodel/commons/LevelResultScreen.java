/*
 * Lists three severity levels for a result screen; entries holds them as an EnumEntries list built
 * once from values() when the enum loads.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntries;

import java.io.Serializable;
import kotlin.enums.EnumEntriesKt;

public enum LevelResultScreen implements Serializable {
   SUCCESS,
   WARNING,
   ERROR;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
