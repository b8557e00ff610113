/*
 * Holds a SeriesType paired with a raw list of items as an immutable value. It has a static copy,
 * and equals, hashCode and toString that work on both fields.
 */
package app.workout2;

import java.util.List;

import workout.events.SeriesType;
import kotlin.jvm.internal.Intrinsics;

public final class ActionsInWorkout {
   public final SeriesType action;
   public final List items;

   public ActionsInWorkout(SeriesType action, List items) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(items, "items");
      this.action = action;
      this.items = items;
   }

   public final SeriesType getAction() {
      return this.action;
   }

   public final List getItems() {
      return this.items;
   }

   /**
    * Builds a new instance that holds the same action and the same list reference, so a change to
    * that list shows in both objects.
    */
   public static ActionsInWorkout copy(ActionsInWorkout source) {
      SeriesType action = source.action;
      Intrinsics.checkNotNullParameter(action, "action");
      List items = source.items;
      Intrinsics.checkNotNullParameter(items, "items");
      return new ActionsInWorkout(action, items);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof ActionsInWorkout)) {
         return false;
      }
      ActionsInWorkout that = (ActionsInWorkout)other;
      // The action is compared by reference, not with equals.
      if(this.action != that.action) {
         return false;
      }
      if(!Intrinsics.areEqual(this.items, that.items)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Computes 31 times the action's hash plus the list's hash, so objects that are equal under
      // equals get the same hash.
      int actionHash = this.action.hashCode() * 31;
      return this.items.hashCode() + actionHash;
   }

   @Override
   public final String toString() {
      return "ActionsInWorkout(action=" + this.action + ", items=" + this.items + ")";
   }
}
