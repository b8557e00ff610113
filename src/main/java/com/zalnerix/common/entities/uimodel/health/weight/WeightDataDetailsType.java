/*
 * Nine detail kinds for a weight reading, each holding an icon resource and a text resource;
 * entries caches the constants in declaration order.
 */
package com.zalnerix.common.entities.uimodel.health.weight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeightDataDetailsType {
   WEIGHT(2131231250, 2131953729),
   BODY_FAT(2131231008, 2131952524),
   MUSCLE_MASS(2131231149, 2131953096),
   IMC(2131231105, 2131952937),
   VISCERAL_FAT(2131231243, 2131953695),
   BASAL_METABOLISM(2131231006, 2131952502),
   BONE_MASS(2131231010, 2131952525),
   DIARY_CALORIES(2131231023, 2131952683),
   PORCENTAGE_WATER(2131231246, 2131953245);

   private int resourceIcon;
   private int resourceText;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   /**
    * Icon resource comes first, then text, matching the order in each constant.
    */
   private WeightDataDetailsType(int resourceIcon, int resourceText) {
      this.resourceIcon = resourceIcon;
      this.resourceText = resourceText;
   }

   public final int getResourceIcon() {
      return this.resourceIcon;
   }

   /**
    * Enum constants are single shared instances, so a set here changes the icon for every user of
    * that constant until the process ends.
    */
   public final void setResourceIcon(int resourceIcon) {
      this.resourceIcon = resourceIcon;
   }

   public final int getResourceText() {
      return this.resourceText;
   }

   public final void setResourceText(int resourceText) {
      this.resourceText = resourceText;
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
