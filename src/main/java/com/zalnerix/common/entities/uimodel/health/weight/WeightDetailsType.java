package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which weight view is open: the current scale reading or the history.
 */
public enum WeightDetailsType {
   BASCULE,
   HISTORICAL;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
