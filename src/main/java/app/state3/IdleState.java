/*
 * Stateless marker state, shared through the single INSTANCE field.
 */
package app.state3;

public final class IdleState extends ConfigInitializer {

    public static final IdleState INSTANCE = new IdleState();
}
