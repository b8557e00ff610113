/*
 * Two weight-screen tabs, each pairing a position id, 0 for DATA and 1 for STATUS, with a string
 * resource id.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabsWeightType {
   DATA(0, 2131952694),
   STATUS(1, 2131953267);

   private final int id;
   private final int resourceString;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   /**
    * Parameters are id first, then string resource, the same order the constants list them in.
    */
   private TabsWeightType(int id, int resourceString) {
      this.id = id;
      this.resourceString = resourceString;
   }

   public final int getId() {
      return this.id;
   }

   public final int getResourceString() {
      return this.resourceString;
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
