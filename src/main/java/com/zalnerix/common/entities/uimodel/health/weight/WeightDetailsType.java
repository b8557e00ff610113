package com.zalnerix.common.entities.uimodel.health.weight;

import bindings.ViewBindings;

import navigation.NavContentLambda;

/**
 * Which weight view is open: the current scale reading or the history.
 */
public enum WeightDetailsType {
   BASCULE,
   HISTORICAL;

   private static final NavContentLambda entries = ViewBindings.enumEntries(values());

   public static NavContentLambda getEntries() {
      return entries;
   }
}
