/*
 * A WorkoutAction that carries search text. The constructor rejects null, so searchText is never
 * null.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextAction extends WorkoutAction {
   public final String searchText;

   public SearchTextAction(String searchText) {
      super();
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      this.searchText = searchText;
   }
}
