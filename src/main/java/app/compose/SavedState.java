/*
 * Stateless UiState subclass with one shared instance, which ProfileSaveCoroutine sets after a
 * save.
 */
package app.compose;

public final class SavedState extends UiState {
    public static final SavedState instance = new SavedState();
}
