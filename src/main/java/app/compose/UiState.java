/*
 * Empty abstract base for the IdleState and SavedState singletons; it carries no data.
 */
package app.compose;

public abstract class UiState {
}
