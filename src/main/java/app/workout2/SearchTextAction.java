package app.workout2;

/**
 * Action carrying the text to search for; it must not be null.
 */
public final class SearchTextAction extends WorkoutAction {
   public final String searchText;

   public SearchTextAction(String searchText) {
      super();
      Bf.g_2.j0(searchText, "searchText");
      this.searchText = searchText;
   }
}
