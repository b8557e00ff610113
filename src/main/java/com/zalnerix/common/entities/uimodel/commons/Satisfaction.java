/*
 * Three satisfaction answers, each holding a string resource, an image resource and an id from 0
 * to 2 that follows declaration order; entries caches the constants once.
 */
package com.zalnerix.common.entities.uimodel.commons;

import kotlin.enums.EnumEntries;

import java.io.Serializable;
import kotlin.enums.EnumEntriesKt;

public enum Satisfaction implements Serializable {
   VERY_DIFFICULT(2131953684, 2131231236, 0),
   FINE(2131952838, 2131231090, 1),
   VERY_EASY(2131953685, 2131231237, 2);

   private final int resourceImage;
   private final int resourceString;
   private final int id;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   /**
    * Parameters come string first and image second, the reverse of the field declarations, so each
    * constant's first number is its string resource.
    */
   private Satisfaction(int resourceString, int resourceImage, int id) {
      this.resourceString = resourceString;
      this.resourceImage = resourceImage;
      this.id = id;
   }

   public final int getResourceString() {
      return this.resourceString;
   }

   public final int getResourceImage() {
      return this.resourceImage;
   }

   public final int getId() {
      return this.id;
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
