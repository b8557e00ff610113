/*
 * Stateless UiState subclass, exposed through one shared instance field.
 */
package app.compose;

public final class IdleState extends UiState {
    public static final IdleState instance = new IdleState();
}
