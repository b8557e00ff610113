package com.zalnerix.common.entities.uimodel.commons;

import bindings.ViewBindings;

import navigation.NavContentLambda;

import java.io.Serializable;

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
   ADD_BOOKING_CALENDAR;

   private static final NavContentLambda entries = ViewBindings.enumEntries(values());

   public static NavContentLambda getEntries() {
      return entries;
   }
}
