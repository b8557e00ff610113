/*
 * Names the kinds of component shown in the diary, each with an int value; the values run 0 to 8
 * in declaration order, so each one equals its constant's ordinal.
 */
package com.zalnerix.common.entities.uimodel.diary;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiaryComponentEnum {
   HEADER(0),
   ASSISTANT(1),
   DIARY(2),
   TRAINING(3),
   WEIGHT(4),
   DIET(5),
   CHAT(6),
   SHOP(7),
   REWARDS(8);

   private final int value;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   private DiaryComponentEnum(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
