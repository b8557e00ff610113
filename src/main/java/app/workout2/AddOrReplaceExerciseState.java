/*
 * Immutable screen state with an exercise list, a loading flag, an optional workout type id and a
 * no-data error flag. Its equals, hashCode and toString work on all four fields. Callers choose
 * defaults through a bit mask instead of passing every value.
 */
package app.workout2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AddOrReplaceExerciseState {
   public final List exerciseList;
   public final boolean loading;
   public final Integer currentIdTypeWorkout;
   public final boolean errorNotData;

   // Each set bit of defaults replaces the matching argument with its default value
   public AddOrReplaceExerciseState(List exerciseList, boolean loading, Integer currentIdTypeWorkout, boolean errorNotData, int defaults) {
      // Bit 1 gives an empty list, bit 2 sets loading to false, bit 4 gives a null id and bit 8
      // sets errorNotData to false. For example, defaults 5 keeps only the loading and
      // errorNotData arguments.
      if((defaults & 1) != 0) {
         exerciseList = CollectionsKt.emptyList();
      }
      // This check runs after the default is applied, so a null list throws only when bit 1 is
      // clear.
      Intrinsics.checkNotNullParameter(exerciseList, "exerciseList");
      boolean isLoading = (defaults & 2) != 0 ? false : loading;
      Integer currentId = (defaults & 4) != 0 ? null : currentIdTypeWorkout;
      boolean noData = (defaults & 8) != 0 ? false : errorNotData;
      this.exerciseList = exerciseList;
      this.loading = isLoading;
      this.currentIdTypeWorkout = currentId;
      this.errorNotData = noData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AddOrReplaceExerciseState)) {
         return false;
      } else {
         AddOrReplaceExerciseState that = (AddOrReplaceExerciseState)other;
         return (Intrinsics.areEqual(this.exerciseList, that.exerciseList) && this.loading == that.loading && Intrinsics.areEqual(this.currentIdTypeWorkout, that.currentIdTypeWorkout) && this.errorNotData == that.errorNotData);
      }
   }

   @Override
   public final int hashCode() {
      int listHash = this.exerciseList.hashCode() * 31;
      int combined = ((listHash + Boolean.hashCode(this.loading)) * 31);
      Integer currentId = this.currentIdTypeWorkout;
      int idHash;
      // A null id adds 0 to the hash, which matches equals treating two null ids as equal.
      if(currentId == null) {
         idHash = 0;
      } else {
         idHash = currentId.hashCode();
      }

      // The result is ((listHash*31 + loadingHash)*31 + idHash)*31 + errorHash, so each field is
      // weighted by a different power of 31.
      return Boolean.hashCode(this.errorNotData) + (combined + idHash) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddOrReplaceExerciseState(exerciseList=");
      builder.append(this.exerciseList);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", currentIdTypeWorkout=");
      builder.append(this.currentIdTypeWorkout);
      builder.append(", errorNotData=");
      builder.append(this.errorNotData);
      builder.append(")");
      return builder.toString();
   }
}
