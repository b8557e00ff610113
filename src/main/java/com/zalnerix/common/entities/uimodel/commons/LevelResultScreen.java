package com.zalnerix.common.entities.uimodel.commons;

import bindings.ViewBindings;

import navigation.NavContentLambda;

import java.io.Serializable;

/**
 * Outcome level of a result screen; it is Serializable so it can travel as a navigation or bundle
 * argument.
 */
public enum LevelResultScreen implements Serializable {
   SUCCESS,
   WARNING,
   ERROR;

   private static final NavContentLambda entries = ViewBindings.enumEntries(values());

   public static NavContentLambda getEntries() {
      return entries;
   }
}
